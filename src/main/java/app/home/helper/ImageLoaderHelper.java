/*
 * Wraps ImageLoaderHub for home-page images. View loaders set placeholder, fallback and error
 * drawables, and skip the load when the view's context fails isContextDestroyed. Certificate
 * images take the path fetchCertificateThenLoad, then an ObsUtils image-info lookup when the
 * record lacks that info, then loadCertificate and loadCertificateImage. The last step picks a
 * resize width from the stored ImageInfo, loads a bitmap, fits it to orientation-specific bounds
 * and reports the final display size to a BitmapListener. The record's certificatesImageInfo is
 * shared state: the lookup fills it, and later calls reuse it.
 */
package app.home.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.common.SystemUtil;
import app.util.ImageUtils;
import app.obs.image.ImageInfoCallback;
import app.obs.image.ObsUtils;
import image.callback.BitmapListener;
import app.utils.PictureUtil;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.obs.ImageInfo;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;

public class ImageLoaderHelper {

    /**
     * 判断上下文是否已销毁（非 Activity 也视为已销毁）
     */
    public static boolean isContextDestroyed(Context context) {
        // Finishing counts the same as destroyed, so a load started while the activity is
        // finishing is skipped.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        return true;
    }

    /**
     * 加载证书
     */
    public static void loadCertificate(
        Context context,
        HomePageLearnCircleBean.DataBean.RecordBean record,
        int maxWidthWhenLandscape,
        int maxHeightWhenLandscape,
        int maxWidthWhenPortrait,
        int maxHeightWhenPortrait,
        BitmapListener bitmapListener) {
        // Delegates straight through with no null check on the listener, unlike
        // fetchCertificateThenLoad, so callers must pass a non-null BitmapListener.
        loadCertificateImage(
            context,
            record,
            maxWidthWhenLandscape,
            maxHeightWhenLandscape,
            maxWidthWhenPortrait,
            maxHeightWhenPortrait,
            bitmapListener);
    }

    /**
     * 获取证书图片信息后加载证书
     */
    public static void fetchCertificateThenLoad(
        Context context,
        HomePageLearnCircleBean.DataBean.RecordBean record,
        int maxWidthWhenLandscape,
        int maxHeightWhenLandscape,
        int maxWidthWhenPortrait,
        int maxHeightWhenPortrait,
        BitmapListener bitmapListener) {
        // A null listener ends the call before any lookup, since the result would have nowhere to
        // go.
        if (null == bitmapListener) {
            return;
        }
        // Image info already on the record skips the ObsUtils lookup entirely.
        if (record.certificatesImageInfo != null) {
            loadCertificateImage(
                context,
                record,
                maxWidthWhenLandscape,
                maxHeightWhenLandscape,
                maxWidthWhenPortrait,
                maxHeightWhenPortrait,
                bitmapListener);
            return;
        }
        ObsUtils.getInstance()
            .loadImageInfo(
                record.certificateUrl,
                new ImageInfoCallback() {
                    @Override
                    public void onResult(ImageInfo certificatesImageInfo) {
                        // Storing the lookup result on the record means the next call for the same
                        // record takes the branch above. If the result is null, the loader still
                        // runs, using the unresized URL.
                        record.certificatesImageInfo = certificatesImageInfo;
                        loadCertificate(
                            context,
                            record,
                            maxWidthWhenLandscape,
                            maxHeightWhenLandscape,
                            maxWidthWhenPortrait,
                            maxHeightWhenPortrait,
                            bitmapListener);
                    }
                });
    }

    /**
     * 加载证书图片
     */
    public static void loadCertificateImage(
        Context context,
        HomePageLearnCircleBean.DataBean.RecordBean record,
        int maxWidthWhenLandscape,
        int maxHeightWhenLandscape,
        int maxWidthWhenPortrait,
        int maxHeightWhenPortrait,
        BitmapListener bitmapListener) {
        String resizeUrl = record.certificateUrl;
        ImageInfo imageInfo = record.certificatesImageInfo;
        if (imageInfo != null) {
            // For the request size, orientation comes from the stored dimensions, and a square
            // image counts as landscape. For example, 800x600 picks maxWidthWhenLandscape.
            int resizeWidth =
                imageInfo.width >= imageInfo.height ? maxWidthWhenLandscape : maxWidthWhenPortrait;
            resizeUrl = ObsUtils.getInstance().resizeUrl(resizeUrl, resizeWidth);
        }
        ImageLoaderHub.getInstance()
            .fromPath(resizeUrl)
            .withContext(context)
            .asBitmap(true)
            .setListener(new ImageCallback() {
                @Override
                public boolean onBitmapReady(Bitmap resource, ImageRequest request) {
                    try {
                        int maxWidth, maxHeight;
                        // Here the decoded bitmap decides orientation, and a square bitmap takes
                        // the portrait bounds because the test is strictly greater.
                        if (resource.getWidth() > resource.getHeight()) {
                            maxWidth = maxWidthWhenLandscape;
                            maxHeight = maxHeightWhenLandscape;
                        } else {
                            maxWidth = maxWidthWhenPortrait;
                            maxHeight = maxHeightWhenPortrait;
                        }
                        Bitmap scaleBitmap = PictureUtil.scaleBitmap(resource, maxHeight, maxWidth);

                        // 重点是维持好纵横比例
                        float ratio = (float) scaleBitmap.getWidth() / scaleBitmap.getHeight();
                        float maxRatio = (float) maxWidth / maxHeight;

                        // Example with landscape bounds 300x200 (maxRatio 1.5). A 400x200 scaled
                        // bitmap has ratio 2.0, so compareRet > 0 and maxHeight becomes 300 / 2 =
                        // 150, reporting 300x150. A 200x200 bitmap has ratio 1.0, so maxWidth
                        // becomes 200 * 1 = 200, reporting 200x200. Equal ratios keep both bounds.
                        int compareRet = Float.compare(ratio, maxRatio);
                        // 按照给定的最大宽度计算高度
                        if (compareRet > 0) {
                            maxHeight = (int) (maxWidth / ratio);
                        } else if (compareRet < 0) {
                            // 按照给定的最大高度计算宽度
                            maxWidth = (int) (maxHeight * ratio);
                        }

                        // The check runs after scaling, so a context torn down during the load
                        // gets no bitmap. onStateChanged below is a separate callback and is not
                        // gated by this check.
                        if (SystemUtil.isActivityDestroyed(context)) {
                            return false;
                        }
                        bitmapListener.onBitmapReady(scaleBitmap, maxWidth, maxHeight);
                    } catch (Exception e) {
                        // Any failure while scaling or measuring is logged and swallowed, so the
                        // listener gets no bitmap for this load.
                        LogTool.errorWithThrowable("ImageLoaderHelper", e);
                    }
                    return false;
                }

                @Override
                public boolean onLoadFinished(boolean success, Exception ignored) {
                    // Passes the load outcome to the listener without the destroyed-context check
                    // used in onBitmapReady.
                    bitmapListener.onStateChanged(success);
                    return false;
                }
            })
            .load();
    }

    public static void loadResourceImage(View view, @DrawableRes int resId, @DrawableRes int defaultSrc) {
        // The same drawable serves as placeholder, fallback and error, so a failed load looks like
        // the loading state.
        if (isContextDestroyed(view.getContext())) {
            return;
        }
        ImageLoaderHub.getInstance()
            .fromResource(resId)
            .withContext(view.getContext())
            .placeholder(defaultSrc)
            .fallback(defaultSrc)
            .error(defaultSrc)
            .into(view);
    }

    public static void loadImage(View view, String url, @DrawableRes int defaultSrc) {
        // Passing null means no listener object is built and setListener receives null, giving a
        // plain load.
        loadImageWithCallback(view, url, defaultSrc, null);
    }

    public static void loadImageWithCallback(
        View view, String url, @DrawableRes int defaultSrc, ImageUtils.LoadFailedCallback loadFailedCallback) {
        if (isContextDestroyed(view.getContext())) {
            return;
        }
        ImageCallback imageCallback = null;
        if (loadFailedCallback != null) {
            imageCallback =
                new ImageCallback() {
                    @Override
                    public boolean onLoadFinished(boolean success, Exception ignored) {
                        loadFailedCallback.onLoadFailed();
                        return false;
                    }

                    @Override
                    public boolean onBitmapReady(Bitmap resource, ImageRequest request) {
                        return false;
                    }
                };
        }
        ImageLoaderHub.getInstance()
            .fromPath(url)
            .withContext(view.getContext())
            .placeholder(defaultSrc)
            .fallback(defaultSrc)
            .error(defaultSrc)
            .setListener(imageCallback)
            .into(view);
    }

    public static void loadImageResized(
        ImageView view, String url, @DrawableRes int defaultSrc, int width, int height) {
        if (isContextDestroyed(view.getContext())) {
            return;
        }
        // A null URL is passed on as an empty string, so the error drawable is shown.
        ImageLoaderHub.getInstance()
            .fromPath(null == url ? "" : url)
            .withContext(view.getContext())
            .resize(width, height)
            .placeholder(defaultSrc)
            .fallback(defaultSrc)
            .error(defaultSrc)
            .into(view);
    }

    public static void loadImageResizedWithError(
        ImageView view, String url, @DrawableRes int loadingSrc, @DrawableRes int errorSrc, int width, int height) {
        if (isContextDestroyed(view.getContext())) {
            return;
        }
        // Unlike loadImageResized, the loading drawable also serves as the fallback, and only the
        // error state shows errorSrc. A null URL becomes "", the same as in loadImageResized.
        ImageLoaderHub.getInstance()
            .fromPath(null == url ? "" : url)
            .withContext(view.getContext())
            .resize(width, height)
            .placeholder(loadingSrc)
            .fallback(loadingSrc)
            .error(errorSrc)
            .into(view);
    }

    public static void loadImageResizedWithCallback(
        View view,
        String url,
        @DrawableRes int defaultSrc,
        int width,
        int height,
        ImageUtils.LoadFailedCallback loadFailedCallback) {
        if (isContextDestroyed(view.getContext())) {
            return;
        }
        ImageCallback imageCallback = null;
        if (loadFailedCallback != null) {
            imageCallback =
                new ImageCallback() {
                    @Override
                    public boolean onLoadFinished(boolean success, Exception ignored) {
                        loadFailedCallback.onLoadFailed();
                        return false;
                    }

                    @Override
                    public boolean onBitmapReady(Bitmap resource, ImageRequest request) {
                        return false;
                    }
                };
        }
        // Adds centerCrop after resize. Unlike the other resized loaders, the URL is passed
        // through without mapping null to "".
        ImageLoaderHub.getInstance()
            .fromPath(url)
            .withContext(view.getContext())
            .resize(width, height)
            .centerCrop()
            .placeholder(defaultSrc)
            .fallback(defaultSrc)
            .error(defaultSrc)
            .setListener(imageCallback)
            .into(view);
    }
}
