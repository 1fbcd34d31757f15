/*
 * Shows the interaction messages of InteractionViewModel in a list. onCreateView builds the views
 * and starts the first load, and initViews subscribes to the state, first-page, further-page and
 * has-more streams. Each first page builds a fresh adapter that replaces the old one, while a
 * further page is appended to the current adapter. A null further page ends load-more as failed
 * and adds nothing.
 */
package com.huawei.android.klt.me.msg.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.databinding.MeFragmentInteractionBinding;
import com.huawei.android.klt.me.msg.adapter.InteractionMsgAdapter;
import com.huawei.android.klt.me.msg.viewmodel.InteractionViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * The interactions tab of the message center: replies, likes and comments on the user's content,
 * page by page.
 */
public class MsgInteractionFragment extends BaseMvvmFragment {
    public MeFragmentInteractionBinding binding;
    public InteractionViewModel viewModel;
    public InteractionMsgAdapter adapter;

    @Override
    public void initViews() {
        viewModel = getViewModel(InteractionViewModel.class);
        viewModel.stateLiveData.observe(this, this::showState);
        viewModel.listLiveData.observe(this, list -> {
            // A new adapter for each first page means a refresh drops every further page appended
            // before it.
            adapter = new InteractionMsgAdapter(getContext(), list);
            binding.recyclerView.setAdapter(adapter);
        });
        viewModel.moreListLiveData.observe(this, list -> {
            // A non-null page ends load-more as a success, null as a failure.
            binding.refreshLayout.finishLoadMore(list != null);
            // A further page that arrives before any first page has no adapter to join and is
            // dropped.
            if (adapter != null && list != null) {
                adapter.appendItems(list);
            }
        });
        viewModel.hasMoreLiveData.observe(this, hasMore -> binding.refreshLayout.setEnableLoadMore(hasMore));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MeFragmentInteractionBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.refresh());
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
        // viewModel is used here and below, so initViews must have run before onCreateView.
        binding.loadingView.setRetryListener(viewModel::refresh);
        viewModel.refresh();
        return binding.getRoot();
    }

    private void showState(SimpleStateView.State state) {
        binding.refreshLayout.finishRefresh();
        binding.loadingView.setState(state);
    }
}
