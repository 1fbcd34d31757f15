package app.image;

import android.graphics.Bitmap;

/**
 * @description :图片加载完成回调
 */
public interface ImageCallback {
    /**
     * bitmap 加载成功后，是否自行控制显示
     *
     * @param bitmap 加载成功的原始Bitmap
     * @param request 图片请求
     * @return bool
     */
    boolean onBitmapReady(Bitmap bitmap, ImageRequest request);

    /**
     * 加载完成后回调，无论成功失败都会触发
     *
     * @param success success
     * @param exception exception
     * @return bool
     */
    boolean onLoadFinished(boolean success, Exception exception);
}
