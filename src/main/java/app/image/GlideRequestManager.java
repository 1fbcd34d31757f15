package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import d.b.a.n.l_2;
import d.b.a.n.p;

import java.io.File;

/**
 * Manager that produces GlideRequestBuilder instances, so callers can cast builders without
 * failing.
 */
public class GlideRequestManager extends d.b.a.i_2 {

    public GlideRequestManager(@NonNull d.b.a.c_2 glide, @NonNull l_2 lifecycle, @NonNull p treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Non-GlideRequestOptions input is merged into a new GlideRequestOptions, so stored options
     * always have that type.
     */
    @Override
    public void E(@NonNull d.b.a.q.h_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.E(options);
        } else {
            super.E(new GlideRequestOptions().a(options));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> e(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(d_4, this, resourceClass, e);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> h() {
        return (GlideRequestBuilder<Bitmap>) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> m() {
        return (GlideRequestBuilder<Drawable>) super.m();
    }

    /**
     * Builder for GIF content, used for URLs ending in ".gif".
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> n() {
        return (GlideRequestBuilder<GifDrawable>) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> q() {
        return (GlideRequestBuilder<File>) super.q();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> u(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.u(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> v(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.v(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> w(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.w(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> x(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.x(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> y(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.y(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> z(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.z(string);
    }
}
