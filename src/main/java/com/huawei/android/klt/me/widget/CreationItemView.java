/*
 * A RelativeLayout compound view that inflates its own layout and shows a label, a count text and
 * an icon. These come from XML attributes or are set later through its setters.
 */
package com.huawei.android.klt.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.resource.v1.LayoutRes;
import app.me.Styleables;
import app.resource.v1.ViewIds;

public class CreationItemView extends RelativeLayout {

    public TextView countView;
    public TextView labelView;
    public ImageView iconView;

    public CreationItemView(Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is looked up.
        this(context, attrs, 0);
    }

    public CreationItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the child lookups that follow search its
        // contents.
        LayoutInflater.from(context).inflate(LayoutRes.me_creation_item_view, this);
        labelView = findViewById(ViewIds.item_label);
        countView = findViewById(ViewIds.item_count);
        iconView = findViewById(ViewIds.item_icon);
        TypedArray tabArray = context.obtainStyledAttributes(attrs, Styleables.CreationItemView);
        String tabLabel = tabArray.getString(Styleables.CreationItemView_civ_label);
        // The count is read as a string, not an integer. A missing attribute yields null, which
        // the setters pass on and which clears the text or image.
        String tabCount = tabArray.getString(Styleables.CreationItemView_civ_count);
        Drawable icon = tabArray.getDrawable(Styleables.CreationItemView_civ_icon);
        setLabel(tabLabel);
        setCount(tabCount);
        setIcon(icon);
        // Recycled only after all attribute reads, because the TypedArray must not be used once it
        // is returned to the pool.
        tabArray.recycle();
    }

    /**
     * Each setter checks its view for null, which covers a layout that lacks the expected id.
     */
    public void setCount(@Nullable String count) {
        if (countView != null) {
            countView.setText(count);
        }
    }

    public void setIcon(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setIcon(@Nullable Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }


}
