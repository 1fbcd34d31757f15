/*
 * Collects the options for one image load as public fields on a mutable object, set through
 * chained methods that each return the same instance, and then hands the whole object to
 * ImageLoaderHub.getInstance().execute. One of four constructors picks the source: url, resource
 * id, Uri or Bitmap. The other methods fill in size, scale type, placeholder, error and fallback
 * images, cache switches, bitmap transformations and a callback. Many methods are aliases that
 * forward to one setter, so two aliases of the same option overwrite each other and the last call
 * wins. Options must be set before the call that submits the request: submit, setView, into,
 * preload, load or start.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.Transformation;

import java.io.File;

public class ImageRequest {
    public Context context;
    public View view;
    /**
     * Defaults to FIT_CENTER; centerCrop is the only method here that changes it.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Both stay 0 until setOverrideSize or one of its aliases (resize, size, override) writes them
     * together.
     */
    public int overrideWidth;
    public int overrideHeight;
    public String url;
    /**
     * A File source has no constructor or setter here; it is read through getFile and must be
     * assigned to the field directly.
     */
    public File file;
    /**
     * Several methods write these two cache flags. disableCache, cacheable and setCacheEnabled set
     * both, while skipMemoryCache, cacheInMemory, skipDiskCache, cacheOnDisk and disableDiskCache
     * set one. The latest call wins, so disableDiskCache() followed by cacheable(true) leaves both
     * caches on.
     */
    public boolean memoryCacheDisabled;
    public boolean diskCacheDisabled;
    /**
     * placeholder and errorId hold drawable resource ids, while placeholderDrawable and
     * errorDrawable hold Drawable objects; only the id forms have setters here.
     */
    public int placeholder;
    public int errorId;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public Transformation<Bitmap>[] transformations;
    /**
     * Despite its name, this holds the ImageCallback passed to setTransformation and to its
     * aliases listener, setListener, callback and setCallback; the Glide bitmap transformations
     * live in the transformations array.
     */
    public ImageCallback transformation;
    /**
     * Set by setPreloadOnly, and by preload, which submits straight after setting it.
     */
    public boolean preloadOnly;
    /**
     * A flag of its own, separate from memoryCacheDisabled and diskCacheDisabled; no method here
     * sets either of those from it.
     */
    public boolean ignoreCache;
    public Drawable fallbackDrawable;
    public int fallbackId;
    public Fragment fragment;
    public int resourceId;
    public Bitmap bitmap;
    public Uri uri;
    /**
     * Decode as a still bitmap even when the url names a GIF.
     */
    public boolean asBitmap;
    public boolean dontAnimate;
    /**
     * A GIF is set straight into the view rather than through a target.
     */
    public boolean directLoad;

    public boolean isPreloadOnly() {
        return this.preloadOnly;
    }

    public boolean isIgnoreCache() {
        return this.ignoreCache;
    }

    public ImageRequest setTransformation(ImageCallback cb) {
        this.transformation = cb;
        return this;
    }

    public ImageRequest setPlaceholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * Passes this same object to the hub, so fields changed afterwards are changed on the object
     * the hub was given.
     */
    public void submit() {
        ImageLoaderHub.getInstance().execute(this);
    }

    public ImageRequest setOverrideSize(int overrideWidth, int overrideHeight) {
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        return this;
    }

    public ImageRequest setPreloadOnly(boolean preloadOnly) {
        this.preloadOnly = preloadOnly;
        return this;
    }

    public ImageRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    /**
     * Stores the given array itself; the varargs aliases transform, transforms and transformations
     * pass the array Java builds for their arguments.
     */
    public ImageRequest setTransformations(Transformation<Bitmap>[] transformations) {
        this.transformations = transformations;
        return this;
    }

    public ImageRequest setContext(Context context) {
        this.context = context;
        return this;
    }


    public ImageRequest centerCrop() {
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public ImageRequest setErrorId(@DrawableRes int errorId) {
        this.errorId = errorId;
        return this;
    }

    public ImageRequest setFallbackId(@DrawableRes int fallbackId) {
        this.fallbackId = fallbackId;
        return this;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public ImageCallback getTransformation() {
        return this.transformation;
    }

    public Context getContext() {
        return this.context;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public Drawable getErrorDrawable() {
        return this.errorDrawable;
    }

    public int getErrorId() {
        return this.errorId;
    }

    public Drawable getFallbackDrawable() {
        return this.fallbackDrawable;
    }

    public int getFallbackId() {
        return this.fallbackId;
    }

    public File getFile() {
        return this.file;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    public int getPlaceholder() {
        return this.placeholder;
    }

    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public int getOverrideHeight() {
        return this.overrideHeight;
    }

    public View getView() {
        return this.view;
    }

    public int getOverrideWidth() {
        return this.overrideWidth;
    }

    public Transformation<Bitmap>[] getTransformations() {
        return this.transformations;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getUrl() {
        return this.url;
    }

    public ImageRequest disableCache() {
        this.memoryCacheDisabled = true;
        this.diskCacheDisabled = true;
        return this;
    }

    public ImageRequest disableDiskCache() {
        this.diskCacheDisabled = true;
        return this;
    }

    /**
     * Unlike the other setters, this one also submits the request, so setting a view starts the
     * load; into calls it and then returns the already submitted request.
     */
    public void setView(View imageView) {
        this.view = imageView;
        ImageLoaderHub.getInstance().execute(this);
    }

    public boolean isMemoryCacheDisabled() {
        return this.memoryCacheDisabled;
    }

    // ---- the same settings under the names the callers use

    /**
     * A step some callers write in the chain before naming the target; the request is already
     * built, so it hands back itself.
     */
    public ImageRequest build() {
        return this;
    }

    public ImageRequest request() {
        return this;
    }

    /**
     * Fetches the image into the cache only, for a later screen to show at once.
     */
    public void preload() {
        // The flag is set before submit so that the request reaches the hub with preloadOnly
        // already true.
        setPreloadOnly(true);
        submit();
    }

    public ImageRequest with(Context context) {
        return setContext(context);
    }

    public ImageRequest withContext(Context context) {
        return setContext(context);
    }

    public ImageRequest context(Context context) {
        return setContext(context);
    }

    /**
     * Stores the Fragment in its own field next to any Context already given; neither replaces the
     * other.
     */
    public ImageRequest with(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * The options set so far take effect when the image is put into its view; kept for the callers that name
     * the step.
     */
    public ImageRequest apply() {
        return this;
    }

    public ImageRequest placeholder(@DrawableRes int placeholder) {
        return setPlaceholder(placeholder);
    }

    public ImageRequest error(@DrawableRes int errorId) {
        return setErrorId(errorId);
    }

    public ImageRequest fallback(@DrawableRes int fallbackId) {
        return setFallbackId(fallbackId);
    }

    public ImageRequest resize(int width, int height) {
        return setOverrideSize(width, height);
    }

    public ImageRequest size(int width, int height) {
        return setOverrideSize(width, height);
    }

    public ImageRequest override(int width, int height) {
        return setOverrideSize(width, height);
    }

    public ImageRequest listener(ImageCallback callback) {
        return setTransformation(callback);
    }

    public ImageRequest setListener(ImageCallback callback) {
        return setTransformation(callback);
    }

    public ImageRequest callback(ImageCallback callback) {
        return setTransformation(callback);
    }

    public ImageRequest setCallback(ImageCallback callback) {
        return setTransformation(callback);
    }

    @SafeVarargs
    public final ImageRequest transform(Transformation<Bitmap>... transformations) {
        return setTransformations(transformations);
    }

    @SafeVarargs
    public final ImageRequest transforms(Transformation<Bitmap>... transformations) {
        return setTransformations(transformations);
    }

    @SafeVarargs
    public final ImageRequest transformations(Transformation<Bitmap>... transformations) {
        return setTransformations(transformations);
    }

    public ImageRequest skipMemoryCache(boolean skip) {
        this.memoryCacheDisabled = skip;
        return this;
    }

    public ImageRequest setSkipMemoryCache(boolean skip) {
        return skipMemoryCache(skip);
    }

    public ImageRequest skipDiskCache(boolean skip) {
        this.diskCacheDisabled = skip;
        return this;
    }

    /**
     * Inverts its argument: cacheOnDisk(false) becomes skipDiskCache(true).
     */
    public ImageRequest cacheOnDisk(boolean cache) {
        return skipDiskCache(!cache);
    }

    public ImageRequest cacheInMemory(boolean cache) {
        return skipMemoryCache(!cache);
    }

    public ImageRequest asBitmap() {
        return setAsBitmap(true);
    }

    public ImageRequest asBitmap(boolean asBitmap) {
        return setAsBitmap(asBitmap);
    }

    public ImageRequest setAsBitmap(boolean asBitmap) {
        this.asBitmap = asBitmap;
        return this;
    }

    public ImageRequest setDontAnimate(boolean dontAnimate) {
        this.dontAnimate = dontAnimate;
        return this;
    }

    /**
     * The same switch the other way round: animated means Glide may animate the image in.
     */
    public ImageRequest setAnimated(boolean animated) {
        return setDontAnimate(!animated);
    }

    public ImageRequest into(View view) {
        setView(view);
        return this;
    }

    /**
     * Submits a request that has no view: the image is only fetched, for the callback.
     */
    public void load() {
        submit();
    }

    /**
     * Same as load and submit; nothing is set before the request is handed over.
     */
    public void start() {
        submit();
    }

    /**
     * Animated content: Glide decodes an animated GIF resource or file into a GifDrawable on its
     * own, so this only undoes asBitmap.
     */
    public ImageRequest asGif() {
        return setAsBitmap(false);
    }

    /**
     * Both caches on or off.
     */
    public ImageRequest cacheable(boolean cacheable) {
        this.memoryCacheDisabled = !cacheable;
        this.diskCacheDisabled = !cacheable;
        return this;
    }

    public ImageRequest setCacheEnabled(boolean enabled) {
        return cacheable(enabled);
    }

    public View getTarget() {
        return getView();
    }

    public int getErrorRes() {
        return getErrorId();
    }

    public boolean isDiskCacheDisabled() {
        return diskCacheDisabled;
    }

    /**
     * Each constructor sets only its own source field and leaves the other sources at null or 0.
     */
    public ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest(int resourceId) {
        this.resourceId = resourceId;
    }

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }

    public ImageRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
