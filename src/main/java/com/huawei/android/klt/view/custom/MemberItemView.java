/*
 * Shows a member row with an icon, title, phone, description and an optional divider, inflated
 * from a layout into this RelativeLayout. The constructor caches the child views, reads the styled
 * attributes and recycles the TypedArray before calling any setter, so every setter writes to
 * views that already exist. The description line hides itself when empty, while title and phone
 * stay visible whatever their text. The icon can come from a resource id, a Drawable, or a URL
 * handed to RouteUtils.loadImage.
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
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.ui.ids.RouteUtils;

/**
 * 成员Item
 */
public class MemberItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView phoneView;
    public TextView descView;
    public View dividerView;

    public MemberItemView(Context context) {
        this(context, null);
    }

    public MemberItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_member_item, this);
        iconView = findViewById(ViewIds.iv_icon);
        titleView = findViewById(ViewIds.tv_title);
        phoneView = findViewById(ViewIds.tv_phone);
        descView = findViewById(ViewIds.tv_desc);
        dividerView = findViewById(ViewIds.divider);
        // The icon attribute is read and applied here; setIcon or loadIcon change it later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostMemberItem);
        Drawable icon = typedArray.getDrawable(HostStyleable.HostMemberItem_host_mi_icon);
        String title = typedArray.getString(HostStyleable.HostMemberItem_host_mi_title);
        String phone = typedArray.getString(HostStyleable.HostMemberItem_host_mi_phone);
        String desc = typedArray.getString(HostStyleable.HostMemberItem_host_mi_desc);
        boolean dividerVisible = typedArray.getBoolean(HostStyleable.HostMemberItem_host_mi_divider_visible, false);
        typedArray.recycle();
        // A missing icon attribute keeps whatever image the inflated layout already shows, instead
        // of clearing it.
        if (icon != null) {
            setIcon(icon);
        }
        setTitle(title);
        setPhone(phone);
        setDesc(desc);
        setDividerVisible(dividerVisible);
    }

    /**
     * 加载图标图片
     */
    public void loadIcon(String picUrl) {
        // The URL is passed on unchanged, with no check here, so handling of a null or empty value
        // rests with RouteUtils.loadImage.
        RouteUtils.loadImage(getContext(), iconView, picUrl);
    }

    public void setDesc(@Nullable String desc) {
        descView.setText(desc);
        // Null and "" both count as empty and collapse the line with GONE, so the layout reclaims
        // its space. Any other text makes the line visible again.
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(GONE);
        } else {
            descView.setVisibility(VISIBLE);
        }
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

    public void setPhone(@Nullable String phone) {
        phoneView.setText(phone);
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
