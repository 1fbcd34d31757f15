package app.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import app.util.StringUtils;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

/**
 * Turns an ImageRequest into a request through GlideRequestManager and its builders. A context
 * takes priority over a fragment.
 */
public class GlideImageLoader implements ImageLoader {
    @SuppressLint("CheckResult")
    @Override
    public void load(ImageRequest request) {
        GlideRequestManager manager;
        if (request.getContext() != null) {
            manager = RequestManagers.getManager(request.getContext());
        } else if (request.getFragment() != null) {
            manager = RequestManagers.getManager(request.getFragment());
        } else {
            throw new IllegalArgumentException("must with activity or fragment!");
        }

        d.b.a.h_2 req = resolveRequest(request, manager);

        // 没有要加载的资源时，请求为空直接返回
        if (req == null) {
            return;
        }

        // 禁用缓存
        applyFlags(request, req);

        applyScaleType(request, req);
        // Integer.MIN_VALUE counts as a valid size. Any other zero or negative value skips the
        // override completely.
        if (isValidSize(request.getOverrideWidth()) && isValidSize(request.getOverrideHeight())) {
            req.c0(request.getOverrideWidth(), request.getOverrideHeight());
            // When either dimension is Integer.MIN_VALUE, g() is applied after the override.
            if (request.getOverrideWidth() == Integer.MIN_VALUE || request.getOverrideHeight() == Integer.MIN_VALUE) {
                req.g();
            }
        }

        // options
        addReadyListener(req, request);
        // The listener goes on before the options and the target, so it is in place before into()
        // starts the load.
        applyOptions(req, request);
        into(request, req);

    }

    /**
     * 整理请求
     */
    @Nullable
    public final d.b.a.h_2 resolveRequest(ImageRequest request, d.b.a.i_2 manager) {
        d.b.a.h_2 req;
        if (request.getUrl() != null) {
            if (isGifUrl(request.getUrl())) {
                // gif 资源
                req = manager.n().N0(request.getUrl());
            } else {
                // 普通图片
                req = manager.z(request.getUrl());
            }
        } else if (request.getUri() != null) {
            req = manager.w(request.getUri());
        } else if (request.getFile() != null) {
            req = manager.x(request.getFile());
        } else if (request.getResourceId() > 0) {
            req = manager.y(request.getResourceId());
        } else if (request.getBitmap() != null) {
            req = manager.u(request.getBitmap());
        } else {
            // Logs and returns null when no source is set, and load() then stops without a
            // callback.
            LogTool.i(GlideImageLoader.class.getName(), "must specify url/uri/file/bitmap!");
            return null;
        }
        return req;
    }

    /**
     * 是不是gif图
     *
     * @param url url
     * @return bool
     */
    public final boolean isGifUrl(String url) {
        // Only a literal ".gif" suffix counts. Upper case or a query string after the name gives
        // false.
        return StringUtils.isNotNullString(url) && url.endsWith(".gif");
    }

    /**
     * The error image comes from a positive id other than Integer.MAX_VALUE, and then from a
     * drawable if one is set.
     */
    public final void applyPlaceholder(d.b.a.h_2<Drawable> req, ImageRequest request) {
        if (request.getErrorResId() > 0 && request.getErrorResId() != Integer.MAX_VALUE) {
            req.l(request.getErrorResId());
        }

        if (request.getErrorDrawable() != null) {
            req.m(request.getErrorDrawable());
        }
    }

    public final void applyOptions(d.b.a.h_2<Drawable> req, ImageRequest request) {
        applyFallback(req, request);
        applyPlaceholder(req, request);
        if (request.getFallbackResId() > 0 && request.getFallbackResId() != Integer.MAX_VALUE) {
            req.j(request.getFallbackResId());
        }

        if (request.getFallbackDrawable() != null) {
            req.k(request.getFallbackDrawable());
        }

        if (request.getTransformations() != null && request.getTransformations().length > 0) {
            req.r0(request.getTransformations());
        }

    }

    /**
     * Sets the placeholder despite its name, while applyPlaceholder sets the error image. Both
     * skip ids that are 0 or below and Integer.MAX_VALUE.
     */
    public final void applyFallback(d.b.a.h_2<Drawable> req, ImageRequest request) {
        if (request.getPlaceholderResId() > 0 && request.getPlaceholderResId() != Integer.MAX_VALUE) {
            req.d0(request.getPlaceholderResId());
        }

        if (request.getPlaceholderDrawable() != null) {
            req.e0(request.getPlaceholderDrawable());
        }
    }

    @SuppressLint("CheckResult")
    public final void addReadyListener(d.b.a.h_2<Drawable> req, ImageRequest request) {
        req.G0(new d.b.a.q.g_2<Drawable>() {

            @Override
            public boolean h(Drawable resource, Object model, d.b.a.q.k.k_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap rawBitmap = null;
                if (resource instanceof BitmapDrawable) {
                    rawBitmap = ((BitmapDrawable) resource).getBitmap();
                } else if (resource instanceof GifDrawable) {
                    rawBitmap = ((GifDrawable) resource).e();
                } else {
                    KltLog.error("GlideImageLoaderAdapter", "No Support Drawable Type");
                }

                boolean doNext = false;
                if (rawBitmap != null) {
                    // 回调给外部使用
                    if (request.getCallback() != null) {
                        try {
                            doNext = request.getCallback().onBitmapReady(rawBitmap, request);
                        } catch (Exception e) {
                            KltLog.error("GlideImageLoaderAdapter", "onReady error: " + e.getMessage());
                        }
                    }

                    // 高度超过4096时打印警告信息
                    if (!doNext && rawBitmap.getHeight() > 4096) {
                        KltLog.error("GlideImageLoaderAdapter", String.format(Locale.getDefault(), "bmp size = (%dx%d)", rawBitmap.getWidth(), rawBitmap.getHeight()));
                    }

                }
                // onLoadFinished(true) is called even when no bitmap could be taken from the
                // drawable, and its return value is ignored.
                if (request.getCallback() != null) {
                    request.getCallback().onLoadFinished(true, null);
                }
                return doNext;
            }

            @Override
            public boolean e(@androidx.annotation.Nullable GlideException e, Object model, d.b.a.q.k.k_2<Drawable> target, boolean isFirstResource) {
                boolean doNext = false;
                if (request.getCallback() != null) {
                    doNext = request.getCallback().onLoadFinished(false, e);
                }
                return doNext;
            }
        });
    }

    /**
     * A CENTER_CROP target view resets the request's scale type, and center crop c() is then
     * applied only if the request's scale type is CENTER_CROP.
     */
    public final void applyScaleType(ImageRequest request, d.b.a.h_2 req) {
        if (request.getTargetView() != null) {
            ImageView.ScaleType scaleType = ((ImageView) request.getTargetView()).getScaleType();
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                request.resetScaleType();
            }
        }

        if (request.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            req.c();
        }
    }

    public final void applyFlags(ImageRequest request, d.b.a.h_2 req) {
        if (request.isDiskCacheEnabled()) {
            req.f(d.b.a.m.k.h_2.b);
        }

        if (request.isSkipMemoryCache()) {
            req.m0(true);
        }
    }

    /**
     * Without a target view the request runs Q0() with no view.
     */
    public final void into(ImageRequest request, d.b.a.h_2 req) {
        if (request.getTargetView() != null) {
            if (isGifUrl(request.getUrl())) {
                // 设置占位图
                ((ImageView) request.getTargetView()).setImageResource(request.getPlaceholderResId());
                if (request.isDirectLoad()) {// 直接加载
                    req.N0(request.getUrl()).E0(((ImageView) request.getTargetView()));
                } else {
                    // The indirect path uses a custom target that sets the GifDrawable when it is
                    // ready.
                    req.N0(request.getUrl()).B0(new d.b.a.q.k.i_2<GifDrawable>() {
                        @Override
                        public void c(@NonNull GifDrawable resource, @androidx.annotation.Nullable d.b.a.q.l.b_2<? super GifDrawable> transition) {
                            ((ImageView) request.getTargetView()).setImageDrawable(resource);
                        }
                    });
                }
            } else {
                req.E0(((ImageView) request.getTargetView()));
            }
        } else {
            // 预加载
            req.Q0();
        }
    }

    public final boolean isValidSize(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }
}
