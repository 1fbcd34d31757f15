/*
 * Lists requests to join a school, either pending or already handled depending on the review type
 * argument, with pull-to-refresh, paging and bulk actions. Pages load through ReViewViewModel into
 * the shared reviews list, which the adapter displays; the records' status flags drive the
 * select-all box and the counter on the bottom button. One bottom button submits the selected ids
 * at once with the agree flag off. The other first chains member-limit, SMS-limit and
 * group-permission checks through the view models' LiveData, then opens group selection and
 * submits with the agree flag on and the chosen group. After such an approval, a short timer
 * reloads the list.
 */
package com.huawei.android.klt.school.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.data.bean.group.GroupListData;
import com.huawei.android.klt.data.bean.group.GroupPermissionData;
import com.huawei.android.klt.data.bean.member.MemberSmsUpperLimitBean;
import com.huawei.android.klt.data.bean.member.MemberUpperLimitBean;
import com.huawei.android.klt.data.bean.school.JoinReViewBean;
import com.huawei.android.klt.data.bean.school.ReviewResultBean;
import com.huawei.android.klt.login.viewmodel.MemberViewModel;
import com.huawei.android.klt.school.adapter.JoinReviewAdapter;
import com.huawei.android.klt.school.ui.JoinReviewActivity;
import com.huawei.android.klt.school.ui.SelectGroupActivity;
import com.huawei.android.klt.school.viewmodel.ReViewViewModel;
import com.huawei.android.klt.school.viewmodel.SchoolGroupViewModel;
import com.huawei.android.klt.widget.LinearLayoutManagerWrapper;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.StringIds;
import app.dialog.ClickListenerHolder;
import app.dialog.MemberUpperLimitDialog;
import app.widget.util.ToastUtils;
import app.util.DensityUtils;
import app.school.util.SchoolHelper;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import app.ui.ids.LayoutRes;
import school.equity.JoinReviewHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 加入学校  Fragment
 */
public class JoinReviewFragment extends BaseMvvmFragment {


    /**
     * Bundle key for the review type, REVIEW_PENDING (0) or REVIEW_APPROVED (1); the type sets the
     * adapter mode, whether a bottom bar exists and whether the consented tip is shown.
     */
    private static final String REVIEW_TYPE = "review_type";
    private static final int REVIEW_PENDING = 0;
    private static final int REVIEW_APPROVED = 1;
    public ReViewViewModel reviewViewModel;
    public SchoolGroupViewModel schoolGroupViewModel;
    public RecyclerView recyclerView;
    public TextView noDataTipsView;
    public View rootView;
    public TextView consentedTipsView;
    public TextView allRejectedView;
    public TextView allConsentedView;
    public SimpleStateView stateView;
    public LinearLayout bottomLayout;

    public FrameLayout checkedContainer;
    public ImageView checkedImage;

    public SmartRefreshLayout refreshLayout;
    public NestedScrollView nestedScrollView;
    public JoinReviewAdapter adapter;
    public MemberViewModel memberViewModel;
    public boolean hasGroupPermission;
    /**
     * Shared backing list: paging appends to it, the adapter is given it, and the count,
     * select-all and removal logic all read or change it in place.
     */
    public List<JoinReViewBean.DataDTO.ReViewDTO> reviews = new ArrayList<>();
    public int reviewType = REVIEW_PENDING;

    /**
     * Set only when exactly one selected record is about to be submitted; its deptId is passed to
     * the group picker as the selected group.
     */
    public JoinReViewBean.DataDTO.ReViewDTO selectedReview;
    // 已选中的待审核数量
    public int consentedCount = 0;
    // 是否第一次加载
    public boolean firstLoad = true;
    //是否需要刷新
    public boolean needRefresh = true;
    //剩余成员数
    public int remainingMemberCount = 0;

    /**
     * One-shot 600 ms timer started after a successful approval; ticks do nothing, and onFinish
     * reloads the list through resetListAndNotify.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(600L, 300L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // 倒计时结束后重新拉取数据
            reloadAfterCountDown();
        }
    };


    /**
     * newInstance
     *
     * @param reviewType 审核类型
     * @return JoinReviewFragment
     */
    public static JoinReviewFragment newInstance(int reviewType) {
        Bundle bundle = new Bundle();

        JoinReviewFragment fragment = new JoinReviewFragment();
        // Read back in onViewCreated, which falls back to REVIEW_PENDING when there are no
        // arguments.
        bundle.putInt(REVIEW_TYPE, reviewType);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Toggles the select-all box, passes the new state to the adapter as its auto-check flag with
     * true for selectAll, then recounts the selected items from their statuses.
     */
    private void onSelectAllClick(View view) {
        // 自动勾选所有数据
        boolean select = !checkedImage.isSelected();
        checkedImage.setSelected(select);
        updateAutoCheck(select, true);
        updateConsentedCount();

        EventTracker2.getInstance().trackClick("02172004", view);
    }

    /**
     * Both arguments are ignored; any item toggle derives the select-all box and the counter again
     * from the whole list.
     */
    private void onItemClick(JoinReViewBean.DataDTO.ReViewDTO reviewDTO, int pos) {
        updateCheckAllState();
        updateConsentedCount();
    }


    /**
     * Bound to allRejectedView. Needs at least one selected item, then submits the selected ids
     * with no group and the agree flag off; onReviewResult then removes those ids from the list.
     */
    private void onConsentClick(View view) {
        if (consentedCount == 0) {
            ToastUtils.makeToast(getActivity(), getString(StringIds.host_join_review_operation_failed)).show();
            return;
        }

        // 全部拒绝
        showLoading();
        reviewViewModel.submitReview(JoinReviewHelper.getApprovedIds(reviews), null, false);

        EventTracker2.getInstance().trackClick("02172005", view);
    }

    /**
     * Bound to allConsentedView. Starts the approval chain: member limit, then SMS limit in
     * onMemberUpperLimit, then group permission, group list and group selection, ending in
     * submitReview with the chosen group. Each step hides the loading indicator and shows it again
     * if the chain goes on.
     */
    private void onRejectClick(View view) {
        if (consentedCount == 0) {
            ToastUtils.makeToast(getActivity(), getString(StringIds.host_join_review_operation_failed)).show();
            return;
        }

        // 先校验成员数量上限
        showLoading();
        memberViewModel.fetchUpperLimit();

        EventTracker2.getInstance().trackClick("02172006", view);
    }


    /**
     * Confirming the SMS purchase dialog continues the chain the same way as when the SMS quota is
     * not used up.
     */
    private void onPurchaseDialogDone(ClickListenerHolder dlg) {
        showLoading();
        requestGroupPermission();
        dlg.dismiss();
    }

    /**
     * Pull-to-refresh restarts at page 1; the list is cleared first, so getReviewCount passes 0.
     */
    private void onRefreshStart(RefreshLayout e) {
        reviewViewModel.pageNum = 1;
        reviews.clear();
        reviewViewModel.loadJoinPage(getReviewCount());
    }

    /**
     * Load-more moves to the next page and passes the number of records already held, e.g. 20
     * after two pages of 10.
     */
    private void onLoadMore(RefreshLayout e) {
        reviewViewModel.pageNum += 1;
        reviewViewModel.loadJoinPage(getReviewCount());
    }


    /**
     * 重置数据并通知刷新
     */
    public void resetListAndNotify() {
        // 重置选中数量为0
        consentedCount = 0;

        // 开始请求数据
        reviewViewModel.pageNum = 1;
        // The size is taken before clearing, so loadJoinList gets 0 as the current count and the
        // earlier count as its second argument; 25 held records give loadJoinList(0, 25).
        int size = reviews.size();
        reviews.clear();
        reviewViewModel.loadJoinList(getReviewCount(), size);
        checkedImage.setSelected(false);

        // 首次询问结束
        firstLoad = false;
    }


    @Override
    public void initViews() {
        // Each LiveData observed here feeds one step of the flows: list pages, submit results,
        // member and SMS limits, group permission and the group list.
        reviewViewModel = getViewModel(ReViewViewModel.class);
        reviewViewModel.joinReViewResult.observe(this, this::onReviewListLoaded);
        reviewViewModel.reviewResult.observe(this, this::onReviewResult);


        memberViewModel = getViewModel(MemberViewModel.class);
        memberViewModel.upperLimitLiveData.observe(this, this::onMemberUpperLimit);
        memberViewModel.smsUpperLimitLiveData.observe(this, this::onSmsUpperLimit);


        schoolGroupViewModel = getViewModel(SchoolGroupViewModel.class);
        schoolGroupViewModel.groupPermission.observe(this, this::onGroupPermission);
        schoolGroupViewModel.groupList.observe(this, this::onGroupListLoaded);
    }

    /**
     * Uses request code 1001, which onActivityResult matches; the group, when given, goes under
     * extra_selected_data, the same key the result is read back from.
     */
    public final void startSelectGroupActivity(GroupListData data, GroupBean selectedGroup) {
        Intent intent = new Intent(getContext(), SelectGroupActivity.class);
        intent.putExtra("data", data);
        if (selectedGroup != null) {
            intent.putExtra("extra_selected_data", selectedGroup);
        }
        intent.putExtra("track_id", "02172012");
        startActivityForResult(intent, 1001);
    }


    /**
     * Passes the server total to a JoinReviewActivity host; any other host is ignored.
     */
    public final void notifyActivityCount(int total) {
        if (getActivity() instanceof JoinReviewActivity) {
            ((JoinReviewActivity) getActivity()).updateReviewCount(total);
        }
    }

    /**
     * 隐藏或显示底部view
     *
     * @param visible 是否显示底部窗口
     */
    public final void setBottomVisible(boolean visible) {
        // 底部不显示已同步
        if (reviewType == REVIEW_PENDING) {
            // Only the pending type has a bottom bar, and the item checkboxes are shown or hidden
            // together with it; for the approved type nothing changes.
            bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            adapter.setCheckVisible(visible);
        }
    }


    /**
     * Reached from onSmsUpperLimit or the purchase dialog; each branch ends in onGroupPermission
     * or, through fetchDefaultGroups, in onGroupListLoaded.
     */
    public final void requestGroupPermission() {
        // 检测待同步群组权限参数
        List<JoinReViewBean.DataDTO.ReViewDTO> filterList = JoinReviewHelper.filterApproved(reviews);
        // With exactly one approved record, its deptId drives the permission check. An empty
        // deptId feeds a synthetic false result straight into onGroupPermission without a request.
        // With zero or several records, the earlier selection and permission are cleared and
        // default groups are fetched.
        if (filterList.size() == 1) {
            selectedReview = filterList.get(0);
            if (TextUtils.isEmpty(selectedReview.deptId)) {
                GroupPermissionData data = new GroupPermissionData();
                data.result = false;
                onGroupPermission(data);
                return;
            }
            schoolGroupViewModel.fetchGroupPermission(selectedReview.deptId);
        } else {
            selectedReview = null;
            hasGroupPermission = false;
            schoolGroupViewModel.fetchDefaultGroups();
        }
    }

    /**
     * Last step of the approval chain, called from onActivityResult with the chosen group's id;
     * agree is true, so onReviewResult starts the reload timer instead of removing items.
     */
    public final void submitReview(String groupId) {
        reviewViewModel.submitReview(JoinReviewHelper.getApprovedIds(reviews), groupId, true);
    }

    /**
     * The first call only clears firstLoad and later calls reload from page 1; reloadList in
     * onViewCreated also clears firstLoad, so once the view is set up every call reloads.
     */
    public void reloadIfNeeded() {
        if (!firstLoad) {
            reloadList();
        }
        firstLoad = false;
    }


    /**
     * 更新底部是否需要隐藏
     */
    public void updateBottomVisibility() {
        // Hidden for permanent validity, or for nearly unlimited validity while the host's tab
        // index equals REVIEW_APPROVED (1); shown in every other case.
        if ((SchoolHelper.isNearlyUnlimitedValidity() && getActivityTabIndex() == REVIEW_APPROVED) || SchoolHelper.isPermanentValidity()) {
            setBottomVisible(false);
        } else {
            setBottomVisible(true);
        }
    }

    public final void updateConsentedCount() {
        // On an empty list the earlier count and button text are kept.
        if (reviews == null || reviews.isEmpty()) {
            return;
        }

        int consented = 0;
        // Counts records with status 1 that are not in a synced approval status; statuses 1, 0, 1
        // with the last one synced give 1.
        for (JoinReViewBean.DataDTO.ReViewDTO record : reviews) {
            // 添加过滤，如果是已同步学员，忽略他
            if (JoinReviewHelper.isSyncedStatus(record.approvalStatus)) {
                continue;
            }

            if (record.status == 1) {
                consented++;
            }
        }

        consentedCount = consented;
        // 更新通过文字数量
        String consentedText = consentedCount == 0 ? getString(StringIds.host_join_review_all_consented) : getString(StringIds.host_join_review_all_consented) + "(" + consentedCount + ")";
        allConsentedView.setText(consentedText);
    }


    /**
     * Like resetListAndNotify but through loadJoinPage with a count of 0; used for the first load
     * and for retry.
     */
    public void reloadList() {
        // 重置选中数量为0
        consentedCount = 0;

        // 开始请求数据
        reviewViewModel.pageNum = 1;
        reviews.clear();
        reviewViewModel.loadJoinPage(getReviewCount());
        checkedImage.setSelected(false);

        // 首次询问结束
        firstLoad = false;
    }

    public final void reloadAfterCountDown() {
        resetListAndNotify();
    }


    // / ///////////// util function ////////////////////

    public final int getReviewCount() {
        return reviews.size();
    }


    /**
     * Returns the host's member sync status, or 0 when the host is not a JoinReviewActivity;
     * compared with REVIEW_APPROVED in updateBottomVisibility.
     */
    public final int getActivityTabIndex() {
        if (getActivity() != null && getActivity() instanceof JoinReviewActivity) {
            return ((JoinReviewActivity) getActivity()).getMemberSyncStatus();
        }
        return 0;
    }

    // / ///////////// processing ////////////////

    public final void onSmsUpperLimit(MemberSmsUpperLimitBean bean) {
        hideLoading();
        // A used-up SMS quota shows the purchase dialog, whose confirm button continues the chain;
        // otherwise the chain goes on at once. A null bean ends the chain.
        if (bean != null && bean.data != null && bean.isSMSOutOfData() && getActivity() != null) {
            ClickListenerHolder dlg = new ClickListenerHolder(getActivity(), bean.data.purchaseLinkageH5);
            dlg.setup();
            dlg.setOnConfirmListener(() -> onPurchaseDialogDone(dlg));
            dlg.show();
        } else if (bean != null) {
            showLoading();
            requestGroupPermission();
        }
    }


    /**
     * Stores the remaining count for the 401001 toast in onReviewResult; max 100 and current 95
     * give 5. At the upper limit a dialog ends the chain; otherwise the SMS limit is fetched next.
     */
    public final void onMemberUpperLimit(MemberUpperLimitBean bean) {
        hideLoading();

        if (bean != null && bean.data != null) {
            remainingMemberCount = bean.data.maxMemberCount - bean.data.curMemberCount;
        }

        if (bean != null && bean.isUpperLimit() && getActivity() != null) {
            MemberUpperLimitDialog dialog = new MemberUpperLimitDialog(getActivity());
            dialog.setUpperLimit(bean.data.maxMemberCount).show();
        } else if (bean != null) {
            memberViewModel.fetchSmsUpperLimit();
        }
    }


    /**
     * Stores whether the user has permission for the selected record's department, then fetches
     * default groups so onGroupListLoaded can open the picker; a null result ends the chain.
     */
    public final void onGroupPermission(GroupPermissionData permissionData) {
        hideLoading();
        if (permissionData != null) {
            hasGroupPermission = permissionData.isResult();
            schoolGroupViewModel.fetchDefaultGroups();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.host_join_review_fragment, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
        // The timer is cancelled so it cannot fire onFinish after the view is gone.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 is handled, and the result code is not read: a GroupBean returned
        // under extra_selected_data is enough to submit.
        if (requestCode == 1001 && data != null) {
            Serializable serializableExtra = data.getSerializableExtra("extra_selected_data");

            if (serializableExtra instanceof GroupBean) {
                submitReview(((GroupBean) serializableExtra).id);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            reviewType = getArguments().getInt(REVIEW_TYPE, REVIEW_PENDING);
        }

        // Binds the views before anything below uses them.
        initView();

        // Set before the first load that reloadList starts below.
        reviewViewModel.reviewStatus = reviewType;
        stateView.setContainerColor("#00000000");
        // Retry from the empty or error state reloads page 1.
        stateView.setRetryListener(this::reloadList);
        refreshLayout.setOnRefreshListener(this::onRefreshStart);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Creates the adapter here, before updateBottomVisibility and bindClickListeners, which
        // both call into it.
        intRecyclerView();
        updateBottomVisibility();
        bindClickListeners();

        // 加载数据
        reloadList();
    }

    /**
     * A missing or empty result string shows the retry toast and returns before the recount and
     * the empty-list reload.
     */
    public final void onReviewResult(ReviewResultBean reviewResultBean) {
        hideLoading();

        if (reviewResultBean == null || TextUtils.isEmpty(reviewResultBean.result)) {
            ToastUtils.makeToast(getActivity(), getString(StringIds.host_join_review_operation_failed_retry)).show();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(reviewResultBean.result);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            int data = jsonObject.optInt("data");
            // 超出人数的情况
            if (code.equals("401001")) {
                ToastUtils.makeToast(getActivity(), getString(StringIds.host_review_remaining_number_of_trainees, remainingMemberCount + "")).show();
                return;
            }
            // 请求成功
            if (code.equals("200") || code.equals("20000")) {

                // The success codes 200 and 20000 still count as failed when data is 0 or less.
                if (data <= 0) {
                    ToastUtils.makeToast(getActivity(), getString(StringIds.host_review_operation_fail)).show();
                } else {
                    // 弹窗提示成功
                    String toast = getString(StringIds.host_join_review_complete);
                    // After an approval the whole list reloads when the timer ends; after a
                    // rejection only the returned ids are removed locally.
                    if (reviewResultBean.agree) {
                        toast = getString(StringIds.host_join_review_process_view);
                        // 启动定时器
                        countDownTimer.cancel();
                        countDownTimer.start();
                    } else {
                        // 移除已经操作的数据
                        removeReviewedItems(reviewResultBean);
                    }
                    // ReviewResultBean.getToastFromResult decides from data whether a non-empty
                    // server msg replaces the default toast.
                    if (ReviewResultBean.getToastFromResult(data) && !TextUtils.isEmpty(msg)) {
                        toast = msg;
                    }
                    ToastUtils.makeToast(getActivity(), toast).show();
                }
            }

        } catch (Exception e) {
            // A parse failure is only logged; the recount and empty-list check below still run.
            LogTool.e(e.getMessage());
        }

        updateConsentedCount();
        //如果移除操作后，当前没有数据了，则重新刷新数据
        if (reviews.isEmpty()) {
            reloadList();
        }
    }

    /**
     * Handles every page response: page 1 replaces the list and later pages add to it. A null
     * response or null records still finishes the refresh and updates the views.
     */
    public final void onReviewListLoaded(JoinReViewBean response) {
        hideLoading();

        if (response != null && response.data != null && response.data.records != null) {

            if (reviewViewModel.pageNum == 1) {
                reviews.clear();
            }
            reviews.addAll(response.data.records);
        }

        boolean loadFull = false;
        if (response != null && response.data != null) {
            // 是否已加载全部数据
            if (reviews.size() >= response.data.total) {
                loadFull = true;
            }

            if (reviewType == REVIEW_PENDING) {
                notifyActivityCount(response.data.total);
            }
        }

        // 处理加载的数据
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(loadFull);
        refreshLayout.setEnableLoadMore(!loadFull);

        updateMoreTipVisibility(loadFull);
        updateStateView();

        adapter.setList(reviews);
        // Applies the current select-all box state as the adapter's auto-check flag and passes
        // false for selectAll, unlike onSelectAllClick.
        updateAutoCheck(checkedImage.isSelected(), false);
        updateConsentedCount();

        // Only a fresh first page scrolls back to the top.
        if (reviewViewModel.pageNum == 1) {
            nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * With permission, the picker opens with the selected record's department as the selected
     * group; without permission it opens with no selection. With permission but no selected
     * record, nothing opens.
     */
    public final void onGroupListLoaded(GroupListData groupListData) {
        hideLoading();
        if (groupListData != null) {
            if (hasGroupPermission) {
                // 有权限，设置默认展开数据为当前接口返回的数据
                if (selectedReview != null) {
                    GroupBean expand = new GroupBean();
                    expand.id = selectedReview.deptId;
                    startSelectGroupActivity(groupListData, expand);
                }
            } else {
                startSelectGroupActivity(groupListData, null);
            }
        }
    }

    /**
     * 移除已经操作过的数据
     */
    public final void removeReviewedItems(ReviewResultBean reviewResultBean) {
        if (reviewResultBean == null) {
            return;
        }
        // Removes each held record whose id is in the result's ids, then notifies the adapter;
        // null or empty ids leave the list as it is.
        List<String> ids = reviewResultBean.ids;
        if (ids != null && !ids.isEmpty() && reviews != null && !reviews.isEmpty()) {
            for (Iterator<JoinReViewBean.DataDTO.ReViewDTO> iterator = reviews.iterator();
                 iterator.hasNext(); ) {
                JoinReViewBean.DataDTO.ReViewDTO next = iterator.next();
                if (reviewResultBean.ids.contains(next.id)) {
                    iterator.remove();
                }
            }
            //移除之后通知列表刷新
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 更新 全选状态
     */
    public final void updateCheckAllState() {
        // Stays true on an empty list or when every non-synced record has status 1; any non-synced
        // record with status 0 makes it false.
        boolean checkAll = true;

        if (reviews != null && !reviews.isEmpty()) {
            for (JoinReViewBean.DataDTO.ReViewDTO record : reviews) {
                // 忽略已同步学员，他始终是已同步状态
                if (JoinReviewHelper.isSyncedStatus(record.approvalStatus)) {
                    continue;
                }

                if (record.status == 0) {
                    checkAll = false;
                }
            }
        }

        checkedImage.setSelected(checkAll);
        adapter.setAutoCheck(checkAll);
    }

    public final void updateMoreTipVisibility(boolean fullData) {
        // The end-of-list tip needs both a full load and at least 10 records, so a short single
        // page shows no tip.
        if (fullData && reviews.size() >= 10) {
            noDataTipsView.setVisibility(View.VISIBLE);
        } else {
            noDataTipsView.setVisibility(View.GONE);
        }
    }

    public final void updateStateView() {
        // Counts as empty only on page 1 with no records: the pending type hides the bottom bar
        // and the approved type hides the consented tip. Otherwise the bottom bar follows
        // updateBottomVisibility.
        if (reviewViewModel.pageNum == 1 && reviews.size() == 0) {
            if (reviewType == REVIEW_PENDING) {
                bottomLayout.setVisibility(View.GONE);
            }
            stateView.showEmptyWithText(getString(StringIds.home_card_empty_hint));
            if (reviewType == REVIEW_APPROVED) {
                consentedTipsView.setVisibility(View.GONE);
            }
        } else {
            updateBottomVisibility();
            stateView.showNormal();

            if (reviewType == REVIEW_APPROVED) {
                consentedTipsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新check数据状态
     *
     * @param autoCheck 是否自动选中
     * @param selected  当前UI状态
     */
    public final void updateAutoCheck(boolean autoCheck, boolean selected) {
        adapter.setAutoCheck(autoCheck);
        adapter.selectAll(selected);
    }


    // /////////////////// bind //////////////////

    public final void bindClickListeners() {
        // allRejectedView runs the direct submission and allConsentedView runs the approval chain.
        checkedContainer.setOnClickListener(this::onSelectAllClick);
        adapter.setOnReviewCheckedListener(this::onItemClick);
        allRejectedView.setOnClickListener(this::onConsentClick);
        allConsentedView.setOnClickListener(this::onRejectClick);
    }


    // ////////////// init function ////////////////////

    public final void intRecyclerView() {
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false));
        // 添加上边距间隔
        refreshLayout.setPadding(DensityUtils.dpToPx(getContext(), 16.0F), DensityUtils.dpToPx(getContext(), 16.0F), DensityUtils.dpToPx(getContext(), 16.0F), 0);
        adapter = new JoinReviewAdapter();
        adapter.setMode(reviewType);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        // The adapter is given the same reviews list that the fragment changes.
        adapter.setNewInstance(reviews);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Needs rootView from onCreateView; onViewCreated calls it before any other setup.
     */
    public final void initView() {
        bottomLayout = rootView.findViewById(ViewIds.ll_bottom);
        consentedTipsView = rootView.findViewById(ViewIds.tv_consented_tips);
        refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
        nestedScrollView = rootView.findViewById(ViewIds.all_classes_nest);
        recyclerView = rootView.findViewById(ViewIds.recycler_boutique_live);
        noDataTipsView = rootView.findViewById(ViewIds.classes_nodata_tips);

        checkedContainer = rootView.findViewById(ViewIds.fl_review_checked);
        checkedImage = rootView.findViewById(ViewIds.img_review_checked);

        allRejectedView = rootView.findViewById(ViewIds.tv_all_rejected);
        allConsentedView = rootView.findViewById(ViewIds.tv_all_consented);

        stateView = rootView.findViewById(ViewIds.loadingView);
    }
}
