/*
 * Maps integer page-state codes onto a SimpleStateView, a SmartRefreshLayout and an upload dialog.
 * applyStateToViews drives both view helpers from one code. Codes missing from a helper's switch
 * leave that view untouched, and 15 is the only code handled by both switches. Null views are
 * skipped, but a null state throws when unboxed in a switch.
 */
package knowledge.helper;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.strings2.StringResources;
import knowledge.ui.KnowledgeUploadDialog;

/**
 * SimpleStateView 状态辅助
 */
public class ViewStateHelper {

    // 应用页面状态
    public static void applyStateToViews(SimpleStateView stateView, SmartRefreshLayout refreshLayout, Integer state) {
        // View state is applied before refresh state, and each call checks its own view for null.
        applyViewState(stateView, state);
        applyRefreshState(refreshLayout, state);
    }

    public static void applyRefreshState(SmartRefreshLayout refreshLayout, Integer state) {
        if (refreshLayout == null) return;

        switch (state) {
            // Code 7 calls setRefreshState with false, which finishes load-more with the
            // no-more-data flag set.
            case 7:
                setRefreshState(refreshLayout, false);
                break;
            // Codes 5, 6 and 15 end the refresh and mark that no more data exists.
            case 5:
            case 6:
            case 15:
                refreshLayout.finishRefreshWithNoMoreData();
                break;
        }
    }

    public static void applyViewState(SimpleStateView stateView, Integer state) {
        if (stateView == null) return;

        // Codes 10, 11, 13, 14, 15 and 19 all show the empty layout, each with its own message
        // string. Code 16 shows the no-permission view with text.
        switch (state) {
            case 0:
                stateView.showLoading();
                break;
            case 1:
                stateView.showNormal();
                break;
            case 2:
                stateView.showPageFailed();
                break;
            case 3:
                stateView.showEmpty();
                break;
            case 4:
                stateView.showUnderConstruction();
                break;
            case 16:
                stateView.showNoPermission(ResourceHelper.getString(StringResources.knowledge_specified_person_view));
                break;
            case 12:
                stateView.showSchoolMemberDefault();
                break;
            case 17:
                stateView.showEmptyByType(9);
                break;
            case 18:
                stateView.showLoginRequired();
                break;
            case 13:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_no_authority));
                break;
            case 14:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_no_this_com));
                break;
            case 11:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_not_join_com));
                break;
            case 10:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_no_lib_atical));
                break;
            case 15:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_resource_not_exist));
                break;
            case 19:
                stateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_com_admin_no_lib_atical));
                break;
        }
    }

    /**
     * Returns true only for codes 2, 10, 15, 16 and 19. The other message codes, 11, 13 and 14,
     * return false.
     */
    public static boolean isErrorState(int errorState) {
        return errorState == 2 ||
                errorState == 10 ||
                errorState == 19 ||
                errorState == 15 ||
                errorState == 16;
    }

    /**
     *  根据实际页面状态设置对应的上拉下拉状态
     */
    public static void setRefreshState(SmartRefreshLayout refreshLayout, boolean isLastPage) {
        // No null check here, unlike the apply methods, so the layout must be non-null.
        refreshLayout.closeHeaderOrFooter();
        // With isLastPage false, load-more finishes successfully with no delay, and both
        // no-more-data flags are set true. With isLastPage true, both flags are cleared.
        refreshLayout.finishLoadMore(0, true, !isLastPage);
        refreshLayout.setNoMoreData(!isLastPage);
    }

    public static void dismissDialogOnState(KnowledgeUploadDialog loadingDialog, Integer state) {
        if (loadingDialog == null) return;

        // Only codes 8 and 9 dismiss the dialog. Neither appears in the view or refresh switches,
        // so they take effect only here.
        switch (state) {
            case 8:
            case 9:
                loadingDialog.dismiss();
                break;
        }
    }
}
