/*
 * Scroll view that forwards each scroll change, after the platform's own handling, to one optional
 * listener; setting a new listener replaces the previous one, and null stops forwarding.
 */
package com.huawei.android.klt.compre.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import d.g.a.b.i1.u.scroll.ScrollListener;

public class MyScrollView extends ScrollView {
    public ScrollListener scrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public void setOnScrollChangedListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
