/*
 * Receives an image lookup's ImageInfo, or null when the lookup fails.
 */
package app.obs.image;

import com.huawei.android.klt.core.utility.obs.ImageInfo;

/**
 * 图片信息回调接口
 */
public interface ImageInfoCallback {
    void onResult(ImageInfo info);
}
