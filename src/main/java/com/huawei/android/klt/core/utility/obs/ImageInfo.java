/*
 * Upload description of an image: its format string, width, height and size as ints, serializable
 * through the shared base bean.
 */
package com.huawei.android.klt.core.utility.obs;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 图片上传信息
 */
public class ImageInfo extends BaseBean {

    private static final long serialVersionUID = 4338313491925786096L;

    /**
     * 图片格式
     */
    public String format;

    /**
     * 图片宽度
     */
    public int width;

    /**
     * 图片高度
     */
    public int height;

    /**
     * 图片大小
     */
    public int size;
}
