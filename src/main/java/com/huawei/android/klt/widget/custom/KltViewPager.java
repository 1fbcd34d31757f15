/*
 * Lets callers switch off swiping: while canScroll is false, both touch hooks return false, so the
 * pager neither takes touches from its children nor pages on a drag, yet setCurrentItem still
 * changes pages.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager，禁止时仍可通过 setCurrentItem 切换页面。
 */
public class KltViewPager extends ViewPager {
    /**
     * Starts true; changed through setScrollable.
     */
    public boolean canScroll = true;

    public KltViewPager(Context context) {
        super(context);
    }

    public KltViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }
}
