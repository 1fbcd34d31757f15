/*
 * Reports each scroll position change of a ScrollView to one registered ScrollChangedListener,
 * passing the view itself with the new and old offsets after the base class has handled the
 * change.
 */
package com.huawei.android.klt.widget.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.host.base.common.widget.scroll.view.listener.ScrollChangedListener;

/**
 * <p>
 * Description:  外层的ScrollView，监听滚动事件
 * </p>
 */
public class MyScrollView extends ScrollView {

    public ScrollChangedListener listener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A listener is optional; without one the view scrolls as a plain ScrollView.
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(ScrollChangedListener listener) {
        this.listener = listener;
    }
}
