/*
 * Single-line, centred shape text view used as a pager title that switches between two text
 * colors. The colors follow either the navigator's onSelected and onDeselected callbacks or an
 * index comparison through setSelectedTypeColor. Its content bounds are all reported as 0, and
 * PagerTabRedHotLayout supplies real bounds for it.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends ShapeTextView implements IMeasurablePagerTitleView {
    /**
     * Defaults to 0, so without setIndex the title counts as selected when the selected index is
     * 0.
     */
    public int index;
    /**
     * Both colors default to 0, which as a color int is fully transparent text until set.
     */
    public int normalColor;
    /**
     * Only setSelectedTypeColor updates this; the View's own selected state is not consulted.
     */
    public boolean selected = false;
    public int selectedColor;

    @Override
    public void onDeselected(int position, int count) {
        setTextColor(this.normalColor);
    }

    @Override
    public void onLeave(int position, int count, float fraction, boolean forward) {
    }

    @Override
    public void onEnter(int position, int count, float fraction, boolean forward) {
    }

    @Override
    public void onSelected(int position, int count) {
        setTextColor(this.selectedColor);
    }

    public PagerTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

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

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public final void initView(Context context) {
        // Long titles are cut with an ellipsis.
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedTypeColor(int selectedIndex) {
        // Selection here is decided by index, independent of the pager callbacks onSelected and onDeselected.
        this.selected = this.index == selectedIndex;
        // Applies the color immediately; a later pager callback can override it.
        setTextColor(this.selected ? this.selectedColor : this.normalColor);
    }
}
