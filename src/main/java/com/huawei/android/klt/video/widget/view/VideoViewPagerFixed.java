/*
 * A ViewPager whose touch paging can be turned off with a flag.
 */
package com.huawei.android.klt.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class VideoViewPagerFixed extends ViewPager {

    public boolean scrollable = false;

    public VideoViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 禁止滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrollable is true, the pager neither intercepts nor consumes touches, so swiping
        // between pages is disabled and the events reach the children; false keeps normal
        // ViewPager behaviour.
        if (scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 禁止滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 控制控件是否可以滑动
     */
    public void setScrollable(boolean fixed) {
        // Passing true turns off swipe paging; the default false leaves it on.
        this.scrollable = fixed;
    }
}
