/*
 * A list row inflated from a layout with a checkbox image, an icon, a title, a trailing arrow and
 * a divider. The three-argument constructor, which the shorter ones chain to, inflates the layout
 * into this view and looks up the children. It then applies the title and the arrow and divider
 * visibility from XML attributes. Each later setter changes one child; the checked flag is only a
 * field, shown by swapping the checkbox image.
 */
package com.huawei.android.klt.home.index.widget;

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

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.shared.mobile.core.home.StyleableIds;
import app.ui.ids.ViewIds;

public class HomeSelectGroupItemView extends RelativeLayout {

    public ImageView icon;
    public ImageView moreIcon;
    public ImageView checkBox;
    public TextView title;
    public View divider;
    public boolean checked;

    public HomeSelectGroupItemView(Context context) {
        this(context, null);
    }

    public HomeSelectGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before the lookups, and the lookups must happen before the
     * setters at the end, or those setters have no views to change.
     */
    public HomeSelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.home_select_group_item, this);
        checkBox = findViewById(ViewIds.iv_box);
        icon = findViewById(ViewIds.iv_icon);
        title = findViewById(ViewIds.tv_title);
        moreIcon = findViewById(ViewIds.iv_more);
        divider = findViewById(ViewIds.divider);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.HomeSelectGroupItem);
        Drawable iconDrawable = a.getDrawable(StyleableIds.HomeSelectGroupItem_home_sgi_icon);
        String tvTitle = a.getString(StyleableIds.HomeSelectGroupItem_home_sgi_title);
        // Both flags default to false, so the arrow and divider are GONE unless the XML turns them
        // on.
        boolean moreVisible = a.getBoolean(StyleableIds.HomeSelectGroupItem_home_sgi_more_visible, false);
        boolean dividerVisible = a.getBoolean(StyleableIds.HomeSelectGroupItem_home_sgi_divider_visible, false);
        // Every attribute value is copied into a local before the TypedArray is recycled.
        a.recycle();
        setTitle(tvTitle);
        setMoreVisible(moreVisible);
        setDividerVisible(dividerVisible);
    }

    public ImageView getCheckBox() {
        return checkBox;
    }

    /**
     * The flag and the image are set together so the stored state matches what is shown; nothing
     * here reacts to taps.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        checkBox.setImageResource(checked ? DrawableRes2.common_checkbox_checked : DrawableRes2.common_checkbox_normal);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIcon(@DrawableRes int resource) {
        icon.setImageResource(resource);
    }

    public void setIcon(@Nullable Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * Swaps only the arrow image between an enabled and a disabled look; visibility and click
     * handling are untouched.
     */
    public void setMoreEnable(boolean enable) {
        moreIcon.setImageResource(enable ? DrawableRes2.common_arrow_right_dark : DrawableRes2.common_arrow_right_dark_disable);
    }

    public void setMoreVisible(boolean visible) {
        moreIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null title leaves the text view empty.
     */
    public void setTitle(@Nullable String tvTitle) {
        title.setText(tvTitle);
    }
}
