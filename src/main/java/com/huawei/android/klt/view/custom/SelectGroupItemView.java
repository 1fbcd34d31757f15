/*
 * Presents a selectable row with a checkbox image, icon, title, trailing arrow and optional
 * divider, inflated from a layout into this RelativeLayout. The checked state is kept in the
 * checked field and shown in the checkbox image by setChecked. No click handling is set up here,
 * so callers react to taps, for example through getCheckBox, and call setChecked. The constructor
 * applies icon, title, arrow visibility and divider from XML, and the arrow and divider default to
 * hidden.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.ui.ids.DrawableIds;
import app.ui.ids.HostStyleable;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/**
 * 带复选框的Item
 */
public class SelectGroupItemView extends RelativeLayout {

    public ImageView checkBox;
    public ImageView iconView;
    public TextView titleView;
    public ImageView moreView;
    public View dividerView;

    /**
     * Starts false. The constructor does not set the checkbox image, so the layout's own image
     * shows until setChecked is first called.
     */
    public boolean checked;

    public SelectGroupItemView(Context context) {
        this(context, null);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_select_group_item, this);
        checkBox = findViewById(ViewIds.iv_box);
        iconView = findViewById(ViewIds.iv_icon);
        titleView = findViewById(ViewIds.tv_title);
        moreView = findViewById(ViewIds.iv_more);
        dividerView = findViewById(ViewIds.divider);
        // The icon attribute is read and applied here; setIcon changes it later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostSelectGroupItem);
        Drawable icon = typedArray.getDrawable(HostStyleable.HostSelectGroupItem_host_sgi_icon);
        String title = typedArray.getString(HostStyleable.HostSelectGroupItem_host_sgi_title);
        boolean moreVisible = typedArray.getBoolean(HostStyleable.HostSelectGroupItem_host_sgi_more_visible, false);
        boolean dividerVisible = typedArray.getBoolean(HostStyleable.HostSelectGroupItem_host_sgi_divider_visible, false);
        typedArray.recycle();
        if (icon != null) {
            setIcon(icon);
        }
        setTitle(title);
        setMoreVisible(moreVisible);
        setDividerVisible(dividerVisible);
    }

    public ImageView getCheckBox() {
        return checkBox;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // The field and the image are updated together so they stay in step; writing the field
        // directly would leave the old image showing.
        checkBox.setImageResource(checked ? DrawableIds.common_checkbox_checked : DrawableIds.common_checkbox_normal);
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(@DrawableRes int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public void setIcon(@Nullable Drawable iconDrawable) {
        iconView.setImageDrawable(iconDrawable);
    }

    public void setMoreEnable(boolean enable) {
        // Swaps only the arrow drawable. Visibility is set separately by setMoreVisible, so an
        // enabled arrow still stays hidden if that view is GONE.
        moreView.setImageResource(enable ? DrawableIds.common_arrow_right_dark : DrawableIds.common_arrow_right_dark_disable);
    }

    public void setMoreVisible(boolean visible) {
        moreView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
