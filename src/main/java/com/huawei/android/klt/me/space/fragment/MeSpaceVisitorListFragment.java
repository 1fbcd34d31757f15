/*
 * Shows the visitors of a personal space in a pull-to-refresh list, with a state view for the
 * loading, empty, error, login and permission cases. onCreateView inflates the binding and
 * registers on the event bus. onActivityCreated then builds the adapter and refresh handlers,
 * starts the first load and observes the view model's state. The view model's visitor list feeds
 * onVisitorsLoaded, and the refreshing flag set by loadVisitors or loadNextPage decides whether a
 * result replaces the adapter's rows or is appended to them. Focus-change events only mark
 * needRefresh, and the reload waits for the next onResume.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.bean.VisitorListBean;
import com.huawei.android.klt.me.databinding.MeSpaceVisitorListFragmentBinding;
import com.huawei.android.klt.me.space.adapter.MeSpaceVisitorAdapter;
import com.huawei.android.klt.me.space.viewmodel.MeSpaceVisitorListViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.resource.v1.StringResources;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeSpaceVisitorListFragment extends BaseMvvmFragment {

    public MeSpaceVisitorListFragmentBinding binding;
    public MeSpaceVisitorAdapter adapter;
    public MeSpaceVisitorListViewModel viewModel;
    /**
     * Set by focus-change events and consumed once in onResume, so several events before one
     * resume cause a single reload.
     */
    public boolean needRefresh = false;
    /**
     * True after loadVisitors and false after loadNextPage; onVisitorsLoaded reads it to decide
     * whether to clear the old rows before appending.
     */
    public boolean refreshing = false;
    public boolean showHeader = false;
    public String userId;
    /**
     * Set only by onPermissionDenied and never cleared in this class; once true, updateState shows
     * the forbidden view whatever state is passed in.
     */
    public boolean forbidden;

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * showHeader is copied onto the instance; setShowHeader can still change it before initView
     * runs.
     */
    public static MeSpaceVisitorListFragment newInstance(boolean showHeader, String userId) {
        MeSpaceVisitorListFragment fragment = new MeSpaceVisitorListFragment();
        fragment.showHeader = showHeader;
        fragment.userId = userId;
        // userId is also stored in the arguments so that onCreateView can restore it when the
        // fragment is recreated without the field set.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MeSpaceVisitorListFragmentBinding.inflate(inflater);
        EventTracker2.getInstance().trackPage("05110304", getClass().getSimpleName());
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusHelper.register(this);
        // The field set by newInstance takes priority, and the arguments are used only when it is
        // null.
        if (userId == null && getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Keeps an existing view model, so a second call to initViews does not swap the instance.
        if (viewModel == null) {
            viewModel = getViewModel(MeSpaceVisitorListViewModel.class);
        }
        viewModel.visitorList.observe(this, visitors -> onVisitorsLoaded(visitors));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView reads viewModel.hasMore, so viewModel must already have been set by initViews
        // before this runs.
        initView();
        loadData();
        viewModel.state.observe(this, state -> updateState(state));
    }

    /**
     * A refresh result replaces the rows by clearing them and then appending, while a next-page
     * result is only appended. Results without data, or results that arrive before initView has
     * built the adapter, are dropped. finishRefresh(1000) closes the refresh header after a 1000
     * ms delay.
     */
    private void onVisitorsLoaded(VisitorListBean visitors) {
        if (visitors.data == null)
            return;
        if (adapter == null)
            return;
        if (refreshing)
            adapter.clearVisitors();
        adapter.appendVisitors(visitors.data.records);
        binding.refreshLayout.finishRefresh(1000);
    }

    /**
     * The forbidden flag overrides every state. For the other states the loading background is
     * made visible and only NORMAL hides it again. ERROR also closes the refresh header so that it
     * does not keep spinning.
     */
    private void updateState(SimpleStateView.State state) {
        if (forbidden) {
            showForbidden();
            return;
        }
        binding.loadingBgLayout.setVisibility(View.VISIBLE);
        if (state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showNormal();
            binding.loadingBgLayout.setVisibility(View.GONE);
        } else if (state == SimpleStateView.State.EMPTY) {
            showEmptyState();
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            binding.refreshLayout.finishRefresh();
            binding.loadingView.showPageFailed();
        }
        binding.loadingView.setContainerColor("#00000000");
    }

    /**
     * Builds a new adapter with an empty list on each call; showHeader is read here, so
     * setShowHeader must be called before this runs to have any effect.
     */
    public final void initView() {
        adapter = new MeSpaceVisitorAdapter(getActivity(), new ArrayList<>());
        adapter.setOwnerView(showHeader);
        binding.visitorList.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh goes through onLoadMore to loadVisitors(false), and load-more goes
        // through onRefresh to loadNextPage.
        binding.refreshLayout.setOnRefreshListener(event -> onLoadMore(event));
        binding.refreshLayout.setOnLoadMoreListener(event -> onRefresh(event));
        binding.loadingView.setRetryListener(() -> onRetry());
        // Each hasMore value ends both the header and the footer animation through finishLoading.
        viewModel.hasMore.observe(this, hasMore -> finishLoading(hasMore));
    }

    private void onLoadMore(RefreshLayout event) {
        loadVisitors(false);
    }

    private void onRefresh(RefreshLayout event) {
        loadNextPage();
    }

    public final void loadNextPage() {
        if (viewModel != null) {
            refreshing = false;
            viewModel.loadNextPage(userId);
        }
    }

    private void onRetry() {
        loadVisitors(true);
    }

    /**
     * Marks the next result as a replacement and asks the view model to reload; it does nothing
     * until the view model exists. Retry and the first load pass true, while pull-to-refresh and
     * event-driven reloads pass false.
     */
    public final void loadVisitors(boolean scrollToEnd) {
        if (viewModel != null) {
            refreshing = true;
            viewModel.refresh(scrollToEnd, userId);
        }
    }

    /**
     * finishLoadMore(0, true, !hasMore) ends the footer at once as a success; for example, hasMore
     * false gives noMoreData true, so load-more stops being offered.
     */
    public final void finishLoading(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData msg) {
        if (msg == null)
            return;
        // Pull-up refresh events are ignored while the fragment is not visible, so a hidden
        // instance sends no request.
        if (TextUtils.equals("action_pull_up_refresh", msg.action)) {
            if (!isVisible())
                return;
            loadVisitors(false);
        }
        // The view model posts these events on success and on failure alike, so any follow or
        // unfollow attempt marks the list stale.
        if (TextUtils.equals("SPACE_FOCUS_STATUS", msg.action) || TextUtils.equals("SPACE_CANCEL_FOCUS_STATUS", msg.action)) {
            needRefresh = true;
        }
    }

    /**
     * Ignored when the fragment is not visible; otherwise the flag makes every later state update
     * keep showing the forbidden view.
     */
    public void onPermissionDenied() {
        if (!isVisible())
            return;
        forbidden = true;

        showForbidden();
    }

    /**
     * Hides both the refresh layout and the list and shows the state view with the no-permission
     * message; does nothing while there is no binding.
     */
    public final void showForbidden() {
        if (binding != null) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.visitorList.setVisibility(View.GONE);
            binding.loadingBgLayout.setVisibility(View.VISIBLE);
            binding.loadingView.setStateWithMessage(SimpleStateView.State.FORBIDDEN, getString(StringResources.me_no_permission));
        }
    }

    /**
     * Loads only while the fragment is visible. A logged-out user gets the login prompt on a white
     * background, and no request is sent.
     */
    public void loadData() {
        if (!isVisible())
            return;
        if (!LoginManager.getInstance().isLoggedIn()) {
            binding.loadingView.showNoPermission(getString(StringResources.me_need_login));
            binding.loadingView.setContainerColor("#FFFFFF");
            return;
        }
        loadVisitors(true);
    }

    public final void showEmptyState() {
        if (!isVisible())
            return;
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.loadingView.showEmptyWithText(getString(StringResources.me_no_visitor_recent));
        } else {
            binding.loadingView.showNoPermission(getString(StringResources.me_need_login));
            binding.loadingView.setContainerColor("#FFFFFF");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each batch of focus changes triggers one
        // reload.
        if (needRefresh) {
            needRefresh = false;
            loadVisitors(false);
        }
    }
}
