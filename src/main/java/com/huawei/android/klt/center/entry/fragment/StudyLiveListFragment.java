/*
 * Shows one live-class list for the list type given to newInstance, with paging through a refresh
 * layout and a state view, backed by StudyLiveViewModel. initViewModel creates the view model,
 * sets its list type, and observes state and list data with the fragment as owner. onViewCreated
 * then builds the adapter, wires refresh, load-more and retry, observes has-more and total with
 * the view lifecycle, and issues the first request. The refreshing flag is set by requestData and
 * cleared by loadMore, and it decides whether incoming records replace the list or are appended.
 * Totals go to a parent-scoped CenterTabCountViewModel for the tab titles.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker2;
import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.router.CenterRouter;

import com.huawei.android.klt.center.databinding.CenterFragmentStudyLiveListBinding;
import com.huawei.android.klt.center.entry.adapter.StudyLiveListAdapter;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.entry.viewmodel.StudyLiveViewModel;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class StudyLiveListFragment extends BaseMvvmFragment {
    public CenterFragmentStudyLiveListBinding binding;
    public StudyLiveViewModel viewModel;
    public CenterTabCountViewModel tabCountViewModel;

    public StudyLiveListAdapter adapter;
    public int type;
    /**
     * True after requestData and false after loadMore. The state and list observers read it to
     * decide whether old records are dropped.
     */
    public boolean refreshing = false;

    public static StudyLiveListFragment newInstance(int type) {
        StudyLiveListFragment fragment = new StudyLiveListFragment();
        // type is also kept in arguments, so a fragment recreated by the system gets it back.
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initViewModel() {
        // setListType runs right after creation so the view model knows which list to load before
        // any request is made.
        viewModel = createViewModel(StudyLiveViewModel.class);
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        }
        viewModel.setListType(type);

        viewModel.stateLiveData.observe(this, pageType -> {
            if (pageType == SimpleStateView.State.NORMAL) {
                binding.loadingView.showContent();
            } else if (pageType == SimpleStateView.State.EMPTY) {
                binding.loadingView.showEmpty(this.getActivity().getString(
                    R.string.center_state_empty));

                binding.loadingView.setEmptyClickListener(view -> {
                    CenterRouter.navigateFromEmpty(getContext());
                    trackClick(view);
                });

                // An empty result from a refresh clears any records still shown. An empty result
                // from load-more keeps what is already listed.
                if (adapter != null && refreshing) {
                    // 清空已有列表数据
                    adapter.clearRecords();
                    adapter.notifyDataSetChanged();
                }
            } else if (pageType == SimpleStateView.State.LOADING) {
                binding.loadingView.showLoading();
            } else if (pageType == SimpleStateView.State.ERROR) {
                binding.loadingView.showFailed();
            }
        });
        viewModel.liveListData.observe(this, centerLiveListBean -> {
            // Null or empty pages return early and change nothing. An empty refresh result is
            // cleared through the EMPTY state branch instead.
            if (centerLiveListBean == null || centerLiveListBean.data == null || centerLiveListBean.data.records == null || centerLiveListBean.data.records.isEmpty()) {
                return;
            }

            // For example, a refresh returning 3 records after 10 were shown leaves 3, while
            // load-more returning 3 leaves 13.
            if (refreshing) {
                adapter.clearRecords();
            }
            adapter.appendRecords(centerLiveListBean.data.records);
        });
    }

    public final void loadMore() {
        if (viewModel == null) return;
        // Cleared before the request so the arriving page is appended.
        refreshing = false;
        viewModel.loadMore();
    }

    public final void trackClick(View view) {
        if (type == 0) {
            EventTracker2.getInstance().trackClick("051233", view);
        } else {
            EventTracker2.getInstance().trackClick("05123301", view);
        }
    }

    public void requestData(boolean newRequest) {
        if (viewModel == null) return;
        // Set before the request so the arriving page replaces the current records.
        refreshing = true;
        viewModel.refresh(newRequest);
    }

    public final void finishRefresh(boolean hasMore) {
        // Closes both indicators. Load-more finishes at once and is flagged as having no more data
        // when hasMore is false. The footer then follows the list only in that case.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    public final void updateTabCount(int total) {
        if (tabCountViewModel != null) {
            // The data source is fixed at 0 and the list type fills the second slot, so each tab's
            // total is tagged with its own type.
            CenterTabCountViewModel.TabCountInfo summaryData = new CenterTabCountViewModel.TabCountInfo(0, type, total);
            tabCountViewModel.setTabCount(summaryData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reads type before super.onCreate so the value restored from arguments is already in
            // place for the base class's onCreate work. The current field value serves as the
            // default.
            type = getArguments().getInt("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CenterFragmentStudyLiveListBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new StudyLiveListAdapter(this.getActivity(), new ArrayList<>());
        binding.liveList.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(false));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        binding.loadingView.setContainerColor("#00000000");
        // Retry from the failed view repeats a full request with newRequest true.
        binding.loadingView.setRetryListener(() -> requestData(true));

        // 订阅总数变化，用于更新 Tab 标题显示
        viewModel.hasMoreLiveData.observe(getViewLifecycleOwner(), this::finishRefresh);
        viewModel.getTotalLiveData().observe(getViewLifecycleOwner(), this::updateTabCount);

        requestData(true);
    }
}
