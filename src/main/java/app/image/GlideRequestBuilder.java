package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

/**
 * Builder whose overrides return GlideRequestBuilder, so chains started from GlideRequestManager
 * keep this type. Each method delegates to super and casts.
 */
public class GlideRequestBuilder<TranscodeType> extends d.b.a.h_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(@NonNull d.b.a.c_2 glide, @NonNull d.b.a.i_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> m0(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.m0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> n0(@NonNull d.b.a.m.i_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.n0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public  GlideRequestBuilder<TranscodeType> r0(@NonNull d.b.a.m.i_2<Bitmap>... transformations) {
        // Applies several transformations at once. GlideImageLoader calls it only with a non-empty
        // array.
        return (GlideRequestBuilder) super.r0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> s0(boolean isRequired) {
        return (GlideRequestBuilder) super.s0(isRequired);
    }

    @CheckResult
    @NonNull
    @Override
    public  GlideRequestBuilder<TranscodeType> t0(@Nullable d.b.a.q.g_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.t0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> a(@NonNull d.b.a.q.a<?> o) {
        return (GlideRequestBuilder) super.a(o);
    }

    /**
     * Applied when the request's scale type is CENTER_CROP.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> f(@NonNull d.b.a.m.k.h_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.f(diskCacheStrategy);
    }

    /**
     * Applied after c0 when either override side is Integer.MIN_VALUE.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> i(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> k(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.k(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> l(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.l(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> m(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.m(drawable);
    }

    /**
     * Sets the listener that GlideImageLoader uses for ready and failure callbacks.
     */
    @CheckResult
    @NonNull
    @Override
    public  GlideRequestBuilder<TranscodeType> G0(@Nullable d.b.a.q.g_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.G0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> H0(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder) super.H0(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> I0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.I0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> J0(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.J0(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> K0(@Nullable File file) {
        return (GlideRequestBuilder) super.K0(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> L0(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.L0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> M0(@Nullable Object model) {
        return (GlideRequestBuilder) super.M0(model);
    }

    /**
     * Loads a string model. The GIF path calls it again on a builder from n() that already holds
     * the URL.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> N0(@Nullable String string) {
        return (GlideRequestBuilder) super.N0(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder) super.W();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder) super.X();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder) super.Y();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder) super.Z();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> c0(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.c0(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> d0(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.d0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> e0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.e0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> f0(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.f0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> j0(@NonNull d.b.a.m.e_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder) super.j0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> k0(@NonNull d.b.a.m.c_2 key) {
        return (GlideRequestBuilder) super.k0(key);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> l0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder) super.l0(sizeMultiplier);
    }
}
