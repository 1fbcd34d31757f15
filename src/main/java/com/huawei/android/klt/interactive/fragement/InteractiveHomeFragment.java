/*
 * Shows a list of teams with summary counts, backed by a stored copy of the first page and by
 * paged network loads. Loads start in reloadTeams or loadNextPage and go through requestTeams to
 * InteractiveViewModel. Results come back through LiveData observers into showTeamInfo, which
 * merges pages into teamList and switches the screen between its list, empty and error layouts.
 * When the user comes back from a team opened in the list, only that team is fetched again.
 * refreshItem then patches that row in place, or removes it from the list and from the cached
 * first page. Creating a team checks click rate, network, login and school membership in turn,
 * then confirms in a dialog before TeamViewModel is asked to create it.
 */
package com.huawei.android.klt.interactive.fragement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.interactive.adapter.InteractiveListAdapter;
import com.huawei.android.klt.interactive.beans.IntearalInfoBean;
import com.huawei.android.klt.interactive.beans.TeamInfoBean;
import com.huawei.android.klt.interactive.databinding.InteractiveHomeFragmentLayoutBinding;
import com.huawei.android.klt.interactive.viewmodel.InteractiveViewModel;
import com.huawei.android.klt.widget.interactive.viewmodel.TeamViewModel;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import app.host.dialog.ConfirmDialog;
import app.dorvobex.FloatViewManager;
import app.permission.PermissionManager;
import app.util.NetworkUtils;
import app.util.SerialCache;
import app.util.StringUtils;
import app.util.DensityUtils;
import app.util.ClickUtils;
import d.g.a.b.j1.j.nav.PageController;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.async.AsyncTasks;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.resource.drawable.TrackEventIds;
import app.resource.drawable.ViewIds;
import app.resource.drawable.StringResourceIds;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import android.content.res.Configuration;
import com.huawei.android.klt.core.login.SchoolManager;

/**
 * 我的团队
 *
 */
public class InteractiveHomeFragment extends BaseMvvmFragment implements PageController {
    /**
     * Null until onCreateView; some methods return early when it is null, while others assume it
     * is set.
     */
    public InteractiveHomeFragmentLayoutBinding binding;
    public InteractiveViewModel viewModel;
    public TeamViewModel teamViewModel;
    /**
     * Team last opened from the list. While it is non-null, onResume refreshes only this team; it
     * is cleared once that refresh has been applied.
     */
    public IntearalInfoBean selectedBean;
    /**
     * Built on the first showCreateTeamDialog call and reused after that.
     */
    public ConfirmDialog dialog;
    /**
     * Page to request next: reset to 1 by reloadTeams, incremented by loadNextPage, and
     * overwritten with the page number of each network response.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Cleared at the end of the first onResume, so only that pass shows the loading view and reads
     * the cache.
     */
    public boolean firstLoad = true;
    /**
     * Same list the adapter was built with; on page 1, showTeamInfo swaps in a new instance and
     * hands it back through setItems.
     */
    public List<IntearalInfoBean> teamList = new ArrayList<>();
    public InteractiveListAdapter adapter;
    /**
     * Which statistics layout is showing: -1 none yet, 0 empty, 1 list, 2 error. The show methods
     * check it so they do not restart animations.
     */
    public int stateFlag = -1;
    /**
     * True while the shown page came from the cache; updateState then keeps the footer in its
     * no-more-data state until a network page arrives.
     */
    public boolean fromCache = false;
    /**
     * Set before sending the user to login, so the next onResume knows to check school membership.
     */
    public boolean needLoginRedirect;

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = InteractiveHomeFragmentLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindListeners();
    }

    @Override
    public void initViews() {
        // Both view models must exist before reloadTeams or loadNextPage can do anything, because
        // both return while viewModel is null.
        viewModel = getViewModel(InteractiveViewModel.class);
        teamViewModel = getViewModel(TeamViewModel.class);
        // Single-team results go to refreshItem, list pages go to showTeamInfo, and the id of a
        // created team goes to onTeamCreated. All three are observed with this fragment as the
        // lifecycle owner.
        viewModel.teamDetailLiveData.observe(this, this::onRefreshResult);
        viewModel.teamListLiveData.observe(this, this::onTeamLoaded);
        teamViewModel.teamIdData.observe(this, this::onTeamCreated);
    }

    @Override
    public void onDestroy() {
        // Pairs with register in initView.
        if (binding != null) {
            binding.layoutNoNetwok.unregister();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Becoming visible again reloads page 1 quietly, with no loading view and no cache
            // read.
            reloadTeams(false, false, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the view event tracked in onResume.
        EventTracker2.getInstance().trackViewExit(TrackEventIds.INTERACTIVE_TAB.first, "InteractiveHomeFragment",
            null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        binding.layoutNoNetwok.checkState();

        // There are three cases. The first resume shows loading and paints the cached page 1
        // before the network answers. A later resume with no opened team quietly reloads page 1. A
        // resume after opening a team fetches only that team and its goals, and the result reaches
        // refreshItem.
        if (firstLoad) {
            reloadTeams(true, true, false);
        } else if (viewModel == null || selectedBean == null) {
            reloadTeams(false, false, false);
        } else {
            viewModel.loadTeamAndGoalDetail(selectedBean);
        }
        firstLoad = false;

        // Light status bar icons are set only when night mode is off.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setLightMode(getActivity().getWindow());
        }
        EventTracker2.getInstance().trackViewEvent(TrackEventIds.INTERACTIVE_TAB.first, "InteractiveHomeFragment", null);
        if (needLoginRedirect) {
            // 之前未登录并跳转过登录页
            if (LoginManager.getInstance().isLoggedIn() && SchoolManager.getInstance().isSchoolSelected()) {
                // If membership fails, onLoginResult opens the school privilege page; if it
                // passes, nothing more happens here.
                PermissionManager.checkMemberInSchool(this::onLoginResult);
            }
            needLoginRedirect = false;
        }
    }

    /**
     * Adds this fragment to a NavigationHost activity on every call, before the viewModel check.
     * showLoading shows the loading view, loadCache paints the cached first page, and the third
     * flag is passed on to loadAllTeams.
     */
    public final void reloadTeams(boolean showLoading, boolean loadCache, boolean refresh) {
        if (getActivity() != null && getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).addFragment(this);
        }
        if (viewModel == null) {
            return;
        }
        pageNum = 1;
        requestTeams(showLoading, loadCache, refresh);
    }

    public void reloadCachedTeam() {
        if (selectedBean == null) {
            return;
        }
        // 异步
        AsyncTasks.getInstance().runAsync(this::loadCachedTeamInfo, this::cacheTeamInfo);
    }

    /**
     * Reads the cached page 1 and drops the entry equal to selectedBean, matched by
     * IntearalInfoBean equality. Returns null when nothing is cached.
     */
    private TeamInfoBean loadCachedTeamInfo() throws Exception {
        TeamInfoBean ret;
        if ((ret = (TeamInfoBean) SerialCache.getInstance()
            .getUserData("interavtiver_team_list_cache_page_1")) != null) {
            int index = ret.myTeamDtoList.indexOf(selectedBean);
            if (index != -1) {
                ret.myTeamDtoList.remove(index);
            }
        }
        return ret;
    }

    /**
     * Writes the trimmed page back only if a cache existed. selectedBean is cleared in every case,
     * so the next resume does a full reload.
     */
    private void cacheTeamInfo(TeamInfoBean result) throws Exception {
        if (result != null) {
            SerialCache.getInstance().putAsync("interavtiver_team_list_cache_page_1", result);
        }
        selectedBean = null;
    }

    public final void initLoadingHeader() {
        // Both pull-to-refresh and load-more are turned on here; the footer's own text handles the
        // no-more-data case.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        KltLoadingHeaderView header = new KltLoadingHeaderView(getContext());
        header.setBackground(null); // 将刷新header背景设为透明
        TextView tx = header.getHintTextView();
        if (tx != null) {
            tx.setText(StringResourceIds.interactive_loading_please_wait_text);
        }
        binding.refreshLayout.setRefreshHeader(header);
        TeamLoadingFooter footer = new TeamLoadingFooter(getContext());
        // The footer's current bottom position, plus 66dp converted to pixels, becomes its bottom
        // padding.
        int padding = footer.getBottom();
        // 底部额外留出 66dp
        padding += DensityUtils.dp2px(66.0F);
        footer.setPadding(footer.getLeft(), footer.getTop(), footer.getRight(), padding);
        binding.refreshLayout.setRefreshFooter(footer);
    }

    /**
     * The cache is read only for page 1. When offline with loadCache set, the error state is left
     * to onCachedTeamLoaded, so a non-empty cache can still be shown. When offline without it, the
     * error shows at once and no request is sent.
     */
    public void requestTeams(boolean showLoading, boolean loadCache, boolean readCache) {
        if (showLoading) {
            updateState(SimpleStateView.State.LOADING);
        }
        if (loadCache && pageNum == 1) {
            loadCachedTeams();
        }
        if (!NetworkUtils.isConnected()) {
            if (!loadCache) {
                updateState(SimpleStateView.State.ERROR);
            }
        } else {
            viewModel.loadAllTeams(pageNum, pageSize, readCache);
        }
    }

    public final void loadCachedTeams() {
        AsyncTasks.getInstance()
            .runAsync(() -> SerialCache.getInstance().getUserData("interavtiver_team_list_cache_page_1"),
                this::onCachedTeamLoaded);
    }

    /**
     * The cache result may be null. When offline with no cached teams, the error state is shown.
     * Any cached page that exists is shown with fromCache set, and onTeamLoaded clears that flag
     * when network data arrives. When online with nothing cached, the network result decides what
     * appears.
     */
    private void onCachedTeamLoaded(Object result) throws Exception {
        TeamInfoBean infoBean = (TeamInfoBean) result;
        if (!NetworkUtils.isConnected()) {
            if (infoBean == null || infoBean.myTeamDtoList == null || infoBean.myTeamDtoList.size() == 0) {
                updateState(SimpleStateView.State.ERROR);
                return;
            }
        }
        if (infoBean != null) {
            fromCache = true;
            showTeamInfo(infoBean);
            updateState(SimpleStateView.State.NORMAL);
        }
    }

    /**
     * refreshData identifies the row, and the first entry of myTeamDtoList is the fresh copy of
     * that team. A null bean only clears the selection. With no selection, no adapter, no
     * refreshData, or a row the adapter cannot find, the list is left untouched.
     */
    public final void refreshItem(TeamInfoBean infoBean) {
        if (infoBean == null) {
            selectedBean = null;
            return;
        }
        if (selectedBean == null || adapter == null || infoBean.refreshData == null) {
            return;
        }

        int index = adapter.getPosition(infoBean.refreshData);
        if (index == -1) {
            return;
        }

        IntearalInfoBean data =
            infoBean.myTeamDtoList != null && !infoBean.myTeamDtoList.isEmpty() ? infoBean.myTeamDtoList.get(0) : null;
        // An empty or missing team list is treated as the team being gone. The row is dropped and
        // the cached page 1 is trimmed; reloadCachedTeam clears selectedBean once it finishes.
        if (data == null) {
            teamList.remove(index);
            adapter.setItems(teamList);
            // 从缓存中移除该团队
            reloadCachedTeam();
        } else {
            teamList.set(index, data);
            adapter.updateItem(index, data);
            // The selection is cleared only when the updated team's id matches it; otherwise the
            // next resume refreshes again.
            if (data.id.equals(selectedBean.id)) {
                selectedBean = null;
            }
        }
        updateStatistics(infoBean);
        updateState(SimpleStateView.State.NORMAL);
    }

    /**
     * Does nothing unless the response carries dataStaticsDto. When teamList is now empty, for
     * example after its last row was removed, it switches to the empty layout and wording.
     */
    public final void updateStatistics(TeamInfoBean infoBean) {
        if (infoBean.dataStaticsDto != null) {
            if (teamList == null || teamList.size() == 0) {
                showEmptyStatistics();
                setStatisticsText(StringResourceIds.interactive_none_list_data_statics_text,
                    infoBean.dataStaticsDto.teamCount, infoBean.dataStaticsDto.memberCount,
                    infoBean.dataStaticsDto.goalCount);
            } else {
                showListStatistics();
                setStatisticsText(StringResourceIds.interactive_list_data_statics_text,
                    infoBean.dataStaticsDto.teamCount, infoBean.dataStaticsDto.memberCount,
                    infoBean.dataStaticsDto.goalCount);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public final void initView() {
        if (binding == null) return;
        binding.layoutNoNetwok.register();

        // The status bar height becomes the title bar's top margin.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) binding.clTitle.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.clTitle.setLayoutParams(params);

        FloatViewManager.getInstance().bindRecyclerView(binding.recyclerView);

        initLoadingHeader();

        // Eight hex digits with zero alpha, so the state view's container is fully transparent.
        binding.loadingView.setContainerColor("#00000000");

        Typeface typeface = Typeface
            .createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
        // The custom font is applied to the team title only when a typeface was built.
        if (typeface != null) {
            binding.tvTeam.setTypeface(typeface);
        }

        // The adapter shares teamList; taps go to onItemSelected and then openTeam.
        adapter = new InteractiveListAdapter(teamList, this::onItemSelected);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        binding.btnAddTeam.setOnClickListener(this::onCreateTeamClick);
        binding.btnCreateTeam.setOnClickListener(this::onCreateTeamButtonClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.loadingView.setRetryListener(new SimpleStateView.RetryListener() {
            @Override
            public void onRetry() {
                // Retry shows the loading view but skips the cache.
                reloadTeams(true, false, false);
            }
        });

        // Losing the network requests the error state, but updateState still keeps the list if
        // teamList has entries.
        binding.layoutNoNetwok.setOnNetworkListener(this::onNetworkChanged);

        // This listener adds a fast-click guard and logs any exception raised while opening a
        // team.
        adapter.setListener(new InteractiveListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IntearalInfoBean itemBean) {
                try {
                    if (ClickUtils.isFastClick() || itemBean == null) {
                        return;
                    }
                    openTeam(itemBean);
                } catch (Exception e) {
                    LogTool.errorWithTagAndThrowable("InteractiveHomeFragment", "open team", e);
                }
            }
        });
    }

    private void onCreateTeamClick(View view) {
        startTeamCreation();
    }

    private void onCreateTeamButtonClick(View view) {
        startTeamCreation();
    }

    private void onRefresh(RefreshLayout event) {
        // Pull-to-refresh reloads page 1 with no loading view and no cache, and passes true as the
        // third flag.
        reloadTeams(false, false, true);
    }

    private void onLoadMore(RefreshLayout event) {
        loadNextPage();
    }

    private void onNetworkChanged(boolean isConn) {
        if (!isConn) {
            updateState(SimpleStateView.State.ERROR);
        }
    }

    private void onItemSelected(IntearalInfoBean itemBean) {
        openTeam(itemBean);
    }

    public void openTeam(IntearalInfoBean item) {
        if (item == null) {
            return;
        }
        // 跳转到群聊天界面
        selectedBean = item;
        KltRouteUtils.openChatRoom(getContext(), item.id);
        EventTracker2.getInstance().trackClickByName(TrackEventIds.INTERACTIVE_TAB_CARD_ENTER_GROUP.first,
            "InteractiveHomeFragment");
    }

    /**
     * Acts only on links whose module parameter is formteam, in any case. extra is read as JSON
     * for teamId, goalId and teamMsgType. Example: module=formteam&page=studyTarget opens the
     * study target screen. Any other page opens the chat room with the goal and tracks a push
     * click.
     */
    @Override
    public void openUri(String url) {
        LogTool.infoWithTag("InteractiveHomeFragment", "setPageData -> " + url);
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        String module = uri.getQueryParameter("module");
        String page = uri.getQueryParameter("page");
        String extra = uri.getQueryParameter("extra");
        if ("formteam".equalsIgnoreCase(module)) {
            String teamId = StringUtils.getJsonString(extra, "teamId");
            String goalId = StringUtils.getJsonString(extra, "goalId");
            if ("studyTarget".equalsIgnoreCase(page)) {
                KltRouteUtils.openStudyTarget(getContext(), goalId, teamId);
            } else {
                KltRouteUtils.openChatRoomWithGoal(getActivity(), teamId, goalId);
                EventTracker2.getInstance().trackClickByName(TrackEventIds.GROUP_STUDY_PUSH.first, "InteractiveHomeFragment");
            }
            String msgtype = StringUtils.getJsonString(extra, "teamMsgType");
            // teamMsgType values 15, 14 and 17 each log one extra click event; any other value
            // logs none.
            if ("15".equals(msgtype)) {
                EventTracker2.getInstance().trackClickByName(TrackEventIds.GROUP_MEMBER_RECEIVE_PUSH.first, "InteractiveHomeFragment");
            } else if ("14".equals(msgtype)) {
                EventTracker2.getInstance().trackClickByName(TrackEventIds.GROUP_PROGRESS_PUSH_REMIND.first, "InteractiveHomeFragment");
            } else if ("17".equals(msgtype)) {
                EventTracker2.getInstance().trackClickByName(TrackEventIds.GROUP_GOAL_END_PUSH.first, "InteractiveHomeFragment");
            }
        }
    }

    private void onRefreshResult(TeamInfoBean infoBean) {
        refreshItem(infoBean);
    }

    private void onTeamLoaded(TeamInfoBean infoBean) {
        // The flag is cleared first so updateState treats this page as live data.
        fromCache = false;
        showTeamInfo(infoBean);
    }

    /**
     * A null bean, or a missing binding, requests the EMPTY state, which shows the error view only
     * while teamList is empty. An empty page 1 shows the empty layout and its counts. A later page
     * with no items falls through: it keeps the list and marks no more data. Example: page 2 with
     * 0 items calls updateFooter(false) and adds nothing.
     */
    public final void showTeamInfo(TeamInfoBean infoBean) {
        if (infoBean == null || binding == null) {
            updateState(SimpleStateView.State.EMPTY);
            return;
        }
        if (infoBean.pageNum == 1 && ((infoBean.myTeamDtoList == null) || (infoBean.myTeamDtoList.size()
            == 0))) {
            showEmptyStatistics();
            if (infoBean.dataStaticsDto != null) {
                setStatisticsText(StringResourceIds.interactive_none_list_data_statics_text,
                    infoBean.dataStaticsDto.teamCount, infoBean.dataStaticsDto.memberCount,
                    infoBean.dataStaticsDto.goalCount);
            }
            updateState(SimpleStateView.State.NORMAL);
            return;
        }

        showListStatistics();
        // Page 1 replaces the list; later pages are appended.
        if (infoBean.pageNum == 1) {
            teamList.clear();
            teamList = new ArrayList<>();
        }

        if (infoBean.dataStaticsDto != null) {
            setStatisticsText(StringResourceIds.interactive_list_data_statics_text,

                infoBean.dataStaticsDto.teamCount, infoBean.dataStaticsDto.memberCount,
                infoBean.dataStaticsDto.goalCount);
        }

        updateFooter(infoBean.myTeamDtoList != null && infoBean.myTeamDtoList.size() > 0);

        if (infoBean.myTeamDtoList != null) {
            teamList.addAll(infoBean.myTeamDtoList);
            adapter.setItems(teamList);
        }
        // A cached page keeps pageNum at 1; a network page sets it to the page number in the
        // response.
        pageNum = fromCache ? 1 : infoBean.pageNum;

        updateState(SimpleStateView.State.NORMAL);
    }

    private void onTeamCreated(String teamId) {
        // An empty or null id means creation failed, so only the failure toast is shown.
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils
                .makeToast(getContext(), getResources().getString(StringResourceIds.interactive_detail_my_team_create_team_fail))
                .show();
        } else {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResourceIds.interactive_detail_my_team_create_team_success)).show();
            KltRouteUtils.openChatRoom(getContext(), teamId);
        }
    }

    /**
     * The page number goes up before the request, and later pages never show the loading view or
     * read the cache.
     */
    public void loadNextPage() {
        if (viewModel == null) {
            return;
        }
        ++pageNum;
        requestTeams(false, false, false);
    }

    /**
     * When hasData is false, load-more finishes with no more data and stays in that state, so the
     * footer stops asking for pages.
     */
    public final void updateFooter(boolean hasData) {
        binding.refreshLayout.closeHeaderOrFooter();
        binding.refreshLayout.finishLoadMore(0, true, !hasData);
        binding.refreshLayout.setNoMoreData(!hasData);
    }

    /**
     * Colours and bolds the three numbers in the formatted text. Placeholder offsets are found in
     * the raw string, then shifted, because each four-character %n$d is replaced by the digits of
     * its number.
     */
    public final void setStatisticsText(int textResId, int count1, int count2, int count3) {
        String src = getString(textResId);

        int ph = src.indexOf("%1$d");
        int len1 = String.valueOf(count1).length();
        int ph1 = src.indexOf("%2$d");
        int len2 = String.valueOf(count2).length();
        int ph2 = src.indexOf("%3$d");
        int len3 = String.valueOf(count3).length();

        String formatted = getString(textResId, count1, count2, count3);
        SpannableString builder = new SpannableString(formatted);
        // A wording without the three numbers in order gets no highlighting.
        if (ph < 0 || ph1 < ph || ph2 < ph1) {
            binding.tvNoneListDataStatics.setText(builder);
            if (adapter != null) {
                adapter.setTitle(builder);
            }
            return;
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
            Color.parseColor("#FAC20A"));

        builder.setSpan(foregroundColorSpan, ph, ph + len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(boldSpan, ph, ph + len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FAC20A"));
        // Example with raw "A %1$d B %2$d C %3$d": ph1 is 9. With count1 = 12 (two digits), the
        // second number starts at 9 + 2 - 4 = 7 in "A 12 B 5 C 3".
        builder.setSpan(foregroundColorSpan, ph1 + len1 - 4, ph1 + len1 - 4 + len2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boldSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(boldSpan, ph1 + len1 - 4, ph1 + len1 - 4 + len2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FAC20A"));
        // Continuing the example: ph2 is 16, with count2 = 5 and len1 + len2 = 3, so the third
        // number starts at 16 + 3 - 8 = 11.
        builder.setSpan(foregroundColorSpan, ph2 + len1 + len2 - 8, ph2 + len1 + len2 - 8 + len3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boldSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(boldSpan, ph2 + len1 + len2 - 8, ph2 + len1 + len2 - 8 + len3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same text goes to the header text view and to the adapter's title.
        binding.tvNoneListDataStatics.setText(builder);

        if (adapter != null) {
            adapter.setTitle(builder);
        }
    }

    public final void showEmptyStatistics() {
        // The empty layout hides the list and the add button and plays the star animation. The
        // flag stops repeated calls from restarting it.
        if (stateFlag == 0) {
            return;
        }

        binding.clTitle.setVisibility(View.VISIBLE);
        binding.rlNoneTeam.setVisibility(View.VISIBLE);
        binding.rlTeamList.setVisibility(View.GONE);
        binding.btnAddTeam.setVisibility(View.GONE);
        binding.animatTeamList.cancelAnimation();
        binding.animNoneTeam.setVisibility(View.VISIBLE);
        binding.animatTeamList.setVisibility(View.GONE);
        binding.animNoneTeam.setAnimation("interactive_animation_star_earth.json");
        binding.animNoneTeam.playAnimation();
        stateFlag = 0;
    }

    public final void showListStatistics() {
        // The reverse of showEmptyStatistics: the list, the add button and the top animation are
        // shown.
        if (stateFlag == 1) {
            return;
        }
        binding.clTitle.setVisibility(View.VISIBLE);
        binding.rlNoneTeam.setVisibility(View.GONE);
        binding.rlTeamList.setVisibility(View.VISIBLE);
        binding.btnAddTeam.setVisibility(View.VISIBLE);
        binding.animNoneTeam.cancelAnimation();
        binding.animNoneTeam.setVisibility(View.GONE);
        binding.animatTeamList.setVisibility(View.VISIBLE);
        binding.animatTeamList.setAnimation("interactive_star_earth_top.json");
        binding.animatTeamList.playAnimation();
        stateFlag = 1;
    }

    /**
     * Every call ends pull-to-refresh. fromCache takes priority. Next, a non-empty list keeps the
     * normal view whatever state is requested, so an error does not hide loaded teams. Otherwise
     * EMPTY and ERROR show the error view and hide the statistics, and NORMAL and LOADING map
     * directly.
     */
    public void updateState(SimpleStateView.State state) {
        binding.refreshLayout.finishRefresh();
        if (fromCache) {
            binding.loadingView.showNormal();
            binding.refreshLayout.finishLoadMore();
            updateFooter(false);
            return;
        }
        if (teamList.size() > 0) {
            binding.loadingView.showNormal();
            binding.refreshLayout.finishLoadMore();
        } else if (SimpleStateView.State.EMPTY.equals(state) || SimpleStateView.State.ERROR.equals(state)) {
            binding.loadingView.showError();
            showErrorStatistics();
        } else if (SimpleStateView.State.NORMAL.equals(state)) {
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        }
    }

    public final void showErrorStatistics() {
        // Hides the title, both sections and both animations, and leaves the add button's
        // visibility as it is.
        if (stateFlag == 2) {
            return;
        }
        binding.clTitle.setVisibility(View.GONE);
        binding.rlNoneTeam.setVisibility(View.GONE);
        binding.rlTeamList.setVisibility(View.GONE);
        binding.animNoneTeam.cancelAnimation();
        binding.animNoneTeam.setVisibility(View.GONE);
        binding.animatTeamList.cancelAnimation();
        binding.animatTeamList.setVisibility(View.GONE);
        stateFlag = 2;
    }

    /**
     * Checks run in order: fast click, network (with a toast), tracking, login, then school
     * selection.
     */
    public final void startTeamCreation() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getContext().getString(StringResourceIds.host_network_weak_error_toast)).show();
            return;
        }

        EventTracker2.getInstance().trackClickByName(TrackEventIds.INTERACTIVE_TAB_CREATE_GROUP.first,
            "InteractiveHomeFragment");

        if (!LoginManager.getInstance().isLoggedIn()) {
            // 如果未登录，跳转到登录页面
            needLoginRedirect = true;
            SchoolBridgeHolder.getInstance()
                .login(getActivity(), "ui://klt.interactive/mainInteractive");
            return;
        }
        // With a school selected, membership decides the next step through onLoginCheck; without
        // one, the dialog opens directly.
        if (SchoolManager.getInstance().isSchoolSelected()) {
            PermissionManager.checkMemberInSchool(this::onLoginCheck);
        } else {
            showCreateTeamDialog();
        }
    }

    private void onCancelDialog(DialogInterface dialogInterface, int i) {
        if (dialog == null) return;
        dialog.dismiss();
    }

    private void onConfirmDialog(DialogInterface dialogInterface, int i) {
        if (dialog == null) return;
        dialog.dismiss();
        // Requests creation with an empty string and 0. The new id comes back through teamIdData
        // to onTeamCreated.
        if (teamViewModel != null) {
            teamViewModel.createTeam("", 0);
        }
    }

    public final void showCreateTeamDialog() {
        // Both button handlers are bound once, when the dialog is created.
        if (dialog == null) {
            dialog = new ConfirmDialog(getContext());
            dialog.setTitleText(getString(StringResourceIds.interactive_home_team_learning));
            dialog.setMessage(getString(StringResourceIds.interactive_create_home_team));
            dialog.setNegativeButton(getString(StringResourceIds.interactive_cancel), this::onCancelDialog);
            dialog.setPositiveButton(getString(StringResourceIds.interactive_confirm), this::onConfirmDialog);
        }
        dialog.show();
    }

    private void onLoginCheck(boolean loginResult) {
        // A failed check opens the school privilege page; a passed check opens the create dialog.
        if (!loginResult) {
            KltRouteUtils.openSchoolPrivilegePage(getContext(), true);
        } else {
            showCreateTeamDialog();
        }
    }

    /**
     * Runs after returning from login, and acts only when the check fails.
     */
    private void onLoginResult(boolean loginResult) {
        if (loginResult) {
            return;
        }
        KltRouteUtils.openSchoolPrivilegePage(getContext(), true);
    }

    public static class TeamLoadingFooter extends KltLoadingFooter {
        public TeamLoadingFooter(Context context) {
            super(context);
        }

        /**
         * When finished, shows the no-more-groups text and hides the spinner; otherwise shows the
         * loading hint and the spinner. Returns true in both cases, including when either view is
         * missing.
         */
        @Override
        public boolean updateLoadState(boolean isFinish) {
            TextView textView = findViewById(ViewIds.loading_text);
            ProgressBar progressBar = findViewById(ViewIds.progress_bar);
            if (textView != null && progressBar != null) {
                if (isFinish) {
                    textView.setText(StringResourceIds.interactive_loading_no_more_study_groups_text);
                    progressBar.setVisibility(View.GONE);
                } else {
                    textView.setText(StringResourceIds.host_xlistview_footer_hint_loading);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    }
}
