/*
 * Drives a home tab that shows exercise counts and a filterable list of exercises that loads one
 * page at a time. Loading the counts starts the flow: when the view model delivers them,
 * updateCounts stores them and, if any questions exist, calls refreshList to request the first
 * page. onListLoaded then replaces or appends rows, depending on the shared isRefresh flag. The
 * three dropdown filters and the knowledge-point dialog write degreeValue, statusValue, typeValue
 * and selectedRecords, and every list request and answer-page route reads these. A login_success
 * event re-requests the counts, which re-renders the header and reloads the list.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.ExerciseCountBean;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.home.data.bean.ExerciseListBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.databinding.HomeExerciseFragmentBinding;
import com.huawei.android.klt.home.index.adapter.HomeExerciseListAdapter;
import com.huawei.android.klt.home.index.ui.home.widget.ExerciseKnowledgeDialog;
import com.huawei.android.klt.home.index.viewmodel.HomeExerciseViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.util.ClickUtils;
import app.util.PreferenceUtils;
import app.mobile.lib.shared.home.R;
import app.analytics.view.ClickThrottle;
import app.host.dialog.TwoButtonDialog;
import app.host.screen.ScreenPopup;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeExerciseFragment extends BaseMvvmFragment {

    /**
     * Argument keys that newInstance writes; no member of this class reads them back.
     */
    private static final String HOME_TAB = "home_tab";
    private static final String TYPE = "type";

    public HomeExerciseFragmentBinding binding;
    public HomeExerciseViewModel viewModel;

    /**
     * Option labels loaded in initRecycler. A dropdown reports a position in one of these lists,
     * and the selectX methods turn the label at that position into a filter code.
     */
    public final List<String> degreeOptions = new ArrayList<>();
    public final List<String> statusOptions = new ArrayList<>();
    public final List<String> typeOptions = new ArrayList<>();

    /**
     * Knowledge points picked in the dialog. onKnowledgeSelected replaces the whole set; every
     * list request receives it, and onAnswersClick joins its ids for the answer route.
     */
    public final HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selectedRecords = new HashSet<>();

    /**
     * Rows gathered across pages; onListLoaded clears them only when isRefresh is true.
     */
    public final List<ExerciseListBean.DataBean.RecordsBean> records = new ArrayList<>();
    public HomeExerciseListAdapter adapter;

    /**
     * Counts from the last logged-in response. They start at 0, and updateCounts leaves them
     * unchanged while logged out.
     */
    public int unfinishedCount;
    public int failCount;
    public int allCount;

    /**
     * Position of the current choice in each option list, passed back to the popup as its initial
     * selection. selectedTab is 0 for degree, 1 for status and any other value for type.
     */
    public int degreeIndex;
    public int statusIndex;
    public int typeIndex;
    public int selectedTab;

    /**
     * Filter codes sent to the view model. Degree 0 and type 0 mean no filter; status starts at 2,
     * the code selectStatus assigns to the unfiltered choice.
     */
    public int degreeValue;
    public int statusValue = 2;
    public int typeValue;
    /**
     * True while a first-page request is pending, so the next list result replaces the rows
     * instead of appending to them.
     */
    public boolean isRefresh;

    /**
     * Packs the tab page and type into the arguments bundle so they survive fragment recreation.
     */
    public static HomeExerciseFragment newInstance(HomeTabBean.NavigationPage page, int type) {
        Bundle bundle = new Bundle();
        HomeExerciseFragment fragment = new HomeExerciseFragment();
        bundle.putSerializable(HOME_TAB, page);
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 注册EventBus事件处理
     *
     * @param data 接受EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // Only a login_success action triggers work: the counts are reloaded, and updateCounts
        // then refreshes the labels and the list.
        if (data != null) {
            String action = data.action;
            if (action != null && TextUtils.equals("login_success", action)) {
                loadExerciseCount();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = HomeExerciseFragmentBinding.inflate(inflater);
        // Registration here pairs with the unregister in onDestroy.
        EventBusHelper.registerEventBus(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregisterEventBus(this);
        super.onDestroy();
    }

    @Override
    public void initViews() {
        // Observers use the fragment as lifecycle owner. hasMoreLiveData drives the load-more
        // footer rather than a refresh flag.
        viewModel = getViewModel(HomeExerciseViewModel.class);
        viewModel.countLiveData.observe(this, this::updateCounts);
        viewModel.exerciseLiveData.observe(this, this::onListLoaded);
        viewModel.stateLiveData.observe(this, this::onStateChanged);
        viewModel.hasMoreLiveData.observe(this, this::onRefreshingChanged);
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before bindEvents attaches its click listener, and
        // before any list result reaches onListLoaded.
        updateLoginView();
        initRecycler();
        bindEvents();
        loadExerciseCount();
    }

    /**
     * 更新错题等提示信息
     */
    public final void updateLoginView() {
        // Only the logged-out case is handled here; logged-in numbers are written later by
        // updateCounts.
        if (!LoginManager.getInstance().isLogin()) {
            binding.tvUnfinishedNum.setText(getString(R.string.home_exercise_login_check));
            binding.tvErrorNum.setText(getString(R.string.home_exercise_login_check));
        }
    }

    /**
     * 加载刷题数量
     */
    public void loadExerciseCount() {
        // A no-op until initViews has assigned viewModel.
        if (viewModel != null) {
            viewModel.requestExerciseCount();
        }
    }

    /**
     * 判断跳转的路由是否需要登录
     *
     * @return 不需要登录跳转返回false
     */
    public final boolean isBlocked() {
        // Returns true for a throttled repeat click, or when the user is not logged in, in which
        // case it also starts the login flow; every caller returns immediately on true.
        if (ClickThrottle.isFastClick()) {
            return true;
        }
        if (!LoginManager.getInstance().isLogin()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return true;
        }
        return false;
    }

    public final void postFinishRefresh() {
        EventBusData data = new EventBusData("post_home_tab_finish_refresh_list");
        // Posted as a sticky event, so a subscriber that registers after the post still receives
        // it.
        EventBusHelper.postEventStick(data);
    }

    /**
     * 页面状态监听
     *
     * @param state 页面加载出错的状态处理
     */
    public final void onStateChanged(SimpleStateView.State state) {
        // Every state other than LOADING ends the outer refresh. EMPTY shows a search-result style
        // view with a no-data message. Any state besides NORMAL and ERROR is passed straight to
        // the loading view, with the list hidden.
        if (state != SimpleStateView.State.LOADING) {
            postFinishRefresh();
        }
        if (state == SimpleStateView.State.EMPTY) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.loadingView.setStateWithMessage(SimpleStateView.State.SEARCH_RESULT,
                getString(R.string.home_exercise_no_data));
        } else if (state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showNormal();
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else if (state == SimpleStateView.State.ERROR) {
            binding.loadingView.showError();
            binding.refreshLayout.setVisibility(View.GONE);
        } else if (state != SimpleStateView.State.LOADING) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.loadingView.setState(state);
        } else {
            LogTool.debug("nothing...");
        }
    }

    public final void initRecycler() {
        // 添加各类型的值到集合中
        if (getContext() != null) {
            degreeOptions.clear();
            statusOptions.clear();
            typeOptions.clear();
            degreeOptions.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.exercise_degree)));
            statusOptions.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.exercise_status)));
            typeOptions.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.exercise_type)));
        }
        // Adds a transparent 24dp gap between list rows.
        int gap = getResources().getDimensionPixelSize(R.dimen.course_dp_24);
        XVerticalDecoration decoration = new XVerticalDecoration().setDividerHeight(gap).setColor(Color.TRANSPARENT);
        binding.recyclerExercise.addItemDecoration(decoration);
        adapter = new HomeExerciseListAdapter();
        binding.recyclerExercise.setAdapter(adapter);
    }

    private void onListLoaded(ExerciseListBean data) {
        // A null response or missing records leaves the rows untouched, but the adapter is still
        // handed the list. Example: a refresh returning 10 rows gives 10, and the next page of 10
        // gives 20. Only a non-empty refresh scrolls back to the top.
        if (data != null && data.data != null && data.data.records != null) {
            if (isRefresh) {
                records.clear();
            }
            records.addAll(data.data.records);
        }
        adapter.setList(records);

        // 刷新时回到顶部
        if (records.size() > 0 && isRefresh) {
            binding.recyclerExercise.scrollToPosition(0);
        }
    }

    private void onRefreshingChanged(Boolean hasMore) {
        // finishLoadMore with no delay and success; noMoreData is the inverse of hasMore, so false
        // makes the footer show that nothing is left.
        binding.refreshLayout.closeHeaderOrFooter();
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    public final void bindAdapterClicks() {
        adapter.setClickListener(this::onAnswersClick);
    }

    /**
     * 题目列表点击跳转事件
     *
     * @param index  页面下标
     * @param record 点击数据
     */
    private void onAnswersClick(int index, ExerciseListBean.DataBean.RecordsBean record) {
        // Ids are joined with commas and the trailing comma is stripped. Example: ids 12 and 34
        // give "12,34," and then "12,34", in HashSet iteration order. With no selection an empty
        // string is sent. The current filter codes go along so the answer page matches the list.
        if (isBlocked()) {
            return;
        }
        StringBuilder knowIds = new StringBuilder();
        String knowData = "";
        if (selectedRecords.size() > 0) {
            for (ExerciseKnowledgeListBean.DataBean.RecordsBean id : selectedRecords) {
                knowIds.append(id.knowledgeId).append(",");
            }
            String ids = knowIds.toString();
            if (ids.length() > 1) {
                knowData = ids.substring(0, ids.length() - 1);
            }
        }
        KltRouteUtils.openExerciseAnswersFiltered(getContext(), index, knowData, typeValue, degreeValue, statusValue);
    }

    /**
     * The layout argument is ignored; each load-more simply fetches the next page.
     */
    private void onRefreshEvent(RefreshLayout event) {
        loadNextPage();
    }

    /**
     * 加载下一页数据
     */
    public final void loadNextPage() {
        if (viewModel != null) {
            // Cleared before the request so the returned page is appended.
            isRefresh = false;
            viewModel.loadNextExercisePage(selectedRecords, degreeValue, typeValue, statusValue);
        }
    }

    public final void bindEvents() {
        // Pull-to-refresh is disabled; only load-more is wired, and the first page comes from
        // refreshList.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefreshEvent);
        binding.rlUnfinished.setOnClickListener(this::onUnfinishedClick);
        binding.rlRandom.setOnClickListener(this::onRandomClick);
        binding.rlError.setOnClickListener(this::onErrorClick);
        binding.llSearchDegree.setOnClickListener(this::onDegreeClick);
        binding.llSearchStatus.setOnClickListener(this::onStatusClick);
        binding.llSearchType.setOnClickListener(this::onTypeClick);
        binding.llSearchKnowledge.setOnClickListener(this::onSearchClick);

        bindAdapterClicks();
    }

    /**
     * 设置各类题目个数
     *
     * @param data 题目总数
     */
    @SuppressLint("StringFormatInvalid")
    public final void updateCounts(ExerciseCountBean data) {
        // While logged out, the unfinished and error labels show the login prompt and the stored
        // counts are not touched, but the total is still shown. With a total of 0 the filter bar
        // is hidden, an empty view is shown, and the outer refresh is ended here, because no list
        // request will do it. Otherwise the first page is requested.
        if (data != null && data.data != null) {
            if (!LoginManager.getInstance().isLogin()) {
                binding.tvUnfinishedNum.setText(getString(R.string.home_exercise_login_check));
                binding.tvErrorNum.setText(getString(R.string.home_exercise_login_check));
                binding.tvAllNum.setText(String.format(getString(R.string.home_exercise_num), data.data.allCount));
            } else {
                unfinishedCount = data.data.unFinishCount;
                failCount = data.data.failCount;
                allCount = data.data.allCount;
                binding.tvAllNum.setText(String.format(getString(R.string.home_exercise_num), data.data.allCount));
                binding.tvUnfinishedNum.setText(String.format(getString(R.string.home_exercise_num), unfinishedCount));
                binding.tvErrorNum.setText(String.format(getString(R.string.home_exercise_num), failCount));
            }

            if (data.data.allCount == 0) {
                binding.llSearch.setVisibility(View.GONE);
                binding.loadingView.showEmptyWithText(getString(R.string.home_exercise_no_subject));
                postFinishRefresh();
            } else {
                refreshList();
                binding.llSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 查询知识点点击事件
     *
     * @param v 视图
     */
    private void onSearchClick(View v) {
        // The knowledge filter needs no login; showKnowledgeDialog applies only its own fast-click
        // throttle.
        showKnowledgeDialog();
    }

    /**
     * 未完成点击事件
     *
     * @param v 视图
     */
    private void onUnfinishedClick(View v) {
        if (isBlocked()) {
            return;
        }
        // With nothing unfinished a toast is shown and no navigation happens. Otherwise the route
        // is opened with -1, while handleErrorClick uses 1.
        if (unfinishedCount == 0) {
            ToastUtils.makeToast(getContext(), getString(R.string.home_exercise_unfinshed_tips)).show();
            return;
        }
        KltRouteUtils.openExerciseAnswers(getContext(), -1);
    }

    /**
     * 随机抽题点击事件
     *
     * @param v 视图
     */
    private void onRandomClick(View v) {
        openRandomExercise();
    }

    /**
     * 打开随机做题界面
     */
    public final void openRandomExercise() {
        if (isBlocked()) {
            return;
        }
        if (allCount == 0) {
            ToastUtils.makeToast(getContext(), getString(R.string.home_card_empty_hint)).show();
            return;
        }
        // Picks an index uniformly in [0, allCount); for example, 50 questions give 0 to 49. The
        // zero check above is required because Random.nextInt(0) throws IllegalArgumentException.
        int index = new Random().nextInt(allCount);
        KltRouteUtils.openExerciseAnswersPage(getContext(), index);
    }

    /**
     * 错题点击事件
     *
     * @param v 视图
     */
    private void onErrorClick(View v) {
        handleErrorClick();
    }

    public final void handleErrorClick() {
        if (isBlocked()) {
            return;
        }
        // The preference defaults to true, so the first click with errors only shows the tips
        // dialog and does not navigate. After the dialog button clears the flag, clicks go
        // straight to the route. With zero errors a toast appears whatever the flag holds.
        if (PreferenceUtils.getBoolean("preferences_klt", "key_exercise_error_tips", true)
            && failCount != 0) {
            showErrorTips();
        } else {
            if (failCount == 0) {
                ToastUtils.makeToast(getContext(), getString(R.string.home_exercise_error_tips)).show();
            } else {
                // 提示已确认过时直接跳转
                KltRouteUtils.openExerciseAnswers(getContext(), 1);
            }
        }
    }

    public final void showErrorTips() {
        TwoButtonDialog dialog = new TwoButtonDialog(getContext());
        dialog.setTitleAndButton(getString(R.string.home_exercise_error_tips_title), getString(
            R.string.host_sing_dialog_understand), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only this button clears the flag; closing the dialog any other way leaves the
                // tips to be shown again on the next click.
                PreferenceUtils.putBoolean("preferences_klt", "key_exercise_error_tips", false);
            }
        });
        dialog.setMessageGravity(0);
        dialog.setContent(getString(R.string.home_exercise_error_tips_content));
        dialog.setPositiveTextColor(Color.parseColor("#0D94FF"));
        dialog.show();
    }

    /**
     * 难度系数下拉选项
     *
     * @param v 视图
     */
    private void onDegreeClick(View v) {
        // The tab is recorded first, because the shared dismiss and select callbacks branch on it.
        // The header turns blue with an up arrow while the popup is open.
        selectedTab = 0;
        binding.iconSearchDegree.setImageResource(R.drawable.center_arrow_up_line_blue);
        binding.tvSearchDegree.setTextColor(Color.parseColor("#0D94FF"));
        showDropdown(degreeOptions, degreeIndex);
    }

    /**
     * 学习状态下拉选项
     *
     * @param v 视图
     */
    private void onStatusClick(View v) {
        selectedTab = 1;
        binding.iconSearchStatus.setImageResource(R.drawable.center_arrow_up_line_blue);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
        showDropdown(statusOptions, statusIndex);
    }

    /**
     * 题目类型下拉选项
     *
     * @param v 视图
     */
    private void onTypeClick(View v) {
        selectedTab = 2;
        binding.iconSearchType.setImageResource(R.drawable.center_arrow_up_line_blue);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
        showDropdown(typeOptions, typeIndex);
    }

    /**
     * 下拉框显示
     *
     * @param options      项目列表
     * @param currentIndex 当前项目索引
     */
    public final void showDropdown(List<String> options, int currentIndex) {
        // A new popup is built on each call and given the current index. The cover mask fades from
        // 0 to 0.4 over 300 ms, starting after 100 ms. Both listeners are attached after the popup
        // is shown.
        ScreenPopup popup = new ScreenPopup(getContext(), options, currentIndex);
        if (!popup.isShowing()) {
            popup.showAsDropDown(binding.llSearch);
            binding.vCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0.0F, 0.4F);
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setStartDelay(100L);
            animator.start();
        } else {
            popup.dismiss();
        }

        popup.setOnDismissListener(this::onDropdownDismissed);
        popup.setOnItemSelectListener(this::onDropdownSelected);
    }

    /**
     * Fades the mask out, then reapplies the stored index for the active tab. This swaps the
     * header's up arrow back to a down arrow and restores its text and colour without reloading
     * the list.
     */
    private void onDropdownDismissed() {
        hideDropdownMask();
        if (selectedTab == 0) {
            selectDegree(degreeIndex);
        } else if (selectedTab == 1) {
            selectStatus(statusIndex);
        } else {
            selectType(typeIndex);
        }
    }

    /**
     * 隐藏下拉框蒙版
     */
    public final void hideDropdownMask() {
        // The mask fades out over 100 ms and is set to GONE when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vCover, "alpha", 0.4F, 0.0F);
        animator.setDuration(100L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.vCover.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Applies the chosen option, then reloads the first page with the new filter codes.
     */
    private void onDropdownSelected(int index) {
        if (selectedTab == 0) {
            selectDegree(index);
        } else if (selectedTab == 1) {
            selectStatus(index);
        } else {
            selectType(index);
        }
        // 选择之后将当前状态设置为刷新
        isRefresh = true;
        refreshList();
    }

    /**
     * Compares the label case-insensitively with the five degree strings. Example: a label equal
     * to home_exercise_degree_3 gives 3. Any other label, such as the unfiltered entry, resets the
     * header to the default text, grey colour and black arrow, and sets the code to 0. The index
     * must be valid for degreeOptions.
     */
    public final void selectDegree(int index) {
        degreeIndex = index;
        String value = degreeOptions.get(index);
        binding.tvSearchDegree.setText(value);
        binding.tvSearchDegree.setTextColor(Color.parseColor("#0D94FF"));
        binding.iconSearchDegree.setImageResource(R.drawable.center_arrow_down_line_blue);
        if (value.equalsIgnoreCase(getString(R.string.home_exercise_degree_1))) {
            degreeValue = 1;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_degree_2))) {
            degreeValue = 2;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_degree_3))) {
            degreeValue = 3;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_degree_4))) {
            degreeValue = 4;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_degree_5))) {
            degreeValue = 5;
        } else {
            binding.tvSearchDegree.setText(getString(R.string.home_exercise_degree_all2));
            binding.tvSearchDegree.setTextColor(Color.parseColor("#333333"));
            binding.iconSearchDegree.setImageResource(R.drawable.center_arrow_down_line_black);
            degreeValue = 0;
        }
    }

    /**
     * Mapping: status_3 gives 0, status_2 gives 1, status_1 gives -1, and any other label resets
     * the header and gives 2.
     */
    public final void selectStatus(int index) {
        statusIndex = index;
        String value = statusOptions.get(index);
        binding.tvSearchStatus.setText(value);
        binding.tvSearchStatus.setTextColor(Color.parseColor("#0D94FF"));
        binding.iconSearchStatus.setImageResource(R.drawable.center_arrow_down_line_blue);
        if (value.equalsIgnoreCase(getString(R.string.home_exercise_status_3))) {
            statusValue = 0;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_status_2))) {
            statusValue = 1;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_status_1))) {
            statusValue = -1;
        } else {
            binding.tvSearchStatus.setText(getString(R.string.home_exercise_status_all2));
            binding.tvSearchStatus.setTextColor(Color.parseColor("#333333"));
            binding.iconSearchStatus.setImageResource(R.drawable.center_arrow_down_line_black);
            statusValue = 2;
        }
    }

    /**
     * Codes 1, 2, 3, 4 and 6 are matched; there is no branch for 5, so a label matching none of
     * these falls through to the reset branch with code 0.
     */
    public final void selectType(int index) {
        typeIndex = index;
        String value = typeOptions.get(index);
        binding.tvSearchType.setText(value);
        binding.tvSearchType.setTextColor(Color.parseColor("#0D94FF"));
        binding.iconSearchType.setImageResource(R.drawable.center_arrow_down_line_blue);
        if (value.equalsIgnoreCase(getString(R.string.home_exercise_type_1))) {
            typeValue = 1;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_type_2))) {
            typeValue = 2;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_type_3))) {
            typeValue = 3;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_type_4))) {
            typeValue = 4;
        } else if (value.equalsIgnoreCase(getString(R.string.home_exercise_type_6))) {
            typeValue = 6;
        } else {
            binding.tvSearchType.setText(getString(R.string.home_exercise_type_all2));
            binding.tvSearchType.setTextColor(Color.parseColor("#333333"));
            binding.iconSearchType.setImageResource(R.drawable.center_arrow_down_line_black);
            typeValue = 0;
        }
    }

    public final void refreshList() {
        if (viewModel != null) {
            // The flag is set before the request so the result replaces the current rows.
            isRefresh = true;
            viewModel.refreshExercises(selectedRecords, degreeValue, typeValue, statusValue);
        }
    }

    public final void showKnowledgeDialog() {
        // Uses ClickUtils, a separate throttle from the ClickThrottle check inside isBlocked.
        if (ClickUtils.isFastClick()) {
            return;
        }

        ExerciseKnowledgeDialog dialog = new ExerciseKnowledgeDialog();
        // The dialog receives the live selection set, and its result comes back through
        // onKnowledgeSelected.
        dialog.setSelectedRecords(selectedRecords);
        dialog.show(getChildFragmentManager(), this.getClass().getSimpleName());
        dialog.setSelectionListener(this::onKnowledgeSelected);
    }

    private void onKnowledgeSelected(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> data) {
        // The selection is replaced as a whole; a null or empty result clears the filter and
        // resets the header colour. Either way the list is reloaded.
        selectedRecords.clear();
        if (data != null && data.size() > 0) {
            selectedRecords.addAll(data);
            binding.tvSearchKnowledge.setTextColor(Color.parseColor("#0D94FF"));
            binding.iconSearchKnowledge.setImageResource(R.drawable.center_arrow_down_line_blue);
        } else {
            binding.tvSearchKnowledge.setTextColor(Color.parseColor("#333333"));
            binding.iconSearchKnowledge.setImageResource(R.drawable.center_arrow_down_line_black);
        }
        refreshList();
    }
}
