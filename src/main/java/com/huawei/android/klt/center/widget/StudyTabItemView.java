/*
 * Tab title for a pager indicator: a bold shape title whose text and fill colors switch between a
 * normal pair and a selected pair. The indicator calls onSelected and onDeselected as the current
 * tab changes. The four color fields must be set through the setters first, because until then
 * they hold 0, which is fully transparent. The swipe-progress callbacks do nothing, so the colors
 * change in one step and do not fade.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 学习任务标签自定义view
 */
public class StudyTabItemView extends RelativeLayout implements IMeasurablePagerTitleView {

    /**
     * findViewById gives null if the layout lacks the title id; every method that uses the title
     * checks for this first.
     */
    public ShapeMediumBoldTextView titleView;
    public int normalTextColor;
    public int normalFillColor;
    public int selectedTextColor;
    public int selectedFillColor;


    public StudyTabItemView(Context context) {
        super(context);
        initView(context);
    }

    public StudyTabItemView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, LayoutIds.center_view_tab_item, this);
        titleView = view.findViewById(ViewIds.tv_tab_title);
    }

    /**
     * 设置普通状态下文字的颜色
     *
     * @param normalTextColor 色值
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setNormalFillColor(int normalFillColor) {
        this.normalFillColor = normalFillColor;
    }

    /**
     * 设置选中状态下文字的颜色
     *
     * @param selectedTextColor 色值
     */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setSelectedFillColor(int selectedFillColor) {
        this.selectedFillColor = selectedFillColor;
    }

    /**
     * 选中回调
     *
     * @param index 下标
     * @param totalCount 总个数
     */
    @Override
    public void onSelected(int index, int totalCount) {
        if (titleView == null)
            return;
        // Text color and shape fill are switched together, so both follow the selection.
        titleView.setTextColor(selectedTextColor);
        titleView.setFillColor(selectedFillColor);
    }

    /**
     * 离开回调
     *
     * @param index 下标
     * @param totalCount 总个数
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        if (titleView == null)
            return;
        titleView.setTextColor(normalTextColor);
        titleView.setFillColor(normalFillColor);
    }


    /**
     * 滑动过程回调，不做处理
     *
     * @param index 下标
     * @param totalCount 总个数
     * @param percent 滑动比率
     * @param leftToRight 从左开始
     */
    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

    }

    /**
     * 滑动过程回调，不做处理
     *
     * @param index 下标
     * @param totalCount 总个数
     * @param percent 滑动比率
     * @param leftToRight 从左开始
     */
    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        // All four content bounds are 0 whatever the layout, so an indicator that measures content
        // from these values gets a zero-size box at the origin.
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            // Visibility is set on each call, so a title that was hidden earlier shows again.
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
    }
}
