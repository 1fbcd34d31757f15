/*
 * A WebView that, on each scroll change, decides whether the visible area sits at the bottom, at
 * the top or in between, and reports that to an optional ScrollListener.
 */
package com.huawei.android.klt.home.index.ui.course.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

public class CourseWebView extends WebView {
    /**
     * 添加 滑动监听
     */
    public ScrollListener scrollListener;

    public CourseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置监听事件
     */
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height is scaled by the zoom to pixels. The bottom counts as reached within 5
        // px, e.g. 1000 × 2.0 = 2000 against 800 + 1196 = 1996 gives a gap of 4.
        float webContentHeight = this.getContentHeight() * this.getScale();
        float webNowHeight = this.getHeight() + this.getScrollY();
        Log.v("ssssssssss", "top = " + t + ", oldTop = " + oldt + ", webContentHeight = " + webContentHeight + ", webNowHeight = " + webNowHeight);
        if (Math.abs(webContentHeight - webNowHeight) < 5) {
            if (scrollListener != null) {
                scrollListener.onScrollBottom(l, t, oldl, oldt);
            }
        } else if (this.getScrollY() == 0) {
            if (scrollListener != null) {
                scrollListener.onScrollTop(l, t, oldl, oldt);
            }
        } else {
            if (scrollListener != null) {
                scrollListener.onScrollMiddle(l, t, oldl, oldt);
            }
        }
    }

    /**
     * scroll interface
     */
    public interface ScrollListener {
        void onScrollTop(int currentX, int currentY, int oldx, int oldy);

        void onScrollMiddle(int currentX, int currentY, int oldx, int oldy);

        void onScrollBottom(int currentX, int currentY, int oldx, int oldy);
    }
}
