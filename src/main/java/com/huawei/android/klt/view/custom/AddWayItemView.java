/*
 * Builds an entry with an icon, a title and an optional description by inflating a layout and
 * keeping its views in public fields. The constructor reads the HostAddWayItem XML attributes and
 * applies them through the public setters, which callers can also use later. The icon can be set
 * either from a Drawable or from a drawable resource id.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.ui.ids.HostStyleable;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

/**
 * 添加方式控件，图标、标题和描述
 */
public class AddWayItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public View divider;

    public AddWayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddWayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_add_way_item, this);
        iconView = findViewById(ViewIds.iv_icon);
        titleView = findViewById(ViewIds.tv_title);
        descView = findViewById(ViewIds.tv_desc);
        divider = findViewById(ViewIds.divider);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostAddWayItem);
        // getDrawable returns null when the attribute is missing; passing that to setIcon clears
        // the image view.
        Drawable icon = styleArr.getDrawable(HostStyleable.HostAddWayItem_host_awi_icon);
        String title = styleArr.getString(HostStyleable.HostAddWayItem_host_awi_title);
        String desc = styleArr.getString(HostStyleable.HostAddWayItem_host_awi_desc);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostAddWayItem_host_awi_divider_visible, false);
        styleArr.recycle();

        // Because icon is declared as a Drawable, this call selects the Drawable overload of
        // setIcon, not the resource-id overload.
        setIcon(icon);
        setTitle(title);
        setDesc(desc);
        setDividerVisible(dividerVisible);
    }

    public void setDesc(@Nullable String desc) {
        descView.setText(desc);
        // A null or empty description hides the view with GONE, so the row takes up no space for
        // it.
        descView.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(@Nullable Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }

    /**
     * The resource-id overload has the image view load the drawable itself from the given id.
     */
    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }
}
