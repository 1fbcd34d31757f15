/*
 * Shows one filtered exam list inside a pager tab and keeps its tab-title count and its empty or
 * error state in sync. onCreate reads the tab position from the "page_index" argument.
 * onCreateView inflates the binding and wires load-more and retry. initData creates
 * ExamListViewModel and subscribes to its LiveData. A first page replaces the adapter contents and
 * later pages are appended. totalCount is pushed into a CenterTabCountViewModel taken from the
 * parent fragment, so the parent page that observes the same ViewModel can show the count in its
 * tab title.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.center.CenterStrings;
import app.center.open.OpenHelper;
import app.analytics.EventTracker2;

import com.huawei.android.klt.center.bean.ExamRecord;
import com.huawei.android.klt.center.databinding.CenterStudyListFragmentBinding;
import com.huawei.android.klt.center.entry.adapter.ExamListAdapter;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.entry.viewmodel.ExamListViewModel;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

/**
 * 考试列表页面
 */
public class ExamListFragment extends BaseMvvmFragment {
    public CenterStudyListFragmentBinding binding;
    /**
     * Tab position passed through newInstance; it is sent with every load request and with every
     * total count, and it picks the analytics event in trackClick.
     */
    public int pageIndex = 0;
    public ExamListAdapter adapter;
    public ExamListViewModel viewModel;
    public CenterTabCountViewModel tabCountViewModel;

    /**
     * 功能描述: 创建实例
     */
    public static ExamListFragment newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_index", pageIndex);
        ExamListFragment fragment = new ExamListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Only the first call creates the list ViewModel, so a repeated initData keeps the pages
        // already loaded.
        if (viewModel == null) {
            viewModel = createViewModel(ExamListViewModel.class);
        }
        // Scoping to the parent fragment yields the same CenterTabCountViewModel instance the
        // parent page observes; without a parent, the count goes to an instance scoped to this
        // fragment alone.
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(
                getParentFragment(), new KltViewModelFactory()
            ).get(CenterTabCountViewModel.class);
        } else {
            tabCountViewModel = new ViewModelProvider(this, new KltViewModelFactory())
                .get(CenterTabCountViewModel.class);
        }

        viewModel.exams.observe(this, this::updateList);
        viewModel.moreExams.observe(this, records -> {
            // A later page ends the footer spinner and is added after the rows already shown.
            binding.refreshLayout.finishLoadMore();
            adapter.appendList(records);
            adapter.notifyDataSetChanged();
        });
        // When hasMore is false, the footer switches to its no-more-data state and follows the
        // list content; true re-enables loading more.
        viewModel.hasMore.observe(this, b -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(!b);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!b);
        });
        // The first TabCountInfo argument is always 0 here; pageIndex tells the parent which tab
        // title gets the total.
        viewModel.totalCount.observe(this, i -> tabCountViewModel
            .setTabCount(new CenterTabCountViewModel.TabCountInfo(0, pageIndex, i)));
        viewModel.loadState.observe(this, this::renderState);
    }

    public final void initViews() {
        // Pull-to-refresh is off, so new data comes from load-more, the retry button, or a call to
        // loadData.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        // Reaching the footer requests the next page through reload rather than a refresh.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> reload());
        // 设置 loading 状态的 loading 组件的背景色
        binding.stateView.setContainerColor("#00000000");
        // 设置加载错误时的重试监听
        binding.stateView.setRetryListener(() -> loadData(true));
    }

    public final void reload() {
        if (viewModel == null) return;
        viewModel.loadMore(pageIndex);
    }

    public final void trackClick(View sourceView) {
        // Positions 0, 1 and 2 each send their own event; any other position, such as 3, uses the
        // last one.
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackEvent("051232", sourceView);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackEvent("05123201", sourceView);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackEvent("05123202", sourceView);
        } else {
            EventTracker2.getInstance().trackEvent("05123203", sourceView);
        }
    }

    /**
     * 功能描述: 更新数据
     */
    public void loadData(boolean isRefresh) {
        // Does nothing until initData has created viewModel.
        if (viewModel == null) return;
        viewModel.refresh(isRefresh, pageIndex);
    }

    public final void updateList(List<ExamRecord> tests) {
        // The first result creates the adapter and attaches it to the list; later results replace
        // its data in place, so the same adapter stays attached.
        if (adapter == null) {
            adapter = new ExamListAdapter(getActivity(), tests);
            binding.studyList.setAdapter(adapter);
        } else {
            adapter.setData(tests);
            adapter.notifyDataSetChanged();
        }
    }

    public final void renderState(SimpleStateView.State state) {
        // Each state starts from the content view before the matching state view is shown.
        binding.stateView.showContent();
        switch (state) {
            case LOADING:
                binding.stateView.showLoading();
                break;
            case EMPTY:
                binding.stateView.showEmpty(getActivity().getString(CenterStrings.center_state_empty));
                // The empty state's button opens the home screen and then records the click with
                // this tab's event.
                binding.stateView.setEmptyButtonListener(v -> {
                    OpenHelper.openHome(getContext());
                    trackClick(v);
                });
                break;
            // Both error kinds show the same error view, whose retry calls loadData(true).
            case ERROR:
            case SERVER_ERROR:
                binding.stateView.showError();
                break;
            default:
                binding.stateView.showContent();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, pageIndex stays 0 and no initial load is requested; loadData also
        // returns early here if viewModel does not exist yet.
        if (arguments != null) {
            pageIndex = arguments.getInt("page_index", 0);
            loadData(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // initViews uses the binding, so it can only run after inflation.
        binding = CenterStudyListFragmentBinding.inflate(inflater);
        initViews();
        return binding.getRoot();
    }
}
