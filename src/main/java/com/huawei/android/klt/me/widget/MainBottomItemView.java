/*
 * A RelativeLayout compound view showing an icon, a label and an optional divider. It is
 * configured from XML attributes at inflation and can be changed later through its setters.
 */
package com.huawei.android.klt.me.widget;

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

import app.resource.v1.LayoutRes;
import app.me.Styleables;
import app.resource.v1.ViewIds;

public class MainBottomItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView labelView;
    public View dividerView;

    public MainBottomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view, so the findViewById calls below search the item's own children.
        LayoutInflater.from(context).inflate(LayoutRes.me_main_bottom_item, this);
        iconView = findViewById(ViewIds.item_icon);
        labelView = findViewById(ViewIds.item_label);
        dividerView = findViewById(ViewIds.divider);
        TypedArray tabArray = context.obtainStyledAttributes(attrs, Styleables.MainBottomItemView);
        String tabLabel = tabArray.getString(Styleables.MainBottomItemView_mbiv_label);
        // The divider defaults to hidden when the attribute is absent.
        boolean dividerVisible = tabArray.getBoolean(Styleables.MainBottomItemView_mbiv_divider_visible, false);
        Drawable icon = tabArray.getDrawable(Styleables.MainBottomItemView_mbiv_icon);
        // Recycled before the setters run, which works because every value has already been copied
        // out of the TypedArray.
        tabArray.recycle();
        setDividerVisible(dividerVisible);
        setLabel(tabLabel);
        setIcon(icon);
    }

    public void setDividerVisible(boolean visible) {
        if (dividerView != null) {
            // Hiding uses GONE rather than INVISIBLE, so the divider takes no space in the layout.
            dividerView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setIcon(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * A null drawable, as from a missing icon attribute, clears the image.
     */
    public void setIcon(@Nullable Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * A null label, as when the attribute is absent, shows empty text.
     */
    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }


}
