package com.huawei.android.klt.knowledge.widget.imagecrop;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 自定义ImageLoader
 */
public interface ImageLoader extends Serializable {

    /**
     * 加载图片
     *
     * @param activity  上下文
     * @param path      图片路径
     * @param imageView 图片控件
     * @param width     图片指定显示的宽度
     * @param height    图片指定显示的高度
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * 加载预览图
     *
     * @param activity  上下文
     * @param path      图片路径
     * @param imageView 图片控件
     * @param width     图片指定显示的宽度
     * @param height    图片指定显示的高度
     */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * 清理图片缓存
     */
    void clearMemoryCache();
}
