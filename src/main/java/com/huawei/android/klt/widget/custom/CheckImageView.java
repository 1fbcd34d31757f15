/*
 * An ImageView that shows the common checked or unchecked checkbox drawable according to a boolean
 * flag.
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
public class CheckImageView extends AppCompatImageView {
    public boolean checked;

    public CheckImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否选中
     *
     * @param checked 是否选中
     */
    public void setChecked(boolean checked) {
        // The flag is stored before the image is set. Calling again with the same value just
        // re-applies the same drawable.
        this.checked = checked;
        if (this.checked) {
            setImageResource(DrawableIds.common_checkbox_checked);
        } else {
            setImageResource(DrawableIds.common_checkbox_normal);
        }
    }
}
