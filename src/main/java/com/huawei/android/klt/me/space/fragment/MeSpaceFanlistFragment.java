/*
 * Shows a paged list of fans or followed users, chosen by type 4 or 3 and fed by
 * MeSpaceFanlistViewModel. initViews gets the view model and observes the list and state data.
 * onActivityCreated relies on that view model being set, passes it type and userId, gets the
 * activity-scoped TabCountViewModel, wires the adapter and refresh layout and loads the first
 * page. A reload clears the adapter before records arrive, a next-page load appends to it, and
 * each page posts its row count to TabCountViewModel. Focus events from the event bus only mark
 * the list stale, and the next onResume reloads it.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.me.bean.FanlistBean;
import com.huawei.android.klt.me.databinding.MeSpaceFanlistFragmentBinding;
import com.huawei.android.klt.me.space.adapter.MeFanListAdapter;
import com.huawei.android.klt.me.space.viewmodel.MeSpaceFanlistViewModel;
import com.huawei.android.klt.me.viewmodel.TabCountViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment that displays the fan or focus list
 */
public class MeSpaceFanlistFragment extends BaseMvvmFragment {
    public int type;
    public MeFanListAdapter adapter;
    public MeSpaceFanlistFragmentBinding binding;
    public MeSpaceFanlistViewModel viewModel;
    public TabCountViewModel tabCountViewModel;
    public String userId;
    /**
     * Set by focus or unfollow events and cleared in onResume when the reload starts.
     */
    public boolean needsRefresh = false;
    /**
     * Set true by a reload and false by a next-page load; decides whether delivered records
     * replace or extend the list.
     */
    public boolean isRefreshing = false;
    public boolean isSelf;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MeSpaceFanlistFragmentBinding.inflate(inflater);
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.setListType(type);
        viewModel.setUserId(userId);

        if (getActivity() != null) {
            // Scoping to the activity lets every tab post counts to the same TabCountViewModel.
            // The fragment's own scope is used only when there is no activity.
            tabCountViewModel = new ViewModelProvider(getActivity()
                    , new KltViewModelFactory()).get(TabCountViewModel.class);
        } else {
            tabCountViewModel = getViewModel(TabCountViewModel.class);
        }

        adapter = new MeFanListAdapter(getContext(), new ArrayList<>(), isSelf, type);
        binding.fanList.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh reloads from the start, and load-more asks for the next page.
        binding.refreshLayout.setOnRefreshListener(this::onPullUp);
        binding.refreshLayout.setOnLoadMoreListener(this::onPullDown);
        binding.loadingView.setRetryListener(this::onRetry);
        // On each hasMore update both indicators close, and the load-more footer switches to its
        // no-more-data state when hasMore is false.
        viewModel.hasMoreLiveData.observe(this, this::finishRefresh);
        loadFanList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null) {
            return;
        }
        if (TextUtils.equals("SPACE_FOCUS_STATUS", eventBusData.action)
                || TextUtils.equals("SPACE_CANCEL_FOCUS_STATUS", eventBusData.action)) {
            needsRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 3) {
            EventTracker2.getInstance().trackPage("05110302"
                    , "MeSpaceFanlistFragment");
        }
        if (type == 4) {
            EventTracker2.getInstance().trackPage("05110301"
                    , "MeSpaceFanlistFragment");
        }
        // The flag is cleared only when a view model exists, so a resume before one is set keeps
        // the reload pending; several events before one resume trigger a single reload.
        if (!needsRefresh) {
            return;
        }
        if (viewModel != null) {
            needsRefresh = false;
            loadFanList(false);
        }
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MeSpaceFanlistViewModel.class);
        viewModel.fanlistLiveData.observe(this, this::onFanListLoaded);
        viewModel.stateLiveData.observe(this, this::showState);
    }

    /**
     * new instance
     */
    public MeSpaceFanlistFragment createFragment(int type, boolean isSelf, String userId) {
        MeSpaceFanlistFragment fanlistFragment = new MeSpaceFanlistFragment();
        fanlistFragment.type = type;
        fanlistFragment.isSelf = isSelf;
        fanlistFragment.userId = userId;
        return fanlistFragment;
    }

    /**
     * Clears isRefreshing before asking for the next page, so that page is appended to the current
     * records.
     */
    public final void resetFanList() {
        if (viewModel != null) {
            isRefreshing = false;
            viewModel.loadNextPage();
        }
    }

    public final void loadFanList(boolean showLoading) {
        if (viewModel != null) {
            isRefreshing = true;
            viewModel.reload(showLoading);
        }
    }

    public final void finishRefresh(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    /**
     * The records are cleared only while isRefreshing is true. The flag is not reset here, so it
     * stays in effect until the next load-more. A null bean, data or record list leaves both the
     * list and the tab count unchanged.
     */
    private void onFanListLoaded(FanlistBean fanlistBean) {
        binding.refreshLayout.finishRefresh();
        if (isRefreshing) {
            adapter.clearRecords();
        }
        if (fanlistBean != null && fanlistBean.data != null && fanlistBean.data.records != null) {
            adapter.appendRecords(fanlistBean.data.records);
            // Posts the server's total row count, not the number of loaded records, tagged with
            // this list's type.
            tabCountViewModel.tabCountLiveData.setValue(new TabCountViewModel.TabCount(type, fanlistBean.data.rowCount));
        }
    }

    private void showState(SimpleStateView.State state) {
        if (state == SimpleStateView.State.NORMAL) {
            showContent();
        } else if (state == SimpleStateView.State.EMPTY) {
            showEmpty();
        } else if (state == SimpleStateView.State.LOADING) {
            showLoading2();
        } else if (state == SimpleStateView.State.ERROR) {
            showError();
        }
    }

    /**
     * Type 3 and type 4 each pick their own empty text by isSelf; any other type leaves the state
     * view unchanged.
     */
    public final void showEmpty() {
        if (type == 3) {
            binding.loadingView.showEmptyWithText(getString(isSelf
                    ? StringResources.me_his_focus_empty : StringResources.me_my_focus_empty));
        }
        if (type == 4) {
            binding.loadingView.showEmptyWithText(getString(isSelf
                    ? StringResources.me_his_fans_empty : StringResources.me_my_fans_empty));
        }
    }

    public final void showError() {
        binding.loadingView.showPageFailed();
    }

    public final void showLoading2() {
        binding.loadingView.showLoading();
    }

    public final void showContent() {
        binding.loadingView.showNormal();
    }

    private void onPullUp(RefreshLayout event) {
        loadFanList(false);
    }

    private void onPullDown(RefreshLayout event) {
        resetFanList();
    }

    private void onRetry() {
        loadFanList(true);
    }
}
