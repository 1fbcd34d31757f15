package com.huawei.android.klt.video.widget.imagepicker.model;

/**
 * 取图类型
 */
public enum VideoImagePickerMode {
    /**
     * 分为3类，图片/视频/混合都可以
     */
    IMAGE, VIDEO, ALL
}
