/*
 * Builds a navigation-style row with an icon, a title, an optional "more" icon and a divider from
 * an inflated layout. The constructor reads the HostGroupItem attributes and applies them through
 * the public setters. The icon can be set from a Drawable or from a resource id.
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

import app.ui.ids.HostStyleable;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

public class GroupItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView titleView;
    public ImageView moreIcon;
    public View divider;

    /**
     * The code-only constructor passes null attributes, so obtainStyledAttributes returns
     * defaults: no icon, a null title and false for both flags.
     */
    public GroupItemView(Context context) {
        this(context, null);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_group_item, this);
        iconView = findViewById(ViewIds.iv_icon);
        titleView = findViewById(ViewIds.tv_title);
        moreIcon = findViewById(ViewIds.iv_more);
        divider = findViewById(ViewIds.divider);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostGroupItem);
        // The icon is read and applied here; call setIcon to change it later.
        Drawable icon = styleArr.getDrawable(HostStyleable.HostGroupItem_host_gi_icon);
        String title = styleArr.getString(HostStyleable.HostGroupItem_host_gi_title);
        boolean moreVisible = styleArr.getBoolean(HostStyleable.HostGroupItem_host_gi_more_visible, false);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostGroupItem_host_gi_divider_visible, false);
        styleArr.recycle();

        // The null check keeps any image the layout already sets when no icon attribute is given,
        // instead of clearing it.
        if (icon != null) {
            setIcon(icon);
        }
        // A null title shows as empty text.
        setTitle(title);
        setMoreVisible(moreVisible);
        setDividerVisible(dividerVisible);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(@Nullable Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setMoreVisible(boolean visible) {
        moreIcon.setVisibility(visible ? VISIBLE : GONE);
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
