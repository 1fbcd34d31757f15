/*
 * Shows the notice messages of MsgListViewModel as one flat list. onCreateView attaches the
 * adapter and starts the first load, and initViews routes state, first page, further pages, load
 * status and has-more to the views. The server groups notices by day, and flatten turns each page
 * into one list before it reaches the adapter. Every request passes MSG_TYPE_NOTIFY along with the
 * refresh, load-more or reload call.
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
import com.huawei.android.klt.me.bean.MsgBean;
import com.huawei.android.klt.me.bean.MsgListBean;
import com.huawei.android.klt.me.databinding.MeFragmentNotifyBinding;
import com.huawei.android.klt.me.msg.adapter.MsgListAdapter;
import com.huawei.android.klt.me.msg.viewmodel.MsgListViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices tab of the message center: the notices of every day, page by page.
 */
public class MsgNotifyFragment extends BaseMvvmFragment {
    // 全部通知类消息
    public static final int MSG_TYPE_NOTIFY = 0;

    public MeFragmentNotifyBinding binding;
    public MsgListViewModel viewModel;
    /**
     * Created with the fragment, so it exists before the first page arrives and can be attached in
     * onCreateView.
     */
    public MsgListAdapter adapter = new MsgListAdapter(new ArrayList<>());

    @Override
    public void initViews() {
        viewModel = getViewModel(MsgListViewModel.class);
        viewModel.stateLiveData.observe(this, this::showState);
        // A first page replaces the adapter's items and a further page is appended; both are
        // flattened from days into one list first.
        viewModel.listLiveData.observe(this, list -> adapter.setList(flatten(list)));
        viewModel.moreListLiveData.observe(this, list -> adapter.addData(flatten(list)));
        // Status 0 ends load-more as a success; any other value ends it as a failure.
        viewModel.loadStatusLiveData.observe(this, status -> binding.refreshLayout.finishLoadMore(status == 0));
        viewModel.hasMoreLiveData.observe(this, hasMore -> binding.refreshLayout.setEnableLoadMore(hasMore));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MeFragmentNotifyBinding.inflate(inflater, container, false);
        binding.rcvMsgNotify.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvMsgNotify.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.setMsgTypeAndRefresh(MSG_TYPE_NOTIFY));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.setMsgTypeAndLoadMore(MSG_TYPE_NOTIFY));
        binding.loadingView.setRetryListener(() -> viewModel.setMsgTypeAndReload(MSG_TYPE_NOTIFY));
        // viewModel comes from initViews, which must have run before this line.
        viewModel.setMsgTypeAndReload(MSG_TYPE_NOTIFY);
        return binding.getRoot();
    }

    private void showState(SimpleStateView.State state) {
        binding.refreshLayout.finishRefresh();
        binding.loadingView.setState(state);
    }

    /**
     * The notices of each day, one after another.
     */
    public static List<MsgBean> flatten(MsgListBean list) {
        // A null page, null records or a null day add nothing; for example, days holding 2, null
        // and 1 notices give a list of 3 in day order.
        List<MsgBean> msgs = new ArrayList<>();
        if (list != null && list.records != null) {
            for (MsgListBean.DataBean day : list.records) {
                if (day != null && day.msgList != null) {
                    msgs.addAll(day.msgList);
                }
            }
        }
        return msgs;
    }
}
