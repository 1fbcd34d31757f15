/*
 * Shows one level of a department's children, opened from the root list with a title and a child
 * list passed as arguments. The arguments fill a card adapter and the title row, and the fragment
 * announces select-all as true when it opens. Its back button pops the back stack and first
 * announces select-all as false when exactly two entries are on the stack.
 */
package com.huawei.android.klt.widget.select.ui.depttree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import lib.klt.app.base.widget.select.adapter.SchoolCardAdapter;
import lib.klt.app.base.widget.select.constant.SelectConstants;
import lib.klt.app.base.core.event.ActivityHelper;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostDeptListFragmentBinding;
import com.huawei.android.klt.widget.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.widget.select.viewmodel.SearchDeptViewModel;

import java.util.List;

public class DeptListFragment extends BaseMvvmFragment {

    public String title = "";

    public HostDeptListFragmentBinding binding;

    public SchoolCardAdapter adapter;

    public SearchDeptViewModel viewModel;


    @Override
    public void observeViewModel() {
        // Created once and reused if observeViewModel runs again.
        if (viewModel == null) {
            viewModel = createViewModel(SearchDeptViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // Inflated before initArguments, which writes to tvDept and the list adapter.
        binding = HostDeptListFragmentBinding.inflate(inflater);
        initArguments();
        initViews();
        return binding.getRoot();
    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        // Without arguments, title stays "", no adapter is set and the title row keeps the
        // visibility the layout gives it.
        if (null == bundle) {
            return;
        }
        title = bundle.getString(SelectConstants.KEY_TITLE);
        // Unchecked cast; a missing key gives null, which goes straight to the adapter.
        List<SchoolCardBean> beanList = (List<SchoolCardBean>) bundle.getSerializable(SelectConstants.KEY_CHILD_LIST);
        updateAdapter(beanList);
        binding.tvDept.setText(title);
        // Opening a child list sets select-all to true; the root list had posted false.
        postSelectAll(true);
        binding.tvDept.setVisibility(View.VISIBLE);
    }

    public final void initViews() {
        binding.listDept.setPullLoadEnable(false);
        binding.listDept.setPullRefreshEnable(false);
        binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                if (null == fm) {
                    return;
                }
                // When the stack holds two entries, select-all is reset to false before popping;
                // with any other count it is only popped.
                if (fm.getBackStackEntryCount() == 2) {
                    postSelectAll(false);
                }
                fm.popBackStack();
            }
        });
    }

    public final void postSelectAll(boolean isAll) {
        EventBusData busData = new EventBusData(SelectConstants.ACTION_SELECT_ALL_STATE);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SelectConstants.KEY_SELECT_ALL, isAll);
        busData.extra = bundle;
        // Published through ActivityHelper.
        ActivityHelper.post(busData);
    }

    public final void updateAdapter(List<SchoolCardBean> list) {
        if (adapter == null) {
            // The title is passed to the adapter together with the list.
            adapter = new SchoolCardAdapter(getActivity(), list, title);
            binding.listDept.setAdapter(adapter);
        } else {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }
}
