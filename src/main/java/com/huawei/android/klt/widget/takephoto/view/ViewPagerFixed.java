/*
 * ViewPager whose swiping can be switched off, and which swallows the IllegalArgumentException its
 * own touch handling can throw, treating that event as unhandled.
 */
package com.huawei.android.klt.widget.takephoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows the pointer-index errors multi-touch zooming children (photo views) can raise
 * while the pager handles the same gesture, and whose swiping can be switched off.
 */
public class ViewPagerFixed extends ViewPager {
    public boolean scrollable = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // With scrolling off, neither this method nor the intercept below consumes events, so
            // children still receive their touches and no page change starts.
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    public void setCanScroll(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }
}
