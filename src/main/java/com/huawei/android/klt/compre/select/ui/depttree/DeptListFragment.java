/*
 * Shows one level of a department list and toggles a bottom view elsewhere by posting event bus
 * messages. In onCreateView, the binding is inflated before loadArguments reads the parent
 * department name and child list from the arguments, and before initListeners wires the title
 * bar's back button. The list adapter is created on the first setDeptList call and only refilled
 * after that. The back button pops this fragment and, when the back stack holds two entries before
 * the pop, first posts a request to hide the bottom view.
 */
package com.huawei.android.klt.compre.select.ui.depttree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import lib.shared.app.modules.compre.select.adapter.DeptListAdapter;
import d.g.a.b.j1.eventbus.EventBusHelper;

import com.huawei.android.klt.compre.databinding.HostDeptListFragmentBinding;
import com.huawei.android.klt.compre.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.compre.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import java.util.List;

/**
 * 部门列表
 */
public class DeptListFragment extends BaseMvvmFragment {
    public HostDeptListFragmentBinding binding;
    /**
     * Starts empty and is replaced by the upperDept argument, which is null if that key is absent.
     */
    public String upperDept = "";

    public SearchDeptViewModel viewModel;
    public DeptListAdapter adapter;

    @Override
    public void initViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel(SearchDeptViewModel.class);
        }
    }

    /**
     * With no arguments, no list is set, no event is posted and the header keeps its layout
     * defaults.
     */
    public final void loadArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        upperDept = args.getString("upperDept");
        // Runs after upperDept is assigned so that a newly created adapter receives the parent
        // name.
        setDeptList((List<SchoolCardBean>) args.getSerializable("deptList"));
        binding.tvDept.setText(upperDept);
        sendBottomViewVisibility(true);
        binding.tvDept.setVisibility(View.VISIBLE);
    }

    public final void initListeners() {
        // Pull to load and pull to refresh are both off, so the list shows only the entries passed
        // in.
        binding.listDept.setPullLoadEnable(false);
        binding.listDept.setPullRefreshEnable(false);

        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            if (fm == null) {
                return;
            }
            // Two entries before the pop means one remains after it, so the hide request is posted
            // first.
            if (fm.getBackStackEntryCount() == 2) {
                sendBottomViewVisibility(false);
            }
            fm.popBackStack();
        });
    }

    /**
     * The event is named ACTION_SHOW_BOTTOM_VIEW and its extra bundle carries the flag under the
     * key visible.
     */
    public final void sendBottomViewVisibility(boolean visible) {
        EventBusData busDataFuture = new EventBusData("ACTION_SHOW_BOTTOM_VIEW");
        Bundle bundle = new Bundle();
        bundle.putBoolean("visible", visible);
        busDataFuture.extra = bundle;
        EventBusHelper.post(busDataFuture);
    }

    /**
     * The first call builds the adapter with the current upperDept; later calls only swap the
     * data, so a changed upperDept does not reach an adapter that already exists.
     */
    public final void setDeptList(List<SchoolCardBean> deptList) {
        if (adapter == null) {
            adapter = new DeptListAdapter(getActivity(), deptList, upperDept);
            binding.listDept.setAdapter(adapter);
        } else {
            adapter.setData(deptList);
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HostDeptListFragmentBinding.inflate(inflater);

        loadArguments();
        initListeners();
        return binding.getRoot();
    }
}
