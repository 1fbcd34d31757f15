package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Overrides each option to return GlideRequestOptions, so chained calls keep the subtype. Every
 * method only delegates to super and casts the result.
 */
public final class GlideRequestOptions extends d.b.a.q.h_2 implements Cloneable {

    /**
     * Disk cache strategy. GlideImageLoader passes a strategy from h_2 when the disk cache is
     * enabled.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions f(@NonNull d.b.a.m.k.h_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions i(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions j(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions k(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions l(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.l(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions m(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.m(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions Z() {
        return (GlideRequestOptions) super.Z();
    }

    /**
     * Override size. GlideImageLoader lets Integer.MIN_VALUE through for either side.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions c0(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.c0(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions d0(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.d0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions e0(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.e0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions f0(@NonNull Priority priority) {
        return (GlideRequestOptions) super.f0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestOptions j0(@NonNull d.b.a.m.e_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.j0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions k0(@NonNull d.b.a.m.c_2 key) {
        return (GlideRequestOptions) super.k0(key);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions l0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.l0(sizeMultiplier);
    }

    /**
     * Skip memory cache, used when the request asks for it.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions m0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.m0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions n0(@NonNull d.b.a.m.i_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.n0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions s0(boolean isRequired) {
        return (GlideRequestOptions) super.s0(isRequired);
    }

    /**
     * Merges other options. GlideRequestManager.E wraps foreign options this way so the stored
     * options are always this type.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull d.b.a.q.a<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The clone is cast back so copies keep the subtype.
     */
    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions e(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }
}
