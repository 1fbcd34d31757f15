/*
 * Renders a management menu row with an icon, title, description, hot label, review count badge,
 * tips icon and divider, inflated from a layout into this RelativeLayout. The constructor reads
 * every styled attribute into locals and recycles the TypedArray, then applies the values through
 * the setters, starting with the icon size. With default attributes, the hot label, divider and
 * tips style are off and the icon keeps its layout size. The review badge has no XML attribute;
 * callers drive it through setReviewHotText.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.HostStyleable;
import app.util.DensityUtils;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/**
 * 学校管理Item
 */
public class SchoolManageItemView extends RelativeLayout {

    public ImageView iconView;
    public ImageView tipsView;
    public TextView titleView;
    public TextView descView;
    public TextView hotView;
    public View dividerView;
    public ShapeTextView reviewHotView;

    public SchoolManageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchoolManageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_school_manage_item, this);
        iconView = findViewById(ViewIds.iv_icon);
        titleView = findViewById(ViewIds.tv_title);
        descView = findViewById(ViewIds.tv_desc);
        hotView = findViewById(ViewIds.tv_hot);
        dividerView = findViewById(ViewIds.divider);
        reviewHotView = findViewById(ViewIds.tv_msg_review);
        tipsView = findViewById(ViewIds.tv_tips_content);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostSchoolManageItem);
        Drawable icon = typedArray.getDrawable(HostStyleable.HostSchoolManageItem_host_smi_icon);
        String title = typedArray.getString(HostStyleable.HostSchoolManageItem_host_smi_title);
        String desc = typedArray.getString(HostStyleable.HostSchoolManageItem_host_smi_desc);
        // Width and height are read as plain integers and treated as dp; the default 0 means the
        // layout size is kept.
        int iconWidth = typedArray.getInt(HostStyleable.HostSchoolManageItem_host_smi_icon_w, 0);
        int iconHeight = typedArray.getInt(HostStyleable.HostSchoolManageItem_host_smi_icon_h, 0);
        boolean hotVisible = typedArray.getBoolean(HostStyleable.HostSchoolManageItem_host_smi_hot_visible, false);
        boolean dividerVisible = typedArray.getBoolean(HostStyleable.HostSchoolManageItem_host_smi_divider_visible, false);
        boolean isTips = typedArray.getBoolean(HostStyleable.HostSchoolManageItem_host_smi_is_tips, false);
        typedArray.recycle();
        setIconSize(iconView, iconWidth, iconHeight);
        // A null icon is passed straight through here and clears any image set by the layout.
        setIcon(icon);
        setTitle(title);
        setDesc(desc);
        setHotVisible(hotVisible);
        setDividerVisible(dividerVisible);
        setTipsStyle(isTips);
    }

    /**
     * 是否为提示样式
     */
    private void setTipsStyle(boolean isTips) {
        if (isTips) {
            tipsView.setVisibility(VISIBLE);
            descView.setTextColor(Color.parseColor("#FA8C16"));
        }
    }

    public final void setIconSize(ImageView view, int width, int height) {
        // Both sizes must be positive; if either is 0 or negative, the layout size stays.
        // Otherwise each value is converted from dp to pixels and written back through
        // setLayoutParams, which triggers a new layout.
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(view.getContext(), width);
            layoutParams.height = DensityUtils.dp2px(view.getContext(), height);
            view.setLayoutParams(layoutParams);
        }
    }

    public void setDesc(@Nullable String desc) {
        descView.setText(desc);
    }

    /**
     * 设置分割线是否显示
     */
    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 是否显示Hot文本
     */
    public void setHotVisible(boolean visible) {
        hotView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(@DrawableRes int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public void setIcon(@Nullable Drawable iconDrawable) {
        iconView.setImageDrawable(iconDrawable);
    }

    public void setReviewHotText(int count) {
        // A count of zero or below hides the badge, though its text is still updated. Counts above
        // 99 read "99+", so 100 shows "99+" while 42 shows "42".
        reviewHotView.setVisibility(count > 0 ? VISIBLE : GONE);
        reviewHotView.setText(count > 99 ? "99+" : count + "");
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
