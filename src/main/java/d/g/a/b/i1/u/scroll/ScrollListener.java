package d.g.a.b.i1.u.scroll;

import android.widget.ScrollView;

/**
 * 滚动监听接口
 */
public interface ScrollListener {
    /**
     * 当滚动的时候
     *
     * @param scrollView 主要的ScrollView
     * @param l          左边距离
     * @param t          上边距离
     * @param oldl       上一次的左边距离
     * @param oldt       上一次的上边距离
     */
    void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt);
}
