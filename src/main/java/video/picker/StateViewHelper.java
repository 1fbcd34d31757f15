/*
 * Converts integer page states into calls on two kinds of state view and on a refresh layout. Each
 * view type has its own code table. 4 means no network for the video view but under construction
 * for the plain view, and 6 is handled only by the video view. Each combined method updates the
 * state view first, then the refresh layout. Null views are ignored, but the state must not be
 * null, because switching on an Integer unboxes it.
 */
package video.picker;

import com.huawei.android.klt.video.core.VideoSimpleStateView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 视频:设置全局view状态
 *
 */
public class StateViewHelper {
    /**
     * 处理state
     * 状态为视频小视图和正常情况下的状态
     *
     * @param stateView 视频状态view {@link VideoSimpleStateView}
     * @param state 不同的状态
     */
    public static void updateVideoState(VideoSimpleStateView stateView, Integer state) {
        // A null view makes the call a no-op; the state is never read in that case.
        if (stateView == null) {
            return;
        }
        switch (state) {
            case 0:
                stateView.showLoading();
                break;
            case 1:
                stateView.hide();
                break;
            case 2:
                stateView.showNoData();
                break;
            case 3:
                stateView.showLoadFailed();
                break;
            case 4:
                stateView.showNoNetwork();
                break;
            // Codes 5, 7 and above, and negatives do nothing here; 5 matters only to
            // updateRefresh.
            case 6:
                stateView.showUnderConstruction();
                break;
            default:
                break;
        }
    }

    /**
     * 处理state
     * 状态为正常情况下的状态
     *
     * @param simpleStateView 状态view
     * @param state 不同的状态
     */
    public static void updateState(SimpleStateView simpleStateView, Integer state) {
        if (simpleStateView == null) {
            return;
        }
        switch (state) {
            case 0:
                simpleStateView.showLoading();
                break;
            case 1:
                simpleStateView.showNormal();
                break;
            case 2:
                simpleStateView.showEmpty();
                break;
            case 3:
                simpleStateView.showError();
                break;
            // In the plain view, 4 means under construction, while the video view uses 6 for this.
            case 4:
                simpleStateView.showUnderConstruction();
                break;
            // 5, 6 and unknown codes leave the plain view unchanged.
            default:
                break;
        }
    }

    /**
     * 处理state
     *
     * @param simpleStateView 状态view
     * @param mSmartRefreshLayout loadMore loadFish 状态
     * @param state 页面状态State 不同的状态
     */
    public static void updateVideoStateAndRefresh(VideoSimpleStateView simpleStateView, SmartRefreshLayout mSmartRefreshLayout, Integer state) {
        // Both helpers see the same code. For example, 5 leaves the state view unchanged and only
        // finishes the load-more.
        updateVideoState(simpleStateView, state);
        updateRefresh(mSmartRefreshLayout, state);
    }

    /**
     * 处理state
     *
     * @param simpleStateView 状态view
     * @param mSmartRefreshLayout loadMore loadFish 状态
     * @param state 页面状态 不同的状态
     */
    public static void updateStateAndRefresh(SimpleStateView simpleStateView, SmartRefreshLayout mSmartRefreshLayout, Integer state) {
        updateState(simpleStateView, state);
        updateRefresh(mSmartRefreshLayout, state);
    }

    /**
     * 处理loadMore loadFish 状态
     *
     * @param mSmartRefreshLayout loadMore loadFish 状态
     * @param state 页面状态 不同的状态
     */
    public static void updateRefresh(SmartRefreshLayout mSmartRefreshLayout, Integer state) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        // Only code 5 ends a pending load-more. Every other code leaves the refresh layout as it
        // is, so callers must send 5 to stop its loading indicator.
        if (state == 5) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
