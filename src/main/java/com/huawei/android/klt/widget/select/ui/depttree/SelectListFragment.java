/*
 * Shows a titled list of the selected items passed in the arguments, using SelectAdapter in a
 * vertical RecyclerView. On creation it posts a show-state event with KEY_SHOW true. Its back
 * button posts false when popping would leave a single back-stack entry, then pops itself. A
 * member-deleted event only sets needRefresh, and the adapter is redrawn on the next onStart.
 */
package com.huawei.android.klt.widget.select.ui.depttree;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.host.app.base.common.event.ActivityHelper;
import lib.host.app.base.widget.select.constant.SelectKeys;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostSelectFragmentBinding;
import com.huawei.android.klt.widget.select.adapter.SelectAdapter;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.widget.select.viewmodel.SearchDeptViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看已选
 */

public class SelectListFragment extends BaseMvvmFragment {

    public HostSelectFragmentBinding binding;
    public SearchDeptViewModel viewModel;
    public SelectAdapter adapter;
    public String title = "";
    // 列表是否删除项目
    public boolean needRefresh = false;

    @Override
    public void initViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel(SearchDeptViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = HostSelectFragmentBinding.inflate(inflater);
        readArguments();
        // Registration here is paired with the unregister in onDestroy, so onEventMainThread
        // receives posted events in between.
        ActivityHelper.register(this);
        bindBackButton();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityHelper.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A deletion received while the fragment is started waits for the next onStart. The flag
        // is cleared before the redraw, so one or more events lead to a single refresh.
        if (needRefresh && adapter != null) {
            needRefresh = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData message) {
        // 如果收到有人员删除就更新列表
        if (message != null && message.action != null) {
            if (TextUtils.equals(SelectKeys.ACTION_MEMBER_DELETED, message.action)) {
                needRefresh = true;
            } else {
                return;
            }
        }
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // title is read before setupAdapter because the adapter is constructed with it; a missing
        // key leaves title null.
        title = bundle.getString(SelectKeys.KEY_TITLE);
        List<SchoolDeptBean> list = (List<SchoolDeptBean>) bundle.getSerializable(SelectKeys.KEY_LIST);
        setupAdapter(list);
        binding.tvTitle.setText(title);
        // 标题已选
        sendSelectState(true);
        binding.tvTitle.setVisibility(View.VISIBLE);
    }

    public final void bindBackButton() {
        binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getFragmentManager();
                if (manager == null) {
                    return;
                }
                // A count of 2 means popping leaves one entry, so show-state false is posted
                // before the pop.
                if (manager.getBackStackEntryCount() == 2) {
                    sendSelectState(false);
                }
                manager.popBackStack();
            }
        });
    }

    // 发送消息告诉首页修改显示状态
    public final void sendSelectState(boolean showButton) {
        EventBusData data = new EventBusData(SelectKeys.ACTION_SHOW_STATE);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SelectKeys.KEY_SHOW, showButton);
        data.extra = bundle;
        ActivityHelper.post(data);
    }

    public final void setupAdapter(List<SchoolDeptBean> list) {
        // The first call creates the adapter; later calls swap the data. A new view also gets the
        // adapter and a vertical layout manager.
        if (adapter == null) {
            adapter = new SelectAdapter(getActivity(), list, title);
        } else {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
        if (binding.recyclerView.getAdapter() != adapter) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(layoutManager);
        }
    }
}
