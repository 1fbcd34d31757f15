/*
 * Shows a manager dashboard with a group selector, a date range, summary counts and rates for
 * departmental and learning tasks, and a ranking list with two tabs and a sort toggle for each.
 * initViews registers LiveData observers and requests the group list. updateGroupInfo then picks
 * the first group and requests the page data and rankings. onManagerPageLoaded and updateRankList
 * turn the responses into views or error states. The fields groupId, dateType, isDeptTab and the
 * two sort flags are shared state. The loaders, the tab styling and every H5 stats link read them,
 * so a change to one must be followed by a reload. EventBus registration starts in
 * onActivityCreated and ends in onDestroy.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.HomeGroupListData;
import com.huawei.android.klt.home.data.bean.HomeManageRankBean;
import com.huawei.android.klt.home.data.bean.HomeManagerPageBean;
import com.huawei.android.klt.home.databinding.HomeMainManagersFragmentBinding;
import com.huawei.android.klt.home.index.adapter.ManagerRankAdapter;
import com.huawei.android.klt.home.index.ui.home.activity.ManagerNoPermissionActivity;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.home.index.viewmodel.MainViewModel;
import com.huawei.android.klt.home.index.widget.DancingNumberView;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.alliance.AllianceManagerViewModel;

import app.analytics.EventTracker2;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DisplayUtils;
import app.util.PreferenceUtils;
import com.app.android.learning.home.DrawableResources;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.home.helper.H5Navigator;
import app.home.helper.HomePreferenceUtils;
import app.home.helper.StatSpanUtils;
import com.app.android.learning.home.feature.pages.manager.dialog.DeptTipsDialog;
import com.app.android.learning.home.feature.pages.manager.dialog.LearnTipsDialog;
import home.group.dialog.ManagerTipsDialog;
import home.group.dialog.SelectGroupDialog;
import home.popup.AccumulatedPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理员端-首页
 *
 */
public class MainManagersFragment extends BaseMvvmFragment {

    /**
     * Inflated in onCreateView. Every method here reads views through it, so none of them may run
     * before the view exists.
     */
    public HomeMainManagersFragmentBinding binding;

    public HomeBaseViewModel homeViewModel;

    public MainViewModel mainViewModel;

    public AllianceManagerViewModel allianceViewModel;

    /**
     * Empty until a group list arrives or the user picks a group. onSchoolSwitched and onRetry
     * test for emptiness to decide whether a group is known yet.
     */
    public String groupId = "";

    /**
     * Holds "week", "month" or "accumulate", the three values the switches handle. It is passed
     * unchanged to the page loader, the rank loaders and the H5 stats links. Any other value
     * leaves the titles unchanged.
     */
    public String dateType = "week";

    /**
     * Stays null until onActivityCreated loads it from assets, which happens before initDataViews
     * applies it.
     */
    public Typeface typeface = null;

    /**
     * Chooses which rank loader runs, which sort flag applies and which mode the adapter is put
     * in.
     */
    public boolean isDeptTab = true;

    /**
     * Each tab keeps its own direction, so toggling one tab leaves the other as it was. A true
     * value sends "desc".
     */
    public boolean deptSortDesc = true;

    public boolean learnSortDesc = true;

    /**
     * Runs on the "me_switch_manager" event, and only once a group is known. It resets the range
     * to week and updates only the title, because refreshData(false) sends no request. The group
     * list reload for the current school then goes through updateGroupInfo, which selects the
     * first group and loads the page and the rankings.
     */
    public void onSchoolSwitched() {
        if (!TextUtils.isEmpty(groupId)) {
            dateType = "week";
            refreshData(false);
            homeViewModel.loadGroupList(getActivity(), SchoolManager.getInstance().getSchoolId());
        }
    }

    /**
     * Sets the final text, then plays an 800 ms counting animation toward it.
     */
    public final void setDancingNumber(DancingNumberView view, String value) {
        view.setText(value);
        view.setDuration(800);
        view.startDancing();
    }

    /**
     * Maps dateType to the heading of the summary sentence. An unknown value falls back to the
     * week string assigned at the declaration.
     */
    public final String getTaskTitle() {
        String title = getString(StringResources.home_task_week_have);
        switch (dateType) {
            case "week":
                title = getString(StringResources.home_task_week_have);
                break;
            case "month":
                title = getString(StringResources.home_task_month_have);
                break;
            case "accumulate":
                title = getString(StringResources.home_task_all_have);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Fills every dashboard field from one page response. Counts go through normalizeValue and
     * rates through formatPercent for text. Each circle takes parseFloatOrZero truncated to an
     * int, so a rate of "66.7" draws progress 66.
     */
    public final void bindHomeData(HomeManagerPageBean.DataDTO data) {
        binding.tvTaskSummarize.setText(StatSpanUtils.buildStatText(getActivity(), getTaskTitle(), HomePreferenceUtils.normalizeValue(data.memberCount), HomePreferenceUtils.normalizeValue(data.assignTaskCount), HomePreferenceUtils.normalizeValue(data.finishedTaskCount), HomePreferenceUtils.normalizeValue(data.finishedTaskRate)));
        binding.tvUserName.setText(LoginManager.getInstance().getFullName());
        binding.tvSchoolCreateDate.setText(getString(StringResources.home_school_create_date, HomePreferenceUtils.normalizeValue(data.createDays)));

        // Posted so the width check runs after the new name has been laid out, when getWidth
        // reflects the real row width.
        binding.linearUserTip.post(() -> updateDataColumnWeight());

        binding.tvUpdateDate.setText(getString(StringResources.home_manager_data_update_date, HomePreferenceUtils.normalizeValue(data.deadline)));
        binding.departmentalTaskBinding.tvDepartmentCount.setText(getString(StringResources.home_managers_department_total, HomePreferenceUtils.normalizeValue(data.totalDeptCount)));
        setDancingNumber(binding.departmentalTaskBinding.tvDeptUnfinished, HomePreferenceUtils.normalizeValue(data.unfinishedDeptCount));
        setDancingNumber(binding.departmentalTaskBinding.tvDeptCompleted, HomePreferenceUtils.normalizeValue(data.finishedDeptCount));
        setDancingNumber(binding.departmentalTaskBinding.tvDeptAssigned, HomePreferenceUtils.normalizeValue(data.assignDeptCount));
        binding.departmentalTaskBinding.tvDepartmentAssignedRateValue.setText(HomePreferenceUtils.formatPercent(data.assignDeptRate));
        binding.departmentalTaskBinding.tvDepartmentCompletedRateValue.setText(HomePreferenceUtils.formatPercent(data.finishedDeptRate));
        binding.departmentalTaskBinding.circleDepartment.setProgress((int) StatSpanUtils.parseFloatOrZero(data.assignDeptRate));
        binding.departmentalTaskBinding.circleDepartmentFinished.setProgress((int) StatSpanUtils.parseFloatOrZero(data.finishedDeptRate));

        setDancingNumber(binding.learingTaskBinding.tvTaskUnfinished, HomePreferenceUtils.normalizeValue(data.unfinishedTaskCount));
        setDancingNumber(binding.learingTaskBinding.tvTaskCompleted, HomePreferenceUtils.normalizeValue(data.resourceFinishedTaskCount));
        setDancingNumber(binding.learingTaskBinding.tvTaskAssigned, HomePreferenceUtils.normalizeValue(data.resourceTotalTaskCount));
        binding.learingTaskBinding.tvTaskLearningRate.setText(getString(StringResources.home_managers_learning_rate, HomePreferenceUtils.formatPercent(data.learningTaskRate)));
        binding.learingTaskBinding.tvTaskCompletionRate.setText(getString(StringResources.home_managers_completed_rate, HomePreferenceUtils.formatPercent(data.resourceFinishedRate)));
    }

    /**
     * The active tab gets bold #191919 text and the other tab gray #666666. The sort icon shows
     * the flag of the active tab only.
     */
    public final void updateTabStyle() {
        /*部门排行TAB样式*/
        binding.tvDeptRank.getPaint().setFakeBoldText(isDeptTab);
        binding.tvDeptRank.setTextColor(isDeptTab ? Color.parseColor("#191919") : Color.parseColor("#666666"));
        /*学习排行TAB样式*/
        binding.tvTaskRank.getPaint().setFakeBoldText(!isDeptTab);
        binding.tvTaskRank.setTextColor(!isDeptTab ? Color.parseColor("#191919") : Color.parseColor("#666666"));
        /*排行榜排序TAB*/
        if (isDeptTab) {
            binding.ivRankSort.setImageResource(deptSortDesc ? DrawableResources.home_icon_rank_sort : DrawableResources.home_icon_rank_sort_reverse);
        } else {
            binding.ivRankSort.setImageResource(learnSortDesc ? DrawableResources.home_icon_rank_sort : DrawableResources.home_icon_rank_sort_reverse);
        }
    }

    /**
     * Sends the direction as "desc" or "asc" together with the current group and range. Only
     * rankLive is observed here, and it feeds updateRankList.
     */
    public final void loadRankData() {
        if (isDeptTab) {
            mainViewModel.loadManageRank(groupId, deptSortDesc ? "desc" : "asc", dateType);
        } else {
            mainViewModel.loadManageRankAlt(groupId, learnSortDesc ? "desc" : "asc", dateType);
        }
    }

    /**
     * Measures the row with UNSPECIFIED specs to get the width its content wants, then compares
     * that with the width the row actually has. If the content fits, weight 0 keeps the name at
     * its natural width. Otherwise weight 1 makes the name fill only the space left over, so its
     * siblings keep their room.
     */
    private void updateDataColumnWeight() {
        // 先测量调整前的布局
        binding.linearUserTip.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 调整tvUserName权重
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvUserName.getLayoutParams();
        if (binding.linearUserTip.getWidth() >= binding.linearUserTip.getMeasuredWidth()) {
            // 当前布局能完整显示权重设为0
            params.weight = 0;
        } else {
            // 当前布局不能完整显示，调整权重为1，使其填充剩余宽度
            params.weight = 1;
        }
        binding.tvUserName.setLayoutParams(params);

    }

    /**
     * The title is always updated, but a request is sent only when refresh is true.
     * onSchoolSwitched passes false because the group list reload triggers its own page request.
     */
    public final void refreshData(boolean refresh) {
        setDateTitle();
        if (refresh) {
            homeViewModel.loadManagerPage(groupId, dateType);
        }
    }

    /**
     * Pushes the refresh layout down by the status bar height so the content starts below the
     * status bar.
     */
    public final void adjustTopMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        binding.refreshLayout.setLayoutParams(params);
    }

    /**
     * Callback of the date popup. It stores the range and reloads the page data, but it does not
     * reload the rankings.
     */
    private void setDateType(String type) {
        dateType = type;
        refreshData(true);
    }

    /**
     * A null or empty list leaves the current group and sends no request. Otherwise the first
     * group becomes active, and its page data and rankings are loaded with the current range.
     */
    private void updateGroupInfo(HomeGroupListData groups) {
        if (groups == null || groups.getGroupList().isEmpty()) {
            return;
        }
        groupId = groups.getGroupList().get(0).id;
        homeViewModel.loadManagerPage(groupId, dateType);
        binding.tvGroupName.setText(groups.getGroupList().get(0).name);
        loadRankData();
    }

    /**
     * A null result shows the load error view. The adapter gets ascending as the inverse of the
     * active tab's desc flag, plus the total, the mode and the list. A missing body gives total 0
     * and an empty list, which leads to the empty view. Nothing happens if no adapter is set yet.
     */
    private void updateRankList(HomeManageRankBean rank) {
        if (rank == null) {
            binding.stateViewRank.showLoadError();
            return;
        }
        ManagerRankAdapter adapter = (ManagerRankAdapter) binding.rvManagerRank.getAdapter();
        if (adapter != null) {
            adapter.setAscending(!(isDeptTab ? deptSortDesc : learnSortDesc));
            adapter.setRankTotal(rank.data != null ? rank.data.total : 0);
            adapter.setDeptMode(isDeptTab);
            adapter.setList(rank.data != null ? rank.data.list : new ArrayList<>());
            if (adapter.getItemCount() == 0) {
                binding.stateViewRank.showEmpty();
            } else {
                binding.stateViewRank.showContent();
            }
        }
    }

    /**
     * The pull refresh is finished in every case. For a null response or body with code "500012",
     * it stores false under "main_school_type", opens ManagerNoPermissionActivity and posts
     * "tab_data_changed" instead of showing an error. Any other failure shows the server error
     * view.
     */
    private void onManagerPageLoaded(HomeManagerPageBean data) {
        binding.refreshLayout.finishRefresh();
        if (data == null || data.data == null) {
            if (data != null && data.code.equals("500012")) {
                PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type", false);
                startActivity(new Intent(getActivity(), ManagerNoPermissionActivity.class));
                EventBusHelper.post(new EventBusData("tab_data_changed", Boolean.TRUE));
                return;
            }
            binding.loadingView.showServerError();
            return;
        }
        binding.loadingView.showContent();
        bindHomeData(data.data);
    }

    /**
     * Depends on typeface having been loaded first. It also sets the date title and builds the
     * rank list with its tab listeners.
     */
    public final void initDataViews() {
        binding.departmentalTaskBinding.tvDepartmentCompletedRateValue.setTypeface(typeface);
        binding.departmentalTaskBinding.tvDepartmentAssignedRateValue.setTypeface(typeface);
        binding.departmentalTaskBinding.tvDeptUnfinished.setTypeface(typeface);
        binding.departmentalTaskBinding.tvDeptCompleted.setTypeface(typeface);
        binding.departmentalTaskBinding.tvDeptAssigned.setTypeface(typeface);
        binding.learingTaskBinding.tvTaskUnfinished.setTypeface(typeface);
        binding.learingTaskBinding.tvTaskCompleted.setTypeface(typeface);
        binding.learingTaskBinding.tvTaskAssigned.setTypeface(typeface);
        setDateTitle();
        initRankList();
    }

    /**
     * The alliance flag is set to false when the user is not logged in, when skipCnRewrite is
     * false or when the app is offline. Otherwise the switch is queried, which needs
     * allianceViewModel from initViews.
     */
    public final void loadAllianceData() {
        if (!LoginManager.getInstance().isLoggedIn() || !ServerConfig.skipCnRewrite() || ServerConfig.isOfflineMode()) {
            HomePreferenceUtils.setSchoolAllianceEnabled(false);
        } else {
            allianceViewModel.querySchoolAllianceSwitch();
        }

    }

    /**
     * The dialog appears only when the user is logged in and isManagerDialogShown returns true.
     */
    public final void showPermissionDialog() {
        if (LoginManager.getInstance().isLoggedIn() && HomePreferenceUtils.isManagerDialogShown()) {
            new ManagerTipsDialog(getActivity()).show();
        }
    }

    /**
     * The observers are attached before the group list request, so the result reaches
     * updateGroupInfo. mainViewModel must exist before then, because updateGroupInfo calls
     * loadRankData.
     */
    @Override
    public void initViews() {
        mainViewModel = getViewModel(MainViewModel.class);
        homeViewModel = getViewModel(HomeBaseViewModel.class);
        mainViewModel.rankLive.observe(this, this::updateRankList);
        homeViewModel.groupListLiveData.observe(this, this::updateGroupInfo);
        homeViewModel.managerPageLiveData.observe(this, this::onManagerPageLoaded);
        homeViewModel.loadGroupList(getActivity(), SchoolManager.getInstance().getSchoolId());
        allianceViewModel = getViewModel(AllianceManagerViewModel.class);
        loadAllianceData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker2.getInstance().trackPage(TrackingPoints.adminHomePage.first, getClass().getSimpleName());
        // Must load before initDataViews, which applies it to the number views.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
        initDataViews();
        adjustTopMargin();
        // Unregistered in onDestroy.
        EventBusHelper.register(this);

        // 初始化点击事件监听器
        initDeptListeners();
        // The loading view stays up until onManagerPageLoaded switches it to content or to an
        // error.
        binding.loadingView.showLoading();

        showPermissionDialog();
    }

    public void refreshAlliance() {
        loadAllianceData();
    }

    /**
     * An unknown dateType leaves the previous text in place.
     */
    public final void setDateTitle() {
        switch (dateType) {
            case "week":
                binding.tvAccumulatedShow.setText(getString(StringResources.home_managers_data_week));
                break;
            case "month":
                binding.tvAccumulatedShow.setText(getString(StringResources.home_managers_data_month));
                break;
            case "accumulate":
                binding.tvAccumulatedShow.setText(getString(StringResources.home_managers_data_all));
                break;
            default:
                break;
        }
    }

    public final void showGroupSelector() {
        // The chosen group comes back through onGroupSelected.
        new SelectGroupDialog(getActivity()).setListener(bean -> onGroupSelected(bean)).show();
    }

    public final void showDateSelector() {
        // The popup is opened on the current range and anchored below llAccumulated. The choice
        // goes to setDateType.
        new AccumulatedPopup(getContext(), dateType).setCallback(data -> setDateType(data)).showBelow(binding.llAccumulated);
    }

    public final void initRankList() {
        // Items are spaced 8 dp apart. The adapter's item callback opens the stats page for the
        // active tab. updateTabStyle runs once here so the initial icon matches the flags.
        binding.rvManagerRank.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvManagerRank.addItemDecoration(new VerticalDecoration().setTopMargin(0).setDividerHeight(DisplayUtils.dpToPx(getContext(), 8.0F)));
        binding.rvManagerRank.setAdapter(new ManagerRankAdapter(view -> onDeptMoreClick(view)));
        updateTabStyle();

        binding.tvDeptRank.setOnClickListener(view -> onSwitchToDeptTab(view));
        binding.tvTaskRank.setOnClickListener(view -> onSwitchToLearnTab(view));
        binding.ivRankSort.setOnClickListener(view -> onSortClick(view));
    }

    public final void initDeptListeners() {
        // 部门信息弹窗
        binding.llDepartment.setOnClickListener(view -> onGroupSwitchClick(view));

        binding.departmentalTaskBinding.getRoot().setOnClickListener(view -> onDeptDetailClick(view));
        binding.departmentalTaskBinding.llDeptUnfinished.setOnClickListener(view -> onDeptLevel3Click(view));
        binding.departmentalTaskBinding.llDeptCompleted.setOnClickListener(view -> onDeptLevel2Click(view));
        binding.departmentalTaskBinding.llDeptAssigned.setOnClickListener(view -> onDeptLevel1Click(view));
        binding.departmentalTaskBinding.ivExplain.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) return;
            new DeptTipsDialog(view.getContext()).show();
        });
        initLearnListeners();
        binding.llAccumulated.setOnClickListener(view -> onDateClick(view));
        // Load-more is turned off, so the layout only supports pull-to-refresh, which reloads the
        // page data.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        binding.loadingView.setRetryListener(() -> onRetry());
    }

    public final void initLearnListeners() {
        // Mirrors the department card with type "learn": the whole card uses no level, and the
        // unfinished, completed and assigned areas use "3", "2" and "1".
        binding.learingTaskBinding.getRoot().setOnClickListener(view -> onLearnDetailClick(view));
        binding.learingTaskBinding.llTaskUnfinished.setOnClickListener(view -> onLearnLevel3Click(view));
        binding.learingTaskBinding.llTaskCompleted.setOnClickListener(view -> onLearnLevel2Click(view));
        binding.learingTaskBinding.llTaskAssigned.setOnClickListener(view -> onLearnLevel1Click(view));
        binding.learingTaskBinding.ivExplain.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) return;
            new LearnTipsDialog(view.getContext()).show();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The result is kept in binding for all later view access.
        binding = HomeMainManagersFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread. "login_success" refreshes the alliance state and may show the
     * dialog. "me_switch_manager" may show the dialog and reloads through onSchoolSwitched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if ("login_success".equals(data.action)) {
            loadAllianceData();
            showPermissionDialog();
        } else if ("me_switch_manager".equals(data.action)) {
            showPermissionDialog();
            onSchoolSwitched();
        }
    }

    // --- 以下部分是点击事件方法 ---

    private void onGroupSwitchClick(View view) {
        EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeSwitchDept.first, view);
        showGroupSelector();
    }

    /**
     * A null selection is ignored. Otherwise the group is switched, and both the page data and the
     * rankings are reloaded for the current range.
     */
    private void onGroupSelected(GroupBean bean) {
        if (bean != null) {
            groupId = bean.id;
            binding.tvGroupName.setText(bean.name);
            homeViewModel.loadManagerPage(groupId, dateType);
            loadRankData();
        }
    }

    private void onDeptDetailClick(View view) {
        EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeDeptTaskClick.first, view);
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "dept", "");
    }

    private void onDeptLevel3Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "dept", "3");
    }

    private void onDeptLevel2Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "dept", "2");
    }

    private void onDeptLevel1Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "dept", "1");
    }

    private void onLearnDetailClick(View view) {
        EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeLearnTaskClick.first, view);
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "learn", "");
    }

    private void onLearnLevel3Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "learn", "3");
    }

    private void onLearnLevel2Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "learn", "2");
    }

    private void onLearnLevel1Click(View view) {
        H5Navigator.openStatsHome(getActivity(), dateType, groupId, "learn", "1");
    }

    /**
     * Without a known group, the retry starts again from the group list. With one, it reloads only
     * the page data.
     */
    private void onRetry() {
        if (TextUtils.isEmpty(groupId)) {
            homeViewModel.loadGroupList(getActivity(), SchoolManager.getInstance().getSchoolId());
        } else {
            homeViewModel.loadManagerPage(groupId, dateType);
        }
    }

    /**
     * Reloads only the page data. onManagerPageLoaded ends the refresh animation.
     */
    private void onRefresh(RefreshLayout refresh) {
        homeViewModel.loadManagerPage(groupId, dateType);
    }

    private void onDateClick(View view) {
        showDateSelector();
    }

    /**
     * Flips only the active tab's flag, then updates the icon and reloads the rankings.
     */
    private void onSortClick(View view) {
        if (isDeptTab) {
            deptSortDesc = !deptSortDesc;
        } else {
            learnSortDesc = !learnSortDesc;
        }
        updateTabStyle();
        loadRankData();
    }

    private void onSwitchToLearnTab(View view) {
        // A tap on the tab that is already active returns early, so it causes no reload.
        if (!isDeptTab) return;
        isDeptTab = false;
        updateTabStyle();
        loadRankData();
    }

    private void onSwitchToDeptTab(View view) {
        if (isDeptTab) return;
        isDeptTab = true;
        updateTabStyle();
        loadRankData();
    }

    /**
     * The "more" link opens the stats page for the active tab's type with no level.
     */
    private void onDeptMoreClick(View view) {
        if (isDeptTab) {
            H5Navigator.openStatsHome(getActivity(), dateType, groupId, "dept", "");
        } else {
            H5Navigator.openStatsHome(getActivity(), dateType, groupId, "learn", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The school cache is cleared whenever the fragment becomes visible again, as it also is
        // in onStart.
        if (!hidden) {
            mainViewModel.clearSchoolCache();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mainViewModel.clearSchoolCache();
    }
}
