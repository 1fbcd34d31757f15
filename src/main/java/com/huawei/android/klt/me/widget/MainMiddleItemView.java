/*
 * Inflates a shared item layout into this ConstraintLayout and keeps its icon, label, count and
 * dot views in public fields. The constructor runs init, which finds those children, reads the
 * label, count, icon and dot visibility from the XML attributes, and applies them through the same
 * setters that callers use later. Every setter checks its view for null, so a layout that lacks
 * one of the ids makes that setter do nothing instead of throwing.
 */
package com.huawei.android.klt.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.me.IdRes;
import com.huawei.android.klt.me.LayoutIds;
import com.huawei.android.klt.me.StyleableIds;

/**
 * 我的页面中间item的公共布局
 */
public class MainMiddleItemView extends ConstraintLayout {

    /**
     * Set in init from the inflated layout; each stays null when the layout has no matching id.
     */
    public TextView labelView;
    public TextView countView;
    public ImageView iconView;
    public View dotView;

    public MainMiddleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化公共控件和数据
     *
     * @param context context
     * @param attrs   配置属性
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With this as the root, the children attach directly to this view, so the lookups below
        // must come after this line.
        LayoutInflater.from(context).inflate(LayoutIds.me_main_middle_item, this);
        iconView = findViewById(IdRes.item_icon);
        labelView = findViewById(IdRes.item_label);
        countView = findViewById(IdRes.item_count);
        dotView = findViewById(IdRes.dot_view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MainMiddleItemView);
        // Unset attributes read as null text and a null icon, which the setters pass on and so
        // clear those views; the dot defaults to hidden.
        String textLabel = typedArray.getString(StyleableIds.MainMiddleItemView_mmiv_label);
        String textCount = typedArray.getString(StyleableIds.MainMiddleItemView_mmiv_count);
        Drawable drawable = typedArray.getDrawable(StyleableIds.MainMiddleItemView_mmiv_icon);
        boolean dotViewVisible = typedArray.getBoolean(StyleableIds.MainMiddleItemView_mmiv_dot_visible, false);

        setDotViewVisible(dotViewVisible);
        setItemLabel(textLabel);
        setItemCount(textCount);
        setItemIcon(drawable);
        // Recycling hands the array back for reuse, so no read of typedArray may follow it.
        typedArray.recycle();
    }

    public void setDotViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden dot also gives up its layout space.
        if (dotView != null) dotView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemCount(@Nullable String countStr) {
        if (countView != null) countView.setText(countStr);
    }

    public void setItemIcon(@DrawableRes int iconRes) {
        if (iconView != null) iconView.setImageResource(iconRes);
    }

    public void setItemLabel(@Nullable String label) {
        if (labelView != null) labelView.setText(label);
    }

    public void setItemIcon(@Nullable Drawable iconRes) {
        if (iconView != null) iconView.setImageDrawable(iconRes);
    }
}
