package image.callback;

import android.graphics.Bitmap;

/**
 * Bitmap 回调
 */
public interface BitmapListener {
    /**
     * bitmap 获取成功的回调
     *
     * @param bitmap bitmap
     * @param imageWidth 宽度
     * @param imageHeight 高度
     */
    void onBitmapReady(Bitmap bitmap, int imageWidth, int imageHeight);

    /**
     * 设置是否允许获取Bitmap
     *
     * @param canShowImage 是否允许
     */
    void onStateChanged(boolean canShowImage);
}
