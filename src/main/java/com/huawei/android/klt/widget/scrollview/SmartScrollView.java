/*
 * Tracks whether the scroll view rests at its top or bottom edge in two public flags, set from
 * both the overscroll and the scroll-change callbacks. It also tells an optional listener when a
 * scroll change lands exactly on the bottom. The bottom is reached when the first child's measured
 * height equals the scroll offset plus the view's own height.
 */
package com.huawei.android.klt.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class SmartScrollView extends ScrollView {

    /**
     * Starts true because a new scroll view sits at offset 0 until the first scroll callback
     * arrives.
     */
    public boolean atTop = true;
    public boolean atBottom = false;
    public OnBottomListener listener;

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Offset 0 is the top edge, clamped or not; at any other offset, clampedY can only mean
        // the bottom edge, which a scroll can also reach exactly without clamping.
        if (scrollY == 0) {
            atTop = true;
            atBottom = false;
        } else {
            atTop = false;
            View child = getChildAt(0);
            atBottom = clampedY || child != null && child.getMeasuredHeight() == scrollY + getHeight();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any exception in this block, including one thrown by the listener, is caught and dropped
        // so scrolling goes on.
        try {
            if (getScrollY() == 0) {
                atTop = true;
                atBottom = false;
            } else {
                final View childAt = this.getChildAt(0);
                if (childAt != null) {
                    final int measuredHeight = childAt.getMeasuredHeight();
                    if (measuredHeight == this.getScrollY() + this.getHeight()) {
                        atTop = false;
                        atBottom = true;
                        if (this.listener != null) {
                            this.listener.onBottomReached(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    public void setScanScrollChangedListener(OnBottomListener scanScrollChangedListener) {
        this.listener = scanScrollChangedListener;
    }

    public interface OnBottomListener {
        void onBottomReached(boolean bottomReached);
    }
}
