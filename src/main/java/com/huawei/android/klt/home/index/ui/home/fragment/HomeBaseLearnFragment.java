/*
 * Shows a paged, pull-to-refresh feed of learning-circle records in a RecyclerView, loads pages
 * through HomeBaseViewModel and wraps the list in a loading, empty, error or normal state view.
 * onResume starts the first load once per created view: it applies any cached list, then requests
 * page pageNum. Pull-to-refresh resets to page 1, load-more advances pageNum, and a failed request
 * steps it back. The fields pageNum, hasMore and needRefresh link these paths, and both response
 * callbacks finish the refresh layout and post a finish event on the event bus. Item taps are
 * routed by action string, bus events hide tips, remove records or scroll to the top, and a bottom
 * pop can send feedback.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.compre.comment.data.FavoriteData;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.FeekBackBean;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.databinding.HomeBaseFragmentBinding;
import com.huawei.android.klt.home.databinding.HomeBottomTipsPopBinding;
import com.huawei.android.klt.home.index.adapter.home.HomeShadowLearnCircleAdapter;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import com.bumptech.glide.Glide;
import app.util.NetworkUtils;
import app.util.DensityUtils;
import app.util.SerialCache;
import app.util.ClickUtils;
import app.resources.StringResources;
import app.resources.StyleIds;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.host.res.StringResourceIds;
import app.util.DisplayUtils;
import app.widget.util.ToastUtils;
import app.dorvobex.FloatViewManager;
import app.login.LoginManager;
import app.common.SystemUtil;
import app.async.AsyncTasks;
import app.network.EmptyConsumer;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import home.learn.circle.LearnCircleItemListener;
import app.home.helper.LearnHomeUtils;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBaseLearnFragment extends BaseMvvmFragment implements EasyPermissions.PermissionCallbacks {
    public static final String TAG = HomeBaseLearnFragment.class.getSimpleName();
    /**
     * Set in onCreateView; most methods read it without a null check, so they must run after the
     * view exists.
     */
    public HomeBaseFragmentBinding binding;
    public HomeShadowLearnCircleAdapter adapter;

    /**
     * True until onResume has started a load for the current view; onDestroyView sets it back to
     * true, so a recreated view loads again.
     */
    public boolean needRefresh = true;
    public int pageType = 0;
    /**
     * Reset to true at the start of loadData and overwritten by the success callback's flag; when
     * false, load-more stays disabled and the scroll listener treats the list as complete.
     */
    public boolean hasMore = false;
    public HomeTabBean.NavigationPage navigationPage;
    public HomeBaseViewModel viewModel;
    /**
     * Gates the bottom feedback pop in LearnScrollListener; it starts false and nothing in this
     * class sets it to true.
     */
    public boolean showTips = false;
    /**
     * One-based page index sent to loadLearnCircle; applyRecords replaces the list on page 1 and
     * appends on later pages.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Stores the tab under "home_tab" and the type under "type"; onResume reads both keys back
     * before the first load.
     */
    public static HomeBaseLearnFragment newInstance(HomeTabBean.NavigationPage navigationPage, int type) {
        Bundle bundle = new Bundle();
        HomeBaseLearnFragment homeRecommendFragment = new HomeBaseLearnFragment();
        bundle.putSerializable("home_tab", navigationPage);
        bundle.putInt("type", type);
        homeRecommendFragment.setArguments(bundle);
        return homeRecommendFragment;
    }

    /**
     * Shows a full-width pop 123dp tall at the bottom of the screen; tapping its tips view records
     * a click event and submits feedback with the current school id, user id and a fixed URI.
     */
    public void showMorePop(View anchorView) {
        KltBasePop kltBasePop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {

            private void onTipsClick(View view) {
                EventTracker2.getInstance().trackClick(TrackingPoints.instantFeedbackCardClick.first, view);
                HomeBaseLearnFragment.this.viewModel.submitFeedback(SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId(), "ui://klt.school/manage");
            }

            @Override // com.huawei.android.klt.widget.dialog.KltBasePop.ViewCustomizer
            public void customizeWindow(Window window, WindowManager.LayoutParams layoutParams, boolean flag) {
                // With this gravity, y below acts as an offset upward from the bottom edge.
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(StyleIds.popwin_anim_style);
                layoutParams.dimAmount = 0.0f;
                layoutParams.width = DisplayUtils.getScreenWidth(HomeBaseLearnFragment.this.getContext());
                layoutParams.height = DensityUtils.dpToPx(HomeBaseLearnFragment.this.getContext(), 123.0f);
                View view = anchorView;
                if (view != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // place the pop above the anchor
                    int height = DisplayUtils.getScreenHeight(HomeBaseLearnFragment.this.getContext()) - location[1];
                    // A zero or negative distance keeps the default y, so the pop stays flush with
                    // the bottom edge.
                    if (height > 0) {
                        layoutParams.y = height;
                    }
                }
            }

            @Override // com.huawei.android.klt.widget.dialog.KltBasePop.ViewCustomizer
            public View createView(KltBasePop pop, LayoutInflater layoutInflater, View view) {
                HomeBottomTipsPopBinding inflate = HomeBottomTipsPopBinding.inflate(layoutInflater);
                inflate.tips.setOnClickListener(v -> onTipsClick(v));
                // the pop closes itself after five seconds
                AsyncTasks.getInstance().runOnMainDelayed(ignored -> pop.dismiss(), 5000L);
                return inflate.getRoot();
            }
        });
        kltBasePop.showDialog(getChildFragmentManager());
    }

    /**
     * Any resultCode other than 200000 shows the generic service-error toast instead of the
     * success toast.
     */
    private void showFeedbackResult(FeekBackBean feekBackBean) {
        if (feekBackBean.resultCode == 200000) {
            ToastUtils.makeToast(getContext(), getResources().getString(StringResources.home_recommend_feedback_success)).show();
        } else {
            ToastUtils.makeToast(getContext(), getResources().getString(StringResources.home_service_error)).show();
        }
    }

    private void onRefreshRequested(RefreshLayout refreshEvent) {
        reloadFirstPage();
    }

    /**
     * When offline, the spinner is stopped and pageNum is left unchanged, so the next attempt asks
     * for the same page.
     */
    private void onLoadMoreRequested(RefreshLayout refreshEvent) {
        if (!NetworkUtils.isConnected()) {
            this.binding.refreshLayout.finishLoadMore();
            return;
        }
        // Increment first so requestRecords asks for the next page; the failure callback
        // decrements it again when pageNum > 1.
        this.pageNum++;
        loadNextPage(false);
    }

    /**
     * Neither shows the loading view nor applies the cache, but loadData still reads the cache to
     * decide how a failure is shown.
     */
    public void reloadFirstPage() {
        this.pageNum = 1;
        loadData(false, false);
    }

    /**
     * Bound to the state view's retry button; pageNum is not reset, so it re-requests the current
     * page and shows loading only when the cache is empty.
     */
    private void retryLoad() {
        loadData(true, false);
    }

    @Override // com.huawei.android.klt.core.mvvm.BaseMvvmFragment
    public void initViews() {
        // This throws if the fragment is not attached to an activity.
        Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        HomeBaseViewModel homeBaseViewModel = getViewModel(HomeBaseViewModel.class);
        this.viewModel = homeBaseViewModel;
        // The fragment is the lifecycle owner, so feedback results are delivered only while it is
        // active.
        homeBaseViewModel.feedbackLiveData.observe(this, feekBackBean -> showFeedbackResult(feekBackBean));
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = HomeBaseFragmentBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Load-more stays off until the first successful response enables it according to hasMore.
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setEnableAutoLoadMore(false);
        this.binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefreshRequested(refreshEvent));
        this.binding.refreshLayout.setOnLoadMoreListener(refreshEvent -> onLoadMoreRequested(refreshEvent));
        this.binding.loadingView.setContainerColor("#00000000");
        this.binding.loadingView.setRetryListener(() -> retryLoad());
        this.adapter = new HomeShadowLearnCircleAdapter(getContext(), TAG);
        this.binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.recyclerHome.setAdapter(this.adapter);
        // Combined with the large item cache below, this keeps many rows bound off-screen to
        // reduce rebinding while scrolling.
        this.binding.recyclerHome.setHasFixedSize(true);
        this.binding.recyclerHome.setDrawingCacheEnabled(true);
        this.binding.recyclerHome.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.binding.recyclerHome.addItemDecoration(new VerticalDecoration().setColor(Color.TRANSPARENT).setDividerHeight(DensityUtils.dpToPx(getContext(), 12.0f)));
        this.binding.recyclerHome.setItemViewCacheSize(100);
        this.binding.recyclerHome.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Lets FloatViewManager follow this list's scrolling.
        FloatViewManager.getInstance().bindRecyclerView(this.binding.recyclerHome);
        this.binding.recyclerHome.addOnScrollListener(new LearnScrollListener());
        this.adapter.setListener(new LearnItemActionListener());
        // Registered for bus events here and unregistered in onDestroy.
        EventBusHelper.register(this);
    }

    /**
     * Pauses Glide image requests while the list moves and resumes them when it stops; at the very
     * bottom of a finished feed, it may show the feedback pop.
     */
    public class LearnScrollListener extends RecyclerView.OnScrollListener {
        public LearnScrollListener() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Skips all work while isInvalid() reports true.
            if (!HomeBaseLearnFragment.this.isInvalid()) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE.
                if (newState == 0) {
                    // images load only while the list is idle
                    Glide.with(HomeBaseLearnFragment.this.getActivity()).resumeRequests();
                    // canScrollVertically(1) returns false once the list cannot scroll further
                    // down, so this branch runs only at the bottom after the last page has loaded.
                    if (!HomeBaseLearnFragment.this.hasMore && !HomeBaseLearnFragment.this.binding.recyclerHome.canScrollVertically(1)) {
                        View inflate = View.inflate(HomeBaseLearnFragment.this.getContext(), LayoutIds.footer_tips_layout, null);
                        // Jumps to the last item, which is the "no more data" marker that the
                        // success callback appends once hasMore is false.
                        HomeBaseLearnFragment.this.binding.recyclerHome.scrollToPosition(HomeBaseLearnFragment.this.adapter.getItemCount() - 1);
                        if (HomeBaseLearnFragment.this.showTips) {
                            HomeBaseLearnFragment.this.showMorePop(inflate);
                        }
                    }
                } else {
                    Glide.with(HomeBaseLearnFragment.this.getActivity()).pauseRequests();
                }
            }
        }
    }

    public class LearnItemActionListener implements LearnCircleItemListener {
        public LearnItemActionListener() {
        }

        @Override // home.learn.circle.LearnCircleItemListener
        public void onLearnItemAction(String action, HomePageLearnCircleBean.DataBean.RecordBean recordBean, LikeResultCallback likeResultCallback) {
            switch (action) {
                case "learn_me_center":
                    // Without a login, this starts the login flow and returns without opening the
                    // space.
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        SchoolBridgeHolder.getInstance().login(HomeBaseLearnFragment.this.getActivity(), null);
                        return;
                    }
                    LearnHomeUtils.openMeSpace(HomeBaseLearnFragment.this.getActivity(), recordBean.created_by);
                    break;
                // Commenting and the details tap both open the same record screen.
                case "learn_commenting":
                    HomeBaseLearnFragment.this.openRecordDetail(recordBean);
                    break;
                case "learn_link":
                    // Passes the adapter's callback on so the row can redraw after the like state
                    // changes.
                    HomeBaseLearnFragment.this.toggleLike(recordBean, likeResultCallback);
                    break;
                case "learn_res":
                    LearnHomeUtils.openLiveRoom(HomeBaseLearnFragment.this.getActivity(), recordBean.resourceRedirectParam);
                    break;
                case "learn_details":
                    HomeBaseLearnFragment.this.openRecordDetail(recordBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only EMPTY uses the message; ERROR always shows the generic service-error text, and states
     * not listed here leave the view unchanged.
     */
    public void setViewState(SimpleStateView.State state, String message) {
        if (state == SimpleStateView.State.NORMAL) {
            this.binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            this.binding.loadingView.setStateWithMessage(state, message);
        } else if (state == SimpleStateView.State.LOADING) {
            this.binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            this.binding.loadingView.showErrorMessage(getString(StringResources.home_service_error));
        }
    }

    /**
     * showLoading shows the loading view, but only when there is no cached list; useCache shows
     * the cached list before the network result arrives.
     */
    public void loadData(boolean showLoading, boolean useCache) {
        boolean hasCache = true;
        this.hasMore = true;
        // Without a navigation page, nothing is requested and the page stays in the empty state.
        if (this.navigationPage == null) {
            setViewState(SimpleStateView.State.EMPTY, getString(StringResources.home_service_error));
            return;
        }
        // The cached list is read on every call, even when it is not applied, because its presence
        // sets hasCache.
        List<HomePageLearnCircleBean.DataBean.RecordBean> list = (List) SerialCache.getInstance().getUserData("home_learn_page_cache_learn_list");
        if (showLoading && (list == null || list.size() == 0)) {
            setViewState(SimpleStateView.State.LOADING, null);
        }
        if (useCache) {
            // applyRecords respects pageNum, so on page 1 the cache replaces the adapter contents,
            // including with null when no cache exists.
            applyRecords(list);
        }
        if (list == null || list.isEmpty()) {
            hasCache = false;
        }
        // hasCache reaches the failure callback. For example, reloadFirstPage with a non-empty
        // cache and an empty adapter leaves a failed request in the normal state instead of the
        // error state.
        requestRecords(hasCache);
    }

    /**
     * Page 1 replaces the adapter's records, and any later page appends to them.
     */
    public final void applyRecords(List<HomePageLearnCircleBean.DataBean.RecordBean> list) {
        if (this.pageNum == 1) {
            this.adapter.submitList(list);
        } else {
            this.adapter.appendRecords(list);
        }
    }

    /**
     * The success pair holds the records and a has-more flag; the failure pair holds a flag that
     * chooses between the error path and the empty path, plus a message. The request is bound to
     * the fragment's DESTROY event.
     */
    public final void requestRecords(boolean hasCache) {
        this.viewModel.loadLearnCircle(this.pageNum, this.pageSize, new EmptyConsumer<Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean>>() {

            @Override
            public void accept(Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> pair) throws Exception {
                super.accept(pair);
                // Callbacks that arrive while isInvalid() reports true are dropped, so no view
                // work happens then.
                if (!HomeBaseLearnFragment.this.isInvalid()) {
                    HomeBaseLearnFragment.this.hasMore = pair.second.booleanValue();
                    HomeBaseLearnFragment.this.setViewState(SimpleStateView.State.NORMAL, null);
                    // Enables or disables pull-up loading from the server's has-more flag on every
                    // response.
                    HomeBaseLearnFragment.this.binding.refreshLayout.setEnableLoadMore(HomeBaseLearnFragment.this.hasMore);
                    HomeBaseLearnFragment.this.binding.refreshLayout.finishRefresh();
                    HomeBaseLearnFragment.this.binding.refreshLayout.finishLoadMore();
                    // Posted on every response, success or failure, so bus listeners learn that
                    // this list's refresh has ended.
                    HomeBaseLearnFragment.this.postRefreshFinishEvent();
                    if (!HomeBaseLearnFragment.this.hasMore) {
                        // marker item shown at the end of the list
                        HomePageLearnCircleBean.DataBean.RecordBean recordBean = new HomePageLearnCircleBean.DataBean.RecordBean();
                        recordBean.isLastNotMoreData = true;
                        // Adds to the list received from the view model, so that list must accept
                        // additions.
                        pair.first.add(recordBean);
                    }
                    HomeBaseLearnFragment.this.applyRecords(pair.first);
                    // A fresh first page always starts from the top.
                    if (HomeBaseLearnFragment.this.pageNum == 1) {
                        HomeBaseLearnFragment.this.binding.recyclerHome.scrollToPosition(0);
                    }
                }
            }
        }, new EmptyConsumer<Pair<Boolean, String>>() {

            @Override
            public void accept(Pair<Boolean, String> pair) throws Exception {
                super.accept(pair);
                if (!HomeBaseLearnFragment.this.isInvalid()) {
                    HomeBaseLearnFragment.this.binding.refreshLayout.finishRefresh();
                    HomeBaseLearnFragment.this.binding.refreshLayout.finishLoadMore();
                    HomeBaseLearnFragment.this.postRefreshFinishEvent();
                    // A true flag means the request failed; it ends in the normal state if any
                    // records are already shown or were cached, and in the error state otherwise.
                    if (pair.first.booleanValue()) {
                        boolean hasRecords = true;
                        if (HomeBaseLearnFragment.this.adapter.getRecords() == null || HomeBaseLearnFragment.this.adapter.getRecords().isEmpty()) {
                            hasRecords = false;
                        }
                        if (hasRecords || hasCache) {
                            HomeBaseLearnFragment.this.setViewState(SimpleStateView.State.NORMAL, null);
                        } else {
                            HomeBaseLearnFragment.this.setViewState(SimpleStateView.State.ERROR, pair.second);
                        }
                    } else {
                        // A false flag clears the list and shows the "no learning status" empty
                        // state.
                        HomeBaseLearnFragment.this.adapter.submitList(null);
                        HomeBaseLearnFragment.this.setViewState(SimpleStateView.State.EMPTY, HomeBaseLearnFragment.this.getResources().getString(StringResources.learn_no_learning_status));
                    }
                    // Undoes the increment from onLoadMoreRequested so the failed page is asked
                    // for again next time; page 1 is never decremented.
                    if (HomeBaseLearnFragment.this.pageNum > 1) {
                        HomeBaseLearnFragment.this.pageNum--;
                    }
                }
            }
        }, bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * Always passes false for hasCache; the force argument is not read.
     */
    public final void loadNextPage(boolean force) {
        requestRecords(false);
    }

    public final void openRecordDetail(HomePageLearnCircleBean.DataBean.RecordBean recordBean) {
        // Repeated quick taps are dropped by ClickUtils.isFastClick, so only one detail screen
        // opens.
        if (!ClickUtils.isFastClick()) {
            LearnHomeUtils.startCircleShare(getActivity(), SchoolManager.getInstance().getSchoolId(), recordBean.id, recordBean.resourceTitle, recordBean.content, "");
        }
    }

    /**
     * Without an internet capability, a weak-network toast is shown and no request is sent.
     */
    public final void toggleLike(HomePageLearnCircleBean.DataBean.RecordBean recordBean, LikeResultCallback likeResultCallback) {
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(SystemUtil.getAppContext(), getString(StringResourceIds.host_network_weak_error_toast)).show();
        } else {
            this.viewModel.requestLearnCircleLink(recordBean, new EmptyConsumer<FavoriteData>() {

                @Override
                public void accept(FavoriteData favoriteData) throws Exception {
                    super.accept(favoriteData);
                    // Only code 200 updates the record; like_flag 1 means liked. For example,
                    // likeCount 7 becomes 8 when liked and 6 when unliked, so the count is updated
                    // locally instead of being re-read.
                    if (favoriteData.code == 200) {
                        boolean liked = favoriteData.data.like_flag == 1;
                        recordBean.likeFlag = liked;
                        recordBean.likeCount = liked ? recordBean.likeCount + 1 : recordBean.likeCount - 1;
                        // The callback may be null, in which case the record fields change but
                        // nothing is notified.
                        if (likeResultCallback != null) {
                            likeResultCallback.onLikeChanged();
                        }
                    }
                }
            }, new EmptyConsumer<Pair<Boolean, String>>() {

                @Override
                public void accept(Pair<Boolean, String> pair) throws Exception {
                    super.accept(pair);
                    if (!HomeBaseLearnFragment.this.isInvalid()) {
                    }
                }
            });
        }
    }

    /**
     * Lets the adapter redraw a row after toggleLike has changed its like fields.
     */
    public interface LikeResultCallback {
        void onLikeChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The binding check skips the load when no view has been created yet.
        if (this.needRefresh && this.binding != null) {
            if (getArguments() != null) {
                this.navigationPage = (HomeTabBean.NavigationPage) getArguments().getSerializable("home_tab");
                this.pageType = getArguments().getInt("type");
                // The first load shows loading only when the cache is empty and applies the cached
                // list at once.
                loadData(true, true);
            } else {
                this.binding.loadingView.showEmptyWithText(getResources().getString(StringResources.learn_no_learning_status));
            }
            // Cleared on both branches, so later resumes of the same view do not reload.
            this.needRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        String action = data.action;
        switch (action) {
            // Hides the tips row and reloads page 1 only when the list already has records; an
            // empty list is left as it is.
            case "learn_tips_refresh": {
                HomeShadowLearnCircleAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.hideLearnTips();
                    if (this.adapter.getRecords() != null && !this.adapter.getRecords().isEmpty()) {
                        this.pageNum = 1;
                        requestRecords(false);
                    }
                }
                break;
            }
            case "delete_learn_circle": {
                // The event payload must be the record id as a String.
                String recordId = (String) data.data;
                this.adapter.removeById(recordId);
                break;
            }
            case "tab_click":
                // Only a tab click whose payload is "klt.home" scrolls this list back to the top.
                if ("klt.home".equals(data.data)) {
                    this.binding.recyclerHome.scrollToPosition(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Set before the view goes away so the next onResume with a new binding loads again.
        this.needRefresh = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override // com.huawei.android.klt.widget.premissions.EasyPermissions.PermissionCallbacks
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override // com.huawei.android.klt.widget.premissions.EasyPermissions.PermissionCallbacks
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Acts only for request code 65218 when at least one permission is permanently denied; the
        // dialog explains the calendar permission, and its cancel button just dismisses it.
        if (requestCode == 65218 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, getString(StringResources.home_live_write_calendar_permission), "", getString(StringResources.host_cancel), new DialogInterface.OnClickListener() {

                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }, getString(StringResources.host_permission_go_setting2), requestCode);
        }
    }

    /**
     * Called from both response callbacks in requestRecords.
     */
    public final void postRefreshFinishEvent() {
        EventBusHelper.post(new EventBusData("post_home_tab_finish_refresh_list"));
    }
}
