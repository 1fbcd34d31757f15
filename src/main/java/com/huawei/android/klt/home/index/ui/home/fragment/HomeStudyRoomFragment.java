/*
 * Shows the signed-in user's learning tasks as horizontally snapping cards, with completion stats
 * for the card in view, a calendar reminder toggle and a team entry point. Tasks arrive from
 * StudyRoomModel in pages of 20: refreshing and pageIndex are sent with each request, and
 * StudyRoomObserver either replaces or appends to learningTaskList. The scroll listener keeps
 * position on the snapped card, binds that card's stats and loads the next page when the user
 * swipes past the last loaded card. Team actions go from a card click through login and membership
 * checks to a team query, then to a web dialog or a create-team dialog. Calendar toggles act on
 * appointTask and are recorded in LiveEventCacheManager.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huawei.android.klt.compre.dialog.KltOpenWebViewDialogFragment;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.exam.viewmodel.ExamTeamViewModel;
import com.huawei.android.klt.home.data.bean.StudyRoomBean;
import com.huawei.android.klt.home.databinding.HomeStudyRoomFragmentBinding;
import com.huawei.android.klt.home.index.adapter.StudyRoomListAdapter;
import com.huawei.android.klt.home.index.viewmodel.StudyRoomModel;
import com.huawei.android.klt.widget.agenda.LiveEventCacheManager;
import com.huawei.android.klt.widget.interactive.viewmodel.TeamViewModel;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.premissions.EasyPermissions;

import app.web.bridge.WebDialogCallback;
import app.web.bridge.WebDialogController;
import app.klt.mobile.lib.widget.WidgetStrings;
import app.host.permission.PermissionHelper;
import app.calendar.CalendarHelper;
import app.host.dialog.ConfirmDialog;
import app.host.dialog.DialogCallbacks;
import app.host.dialog.DialogWindowCallback;
import app.widget.util.ToastUtils;
import klt.route.KltRouteUtils;
import app.permission.PermissionManager;
import app.progress.ProgressAnimation;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.ResourceStrings;
import app.login.LoginManager;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.resources.StringResources;
import app.resources.DrawableRes2;
import app.resources.TrackingPoints;
import home.learn.circle.callback.HomeActionCallback;
import app.res.strings.StringRes2;
import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class HomeStudyRoomFragment extends BaseMvvmFragment {

    /**
     * Team-type names sent with team queries and URLs; getTaskTypeName maps task type 3 to this
     * one and type 4 to the course one.
     */
    private static final String TASK_TYPE_EXAM = "exam";
    private static final String TASK_TYPE_COURSE = "course";
    private HomeStudyRoomFragmentBinding binding;
    private StudyRoomListAdapter studyRoomAdapter;
    private List<StudyRoomBean.DataBean.LearningTaskData> learningTaskList;

    /**
     * Adapter index of the card the snap helper last reported; it is reused by bindTaskData for
     * the "n/total" label and by the permission callback.
     */
    private int position = 0;
    /**
     * One-based page counter; with 20 items per page, the last loaded card of page n is at index
     * n*20-1.
     */
    private int pageIndex = 1;
    /**
     * Total task count from the latest response; it decides when the "no more" hint shows and is
     * the maximum of the card progress bar.
     */
    private int total;
    /**
     * True means the next response replaces the list instead of appending to it. It starts true so
     * that the first load fills an empty list, and the observer resets it to false after a
     * replacing response.
     */
    private boolean refreshing = true;
    private StudyRoomModel studyRoomModel;
    private StudyRoomBean.DataBean dataBean;
    private HomeActionCallback callback;
    private LiveEventCacheManager eventCacheManager;
    private CalendarHelper calendarHelper;

    private WebDialogController webDialogHelper;
    private TeamViewModel teamViewModel;
    private ConfirmDialog teamDialog;

    // 当前选中的任务
    private StudyRoomBean.DataBean.LearningTaskData currentTask;

    //当前预约的任务
    private StudyRoomBean.DataBean.LearningTaskData appointTask;
    /**
     * Set from the latest team query; it decides between the team web dialog and the join-team
     * dialog.
     */
    private boolean hasTeam = false;

    /**
     * Inflates the binding and makes the status bar transparent with light mode. Both initView and
     * adjustBannerHeight need the binding, so it must exist first. requireNonNull throws if the
     * fragment is not attached to an activity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeStudyRoomFragmentBinding.inflate(inflater);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        Window window = activity.getWindow();
        if (window != null) {
            StatusBarUtils.setTransparent(window);
            StatusBarUtils.setLightMode(window);
        }
        initView();
        calendarHelper = new CalendarHelper();
        if (getContext() != null) {
            eventCacheManager = new LiveEventCacheManager(getContext(), calendarHelper);
        }
        adjustBannerHeight();
        return binding.getRoot();
    }

    /**
     * Builds the refresh header, the horizontal pager and the scroll listener. learningTaskList is
     * created here, so it exists before any observer callback appends to it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Picks the Chinese or non-Chinese artwork for the header image.
        binding.ivStudy.setImageResource(LanguageUtils.isChinese() ? DrawableRes2.common_study_room_good_study : DrawableRes2.common_study_room_good_study_en);
        learningTaskList = new ArrayList<>();

        // 添加刷新头
        KltLoadingHeaderView headerView = new KltLoadingHeaderView(getContext());
        // 透明背景
        headerView.setBackground(null);
        TextView textView = headerView.getHintTextView();
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(StringResources.home_refresh_top_tips);
        }
        binding.refreshLayout.setRefreshHeader(headerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerTask.setLayoutManager(layoutManager);
        binding.loadingView.disableTouch();
        // PagerSnapHelper makes the list stop on one card at a time, which lets findSnapView name
        // the current task.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerTask);
        studyRoomAdapter = new StudyRoomListAdapter();
        binding.recyclerTask.setAdapter(studyRoomAdapter);
        // The cast assumes the RecyclerView's default animator, which is a SimpleItemAnimator;
        // turning off change animations stops a card from flashing when setCalendarAdded updates
        // it.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerTask.getItemAnimator();
        // 防止闪烁
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
            binding.recyclerTask.setAnimation(null);
        }

        binding.recyclerTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // With no snapped view there is no current card, so position keeps its previous
                // value.
                View view = snapHelper.findSnapView(layoutManager);
                if (view == null) {
                    return;
                }

                // 获取当前页位置
                position = layoutManager.getPosition(view);

                // 滚动结束后更新底部的任务
                if (newState == 0 && learningTaskList != null && position >= 0 && position < learningTaskList.size()) {
                    appointTask = learningTaskList.get(position);
                    bindTaskData(appointTask);
                    updateAppointment(position);
                }

                // 页面滚动到加载的数据的最后一个
                if (position == pageIndex * 20 - 1 && learningTaskList != null && position == learningTaskList.size() - 1) {
                    showCheckMore();
                } else if (position == total - 1) {
                    showNoMore();
                } else {
                    binding.rlCheckMore.setVisibility(View.GONE);
                    binding.tvCheckMoreEn.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                // 停在已加载的最后一项并继续左滑时加载下一页
                if (position == pageIndex * 20 - 1 && dx > 5) {
                    loadNextPage();
                    showRefreshHeader();
                }
            }
        });
    }

    /**
     * Sets up the view models and their observers, with this fragment as the lifecycle owner. One
     * observer fills the task list, one answers the team query, one reports the create-team
     * result, and one drives the loading, error and empty views.
     */
    @Override
    public void initViews() {
        // 获取学习任务
        studyRoomModel = getViewModel(StudyRoomModel.class);
        teamViewModel = getViewModel(TeamViewModel.class);
        studyRoomModel.studyRoomLive.observe(this, new StudyRoomObserver());
        // 检查团队
        teamViewModel.teamData.observe(this, t -> {
            // The team flag is read only when the response and its data are present, so a null
            // response opens no dialog.
            if (t != null && t.data != null) {
                hasTeam = t.data.thereTeam;
                if (hasTeam) {
                    showWebViewDialog();
                } else {
                    showJoinTeamDialog();
                }
            }
        });

        // 创建团队结果观察者
        ExamTeamViewModel examTeamViewModel = getViewModel(ExamTeamViewModel.class);
        examTeamViewModel.teamResultLiveData.observe(this, t -> {
            // A returned teamId means the team was created, so a success toast shows and the chat
            // room for that team opens.
            if (t != null && t.data != null && t.data.teamId != null) {
                ToastUtils.makeToast(getContext(), getResources().getString(StringRes2.exam_detail_my_team_create_team_success)).show();
                KltRouteUtils.openChatRoom(getContext(), t.data.teamId);
            } else {
                // Failure shows the server's details text when it is not empty, and a generic
                // failure string otherwise.
                if (t != null && !TextUtils.isEmpty(t.details)) {
                    ToastUtils.makeToast(getContext(), t.details).show();
                } else {
                    ToastUtils.makeToast(getContext(), getResources().getString(StringResources.exam_detail_my_team_create_team_fail)).show();
                }
            }
        });

        studyRoomModel.viewStateLive.observe(this, this::showState);
    }

    /**
     * Maps the model's view state onto the state view and the list. LOADING changes nothing, so
     * the current content stays visible during refreshes and page loads.
     */
    private void showState(SimpleStateView.State state) {
        switch (state) {
            case LOADING:
                break;
            case ERROR:
                binding.tvCardPosition.setVisibility(View.GONE);
                binding.loadingView.showError();
                binding.refreshLayout.setVisibility(View.GONE);
                binding.w3XlistviewHeaderContent.setVisibility(View.GONE);
                break;
            case EMPTY:
                binding.loadingView.showEmpty();
                binding.w3XlistviewHeaderContent.setVisibility(View.GONE);
                break;
            case NORMAL:
                binding.loadingView.showNormal();
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Ends the pull-to-refresh animation once data is back.
                binding.refreshLayout.finishRefresh();
                break;
            default:
                binding.loadingView.setState(state);
                binding.w3XlistviewHeaderContent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs page tracking, the numeric font, event-bus registration and listener wiring.
     * Pull-to-load-more is disabled because paging is driven by horizontal swipes. A signed-out
     * user gets the "completed all" tips, whose visible tvMore button leads to login.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventTracker2.getInstance().trackPage(TrackingPoints.selfStudyRoomPage.first, this.getClass().getSimpleName());
        //设置进度数字字体
        if (getContext() != null && getContext().getAssets() != null) {
            // The condensed font is read from the app assets and applied to every numeric label.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
            if (tf != null) {
                binding.tvCompleteRate.setTypeface(tf);

                binding.tvAllNum.setTypeface(tf);
                binding.tvCompleteNum.setTypeface(tf);
                binding.tvCardPosition.setTypeface(tf);
            }
        }
        EventBusHelper.register(this);
        binding.refreshLayout.setEnableLoadMore(false);
        if (!LoginManager.getInstance().isLoggedIn()) {
            showNoDataState(false);
        }
        bindListeners();
    }

    /**
     * Shows the blue "check more" hint at the end of a loaded page. The -40dp right margin shifts
     * the non-Chinese label further than the -8dp margin used by showNoMore.
     */
    private void showCheckMore() {
        binding.rlCheckMore.setVisibility(View.VISIBLE);
        binding.tvCheckMoreEn.setVisibility(View.VISIBLE);
        binding.tvCheckMore.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.GONE);
        updateLanguageLayout();
        binding.tvCheckMoreEn.setText(getString(StringResources.home_study_room_check_more));
        binding.tvCheckMore.setText(getString(StringResources.home_study_room_check_more));
        binding.tvCheckMore.setTextColor(Color.parseColor("#3D8CE5"));
        binding.tvCheckMoreEn.setTextColor(Color.parseColor("#3D8CE5"));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvCheckMoreEn.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(-40.0F);
        binding.tvCheckMoreEn.setLayoutParams(layoutParams);
    }

    // 显示到底了
    private void showNoMore() {
        binding.rlCheckMore.setVisibility(View.VISIBLE);
        binding.tvCheckMoreEn.setVisibility(View.VISIBLE);
        binding.tvCheckMore.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.GONE);
        updateLanguageLayout();
        binding.tvCheckMoreEn.setText(getString(StringResources.home_study_room_no_more));
        binding.tvCheckMore.setText(getString(StringResources.home_study_room_no_more));
        binding.tvCheckMore.setTextColor(Color.parseColor("#999999"));
        binding.tvCheckMoreEn.setTextColor(Color.parseColor("#999999"));
        // Same layout as showCheckMore, but in grey and with a -8dp right margin for the end of
        // all tasks.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvCheckMoreEn.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(-8.0F);
        binding.tvCheckMoreEn.setLayoutParams(layoutParams);
    }

    /**
     * Hides the card area and shows the blackboard tips. true means the server reports no tasks at
     * all, so tvMore is hidden. false means everything is done, and tvMore stays visible so the
     * user can move on.
     */
    private void showNoDataState(boolean noTask) {
        binding.w3XlistviewHeaderContent.setVisibility(View.GONE);
        binding.llTips.setVisibility(View.VISIBLE);
        binding.ivBlackboard.setVisibility(View.VISIBLE);
        binding.clNum.setVisibility(View.GONE);
        binding.llProgress.setVisibility(View.GONE);
        binding.recyclerTask.setVisibility(View.INVISIBLE);
        binding.tvCardPosition.setVisibility(View.GONE);
        binding.progressNum.setVisibility(View.GONE);

        if (noTask) {
            //暂无任务
            binding.tvMore.setVisibility(View.GONE);
            binding.tvTips1.setText(getString(StringResources.home_study_room_no_data));
            binding.tvTips2.setText(getString(StringResources.home_study_room_no_data_tips));
        } else {
            // 已完成全部
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.tvTips1.setText(getString(StringResources.home_study_room_complete_all));
            binding.tvTips2.setText(getString(StringResources.home_study_room_complete_all_tips));
        }
    }

    /**
     * Reverses showNoDataState and showLoadingState. The observer calls it for each response whose
     * total is not zero.
     */
    private void showContentState() {
        binding.w3XlistviewHeaderContent.setVisibility(View.GONE);
        binding.tvMore.setVisibility(View.VISIBLE);
        binding.llTips.setVisibility(View.GONE);
        binding.ivBlackboard.setVisibility(View.GONE);
        binding.clNum.setVisibility(View.VISIBLE);
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.recyclerTask.setVisibility(View.VISIBLE);
        binding.tvCardPosition.setVisibility(View.VISIBLE);
        binding.progressNum.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the cards and tips and shows the header content view while refreshAll waits for data.
     */
    private void showLoadingState() {
        binding.llTips.setVisibility(View.GONE);
        binding.ivBlackboard.setVisibility(View.GONE);
        binding.clNum.setVisibility(View.GONE);
        binding.llProgress.setVisibility(View.GONE);
        binding.recyclerTask.setVisibility(View.INVISIBLE);
        binding.tvCardPosition.setVisibility(View.GONE);
        binding.progressNum.setVisibility(View.GONE);
        binding.w3XlistviewHeaderContent.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the team page for currentTask in a full-screen web dialog. The helper is created once
     * and reused. With no current task it returns after building the dialog fragment, which is
     * then never shown.
     */
    private void showWebViewDialog() {
        if (webDialogHelper == null) {
            webDialogHelper = new WebDialogController(false);
        }
        KltOpenWebViewDialogFragment dialogFragment = new KltOpenWebViewDialogFragment();
        dialogFragment.setDimBackground(false);
        dialogFragment.setRoundTopCorners(false);
        dialogFragment.setDisplayMode(1);
        if (currentTask == null) {
            return;
        }
        String url;
        // Type 3 tasks build the URL from the resource ID and type name alone; every other type
        // also adds the application ID and type.
        if (currentTask.type == 3) {
            //考试
            url = ResourceStrings.buildTeamUrl(getTaskResourceId(currentTask),
                getTaskTypeName(currentTask.type));
        } else {
            //课程
            url = ResourceStrings.buildTeamUrlWithApplication(getTaskResourceId(currentTask),
                getTaskTypeName(currentTask.type), currentTask.applicationId,
                String.valueOf(currentTask.applicationType));
        }
        webDialogHelper.showWebDialogFull(this.getActivity(), dialogFragment, url, new DialogWindowCallback() {
            @Override
            public void applyWindowDefaults(Configuration configuration, Window window, WindowManager.LayoutParams params) {
                // Centres the dialog window and makes it fill the screen, but only when window,
                // params and configuration are all non-null.
                if (window != null && params != null && configuration != null) {
                    params.gravity = Gravity.CENTER;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(params);
                }
            }

            @Override
            public void applyWindowConfig(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {

            }
        });
        webDialogHelper.setCallback(new WebDialogCallback() {
            @Override
            public void toRaiders() {
            }

            @Override
            public void dismiss() {
                // Closing from the web page hides the dialog through the same helper that showed
                // it.
                webDialogHelper.hideWebDialog();
            }
        });
    }

    /**
     * Wires clicks, pull-to-refresh, retry and the adapter's team and calendar callbacks. It runs
     * from onViewCreated, after initView has created studyRoomAdapter.
     */
    private void bindListeners() {
        // 去学习
        binding.tvMore.setOnClickListener(this::onStudyRoomClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.loadingView.setRetryListener(this::fetchStudyRoomData);

        // 加入团队
        studyRoomAdapter.setTeamListener(this::onTaskSelected);

        binding.ivBack.setOnClickListener(this::onCalendarButtonClick);

        // 是否添加日历
        studyRoomAdapter.setCalendarListener(this::requestCalendarPermission);
    }

    /**
     * Throttled so that fast repeat clicks are ignored. It opens login when signed out and the
     * task order page otherwise.
     */
    private void onStudyRoomClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClickByClass(TrackingPoints.selfStudyBottomBackMore.first, HomeStudyRoomFragment.class);
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().openLogin(getContext(), null);
        } else {
            KltRouteUtils.openOrderTasks(getContext());
        }
    }

    /**
     * Pull-to-refresh goes back to page 1 and card 0 and asks for a replacing load, then hides the
     * end-of-page hint.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        pageIndex = 1;
        position = 0;
        fetchStudyRoomData();
        binding.rlCheckMore.setVisibility(View.GONE);
        binding.tvCheckMoreEn.setVisibility(View.GONE);
    }

    /**
     * Records the clicked task before the checks run, because the team dialogs and
     * onConfirmJoinTeam read currentTask later.
     */
    private void onTaskSelected(StudyRoomBean.DataBean.LearningTaskData task) {
        if (task != null) {
            currentTask = task;
            checkAndJoinTeam(task);
        }
    }

    /**
     * Forwards the back-button tap to the host callback, and does nothing until setCallback has
     * been called.
     */
    private void onCalendarButtonClick(View view) {
        if (callback != null) {
            callback.onAction();
            EventTracker2.getInstance().trackClickByClass(TrackingPoints.selfStudyBottomBackClick.first, HomeStudyRoomFragment.class);
        }
    }

    /**
     * With both calendar permissions already granted, it toggles the reminder now. Otherwise it
     * asks for them, and onRequestPermissionsResult finishes the toggle.
     */
    private void requestCalendarPermission(int pos) {
        if (getContext() == null) {
            return;
        }
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            calendarHelper.requestCalendarPermissionFragment(this);
        } else {
            addToCalendar(pos);
        }
    }

    /**
     * Requests the next page with refreshing off, so the observer appends to the list.
     */
    private void loadNextPage() {
        pageIndex++;
        refreshing = false;
        fetchStudyRoomData();
    }

    /**
     * Three gates run in order (click throttle, network, login), and each one that fails stops the
     * flow. Only then is school membership checked asynchronously.
     */
    private void checkAndJoinTeam(StudyRoomBean.DataBean.LearningTaskData task) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(SystemUtil.getAppContext(), getString(WidgetStrings.host_network_weak_error_toast)).show();
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().openLogin(getContext(), null);
            return;
        }
        PermissionManager.checkMemberInSchool(isMember -> handleTeamCheck(task, isMember));
    }

    /**
     * Non-members get a tips toast. Members trigger a team query whose answer reaches the teamData
     * observer in initViews.
     */
    private void handleTeamCheck(StudyRoomBean.DataBean.LearningTaskData task, boolean isMember) {
        if (!isMember) {
            ToastUtils.makeToast(getContext(), getString(WidgetStrings.exam_detail_my_team_number_tips)).show();
        } else {
            teamViewModel.queryTeam(task.applicationId, task.applicationType, getTaskResourceId(task), getTaskTypeName(task.type));
        }
    }

    /**
     * Turns the hint area into a spinner while the next page loads, hiding both labels.
     */
    private void showRefreshHeader() {
        binding.rlCheckMore.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.tvCheckMoreEn.setVisibility(View.GONE);
        binding.tvCheckMore.setVisibility(View.GONE);
    }

    /**
     * Sends the current refreshing flag and pageIndex to the model; the results arrive through
     * StudyRoomObserver and showState.
     */
    private void fetchStudyRoomData() {
        studyRoomModel.loadStudyRoom(refreshing, pageIndex);
    }

    /**
     * Public full reload: it resets paging like onRefresh and also switches to the loading layout.
     */
    public void refreshAll() {
        refreshing = true;
        pageIndex = 1;
        position = 0;
        fetchStudyRoomData();
        showLoadingState();
    }

    /**
     * When the calendar permissions are granted, it checks the device calendar for an event with
     * this task's title and copies the result to the adapter and to appointTask; without the
     * permissions the task is marked as not booked. Callers set appointTask first, because it is
     * dereferenced here.
     */
    private void updateAppointment(int pos) {
        if (getContext() == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            boolean appoint = calendarHelper.containsEventTitle(getContext(), getCalendarTitle());
            studyRoomAdapter.setCalendarAdded(appoint, pos);
            appointTask.appoint = appoint;
        } else {
            studyRoomAdapter.setCalendarAdded(false, pos);
            appointTask.appoint = false;
        }
    }

    /**
     * Fills the stats for one task and the "n/total" indicator. For example, position 4 with total
     * 37 shows "5/37" and sets the bar to 5 of 37.
     */
    private void bindTaskData(StudyRoomBean.DataBean.LearningTaskData task) {
        if (task == null) {
            return;
        }
        binding.tvCardPosition.setVisibility(View.VISIBLE);
        binding.tvAllNum.setText(String.valueOf(task.learnNum));
        binding.tvCompleteNum.setText(String.valueOf(task.completeNum));
        binding.tvCompleteRate.setText(task.completeRate + "%");
        // completeRate must be a decimal string: "66.7" is cast to 66 for the bar animation, and a
        // non-numeric value makes parseFloat throw.
        ProgressAnimation animation = new ProgressAnimation(binding.pbCompleteRate, (int) Float.parseFloat(task.completeRate));
        animation.setDuration(100);
        binding.pbCompleteRate.startAnimation(animation);
        binding.tvCardPosition.setText((position + 1) + "/" + total);
        binding.progressNum.setMax(total);
        binding.progressNum.setProgress(position + 1);
    }

    /**
     * Positive button of the join dialog: it asks for a team to be created for currentTask, and
     * the result reaches the teamResultLiveData observer.
     */
    private void onConfirmJoinTeam(DialogInterface dialog, int i) {
        teamDialog.dismiss();
        ExamTeamViewModel examTeamViewModel = getViewModel(ExamTeamViewModel.class);
        examTeamViewModel.createTeam(currentTask.applicationId, currentTask.applicationType, getTaskResourceId(currentTask), getTaskTypeName(currentTask.type));
    }

    /**
     * Only one of the two hint labels is visible: the non-Chinese one for non-Chinese locales, the
     * other one for Chinese.
     */
    private void updateLanguageLayout() {
        if (LanguageUtils.isNotChinese()) {
            binding.tvCheckMoreEn.setVisibility(View.VISIBLE);
            binding.tvCheckMore.setVisibility(View.GONE);
        } else {
            binding.tvCheckMoreEn.setVisibility(View.GONE);
            binding.tvCheckMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is built once and then reused, so its texts come from the strings read on first
     * use.
     */
    private void showJoinTeamDialog() {
        if (teamDialog == null) {
            teamDialog = new ConfirmDialog(getContext());
            teamDialog.setTitleText(getString(StringRes2.exam_detail_team));
            teamDialog.setContentText(getString(StringRes2.exam_detail_my_team_dialog_content));
            teamDialog.setNegativeButton(getString(StringRes2.exam_dialog_cancel_button), (d, i) -> d.dismiss());
            teamDialog.setPositiveButton(getString(StringRes2.exam_confirm_button), this::onConfirmJoinTeam);
        }
        teamDialog.show();
    }

    /**
     * The host sets this; onCalendarButtonClick forwards taps to it.
     */
    public void setCallback(HomeActionCallback callback) {
        this.callback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
    }

    /**
     * Makes the statusBar placeholder view as tall as the system status bar, so content starts
     * below it under the transparent bar.
     */
    private void adjustBannerHeight() {
        if (getContext() != null) {
            int statusHeight = StatusBarUtils.getStatusBarHeight(getContext());
            ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
            params.height = statusHeight;
            binding.statusBar.setLayoutParams(params);
        }
    }

    /**
     * Inserts a device calendar event for appointTask at its end time, with a reminder 24*60 =
     * 1440 minutes earlier. The time is reformatted from "yyyy-MM-dd HH:mm:ss" to the pattern with
     * a T separator, milliseconds and a +00:00 suffix. The event is recorded and the task marked
     * booked only when eventCacheManager exists.
     */
    private void addToCalendar() {
        String title = getCalendarTitle();
        String endTime = DateTimeUtils.convertFormat(DateTimeUtils.formatTime(appointTask.endTime),
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS+00:00");
        calendarHelper.setReminderMinutes(24 * 60);
        Uri uri = calendarHelper.insertEventIfPermitted(getActivity(), title, "", endTime, true);
        if (eventCacheManager != null) {
            eventCacheManager.addEvent(appointTask.relationId, title, uri);
            ToastUtils.makeToast(getContext(), getString(StringResources.home_study_room_add_calendar_tips)).show();
            appointTask.appoint = true;
        }
    }

    /**
     * Toggles the reminder for appointTask, the card last bound on scroll, whatever pos is. pos
     * only says where the updated task is written back in the list and which adapter item is
     * redrawn.
     */
    private void addToCalendar(int pos) {
        if (appointTask != null) {
            if (appointTask.appoint) {
                EventTracker2.getInstance().trackClickByClass(TrackingPoints.selfStudyCancelCalendar.first, HomeStudyRoomFragment.class);
                // 取消日历预约
                cancelAppointment();
            } else {
                EventTracker2.getInstance().trackClickByClass(TrackingPoints.selfStudyAddCalendar.first, HomeStudyRoomFragment.class);
                // 添加日程
                addToCalendar();
            }
            learningTaskList.set(pos, appointTask);
            studyRoomAdapter.setCalendarAdded(appointTask.appoint, pos);
        }
    }

    /**
     * Exams (type 3) use relationId and courses (type 4) use courseResourceId; any other type
     * gives an empty string.
     */
    private String getTaskResourceId(StudyRoomBean.DataBean.LearningTaskData task) {
        if (task.type == 3) {
            //考试
            return task.relationId;
        }
        if (task.type == 4) {
            //课程
            return task.courseResourceId;
        }
        return "";
    }

    private String getTaskTypeName(int taskType) {
        if (taskType == 3) {
            //考试
            return TASK_TYPE_EXAM;
        }
        if (taskType == 4) {
            //课程
            return TASK_TYPE_COURSE;
        }
        return "";
    }

    /**
     * The event title is the notice string filled with the task name; checking the calendar and
     * removing a cached event both match on this exact text. It returns an empty string when the
     * fragment has no context.
     */
    private String getCalendarTitle() {
        if (getContext() == null) {
            return "";
        }
        String taskName = appointTask.taskName;
        return String.format(getContext().getString(StringResources.study_room_calendar_notice), taskName);
    }

    /**
     * Removes the cached event for the task's relationId and title, then clears the booked flag.
     * It does nothing without the cache manager or a current task.
     */
    private void cancelAppointment() {
        if (eventCacheManager != null && appointTask != null) {
            ToastUtils.makeToast(getContext(), getString(StringResources.home_study_room_add_calendar_tips2)).show();
            eventCacheManager.consumeEvent(appointTask.relationId, getCalendarTitle());
            appointTask.appoint = false;
        }
    }

    /**
     * Unregisters from the event bus to balance the registration made in onViewCreated.
     */
    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * The permission popup is dismissed on every result. The toggle resumes for the card at
     * position only when the first permission is READ_CALENDAR, it was granted, and the request
     * code equals this fragment's calendar request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissPermissionPopup();
        if (permissions.length > 0 && grantResults.length > 0 && TextUtils.equals(permissions[0], Manifest.permission.READ_CALENDAR)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 65218) {
                addToCalendar(position);
            }
        }
    }

    /**
     * Applies one page of results. A total of 0 shows the empty tips (with tasks == 0 meaning no
     * tasks at all). Otherwise the page replaces the list when refreshing is true and is appended
     * when it is false. After a replacing load it scrolls to the first card, binds it as
     * appointTask and clears refreshing so later pages append.
     */
    private class StudyRoomObserver implements Observer<StudyRoomBean> {
        @Override
        public void onChanged(StudyRoomBean studyRoomDatas) {
            // A missing body or data leaves the screen unchanged.
            if (studyRoomDatas == null || studyRoomDatas.data == null) {
                return;
            }

            dataBean = studyRoomDatas.data;
            // 更新任务数据
            total = dataBean.total;
            if (total == 0) {
                // 显示暂无任务或已完成全部
                showNoDataState(dataBean.tasks == 0);
                return;
            }
            showContentState();
            List<StudyRoomBean.DataBean.LearningTaskData> learningTaskDataList = studyRoomDatas.data.learningTaskDataList;
            if (refreshing) {
                learningTaskList.clear();
            }
            // addAll needs a non-null list in every response whose total is not zero.
            learningTaskList.addAll(dataBean.learningTaskDataList);
            studyRoomAdapter.setList(learningTaskList);
            // The first-card binding happens only on a replacing load, so appending a page leaves
            // the card in view and its stats unchanged.
            if (learningTaskList != null && learningTaskList.size() > 0 && refreshing) {
                binding.recyclerTask.scrollToPosition(0);
                if (learningTaskDataList != null && learningTaskDataList.size() > 0) {
                    appointTask = learningTaskDataList.get(0);
                    bindTaskData(learningTaskDataList.get(0));
                    updateAppointment(0);
                }
                refreshing = false;
            }
            // The hint and spinner shown while the page loaded are hidden once the data is in.
            binding.rlCheckMore.setVisibility(View.GONE);
            binding.tvCheckMoreEn.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.GONE);
        }
    }
}
