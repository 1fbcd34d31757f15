/*
 * Tab title cell for a magic-indicator navigator that wraps a PagerTitleView with a red-dot badge
 * and two down-arrow images. Selection callbacks toggle fake bold on the title's paint and pass
 * through to the title view, which changes its color. The content bound methods report where the
 * title text sits, horizontally centred on the cell, which the navigator can use to place its
 * indicator. Child views come from an inflated layout and are looked up once in initView.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.host.res.ViewIds;
import app.host.res.LayoutRes;
import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTabRedHotLayout extends RelativeLayout implements IMeasurablePagerTitleView {
    public ImageView ivTitleDown;
    public ImageView ivTitleDownBlack;
    public PagerTitleView titleView;
    public ShapeTextView titleRadius;

    @Override
    public void onDeselected(int position, int count) {
        // Fake bold is set on the paint directly and clears whatever the previous selection set.
        this.titleView.getPaint().setFakeBoldText(false);
        this.titleView.onDeselected(position, count);
    }

    @Override
    public void onLeave(int position, int count, float fraction, boolean forward) {
    }

    @Override
    public void onEnter(int position, int count, float fraction, boolean forward) {
    }

    @Override
    public void onSelected(int position, int count) {
        this.titleView.getPaint().setFakeBoldText(true);
        // Delegation lets the title view switch to its selected color.
        this.titleView.onSelected(position, count);
    }

    public PagerTabRedHotLayout(Context context) {
        super(context);
        initView(context);
    }

    public PagerTabRedHotLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public final void initView(Context context) {
        View root = View.inflate(context, LayoutRes.host_layout_pager_tab_layout, this);
        this.titleView = root.findViewById(ViewIds.pagerTitleView);
        this.titleRadius = root.findViewById(ViewIds.titleRadius);
        this.ivTitleDown = root.findViewById(ViewIds.ivTitleDown);
        this.ivTitleDownBlack = root.findViewById(ViewIds.ivTitleDownBlack);
        // 10 dp of horizontal padding on each side, none vertically.
        int padding = UIUtil.dip2px(context, 10.0d);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = this.titleView.getPaint().getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        // Half the view height, floored by integer division, plus half the font's top-to-bottom
        // span; height 41 with top -30 and bottom 8 gives 20 + 19 = 39.
        return (int) (((float) (getHeight() / 2)) + ((bottom - top) / 2.0f));
    }

    // The widest line of a multi-line title decides the content bounds
    @Override
    public int getContentLeft() {
        String text;
        Rect rect = new Rect();
        if (this.titleView.getText().toString().contains("\n")) {
            String[] lines = this.titleView.getText().toString().split("\\n");
            String longest = "";
            for (String line : lines) {
                // Longest by character count; with the strict comparison the first of equal-length
                // lines is kept.
                if (line.length() > longest.length()) {
                    longest = line;
                }
            }
            text = longest;
        } else {
            text = this.titleView.getText().toString();
        }
        this.titleView.getPaint().getTextBounds(text, 0, text.length(), rect);
        // Centre of this cell in parent coordinates minus half the measured text width; left 200,
        // width 120 and text width 60 give 230.
        return (getLeft() + (getWidth() / 2)) - (rect.width() / 2);
    }

    @Override
    public int getContentRight() {
        String text;
        Rect rect = new Rect();
        if (this.titleView.getText().toString().contains("\n")) {
            String[] lines = this.titleView.getText().toString().split("\\n");
            String longest = "";
            for (String line : lines) {
                if (line.length() > longest.length()) {
                    longest = line;
                }
            }
            text = longest;
        } else {
            text = this.titleView.getText().toString();
        }
        this.titleView.getPaint().getTextBounds(text, 0, text.length(), rect);
        // Mirrors getContentLeft: 200 + 60 + 30 gives 290 for the same cell.
        return getLeft() + (getWidth() / 2) + (rect.width() / 2);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = this.titleView.getPaint().getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        // Mirror of getContentBottom; height 41 with top -30 and bottom 8 gives 20 - 19 = 1.
        return (int) (((float) (getHeight() / 2)) - ((bottom - top) / 2.0f));
    }

    public ImageView getIvTitleDown() {
        return this.ivTitleDown;
    }

    public ShapeTextView getTitleRadius() {
        return this.titleRadius;
    }

    public PagerTitleView getTitleView() {
        return this.titleView;
    }

    public void setRedPintLayoutEnd(int mode) {
        // The cast needs the badge's parent in the inflated layout to be a FrameLayout, or it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.titleRadius.getLayoutParams();
        // Mode 0 gives a 12 dp end margin and every other value gives 4 dp.
        if (mode == 0) {
            layoutParams.setMarginEnd(DensityUtils.dp2px(12.0f));
        } else {
            layoutParams.setMarginEnd(DensityUtils.dp2px(4.0f));
        }
        this.titleRadius.setLayoutParams(layoutParams);
    }

    public void setRedPintVisibility(int visibility) {
        ShapeTextView shapeTextView = this.titleRadius;
        // Tolerates a badge missing from the inflated layout.
        if (shapeTextView != null) {
            shapeTextView.setVisibility(visibility);
        }
    }

    public void setTitleImageViewVi(boolean showDown) {
        // Exactly one of the two arrows is shown: true shows ivTitleDown, false shows
        // ivTitleDownBlack.
        if (showDown) {
            this.ivTitleDown.setVisibility(View.VISIBLE);
            this.ivTitleDownBlack.setVisibility(View.GONE);
            return;
        }
        this.ivTitleDown.setVisibility(View.GONE);
        this.ivTitleDownBlack.setVisibility(View.VISIBLE);
    }
}
