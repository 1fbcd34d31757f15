/*
 * Fades a page title while the pull-to-refresh header is dragged, by turning the header's pull
 * percent into a title alpha. It implements the refresh layout's multi-callback interface, but
 * only header movement changes anything; every other callback is empty. The title view is passed
 * in at construction and may be null, in which case movement is ignored.
 */
package app.center.open;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.task.widget.CenterMainPageTitleView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

/**
 * 根据刷新情况控制title透明度的监听器
 */
public class TitleAlphaListener implements OnMultiListener {

    public CenterMainPageTitleView titleView;

    public TitleAlphaListener(CenterMainPageTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset,
        int headerHeight, int maxDragHeight) {
        // A null title makes every header movement do nothing rather than fail.
        if (titleView == null) {
            return;
        }
        float alpha;
        // Alpha falls as the header is pulled. For example, a percent of 0.25 gives 0.75, and any
        // percent of 1.0 or more, such as 1.3 past the trigger point, clamps to fully transparent.
        if (percent >= 1.0) {
            alpha = 0.0f;
        } else {
            alpha = 1.0f - percent;
        }
        titleView.setTitleAlpha(alpha);
    }

    /**
     * The interface requires this and the remaining callbacks. Loading, refreshing, state changes
     * and footer events leave the title alpha as the last header movement set it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
        @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {

    }

    @Override
    public void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset,
        int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onFooterFinish(RefreshFooter refreshFooter, boolean success) {

    }
}
