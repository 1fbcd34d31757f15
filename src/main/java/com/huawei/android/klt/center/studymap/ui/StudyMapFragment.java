/*
 * Shows a paged list of study maps with three dropdown filters (point, status, type), a
 * remove-from-my-list action, and a fallback view when nothing matches. Filter popups call the
 * update methods, which turn the chosen index into a label and a query value, then refreshData
 * reloads page 0. The view model's LiveData streams feed the list, paging, state, delete, join and
 * feedback handlers registered in initViews. isRefresh decides whether incoming records replace
 * the list or are appended. The fallback for an unfiltered empty result switches pageNum to 1, and
 * later load-more calls pass that value.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.bean.JoinMapResultBean;
import com.huawei.android.klt.center.bean.MapListBean;
import com.huawei.android.klt.center.databinding.CenterStudyMapFragmentBinding;
import com.huawei.android.klt.center.studymap.adapter.MivoVexAdapter;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.host.screen.ScreenPopup;
import app.host.dialog.ConfirmDialog;
import app.widget.actionmenu.ActionMenuDialog;
import app.res.ColorRes2;
import app.res.CenterResIds;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.center.menu.TextMenuAdapter;
import app.util.BitmapUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.util.ClickUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.navigation.KltWebUtils;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习地图列表 带搜索跳转规则
 *
 */
public class StudyMapFragment extends BaseMvvmFragment {
    public CenterStudyMapFragmentBinding binding;
    public MivoVexAdapter adapter;
    public ConfirmDialog deleteDialog;
    public ActionMenuDialog listDialog;
    public MapListViewModel viewModel;
    /**
     * True while the pending response comes from refreshData, so showRecords replaces the list;
     * the load-more path clears it so records are appended instead.
     */
    public boolean isRefresh = false;
    /**
     * Cleared by the first handleState call whatever its state, so only that first state can take
     * the first-load branch.
     */
    public boolean isFirstLoad = true;
    /**
     * Passed unchanged to every load-more request; set to 1 by the empty-result fallback in
     * handleMapData and back to 0 after a successful join.
     */
    public int pageNum = 0;

    /**
     * Wired as the load-more listener, not a pull-to-refresh handler, since pull refresh is
     * disabled in initListeners.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = false;
        requestMapList();
    }

    /**
     * Opens a web page for the search bar; repeated fast taps and logged-out users are ignored
     * without feedback.
     */
    private void openCustomerService(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        try {
            String serviceUrl = ServerConfig.getServiceUrl();
            // The page address is the service base URL followed by a search route built with
            // match-all on and card type "7"; any exception while building or launching is only
            // logged.
            String searchUrl = KltRouteUtils.buildSearchUrl(KltRouteUtils.SearchBuilder.create()
                .setMatchAll(true).setCardType(String.valueOf(7)));
            String url = serviceUrl + searchUrl;
            KltWebUtils.startWebViewActivity(getActivity(), new KltWebUtils.WebStartBuilder().setUrl(url));
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * 点击类型筛选
     */
    private void onPointFilterClick(View view) {
        // activeFilterIndex records which popup is open (0 point, 1 status, 2 type) so the shared
        // dismiss and select callbacks update the right filter.
        activeFilterIndex = 0;
        showFilterPopup(pointFilterItems, pointFilterIndex);
        binding.ivSearchType.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
    }

    /**
     * 点击状态筛选
     */
    private void onStatusFilterClick(View view) {
        activeFilterIndex = 1;
        showFilterPopup(statusFilterItems, statusFilterIndex);
        binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
    }

    /**
     * 点击目标类型筛选
     */
    private void onTypeFilterClick(View view) {
        activeFilterIndex = 2;
        showFilterPopup(typeFilterItems, typeFilterIndex);
        binding.ivSearchPattern.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchPattern.setTextColor(Color.parseColor("#0D94FF"));
    }

    private void onRecordSelected(MapListBean.DataBean.RecordsBean recordsBean) {
        selectedRecord = recordsBean;
        showCancelDialog();
    }

    private void onFeedbackResult(Integer resultCode) {
        showFeedbackToast(resultCode);
    }

    private void onMapListChanged(MapListBean map) {
        handleMapData(map);
    }

    private void onPreviewListChanged(MapListBean previewMap) {
        showPreviewRecords(previewMap);
    }

    private void onStateChanged(SimpleStateView.State state) {
        handleState(state);
    }

    private void onDialogCancel(View view) {
        if (listDialog == null) {
            return;
        }
        listDialog.dismiss();
    }

    private void onDialogItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listDialog != null) {
            listDialog.dismiss();
        }
        EventTracker2.getInstance().trackClick("051207", view);
        showDeleteConfirm();
    }

    private void onFilterDismiss() {
        // Fades the dim cover back out over 100 ms and hides it at the end, so it stops taking
        // touches once invisible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", new float[]{0.4f, 0.0f});
        animator.setDuration(100L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                getBinding(StudyMapFragment.this).vCover.setVisibility(View.GONE);
            }
        });
        animator.start();
        // Re-applying the current index restores the resting arrow and text color that the click
        // handler changed, even when nothing new was picked; for the "all" entry this brings back
        // the alternate label and neutral color.
        int i = activeFilterIndex;
        if (i == 0) {
            updatePointFilter(pointFilterIndex);
        } else if (i == 1) {
            updateStatusFilter(statusFilterIndex);
        } else if (i == 2) {
            updateTypeFilter(typeFilterIndex);
        }
    }

    /**
     * A pick updates the filter held in activeFilterIndex and then reloads from page 0 with all
     * three current filter values.
     */
    private void onFilterSelected(int index) {
        int i = activeFilterIndex;
        if (i == 0) {
            updatePointFilter(index);
        } else if (i == 1) {
            updateStatusFilter(index);
        } else if (i == 2) {
            updateTypeFilter(index);
        }
        refreshData();
    }

    /**
     * Driven by the view model's has-more flag; with hasMore false the footer shows the
     * no-more-data state and stays after the last item.
     */
    public final void updateRefreshState(boolean hasMore) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(!hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    /**
     * Makes the list and search bar visible and hides the empty tip and the recommendation header
     * that the fallback views may have shown.
     */
    public final void showRecords(MapListBean maps) {
        binding.stateLayout.showNormal();
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.tvNoDataTip.setVisibility(View.GONE);
        binding.tvRecommendForYou.setVisibility(View.GONE);
        binding.rlSearch.setVisibility(View.VISIBLE);
        // Load-more pages are appended; a refresh replaces the whole list and turns load-more back
        // on, which showPreviewRecords had turned off.
        if (!isRefresh) {
            adapter.appendItems(maps.data.records);
            return;
        }
        adapter.submitList(maps.data.records);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Index of the current entry in pointFilterItems; it is only changed by updatePointFilter.
     */
    public int pointFilterIndex;

    /**
     * Maps the chosen entry to pointFilterType by comparing its text with the string resources, so
     * the match relies on the labels added in initFilterData. Example: index 1 is the point-to
     * label, giving 0; index 0 is the "all" label, giving 2. An index outside the list throws from
     * get.
     */
    public final void updatePointFilter(int index) {
        pointFilterIndex = index;
        String item = pointFilterItems.get(index);
        binding.tvSearchType.setText(item);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchType.setImageResource(DrawableResources.center_arrow_down_line_blue);
        // The "all" entry swaps in a second label and the neutral color and down arrow, so an
        // unfiltered bar looks different from an active filter.
        if (item.equals(getString(StringRes2.center_map_screening_all))) {
            binding.tvSearchType.setText(getString(StringRes2.center_map_screening_all2));
            binding.ivSearchType.setImageResource(DrawableResources.center_arrow_down_line_black);
            binding.tvSearchType.setTextColor(Color.parseColor("#333333"));
            pointFilterType = 2;
        } else if (item.equals(getString(StringRes2.center_study_map_point_to))) {
            pointFilterType = 0;
        } else if (item.equals(getString(StringRes2.center_study_map_main_study))) {
            pointFilterType = 1;
        } else {
            pointFilterType = 2;
        }
    }

    /**
     * Index of the current entry in typeFilterItems; it is only changed by updateTypeFilter.
     */
    public int typeFilterIndex;

    /**
     * Sets typeFilterValue to "1" or "2" for the two map types and to an empty string for the
     * "all" entry or any unmatched text.
     */
    public final void updateTypeFilter(int index) {
        typeFilterIndex = index;
        String item = typeFilterItems.get(index);
        binding.tvSearchPattern.setText(item);
        binding.tvSearchPattern.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchPattern.setImageResource(DrawableResources.center_arrow_down_line_blue);
        if (item.equals(getString(StringRes2.center_map_screening_pattern))) {
            binding.tvSearchPattern.setText(getString(StringRes2.center_map_screening_pattern2));
            binding.ivSearchPattern.setImageResource(DrawableResources.center_arrow_down_line_black);
            binding.tvSearchPattern.setTextColor(Color.parseColor("#333333"));
            typeFilterValue = "";
        } else if (item.equals(getString(StringRes2.center_map_type1))) {
            typeFilterValue = "1";
        } else if (item.equals(getString(StringRes2.center_map_type2))) {
            typeFilterValue = "2";
        } else {
            typeFilterValue = "";
        }
    }

    /**
     * Index of the current entry in statusFilterItems; it is only changed by updateStatusFilter.
     */
    public int statusFilterIndex;

    /**
     * Sets statusFilterValue from the chosen label: in progress gives "0", passed gives "1,2",
     * expired gives "3", and the "all" entry or any other text gives an empty string.
     */
    public final void updateStatusFilter(int index) {
        statusFilterIndex = index;
        String item = statusFilterItems.get(index);
        binding.tvSearchStatus.setText(item);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_down_line_blue);
        if (item.equals(getString(StringRes2.center_map_screening_status))) {
            binding.tvSearchStatus.setText(getString(StringRes2.center_map_screening_status2));
            binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_down_line_black);
            binding.tvSearchStatus.setTextColor(Color.parseColor("#333333"));
            statusFilterValue = "";
        } else if (item.equals(getString(StringRes2.center_tab_processing))) {
            statusFilterValue = "0";
        } else if (item.equals(getString(StringRes2.center_tab_passed))) {
            // The passed entry sends two status codes in one comma-separated value.
            statusFilterValue = "1,2";
        } else if (item.equals(getString(StringRes2.center_study_map_expire))) {
            statusFilterValue = "3";
        } else {
            statusFilterValue = "";
        }
    }

    /**
     * Built once and reused; its entries come from a string array resource and every entry leads
     * to the same delete confirmation.
     */
    public final void showCancelDialog() {
        if (listDialog == null) {
            listDialog = new ActionMenuDialog(getActivity());
            String[] resources = getResources().getStringArray(CenterResIds.center_study_map_cancel_dialog);
            listDialog.setMenuAdapter(new TextMenuAdapter(getActivity(), Arrays.asList(resources)));
            listDialog.setCancelText(getString(StringRes2.host_btn_cancel));
            listDialog.setCancelClickListener(this::onDialogCancel);
            // The clicked position is not read, so adding entries to the resource array does not
            // change what happens on tap.
            listDialog.setItemClickListener(this::onDialogItemClick);
        }
        listDialog.show();
    }

    /**
     * Fetches the view model only when it is not yet set, then ties each LiveData to a handler
     * with this fragment as lifecycle owner.
     */
    @Override
    public void initViews() {
        if (viewModel == null) {
            viewModel = getViewModel(MapListViewModel.class);
        }
        // mapListLiveData drives the main list and mapListResultLiveData the short recommendation
        // list; the other streams drive paging, delete, join, loading state and feedback.
        viewModel.mapListLiveData.observe(this, this::onMapListChanged);
        viewModel.mapListResultLiveData.observe(this, this::onPreviewListChanged);
        viewModel.hasMoreLiveData.observe(this, this::updateRefreshState);
        viewModel.checkResultLiveData.observe(this, this::onDeleteResult);
        viewModel.joinResultLiveData.observe(this, this::onJoinResult);
        viewModel.stateLiveData.observe(this, this::onStateChanged);
        viewModel.resultCodeLiveData.observe(this, this::onFeedbackResult);
    }

    /**
     * index marks the current entry inside the popup; the dim cover fades in from 0 to 0.4 over
     * 300 ms after a 100 ms delay while the popup opens below the search bar at full screen width.
     */
    public final void showFilterPopup(List<String> value, int index) {
        ScreenPopup screenPopup = new ScreenPopup(getContext(), value, index);
        if (!screenPopup.isShowing()) {
            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", new float[]{0.0f, 0.4f});
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100L);
            animator.start();
            screenPopup.setWidth(DensityUtils.getScreenWidth(getActivity()));
            screenPopup.setSearchFillColor(Color.parseColor("#FFFFFF"));
            screenPopup.showAsDropDown(binding.rlSearch);
        } else {
            screenPopup.dismiss();
        }
        // Both listeners are set after the popup is shown; dismissal goes to onFilterDismiss and a
        // pick goes to onFilterSelected.
        screenPopup.setOnDismissListener(this::onFilterDismiss);
        screenPopup.setOnItemSelectListener(this::onFilterSelected);
    }

    /**
     * Built once; confirming starts a membership check on the record chosen in onRecordSelected,
     * whose outcome comes back through checkResultLiveData to onDeleteResult.
     */
    public final void showDeleteConfirm() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(getActivity());
            deleteDialog.setTitleText(getString(StringRes2.center_tip));
            deleteDialog.setMessageText(getString(StringRes2.center_tip_tip));
            deleteDialog.setNegativeButton(getString(StringRes2.center_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            deleteDialog.setPositiveButton(getString(StringRes2.center_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (getViewModel(StudyMapFragment.this) != null) {
                        // The static accessors let the anonymous listener reach the fragment's
                        // view model and selected record.
                        getViewModel(StudyMapFragment.this).checkMembership(getSelectedRecord(StudyMapFragment.this).id);
                    }
                }
            });
        }
        deleteDialog.show();
    }

    /**
     * Replaces the list and search bar with a tip whose trailing clickable text asks a manager for
     * maps; setText resets the view first, so repeated calls do not stack the appended link.
     */
    public final void showEmptyTip() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.rlSearch.setVisibility(View.GONE);
        binding.tvNoDataTip.setVisibility(View.VISIBLE);
        binding.tvNoDataTip.setText(getString(StringRes2.center_study_map_no_tip));
        SpannableString feedbackText = new SpannableString(getString(StringRes2.center_feedback_to_manager));
        // A tap sends a notice through the view model, waiting at least 2 s between taps and only
        // for a logged-in user; its result code reaches showFeedbackToast.
        feedbackText.setSpan(new ClickableSpan() { 
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isFastClickWithin(2000L)) {
                    return;
                }
                if (!LoginManager.getInstance().isLoggedIn()) {
                    return;
                }
                if (getViewModel(StudyMapFragment.this) != null) {
                    getViewModel(StudyMapFragment.this).sendNotice(getString(StringRes2.center_no_map_notify));
                }
                EventTracker2.getInstance().trackClick("0512050104", widget);
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(ColorRes2.host_main_color));
                ds.setUnderlineText(false);
            }
        }, 0, feedbackText.length(), 33);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvNoDataTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNoDataTip.append(feedbackText);
    }

    /**
     * Shows at most the first four records as recommendations, for example seven records give
     * items 0 to 3 and three records give all three; a null or empty response leaves the screen as
     * it is.
     */
    public final void showPreviewRecords(MapListBean maps) {
        MapListBean.DataBean dataBean;
        List<MapListBean.DataBean.RecordsBean> records;
        if (maps == null || (dataBean = maps.data) == null || (records = dataBean.records) == null || records.size() == 0) {
            return;
        }
        binding.tvRecommendForYou.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.stateLayout.showNormal();
        List<MapListBean.DataBean.RecordsBean> items = new ArrayList<>();
        // The records are copied into a new list before they are submitted.
        if (maps.data.records.size() > 4) {
            items.addAll(maps.data.records.subList(0, 4));
        } else {
            items.addAll(maps.data.records);
        }
        adapter.submitList(items);
        // Load-more is disabled so the short recommendation list cannot page; showRecords turns it
        // back on after the next refresh.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * On success the selected record is marked as not joined before the list is reloaded, so the
     * in-memory item matches the server until the new data arrives.
     */
    public final void onDeleteResult(Boolean result) {
        if (!result) {
            ToastUtils.makeImageToast(getActivity(), getString(StringRes2.center_delete_study_failed),
                    BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableResources.common_clear_line, ColorRes2.host_white))).show();
            return;
        }
        ToastUtils.makeImageToast(getActivity(), getString(StringRes2.center_delete_study_success),
            BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableResources.common_checkbox_selected_line48, ColorRes2.host_white))).show();
        if (selectedRecord != null) {
            selectedRecord.isJoined = false;
        }
        refreshData();
    }

    /**
     * Success is recognized only when data equals "200"; result code 403001 gets its own failure
     * message and every other response, including null, gets the generic one.
     */
    public final void onJoinResult(JoinMapResultBean resultBean) {
        if (resultBean != null && resultBean.data != null && resultBean.data.equals("200")) {
            ToastUtils.makeImageToast(getActivity(), getString(StringRes2.center_add_study_success),
                BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableResources.common_checkbox_selected_line48, ColorRes2.host_white))).show();
            if (selectedRecord != null) {
                selectedRecord.isJoined = true;
            }
            // Resetting pageNum means later load-more calls use list type 0 again instead of the
            // recommendation list chosen by the empty-result fallback.
            pageNum = 0;
            refreshData();
        } else if (resultBean != null && resultBean.resultCode == 403001) {
            ToastUtils.makeImageToast(getActivity(), getString(StringRes2.center_add_study_failed_403001),
                BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableResources.common_clear_line, ColorRes2.host_white))).show();
        } else {
            ToastUtils.makeImageToast(getActivity(), getString(StringRes2.center_add_study_failed),
                BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableResources.common_clear_line, ColorRes2.host_white))).show();
        }
    }

    /**
     * List order fixes the popup indices, and the first entry of each list is the "all" choice
     * that the update methods treat as no filter.
     */
    public final void initFilterData() {
        pointFilterItems.add(getString(StringRes2.center_map_screening_all));
        pointFilterItems.add(getString(StringRes2.center_study_map_point_to));
        pointFilterItems.add(getString(StringRes2.center_study_map_main_study));
        statusFilterItems.add(getString(StringRes2.center_map_screening_status));
        statusFilterItems.add(getString(StringRes2.center_tab_processing));
        statusFilterItems.add(getString(StringRes2.center_tab_passed));
        statusFilterItems.add(getString(StringRes2.center_study_map_expire));
        typeFilterItems.add(getString(StringRes2.center_map_screening_pattern));
        typeFilterItems.add(getString(StringRes2.center_map_type1));
        typeFilterItems.add(getString(StringRes2.center_map_type2));
    }

    public final void initListeners() {
        // Pull-to-refresh is off; reloads come from onResume, filter picks, events and join or
        // delete results instead.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
        binding.rlSearch.setOnClickListener(this::openCustomerService);
        binding.llSearchType.setOnClickListener(this::onPointFilterClick);
        binding.llSearchStatus.setOnClickListener(this::onStatusFilterClick);
        binding.llSearchPattern.setOnClickListener(this::onTypeFilterClick);
    }

    public final void initAdapter() {
        // The adapter is created and attached once; onRecordSelected stores the tapped record
        // before the cancel menu opens.
        if (adapter == null) {
            adapter = new MivoVexAdapter();
            binding.studyMapList.setAdapter(adapter);
            adapter.setOnMoreClickListener(this::onRecordSelected);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the fragment's create and destroy, not its view, so events may
        // arrive while no view exists.
        EventBusHelper.register(this);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterStudyMapFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Only the refresh-map-progress action reloads the list; any other action or a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        String action;
        if (eventBusData != null && (action = eventBusData.action) != null
                && TextUtils.equals("action_refresh_map_progress", action)) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 0 with the current filters, so changes made elsewhere show up
        // on return.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filter lists must exist before the filter bar takes clicks, and the adapter before any
        // data arrives.
        initFilterData();
        initListeners();
        initAdapter();
    }

    /**
     * Requests the next page with the current filters, through the load-more path; the view model
     * advances its own page, and pageNum goes as the list type (1: recommended maps).
     */
    public final void requestMapList() {
        MapListViewModel mapListViewModel = viewModel;
        if (mapListViewModel != null) {
            mapListViewModel.loadMoreMapsByKeyword(pageNum, pointFilterType, statusFilterValue, typeFilterValue);
        }
    }

    /**
     * An empty or missing result with no filter active (status empty, point type 2, type empty)
     * shows the feedback tip and loads list type 1 as a fallback; with any filter active it just
     * shows the empty state.
     */
    public final void handleMapData(MapListBean maps) {
        if (maps == null || maps.data == null || maps.data.records == null || maps.data.records.isEmpty()) {
            // statusFilterValue and typeFilterValue start as null before any filter is chosen, and
            // TextUtils.isEmpty treats null like an empty string here.
            if (TextUtils.isEmpty(statusFilterValue) && pointFilterType == 2 && TextUtils.isEmpty(typeFilterValue)) {
                showEmptyTip();
                // pageNum stays 1 afterwards, so later load-more calls also ask for list type 1
                // until a join resets it.
                pageNum = 1;
                viewModel.loadMapsByKeyword(pageNum, pointFilterType, statusFilterValue, typeFilterValue);
                return;
            }
            // With filters active the search bar stays visible so the user can change filters from
            // the empty state.
            binding.refreshLayout.setVisibility(View.GONE);
            binding.stateLayout.showEmpty();
            return;
        }
        showRecords(maps);
    }

    public final List<String> pointFilterItems = new ArrayList<>();
    public MapListBean.DataBean.RecordsBean selectedRecord;

    /**
     * Static accessors used by the anonymous listeners and the animator callback.
     */
    public static MapListViewModel getViewModel(StudyMapFragment studyMapFragment) {
        return studyMapFragment.viewModel;
    }

    public static MapListBean.DataBean.RecordsBean getSelectedRecord(StudyMapFragment studyMapFragment) {
        return studyMapFragment.selectedRecord;
    }

    public static CenterStudyMapFragmentBinding getBinding(StudyMapFragment studyMapFragment) {
        return studyMapFragment.binding;
    }

    /**
     * Result codes from the manager notice: 200 means success, 0 means already sent, anything else
     * means failure.
     */
    public final void showFeedbackToast(Integer resultCode) {
        if (resultCode == 200) {
            ToastUtils.makeToast(getActivity(), getString(StringRes2.center_feedback_success)).show();
        } else if (resultCode == 0) {
            ToastUtils.makeToast(getActivity(), getString(StringRes2.center_feedback_send)).show();
        } else {
            ToastUtils.makeToast(getActivity(), getString(StringRes2.center_feedback_failure)).show();
        }
    }

    /**
     * Query value for the map type filter; null until updateTypeFilter first runs.
     */
    public String typeFilterValue;
    public String statusFilterValue;
    /**
     * Which filter popup is open: 0 point, 1 status, 2 type; other values make the select and
     * dismiss callbacks do nothing.
     */
    public int activeFilterIndex;
    public final List<String> typeFilterItems = new ArrayList();
    public final List<String> statusFilterItems = new ArrayList();
    /**
     * 0 and 1 are the two point filters; 2 means no point filter, both initially and for the "all"
     * entry.
     */
    public int pointFilterType = 2;

    /**
     * Every state ends any running load-more animation first.
     */
    public final void handleState(SimpleStateView.State state) {
        binding.refreshLayout.finishLoadMore();
        // Only the very first state can use this branch; a later LOADING falls through to the
        // generic branch, which also hides the recommendation header.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (state == SimpleStateView.State.LOADING) {
                binding.stateLayout.showLoading();
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tvNoDataTip.setVisibility(View.GONE);
                return;
            }
        }
        // Error and other non-normal states hide the list, the tip and the recommendation header;
        // EMPTY shows the feedback tip in their place.
        if (state == SimpleStateView.State.ERROR) {
            binding.stateLayout.showError();
            binding.refreshLayout.setVisibility(View.GONE);
            binding.tvNoDataTip.setVisibility(View.GONE);
            binding.tvRecommendForYou.setVisibility(View.GONE);
        } else if (state == SimpleStateView.State.EMPTY) {
            binding.stateLayout.showNormal();
            showEmptyTip();
        } else if (state == SimpleStateView.State.NORMAL) {
            binding.stateLayout.showNormal();
        } else {
            binding.stateLayout.showState(state);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.tvNoDataTip.setVisibility(View.GONE);
            binding.tvRecommendForYou.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until initViews has set the view model.
     */
    public void refreshData() {
        MapListViewModel mapListViewModel = viewModel;
        if (mapListViewModel != null) {
            // Set before the request so the matching response replaces the list rather than being
            // appended.
            isRefresh = true;
            mapListViewModel.refreshMapsByKeyword(true, 0, pointFilterType, statusFilterValue, typeFilterValue);
        }
    }
}
