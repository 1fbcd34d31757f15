/*
 * A horizontal tab title for a MagicIndicator navigator that shows a title and a count side by
 * side, inflated from a layout resource. The navigator calls onSelected and onDeselected, which
 * switch both text views between the selected and normal colours. Those colours are 0
 * (transparent) until their setters are called, so they must be set before the first selection
 * callback. Enter and leave progress is ignored, and every content-bound getter returns 0.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ShapePagerTitleLayout extends LinearLayout implements IMeasurablePagerTitleView {
    /**
     * Applied to both text views by onDeselected. Defaults to 0, which is transparent.
     */
    public int normalColor;
    public int selectedColor;
    public TextView countView;
    public TextView titleView;

    public ShapePagerTitleLayout(Context context) {
        super(context, null);
        initView(context);
    }

    public final void initView(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        // Converts 18 dp horizontal and 7 dp vertical padding to pixels. At density 2.0 that is
        // about 36 and 14 px.
        int pad18 = UIUtil.dip2px(context, 18.0d);
        int pad7 = UIUtil.dip2px(context, 7.0d);
        setPadding(pad18, pad7, pad18, pad7);
        // Passing this as the root attaches the inflated children directly to this layout. The
        // findViewById calls below depend on that, and they return null if the layout lacks those
        // ids.
        LayoutInflater.from(context).inflate(LayoutIds.home_class_all_pager_title, this);
        this.titleView = findViewById(ViewIds.tv_class_pager_title);
        this.countView = findViewById(ViewIds.tv_class_pager_count);
    }

    /**
     * TextView.setTextSize(float) reads the value as sp, so 14 means 14 sp, not pixels.
     */
    public final void setTextSize(TextView textView, int size) {
        textView.setTextSize(size);
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.titleView.setTextColor(this.normalColor);
        this.countView.setTextColor(this.normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.titleView.setTextColor(this.selectedColor);
        this.countView.setTextColor(this.selectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * All four content bounds are 0, so an indicator that sizes itself from content bounds gets an
     * empty box at the origin rather than the text extent.
     */
    @Override
    public int getContentBottom() {
        return 0;
    }

    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    public void setCountText(String text) {
        this.countView.setText(text);
    }

    /**
     * Sets synthetic bold on each view's Paint, which changes the stroke weight without changing
     * the typeface.
     */
    public void setFakeBoldText(boolean fakeBoldText) {
        this.titleView.getPaint().setFakeBoldText(fakeBoldText);
        this.countView.getPaint().setFakeBoldText(fakeBoldText);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setText(String text) {
        this.titleView.setText(text);
    }

    public void setTextCountSize(int size) {
        setTextSize(this.countView, size);
    }

    public void setTextTitleSize(int size) {
        setTextSize(this.titleView, size);
    }

    /**
     * Sets both texts in one call. It is equivalent to calling setText and then setCountText.
     */
    public void setTitleAndCount(String title, String count) {
        this.titleView.setText(title);
        this.countView.setText(count);
    }
}
