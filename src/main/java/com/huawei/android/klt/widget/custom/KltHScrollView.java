/*
 * Wraps the platform horizontal scroll view with two switches that callers flip at runtime. One
 * turns all touch handling on or off, and one hands the gesture back to the parent once scrolling
 * reaches an edge. Both are read on every touch or over-scroll callback, so changing them takes
 * effect on the next event.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class KltHScrollView extends HorizontalScrollView {
    /**
     * When false, the view neither intercepts nor consumes touches, so children or ancestors get
     * them; defaults to true.
     */
    public boolean canScroll;
    /**
     * Defaults to false, so edge release is opt-in through the setter.
     */
    public boolean releaseTouchIfEnd;

    public KltHScrollView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public KltHScrollView(Context context, AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
    }

    public KltHScrollView(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        this.releaseTouchIfEnd = false;
        this.canScroll = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Short-circuit means the base intercept logic never runs while scrolling is disabled.
        return this.canScroll && super.onInterceptTouchEvent(motionEvent);
    }

    // Once the content hits an edge, the parent may take the gesture over again
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // clampedX or clampedY is true when the requested scroll was cut at a bound.
        if (this.releaseTouchIfEnd && (clampedX || clampedY)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The base handling still runs after the release, so the clamp is applied either way.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.canScroll && super.onTouchEvent(motionEvent);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setReleaseTouchIfEnd(boolean releaseTouchIfEnd) {
        this.releaseTouchIfEnd = releaseTouchIfEnd;
    }
}
