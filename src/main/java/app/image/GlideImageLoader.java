/*
 * Turns an ImageRequest into a Glide request and starts it. load picks a request manager from the
 * request's context or fragment, and resolveRequest chooses the model: url, uri, file, resource id
 * or bitmap, with .gif urls loaded as GIFs unless asBitmap is set. Cache flags, animation, scale
 * type, size, the listener and the placeholder, error and fallback images are then set on that one
 * builder before into displays or preloads it. The listener hands the decoded bitmap to the
 * request's ImageCallback, whose return value decides whether Glide still shows the result.
 */
package app.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import app.util.StringUtils;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class GlideImageLoader implements ImageLoader {
    @SuppressLint("CheckResult")
    @Override
    public void load(ImageRequest request) {
        // Context wins when both context and fragment are set; RequestManagers casts Glide's
        // manager to GlideRequestManager.
        GlideRequestManager manager;
        if (request.getContext() != null) {
            manager = RequestManagers.getManager(request.getContext());
        } else if (request.getFragment() != null) {
            manager = RequestManagers.getManager(request.getFragment());
        } else {
            // Requests with neither a context nor a fragment fail here, before any model is
            // resolved.
            throw new IllegalArgumentException("must with activity or fragment!");
        }

        // Raw type: the builder is for Drawable or GifDrawable depending on the url, and the
        // helpers below use it unchecked.
        RequestBuilder req = resolveRequest(request, manager);

        // 没有要加载的资源时，请求为空直接返回
        if (req == null) {
            return;
        }

        // 禁用缓存
        applyFlags(request, req);
        if (request.dontAnimate) {
            req.dontAnimate();
        }

        applyScaleType(request, req);
        // Override is applied only when both sides pass isValidSize; 200x0 skips it, while 200x300
        // or MIN_VALUE x 300 is applied.
        if (isValidSize(request.getOverrideWidth()) && isValidSize(request.getOverrideHeight())) {
            req.override(request.getOverrideWidth(), request.getOverrideHeight());
            // When either dimension is Integer.MIN_VALUE, dontAnimate() is applied after the override.
            if (request.getOverrideWidth() == Integer.MIN_VALUE || request.getOverrideHeight() == Integer.MIN_VALUE) {
                req.dontAnimate();
            }
        }

        // options
        addReadyListener(req, request);
        // Listener and options must be set before into, since into starts the load with the
        // builder as it stands at that point.
        applyOptions(req, request);
        into(request, req);

    }

    /**
     * 整理请求
     */
    @Nullable
    public final RequestBuilder resolveRequest(ImageRequest request, RequestManager manager) {
        RequestBuilder req;
        if (request.getUrl() != null) {
            // A url ending in .gif goes through asGif unless asBitmap forces normal decoding;
            // "a/b.gif" with asBitmap false gives a GifDrawable request.
            if (isGifUrl(request.getUrl()) && !request.asBitmap) {
                // gif 资源
                req = manager.asGif().load(request.getUrl());
            } else {
                // 普通图片
                req = manager.load(request.getUrl());
            }
        } else if (request.getUri() != null) {
            req = manager.load(request.getUri());
        } else if (request.getFile() != null) {
            req = manager.load(request.getFile());
        } else if (request.getResourceId() > 0) {
            // Only positive resource ids count; 0 falls through to the bitmap check.
            req = manager.load(request.getResourceId());
        } else if (request.getBitmap() != null) {
            req = manager.load(request.getBitmap());
        } else {
            LogTool.infoWithTag(GlideImageLoader.class.getName(), "must specify url/uri/file/bitmap!");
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
        // Case-sensitive suffix test on the whole string, so "x.GIF" or "x.gif?w=1" are not
        // treated as GIFs.
        return StringUtils.isNotNullString(url) && url.endsWith(".gif");
    }

    /**
     * Sets the error image: the id when positive and not Integer.MAX_VALUE, then the drawable,
     * which replaces the id because the later error call wins.
     */
    public final void applyPlaceholder(RequestBuilder<Drawable> req, ImageRequest request) {
        if (request.getErrorId() > 0 && request.getErrorId() != Integer.MAX_VALUE) {
            req.error(request.getErrorId());
        }

        if (request.getErrorDrawable() != null) {
            req.error(request.getErrorDrawable());
        }
    }

    /**
     * Sets placeholder images through applyFallback, then fallback images, then error images
     * through applyPlaceholder, then transformations; in each pair a drawable set after an id
     * replaces it.
     */
    public final void applyOptions(RequestBuilder<Drawable> req, ImageRequest request) {
        applyFallback(req, request);
        if (request.getFallbackId() > 0 && request.getFallbackId() != Integer.MAX_VALUE) {
            req.fallback(request.getFallbackId());
        }

        if (request.getFallbackDrawable() != null) {
            req.fallback(request.getFallbackDrawable());
        }
        applyPlaceholder(req, request);

        // Only a non-empty array is passed on, and all its transformations are applied to the
        // load.
        if (request.getTransformations() != null && request.getTransformations().length > 0) {
            req.transform(request.getTransformations());
        }

    }

    /**
     * Sets the loading placeholder, id first and then the drawable; non-positive ids and
     * Integer.MAX_VALUE count as unset.
     */
    public final void applyFallback(RequestBuilder<Drawable> req, ImageRequest request) {
        if (request.getPlaceholder() > 0 && request.getPlaceholder() != Integer.MAX_VALUE) {
            req.placeholder(request.getPlaceholder());
        }

        if (request.getPlaceholderDrawable() != null) {
            req.placeholder(request.getPlaceholderDrawable());
        }
    }

    @SuppressLint("CheckResult")
    public final void addReadyListener(RequestBuilder<Drawable> req, ImageRequest request) {
        // listener replaces any listener set earlier on this builder, so only this one reports to
        // the request's callback.
        req.listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap rawBitmap = null;
                // Only BitmapDrawable and GifDrawable yield a bitmap; for a GIF its first frame
                // stands in for the animation.
                if (resource instanceof BitmapDrawable) {
                    rawBitmap = ((BitmapDrawable) resource).getBitmap();
                } else if (resource instanceof GifDrawable) {
                    rawBitmap = ((GifDrawable) resource).getFirstFrame();
                } else {
                    KltLog.error("GlideImageLoaderAdapter", "No Support Drawable Type");
                }

                boolean doNext = false;
                if (rawBitmap != null) {
                    // 回调给外部使用
                    if (request.getTransformation() != null) {
                        try {
                            // True means the callback shows the bitmap itself; an exception is
                            // logged and leaves doNext false, so Glide still displays the image.
                            doNext = request.getTransformation().onBitmapReady(rawBitmap, request);
                        } catch (Exception e) {
                            KltLog.error("GlideImageLoaderAdapter", "onReady error: " + e.getMessage());
                        }
                    }

                    // 高度超过4096时打印警告信息
                    if (!doNext && rawBitmap.getHeight() > 4096) {
                        // Logged only when Glide will display the bitmap, e.g. a 1080x5000 image
                        // with no callback or a callback returning false.
                        KltLog.error("GlideImageLoaderAdapter", String.format(Locale.getDefault(), "bmp size = (%dx%d)", rawBitmap.getWidth(), rawBitmap.getHeight()));
                    }

                }
                // Reported as success even when no bitmap could be taken from the drawable; the
                // callback's return value is ignored here.
                if (request.getTransformation() != null) {
                    request.getTransformation().onLoadFinished(true, null);
                }
                // Returning true tells Glide the resource is handled, so the target is not set.
                return doNext;
            }

            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                boolean doNext = false;
                if (request.getTransformation() != null) {
                    // The callback's result decides whether Glide still shows the error image:
                    // true skips it.
                    doNext = request.getTransformation().onLoadFinished(false, e);
                }
                return doNext;
            }
        });
    }

    /**
     * A CENTER_CROP target view resets the request's scale type, and centerCrop() is then
     * applied only if the request's scale type is CENTER_CROP.
     */
    public final void applyScaleType(ImageRequest request, RequestBuilder req) {
        if (request.getView() != null) {
            // The cast requires the request's view to be an ImageView; any other view type throws
            // ClassCastException here.
            ImageView.ScaleType scaleType = ((ImageView) request.getView()).getScaleType();
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                request.centerCrop();
            }
        }

        if (request.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            req.centerCrop();
        }
    }

    public final void applyFlags(ImageRequest request, RequestBuilder req) {
        // NONE turns off both reading and writing the disk cache for this request only.
        if (request.isDiskCacheDisabled()) {
            req.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        if (request.isMemoryCacheDisabled()) {
            req.skipMemoryCache(true);
        }
    }

    /**
     * Without a target view the request runs preload() with no view.
     */
    public final void into(ImageRequest request, RequestBuilder req) {
        if (request.getView() != null) {
            // For GIF urls the builder already came from asGif in resolveRequest; load sets the
            // same url again before the target is attached.
            if (isGifUrl(request.getUrl()) && !request.asBitmap) {
                // 设置占位图
                ((ImageView) request.getView()).setImageResource(request.getPlaceholder());
                // directLoad hands the ImageView to Glide as the target; otherwise a SimpleTarget
                // only sets the decoded GifDrawable on the view.
                if (request.directLoad) {// 直接加载
                    req.load(request.getUrl()).into(((ImageView) request.getView()));
                } else {
                    req.load(request.getUrl()).into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @androidx.annotation.Nullable Transition<? super GifDrawable> transition) {
                            ((ImageView) request.getView()).setImageDrawable(resource);
                        }
                    });
                }
            } else {
                // With an ImageView target Glide sizes the load to the view unless override was
                // applied earlier.
                req.into(((ImageView) request.getView()));
            }
        } else {
            // 预加载
            req.preload();
        }
    }

    public final boolean isValidSize(int size) {
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, meaning the source's own size;
        // zero and other negatives are rejected.
        return size > 0 || size == Integer.MIN_VALUE;
    }
}
