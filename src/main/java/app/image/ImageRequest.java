package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Builder-style description of one image load. Each constructor fills one source (url, resource
 * id, uri or bitmap) and leaves the others at null or 0. Setters return this so calls can be
 * chained.
 */
public class ImageRequest {
    public Context context;
    public View view;
    /**
     * Stays FIT_CENTER unless centerCrop() is called.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public int overrideWidth;
    public int overrideHeight;
    public String url;
    public File file;
    public boolean memoryCacheDisabled;
    public boolean diskCacheDisabled;
    public int placeholder;
    public int errorId;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public d.b.a.m.i_2<Bitmap>[] transformations;
    public ImageCallback transformation;
    public boolean preloadOnly;
    public boolean ignoreCache;
    public Drawable fallbackDrawable;
    public int fallbackId;
    public Fragment fragment;
    public int resourceId;
    public Bitmap bitmap;
    public Uri uri;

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
     * Hands this request to the ImageLoaderHub instance.
     */
    public void submit() {
        ImageLoaderHub.getInstance().execute(this);
    }

    /**
     * Both sizes stay 0 when this is never called.
     */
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
     * The array is stored by reference, so later edits to it show up in this request.
     */
    public ImageRequest setTransformations(d.b.a.m.i_2<Bitmap>[] transformations) {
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

    public d.b.a.m.i_2<Bitmap>[] getTransformations() {
        return this.transformations;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Turns off both memory and disk caching. disableDiskCache() turns off only the disk one.
     */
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
     * Besides storing the view this also submits the request, so it belongs last in a chain.
     * Calling submit() afterwards hands the same request over a second time.
     */
    public void setView(View imageView) {
        this.view = imageView;
        ImageLoaderHub.getInstance().execute(this);
    }

    public boolean isMemoryCacheDisabled() {
        return this.memoryCacheDisabled;
    }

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
