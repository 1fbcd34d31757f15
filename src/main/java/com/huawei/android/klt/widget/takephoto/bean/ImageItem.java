/*
 * Serializable picture record whose equality and hash depend only on path. Two items for one file
 * match in lists and sets even when size, dimensions or time differ, and two items with null paths
 * are equal.
 */
package com.huawei.android.klt.widget.takephoto.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 选择或裁剪的图片，按路径判等。
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 4063916224476826307L;

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        return TextUtils.equals(path, ((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
