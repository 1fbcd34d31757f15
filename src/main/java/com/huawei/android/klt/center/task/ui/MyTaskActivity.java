/*
 * Shows the current user's tasks as a list that the user narrows with three dropdown filters: task
 * type, completion status and sort order. Filter lists are filled once in initFilterData. Each
 * pick in a popup is turned into a numeric code (taskType, finishStatus or sortType) by a select
 * method, and then a reload is requested through fetchTasks. Results come back through three
 * LiveData observers registered in initViews. The shared isRefreshing flag tells showTaskData
 * whether to replace the list and scroll to the top, or to hand over a further page.
 * activeDropdown records which popup is open, so the shared popup callbacks know which filter to
 * update.
 */
package com.huawei.android.klt.center.task.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.center.bean.MyTaskData;
import com.huawei.android.klt.center.databinding.ActivityMyTaskBinding;
import com.huawei.android.klt.center.entry.viewmodel.MyTaskViewModel;
import com.huawei.android.klt.center.task.adapter.MyTaskListAdapter;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.host.screen.ScreenPopup;
import app.permission.PermissionManager;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.util.ClickUtils;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.analytics.EventTracker2;
import app.navigation.KltWebUtils;

import java.util.ArrayList;
import java.util.List;

// 我的任务页面
@Deprecated
public class MyTaskActivity extends BaseMvvmActivity {
    // 任务类型列表
    public final List<String> tabNames = new ArrayList<>();

    // 任务状态列表（全部任务、未完成、已完成）
    public final List<String> statusNames = new ArrayList<>();

    // 排序选项列表（加入时间、截止时间）
    public final List<String> sortNames = new ArrayList<>();

    /**
     * Inflated in onCreate. Every click handler, observer and select method reads views through
     * it, so none of them can run before it is set.
     */
    public ActivityMyTaskBinding binding;

    // ViewModel
    public MyTaskViewModel viewModel;

    // RecyclerView 适配器
    public MyTaskListAdapter adapter;

    // 下拉筛选相关参数
    public int selectedTabIndex;         // 任务类型
    /**
     * Index 1 of statusNames is the "unfinished" label, and finishStatus below starts at the
     * matching code 0, so the first request and the shown filter agree.
     */
    public int selectedStatusIndex = 1;  // 状态：默认“未完成”
    public int selectedSortIndex;        // 排序：默认“加入时间”
    /**
     * Sent by every fetch until a tab is picked. selectTab then replaces it with 0 or one of the
     * codes 1001 to 1009.
     */
    public int taskType = 1000;          // 任务类型码
    /**
     * Set by selectStatus: 0 means unfinished, 1 means finished and 2 means all.
     */
    public int finishStatus = 0;         // 完成状态：0=未完成
    /**
     * Set by selectSort: 1 means join time and 2 means expire time. showTaskData also passes it to
     * the adapter as its display mode.
     */
    public int sortType = 1;             // 排序：1=加入时间
    /**
     * Read by onDropdownDismiss and onDropdownItemSelected to route to selectTab (0) or
     * selectStatus (1). Any other value goes to selectSort.
     */
    public int activeDropdown;           // 当前打开的下拉（0类型 1状态 2排序）
    /**
     * fetchTasks sets it to true and onLoadMore sets it to false. showTaskData reads it to decide
     * whether incoming records replace the list.
     */
    public boolean isRefreshing = false; // 当前是否为刷新状态

    /**
     * The binding must be created before the init calls, because each of them touches binding
     * views. initFilterData fills the option lists that the dropdown popups show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 Binding
        binding = ActivityMyTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置状态栏
        Window window = getWindow();
        // getWindow can return null, so the status bar styling is skipped in that case.
        if (window != null) {
            StatusBarUtils.setTransparent(window);
            StatusBarUtils.setLightStatusIcons(window);
        }

        // 初始化各模块
        initFilterData();      // 初始化筛选数据
        initListeners();       // 初始化事件监听
        initRecyclerView();    // 初始化列表
        setStatusBarHeight();  // 设置状态栏高度

        // 页面追踪
        EventTracker2.getInstance().trackPage("051238", getClass().getSimpleName());
    }

    /**
     * Coming back to the page reloads with the current filter codes and initializeState set to
     * true.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // 重新进入页面刷新数据
        fetchTasks(true);
    }

    /**
     * The ViewModel is fetched only while the field is null, so repeated calls reuse the same
     * instance. After that the first load starts and the three LiveData streams are observed.
     */
    @Override
    public void initViews() {
        // 获取 ViewModel
        if (viewModel == null) {
            viewModel = getViewModel(MyTaskViewModel.class);
        }

        // 从后端获取数据
        fetchTasks(true);

        // 订阅数据变化
        viewModel.myTaskData.observe(this, this::showTaskData);
        // Page state drives the loading, error and empty views. hasData drives the end-of-refresh
        // and end-of-load-more handling.
        viewModel.pageState.observe(this, this::showViewState);
        viewModel.hasData.observe(this, this::showRefreshState);
    }

    /**
     * 初始化筛选条件数据
     */
    public final void initFilterData() {
        // 任务类型
        tabNames.add(getString(StringRes2.center_map_sift_title));
        tabNames.add(getString(StringRes2.center_degree_study));
        tabNames.add(getString(StringRes2.center_study_task));
        tabNames.add(getString(StringRes2.center_tab_course));
        tabNames.add(getString(StringRes2.center_tab_class));
        tabNames.add(getString(StringRes2.center_tab_exam));
        tabNames.add(getString(StringRes2.center_tab_approve));
        tabNames.add(getString(StringRes2.center_tab_operation));
        // The training tab is added only outside offline mode, so the list holds 10 or 9 entries.
        // When it is missing, every later tab moves up one position, which is why selectTab maps
        // by label text rather than by index.
        if (!ServerConfig.isOfflineMode()) {
            tabNames.add(getString(StringRes2.center_tab_training));
        }
        tabNames.add(getString(StringRes2.center_complex_type3));

        // 任务状态
        statusNames.add(getString(StringRes2.center_task_search_all));
        statusNames.add(getString(StringRes2.center_tab_un_finish));
        statusNames.add(getString(StringRes2.center_tab_finish));

        // 排序
        sortNames.add(getString(StringRes2.center_study_task_join_time));
        sortNames.add(getString(StringRes2.center_study_task_expire));

        // 根据任务管理权限控制按钮显示
        String hasPermission = "TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_VIEW,TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_EDIT,TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_DELETE";
        // The three comma-separated permission codes are checked together. The boolean result goes
        // to setLoadingVisible, which shows or hides the assign-task button.
        PermissionManager.checkHasPermission(hasPermission, this::setLoadingVisible);
    }

    /**
     * 初始化事件监听器
     */
    public final void initListeners() {
        // Each filter bar opens its own popup. The assign-task button opens a web page.
        binding.ibBack.setOnClickListener(this::onBackClick);
        binding.llSearchStatus.setOnClickListener(this::onStatusFilterClick);
        binding.llSearchType.setOnClickListener(this::onTabFilterClick);
        binding.llSearchTime.setOnClickListener(this::onSortFilterClick);
        binding.btnAssigningTask.setOnClickListener(this::onLearningListClick);

        // 下拉刷新与加载更多
        binding.refreshLayout.setOnRefreshListener(layout -> fetchTasks(false));
        // Pull-to-refresh reloads with initializeState set to false, unlike the other reload
        // paths, which pass true. Load more requests the next page with the same three filter
        // codes.
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    /**
     * 初始化任务列表
     */
    public final void initRecyclerView() {
        // A vertical linear list. The adapter is created here because showTaskData calls it for
        // every result.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMyTask.setLayoutManager(layoutManager);
        adapter = new MyTaskListAdapter(this);
        binding.rvMyTask.setAdapter(adapter);

        // 根据语言设置顶部图片
        binding.ivGoodStudy.setImageResource(LanguageUtils.isChinese() ? DrawableResources.center_task_good_study : DrawableResources.center_task_good_study_en);
    }

    /**
     * 加载更多任务
     */
    public final void onLoadMore() {
        // isRefreshing is cleared before the request, so the result is routed to the non-replacing
        // branch of showTaskData. Nothing happens while viewModel is null.
        if (viewModel != null) {
            isRefreshing = false;
            viewModel.loadNextPage(finishStatus, taskType, sortType);
        }
    }

    /**
     * 从后端获取任务
     */
    public final void fetchTasks(boolean initializeState) {
        // Marks the coming result as a refresh, then passes initializeState through with the
        // current finishStatus, taskType and sortType.
        if (viewModel != null) {
            isRefreshing = true;
            viewModel.refreshTasks(initializeState, finishStatus, taskType, sortType);
        }
    }

    /**
     * 设置顶部状态栏高度
     */
    public final void setStatusBarHeight() {
        // The window is made transparent in onCreate, so this placeholder view is sized to the
        // real status bar height to keep content below it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.statusBar.setLayoutParams(layoutParams);
    }

    /**
     * 打开任务状态筛选下拉
     */
    private void onStatusFilterClick(View v) {
        // activeDropdown must be set before the popup opens, because its callbacks read it. The
        // blue up arrow and text stay until onDropdownDismiss re-runs selectStatus.
        activeDropdown = 1;
        showFilterPopup(statusNames, selectedStatusIndex);
        binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
    }

    /**
     * 打开任务类型筛选下拉
     */
    private void onTabFilterClick(View v) {
        // Same pattern as the status filter, for the task-type bar with the tabNames list.
        activeDropdown = 0;
        showFilterPopup(tabNames, selectedTabIndex);
        binding.ivSearchType.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
    }

    /**
     * 打开排序方式筛选下拉
     */
    private void onSortFilterClick(View v) {
        // Same pattern again, for the sort bar with the sortNames list.
        activeDropdown = 2;
        showFilterPopup(sortNames, selectedSortIndex);
        binding.ivSearchTime.setImageResource(DrawableResources.center_arrow_up_line_blue);
        binding.tvSearchTime.setTextColor(Color.parseColor("#0D94FF"));
    }

    /**
     * 选中任务类型
     */
    public final void selectTab(int position) {
        // Stores the index, shows the label and marks the bar blue with a down arrow, then derives
        // taskType from the label text. An index outside tabNames throws.
        selectedTabIndex = position;
        String selectedTab = tabNames.get(selectedTabIndex);
        binding.tvSearchType.setText(selectedTab);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchType.setImageResource(DrawableResources.center_arrow_down_line_blue);

        // 更新taskType值
        if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_class))) {
            // Example: picking position 5 gives the exam label, which sets taskType to 1003. In
            // offline mode position 8 is the complex_type3 label, and the text match still gives
            // 1009.
            taskType = 1007;
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_degree_study))) {
            taskType = 1002;
            EventTracker2.getInstance().trackClick("05123806", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_study_task))) {
            taskType = 1001;
            EventTracker2.getInstance().trackClick("05123807", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_exam))) {
            taskType = 1003;
            EventTracker2.getInstance().trackClick("05123809", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_course))) {
            taskType = 1004;
            EventTracker2.getInstance().trackClick("05123808", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_approve))) {
            taskType = 1005;
            EventTracker2.getInstance().trackClick("0512380901", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_operation))) {
            taskType = 1006;
            EventTracker2.getInstance().trackClick("0512380902", binding.tvSearchType);
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_tab_training))) {
            taskType = 1008;
        } else if (selectedTab.equalsIgnoreCase(getString(StringRes2.center_complex_type3))) {
            taskType = 1009;
        } else {
            // Reached for the index 0 title label, or for any label that matches no branch. The
            // bar returns to dark text with a black arrow and taskType becomes 0.
            EventTracker2.getInstance().trackClick("05123803", binding.tvSearchType);
            binding.tvSearchType.setTextColor(Color.parseColor("#333333"));
            binding.ivSearchType.setImageResource(DrawableResources.center_arrow_down_line_black);
            taskType = 0;
        }
    }

    /**
     * 选中任务状态
     */
    public final void selectStatus(int position) {
        // Example: position 2 is the finished label, so finishStatus becomes 1 and that click
        // event is sent.
        selectedStatusIndex = position;
        String selectedStatus = statusNames.get(selectedStatusIndex);
        binding.tvSearchStatus.setText(selectedStatus);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_down_line_blue);

        // 更新finishStatus值
        if (selectedStatus.equalsIgnoreCase(getString(StringRes2.center_tab_un_finish))) {              // 未完成
            finishStatus = 0;
            EventTracker2.getInstance().trackClick("05123804", binding.tvSearchStatus);
        } else if (selectedStatus.equalsIgnoreCase(getString(StringRes2.center_tab_finish))) {          // 已完成
            finishStatus = 1;
            EventTracker2.getInstance().trackClick("05123805", binding.tvSearchStatus);
        } else {                                                                                       // 全部
            // The "all" label is shown in neutral dark text, unlike the two narrowing choices.
            binding.tvSearchStatus.setTextColor(Color.parseColor("#333333"));
            binding.ivSearchStatus.setImageResource(DrawableResources.center_arrow_down_line_black);
            finishStatus = 2;
            EventTracker2.getInstance().trackClick("05123802", binding.tvSearchStatus);
        }
    }

    /**
     * 选中排序类型
     */
    public final void selectSort(int position) {
        // Only two labels exist. If the label matches neither, sortType keeps its previous value.
        selectedSortIndex = position;
        String selectedSort = sortNames.get(selectedSortIndex);
        binding.tvSearchTime.setText(selectedSort);
        binding.tvSearchTime.setTextColor(Color.parseColor("#0D94FF"));
        binding.ivSearchTime.setImageResource(DrawableResources.center_arrow_down_line_blue);

        // 更新sortType值
        if (selectedSort.equalsIgnoreCase(getString(StringRes2.center_study_task_join_time))) {             // 加入时间
            sortType = 1;
            EventTracker2.getInstance().trackClick("05123814", binding.tvSearchTime);
        } else if (selectedSort.equalsIgnoreCase(getString(StringRes2.center_study_task_expire))) {         // 到期时间
            sortType = 2;
            EventTracker2.getInstance().trackClick("05123815", binding.tvSearchTime);
        }
    }

    /**
     * Null results are ignored. Otherwise the list is shown, the refresh animation stops and the
     * adapter display mode is set from sortType before the records are handed over.
     */
    private void showTaskData(MyTaskData courseData) {
        if (courseData == null) return;

        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        adapter.setDisplayMode(sortType);

        // A refresh clears the adapter's time records, replaces the records and jumps to the top.
        // A load-more result goes to setTaskRecords without clearing or scrolling.
        if (isRefreshing) {
            adapter.clearTimeRecords();
            adapter.updateTaskRecords(courseData.records);
            binding.rvMyTask.scrollToPosition(0);
        } else {
            adapter.setTaskRecords(courseData.records);
        }
    }

    /**
     * loadingView is always made visible. Only NORMAL keeps the list shown; every other state
     * hides it. ERROR, EMPTY and unmatched states also stop the refresh indicator.
     */
    private void showViewState(SimpleStateView.State state) {
        binding.loadingView.setVisibility(View.VISIBLE);
        if (state == SimpleStateView.State.NORMAL) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
            binding.refreshLayout.setVisibility(View.GONE);
        } else if (state == SimpleStateView.State.ERROR) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setVisibility(View.GONE);
            binding.loadingView.showError();
        } else if (state == SimpleStateView.State.EMPTY) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            binding.loadingView.showEmpty();
        } else {
            // Any other state is passed straight to the state view.
            binding.refreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            binding.loadingView.setState(state);
        }
        // The state view's container is set to fully transparent after every state change.
        binding.loadingView.setContainerColor("#00000000");
    }

    /**
     * Stops both indicators. The third finishLoadMore argument is true exactly when hasData is
     * false.
     */
    private void showRefreshState(Boolean hasData) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !hasData);
    }

    /**
     * Despite its name, this toggles the assign-task button and is driven by the permission check
     * result.
     */
    private void setLoadingVisible(boolean visible) {
        binding.btnAssigningTask.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Repeated fast taps are dropped. The page URL is the service URL plus a fixed path, with the
     * current school id as a query parameter.
     */
    private void onLearningListClick(View v) {
        if (ClickUtils.isFastClick()) return;
        KltWebUtils.openWebPageWithTitle(this, ServerConfig.getServiceUrl()
                + "/center/learningTaskListMobile.htm?schoolId=" + SchoolManager.getInstance().getSchoolId(),
                true, false, "");
    }

    /**
     * A new popup is built on each call with the options and the currently selected index, and it
     * is anchored below the filter bar.
     */
    public final void showFilterPopup(List<String> options, int selectedIndex) {
        ScreenPopup popupWindow = new ScreenPopup(this, options, selectedIndex);

        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(binding.llSearchTop);

            // The cover must be visible before its alpha animates from 0 to 0.4, over 300 ms after
            // a 100 ms delay.
            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator coverAnimate = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0f, 0.4f);
            coverAnimate.setDuration(300);
            coverAnimate.setInterpolator(new DecelerateInterpolator());
            coverAnimate.setStartDelay(100);
            coverAnimate.start();
        } else {
            popupWindow.dismiss();
        }
        // Dismissing runs onDropdownDismiss. Picking an item runs onDropdownItemSelected.
        popupWindow.setOnDismissListener(this::onDropdownDismiss);
        popupWindow.setOnItemSelectListener(this::onDropdownItemSelected);
    }

    /**
     * The cover fades from 0.4 to 0 over 100 ms. The select method of the active dropdown then
     * runs with its stored index, which restores the down arrow and colour and sends that click
     * event again.
     */
    private void onDropdownDismiss() {
        ObjectAnimator hideCoverAnimate = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0.4f, 0f);
        hideCoverAnimate.setDuration(100);
        hideCoverAnimate.setInterpolator(new DecelerateInterpolator());
        hideCoverAnimate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The cover is hidden only after the fade ends, so the fade can be seen and the
                // cover stops catching touches afterwards.
                binding.vCover.setVisibility(View.GONE);
            }
        });
        hideCoverAnimate.start();
        if (activeDropdown == 0) {
            selectTab(selectedTabIndex);
        } else if (activeDropdown == 1) {
            selectStatus(selectedStatusIndex);
        } else {
            selectSort(selectedSortIndex);
        }
    }

    /**
     * Routes the picked position to the active filter, then reloads with the new codes.
     */
    private void onDropdownItemSelected(int position) {
        if (activeDropdown == 0) {
            selectTab(position);
        } else if (activeDropdown == 1) {
            selectStatus(position);
        } else {
            selectSort(position);
        }
        isRefreshing = true;
        fetchTasks(true);
    }
}
