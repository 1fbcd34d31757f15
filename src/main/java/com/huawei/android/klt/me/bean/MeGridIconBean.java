/*
 * Grid icon entry that supplies its name, image id, icon size and item id to EntranceItem
 * consumers.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import app.me.ui.dialog.entrance.EntranceItem;

public class MeGridIconBean extends BaseBean implements EntranceItem {
    private static final long serialVersionUID = 6523513213501786332L;
    public String name;
    public int imgId;
    public int id;
    public int iconWidth;
    public int iconHeight;

    public MeGridIconBean() {
        // The no-argument form sets both icon width and icon height to zero.
        this(0, 0);
    }

    /**
     * Sets only the icon size; name, imgId and id keep their defaults until assigned.
     */
    public MeGridIconBean(int iconWidth, int iconHeight) {
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public String getItemName() {
        // A null or empty name is returned as an empty string.
        return TextUtils.isEmpty(name) ? "" : name;
    }

    @Override
    public int getImgId() {
        return imgId;
    }

    @Override
    public int getIconHeight() {
        return iconHeight;
    }

    @Override
    public int getIconWidth() {
        return iconWidth;
    }

    @Override
    public int getItemID() {
        return id;
    }
}
