/*
 * Shows the department entries passed in as arguments, under a header holding the parent
 * department's name. It also tells other screens, through ACTION_SHOW_BOTTOM_VIEW events, when the
 * bottom view should show. onCreateView reads "upperDept" and "deptList", fills the RecyclerView
 * through SelectAdapter, posts visible=true, then subscribes to the event bus; onDestroy
 * unsubscribes. An ACTION_REFRESH event only sets a flag, and the next onStart redraws the
 * adapter.
 */
package com.huawei.android.klt.compre.select.ui.depttree;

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

import com.huawei.android.klt.compre.databinding.HostSelectFragmentBinding;
import com.huawei.android.klt.compre.select.adapter.SelectAdapter;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门树-人员列表页面
 */

public class SelectListFragment extends BaseMvvmFragment {

    /**
     * Fetched in initViews but not otherwise used by this fragment.
     */
    public SearchDeptViewModel viewModel;

    public HostSelectFragmentBinding binding;
    public SelectAdapter adapter;

    /**
     * Replaced by the "upperDept" argument, which can be null if the key is missing. It is passed
     * to the adapter and shown in the header.
     */
    public String upperDeptName = "";
    /**
     * Set by an ACTION_REFRESH event and cleared in onStart once the adapter has been redrawn.
     */
    public boolean isRefresh = false;

    @Override
    public void initViews() {
        if (viewModel == null) {
            viewModel = getViewModel(SearchDeptViewModel.class);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        binding = HostSelectFragmentBinding.inflate(inflater);
        // Must follow inflation because readArguments writes to the bindings.
        readArguments();
        EventBusHelper.register(this);
        bindBackButton();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Without arguments nothing is shown, no adapter is created and no bottom-view event is
     * posted.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        upperDeptName = bundle.getString("upperDept");
        List<SchoolDeptBean> itemList = (List<SchoolDeptBean>) bundle.getSerializable("deptList");
        showDeptList(itemList);
        binding.deptText.setText(upperDeptName);
        showBottomView(true);
        binding.deptText.setVisibility(View.VISIBLE);
    }

    public final void bindBackButton() {
        binding.titleBar.getLeftImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * Mirrors the search screen's back handling: with exactly two back-stack entries it posts
     * visible=false, then pops one entry.
     */
    private void onBackClick(View v) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.getBackStackEntryCount() == 2) {
            showBottomView(false);
        }
        // 出栈
        fragmentManager.popBackStack();
    }

    /**
     * Posts ACTION_SHOW_BOTTOM_VIEW with the flag under "visible"; subscribers decide what the
     * flag means.
     */
    public final void showBottomView(boolean visibility) {
        EventBusData eventBusData = new EventBusData("ACTION_SHOW_BOTTOM_VIEW");
        Bundle bundle = new Bundle();
        bundle.putBoolean("visible", visibility);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    /**
     * Creates the adapter on the first call and swaps its data on later calls.
     */
    public final void showDeptList(List<SchoolDeptBean> groupItemListDialog) {
        if (adapter == null) {
            adapter = new SelectAdapter(this.getActivity(), groupItemListDialog, upperDeptName);
        } else {
            adapter.setData(groupItemListDialog);
            adapter.notifyDataSetChanged();
        }
        // A new view (the fragment kept, its view made again) also gets the adapter.
        if (binding.deptList.getAdapter() != adapter) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.deptList.setAdapter(adapter);
            binding.deptList.setLayoutManager(layoutManager);
        }
    }

    /**
     * Delivered on the main thread; every action other than ACTION_REFRESH is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null) {
            return;
        }
        String action = eventBusData.action;
        if (action == null) {
            return;
        }
        if (TextUtils.equals("ACTION_REFRESH", action)) {
            isRefresh = true;
        }
    }

    /**
     * The flag is cleared only when an adapter exists, so a refresh that arrives before any list
     * is shown stays pending.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isRefresh) {
            if (adapter != null) {
                isRefresh = false;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
