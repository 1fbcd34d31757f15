/*
 * Contract for loading images into views at a target size, showing previews and clearing the
 * memory cache; it is Serializable so that implementations can be kept in saved state.
 */
package com.huawei.android.klt.video.widget.imagecrop;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /**
     * 显示图片
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * 显示预览图片
     */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * 清除内存缓存
     */
    void clearMemoryCache();
}
