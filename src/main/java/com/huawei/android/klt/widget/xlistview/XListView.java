/*
 * ListView with a pull-to-refresh header and a load-more footer. onTouchEvent resizes the header
 * by changing its content view's height while the list sits at the top. On release it either
 * starts a refresh or lets the Scroller, driven through computeScroll, shrink the header back.
 * onScroll starts loading more when the footer comes into view. pullRefreshing and pullLoading
 * keep the two from overlapping, and stopRefresh and stopLoadMore end each state.
 */
package com.huawei.android.klt.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 顶部下拉超过头部高度后松手触发 {@link XListViewListener#onRefresh()}，滑到底部时触发 {@link XListViewListener#onLoadMore()}。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int SCROLL_DURATION = 400;
    /**
     * Finger movement is divided by this, so a 90 px drag grows the header by 50 px.
     */
    public static final float OFFSET_RADIO = 1.8f;
    public static final int HEADER_HEIGHT_DP = 60;

    public XListHeaderView headerView;
    public FrameLayout footerView;
    public ProgressBar footerProgress;
    public XListViewListener listViewListener;
    public OnScrollListener scrollListener;
    public Scroller scroller;
    /**
     * -1 means no touch is being tracked, and the next event sets the start point.
     */
    public float lastY = -1;
    public int headerHeight;
    public boolean enablePullRefresh = true;
    public boolean pullRefreshing = false;
    public boolean enablePullLoad = false;
    public boolean pullLoading = false;
    public boolean footerAdded = false;
    public int totalItemCount;

    /**
     * 刷新与加载更多回调
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context) {
        super(context);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers this view on the superclass directly, because the overridden
        // setOnScrollListener only stores an outside listener.
        super.setOnScrollListener(this);
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEADER_HEIGHT_DP,
                getResources().getDisplayMetrics());
        headerView = new XListHeaderView(context);
        // Starts collapsed. This works only if the header's content view already has layout
        // params, and otherwise it does nothing.
        setHeaderVisibleHeight(0);
        addHeaderView(headerView, null, false);

        footerView = new FrameLayout(context);
        footerProgress = new ProgressBar(context);
        // The spinner is half the header height and centered, in a footer at least one header
        // height tall. For example, 60 dp at density 2 gives a 60 px spinner in a 120 px footer.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(headerHeight / 2, headerHeight / 2, Gravity.CENTER);
        footerView.addView(footerProgress, params);
        footerView.setMinimumHeight(headerHeight);
        footerProgress.setVisibility(GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部视图须在 setAdapter 之前加入
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        if (!enable) {
            setHeaderVisibleHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enable) {
            pullLoading = false;
            footerProgress.setVisibility(GONE);
        }
    }

    public void setXListViewListener(XListViewListener listener) {
        listViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The outside listener is stored and fed from onScroll and onScrollStateChanged, so
        // load-more detection keeps working.
        scrollListener = listener;
    }

    public XListHeaderView getHeaderView() {
        return headerView;
    }

    public boolean isRefreshing() {
        return pullRefreshing;
    }

    public boolean isLoadingMore() {
        return pullLoading;
    }

    /**
     * 结束刷新，头部收起
     */
    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            headerView.setState(STATE_NORMAL);
            // pullRefreshing is cleared first, so resetHeaderHeight shrinks the header all the way
            // to 0 and not to headerHeight.
            resetHeaderHeight();
        }
    }

    /**
     * 结束加载更多
     */
    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footerProgress.setVisibility(GONE);
        }
    }

    /**
     * 代码触发刷新：展开头部并回调 onRefresh
     */
    public void startRefresh() {
        if (!enablePullRefresh || pullRefreshing) {
            return;
        }
        pullRefreshing = true;
        headerView.setState(STATE_REFRESHING);
        // Opens the header at once to its full height, with no animation.
        setHeaderVisibleHeight(headerHeight);
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Load more never starts during a refresh or while a load is already running.
        if (pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        footerProgress.setVisibility(VISIBLE);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    public int getHeaderVisibleHeight() {
        ViewGroup.LayoutParams lp = headerView.getContentView().getLayoutParams();
        return lp == null ? 0 : Math.max(0, lp.height);
    }

    public void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getContentView().getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = Math.max(0, height);
        headerView.getContentView().setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // Grows or shrinks by the drag, with setHeaderVisibleHeight keeping the height at 0 or
        // above.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (enablePullRefresh && !pullRefreshing) {
            // READY shows only past headerHeight. During a refresh the REFRESHING state is left
            // alone.
            headerView.setState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list pinned at the top while the header changes size.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // Nothing animates when the header is closed, or while refreshing when it is not past its
        // full height.
        if (height == 0 || (pullRefreshing && height <= headerHeight)) {
            return;
        }
        // While refreshing, it returns to the full header height; otherwise it closes. For
        // example, at height 150 with headerHeight 120 during a refresh, it scrolls by -30.
        int finalHeight = pullRefreshing ? headerHeight : 0;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Dragging resizes the header only at the top of the list, and only when the
                // header is already open or the finger moves down.
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the drag.
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing past the full height starts a refresh. resetHeaderHeight then
                    // trims the header back to headerHeight.
                    if (enablePullRefresh && !pullRefreshing && getHeaderVisibleHeight() > headerHeight) {
                        pullRefreshing = true;
                        headerView.setState(STATE_REFRESHING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The Scroller's current Y is used as the header height for each frame, until the
            // animation ends.
            setHeaderVisibleHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        // 最后一项（底部视图）可见时加载更多
        if (enablePullLoad && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
