/*
 * Serializable album of picker images whose equality depends only on path and name. Cover and
 * images are ignored, so two folders with the same path and name match however their image lists
 * differ. hashCode combines the same two fields.
 */
package com.huawei.android.klt.widget.takephoto.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片文件夹：名称、路径、封面和其中的图片，按名称和路径判等。
 */
public class ImageFolder implements Serializable {
    private static final long serialVersionUID = -3548932104717224810L;

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFolder)) {
            return false;
        }
        ImageFolder other = (ImageFolder) o;
        // TextUtils.equals treats two nulls as equal, which matches the 0 that hashCode uses for
        // null.
        return TextUtils.equals(path, other.path) && TextUtils.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
    }
}
