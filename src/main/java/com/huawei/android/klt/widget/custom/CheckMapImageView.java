/*
 * Works like a checkbox image whose two drawables can be replaced: setChecked picks
 * checkedResource or uncheckedResource and shows it.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.host.res.DrawableIds;

/**
 * 带selected 状态的ImageView
 */
public class CheckMapImageView extends AppCompatImageView {
    public int checkedResource = DrawableIds.common_checkbox_checked_map;
    public int uncheckedResource = DrawableIds.common_checkbox_normal;
    public boolean checked;

    public CheckMapImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the resource ids are stored. The image on screen keeps the old drawable until
     * setChecked is called again, so call it after changing the pair.
     */
    public void setImageResources(int checkedResource, int uncheckedResource) {
        this.uncheckedResource = uncheckedResource;
        this.checkedResource = checkedResource;
    }

    /**
     * 设置是否选中
     *
     * @param checked 是否选中
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (this.checked) {
            setImageResource(checkedResource);
        } else {
            setImageResource(uncheckedResource);
        }
    }
}
