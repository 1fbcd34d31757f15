/*
 * Scroll view that reports each scroll position change to one optional listener after the base
 * class has handled it.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.huawei.android.klt.exam.view.listener.OnScrollChangedListener;

public class MyScrollView extends ScrollView {

    public OnScrollChangedListener scrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollListener != null) {
            // The listener gets this view plus the new and previous offsets, in pixels.
            scrollListener.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * 设置滚动接口
     *
     * @param scrollListener 滚动事件listener
     */
    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.scrollListener = scrollListener;
    }
}
