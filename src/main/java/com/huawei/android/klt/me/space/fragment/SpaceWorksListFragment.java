/*
 * Shows one type of a user's works in a paged, pull-to-refresh list backed by a view model.
 * initViews restores type and userId from the arguments, configures the view model and observes
 * its state and works. onCreateView inflates the layout once and caches it, and onViewCreated
 * wires the refresh, load-more and retry handlers and starts the first load. Each works list from
 * the view model either creates the adapter or is appended to it. loadWorks clears the adapter
 * before a reload, so a new first page replaces the old rows.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.space.adapter.MeSpaceWorksAdapter;
import com.huawei.android.klt.me.space.viewmodel.SpaceWorksViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.login.LoginManager;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.resource.v1.ViewIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SpaceWorksListFragment extends BaseMvvmFragment {
    // works type, passed on to the adapter and the view model
    public int type;
    public String userId;

    /**
     * Inflated once and reused, so the view lookups in onCreateView happen only on the first call.
     */
    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MeSpaceWorksAdapter adapter;
    public SimpleStateView stateView;
    public SpaceWorksViewModel viewModel;

    /**
     * EMPTY picks its text by owner: a non-empty userId that differs from the logged-in user gives
     * me_ready_to_go, while the user's own space or an empty userId gives me_no_works. For
     * example, another user's space with no works shows me_ready_to_go.
     */
    private void updateState(SimpleStateView.State state) {
        if (state == SimpleStateView.State.NORMAL) {
            stateView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            boolean noPermission = !LoginManager.getInstance().getUserId().equals(userId) && !TextUtils.isEmpty(userId);
            int stringId = noPermission ? StringResources.me_ready_to_go : StringResources.me_no_works;
            stateView.showEmptyWithText(getString(stringId));
        } else if (state == SimpleStateView.State.LOADING) {
            stateView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            refreshLayout.finishRefresh();
            stateView.showPageFailed();
        }
    }

    /**
     * The first non-null list creates the adapter with the fragment's type; later lists are
     * appended and the whole list is redrawn. A null list returns before finishRefresh, so the
     * header is not closed here.
     */
    private void showWorks(List works) {
        if (works == null) {
            return;
        }
        if (adapter == null) {
            adapter = new MeSpaceWorksAdapter(getContext(), type, works);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addItems(works);
            adapter.notifyDataSetChanged();
        }

        refreshLayout.finishRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        loadWorks(false);
    }

    private void onLoadMore(RefreshLayout event) {
        loadMore();
    }

    private void onRetry() {
        loadWorks(true);
    }

    public static SpaceWorksListFragment newInstance(int type, String userId) {
        SpaceWorksListFragment fragment = new SpaceWorksListFragment();
        fragment.type = type;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            // Argument values take priority, and the values set by newInstance act only as
            // defaults when a key is missing.
            this.type = args.getInt("type", this.type);
            this.userId = args.getString("userId", this.userId);
        }
        this.viewModel = getViewModel(SpaceWorksViewModel.class);
        // The type and space id are handed to the view model here, before the first refresh or
        // loadMore request is made.
        this.viewModel.setWorksType(this.type);
        this.viewModel.setSpaceId(userId);
        this.viewModel.state.observe(this, state -> updateState(state));
        this.viewModel.works.observe(this, works -> showWorks(works));
    }

    public final void loadMore() {
        if (viewModel != null) {
            viewModel.loadMore(userId);
        }
    }

    /**
     * Clears the current rows before asking for a fresh first page, so the refreshed result is not
     * appended to stale items. Does nothing until initViews has created the view model.
     */
    public final void loadWorks(boolean scrollToTop) {
        if (viewModel == null)
            return;

        if (adapter != null) {
            adapter.clearItems();
        }
        viewModel.refresh(scrollToTop, userId);
    }

    /**
     * The third argument is !hasMore; when no pages remain, the footer is marked as having no more
     * data.
     */
    public final void finishLoading(boolean hasMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes.fragment_space_works_list, container, false);
            refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
            recyclerView = rootView.findViewById(ViewIds.rcv_works);
            stateView = rootView.findViewById(ViewIds.loadingView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
        refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
        stateView.setRetryListener(() -> onRetry());
        // viewModel must already have been created by initViews when the view is created, or this
        // line fails.
        viewModel.hasMore.observe(this, hasMore -> finishLoading(hasMore));
        // Starts the first load with the scroll flag set, as retry does.
        loadWorks(true);
    }
}
