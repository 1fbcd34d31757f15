/*
 * Shows a school's top-level department list for picking members and keeps it in step with
 * selections made deeper in the tree. When the view model delivers departments, they fill
 * dataList, which drives the adapter, and the grouped deptTree. The view model's selected list is
 * rebroadcast on the event bus, and its state drives the loading view. An open-department event
 * builds a titled child list from deptTree and pushes it as a new fragment. A member-select event
 * copies the selected flag into the matching node of deptTree and then announces that syncing is
 * done.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.school.select.SelectDeptAdapter;
import lib.klt.app.base.widget.select.constant.SelectConstants;

import com.huawei.android.klt.R;
import com.huawei.android.klt.compre.databinding.HostDeptListFragmentBinding;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.ui.depttree.SelectListFragment;
import com.huawei.android.klt.compre.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import d.g.a.b.j1.eventbus.EventBusHelper;
import lib.klt.app.base.core.config.ConfigHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeptHomeFragment extends BaseMvvmFragment {

    /**
     * Flat list from the latest delivery; it is cleared and refilled rather than replaced, so the
     * reference handed to the adapter stays the same object.
     */
    public List<SchoolDeptBean> dataList = new ArrayList<>();

    /**
     * Grouped form of dataList, rebuilt on each delivery; syncSelection and findChildList search
     * it.
     */
    public List<SchoolDeptBean> deptTree = new ArrayList<>();

    /**
     * Title path taken from the last open-department event; it prefixes the title of the next
     * child list.
     */
    public String breadcrumb = "";

    public SelectDeptAdapter adapter;

    public HostDeptListFragmentBinding binding;

    /**
     * Ids read from the fragment arguments and passed to loadDepts.
     */
    public HashSet<String> selectedIds = new HashSet<>();

    public SearchDeptViewModel viewModel;

    @Override
    public void initViewModel() {
        // Created once and reused if initViewModel runs again.
        if (viewModel == null) {
            viewModel = createViewModel(SearchDeptViewModel.class);
        }

        viewModel.deptListLiveData.observe(this, new Observer<List<SchoolDeptBean>>() {
            @Override
            public void onChanged(List<SchoolDeptBean> members) {
                // A null or empty delivery shows the empty state and leaves the previous dataList
                // and deptTree as they were.
                if (null == members || members.isEmpty()) {
                    showState(SimpleStateView.State.EMPTY);
                    return;
                }
                dataList.clear();

                dataList.addAll(members);
                // deptTree is recomputed from the refreshed dataList so later searches see the new
                // data.
                deptTree = viewModel.collectGroups(dataList);
                updateAdapter(dataList);
            }
        });

        viewModel.selectedListLiveData.observe(this, new Observer<List<SchoolDeptBean>>() {
            @Override
            public void onChanged(List<SchoolDeptBean> members) {
                // The whole selected list travels as allMemberList of one serializable wrapper
                // bean under KEY_ALL_MEMBERS.
                SchoolDeptBean deptBean = new SchoolDeptBean();
                deptBean.allMemberList = members;
                EventBusData busData = new EventBusData(SelectConstants.ACTION_ALL_MEMBERS);
                Bundle bundle = new Bundle();
                bundle.putSerializable(SelectConstants.KEY_ALL_MEMBERS, deptBean);
                busData.extra = bundle;
                EventBusHelper.post(busData);
            }
        });
        viewModel.stateLiveData.observe(this, new Observer<SimpleStateView.State>() {
            @Override
            public void onChanged(SimpleStateView.State state) {
                showState(state);
            }
        });
    }

    public final void openChildList(SchoolDeptBean bean) {
        // Without a fragment manager, for example when not attached, nothing opens.
        FragmentManager fm = getFragmentManager();
        if (null == fm) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        SelectListFragment fragment = new SelectListFragment();
        fragment.setArguments(buildArguments(bean));
        // add rather than replace keeps this list underneath, and the "DeptList" back-stack entry
        // lets back remove the child list again.
        transaction.add(R.id.framelayout, fragment);
        transaction.addToBackStack("DeptList");
        transaction.commit();
    }

    // Searches the top level, then the children and grandchildren of each group.
    public final void syncSelection(SchoolDeptBean bean) {
        // Each call updates at most one node, because the first list that contains the id ends the
        // search.
        if (updateSelectedInList(bean, deptTree)) {
            return;
        }
        for (SchoolDeptBean deptBean : deptTree) {
            // Nodes that are not groups, or that have no children, have nothing below them to
            // search.
            if (!deptBean.isGroup() || deptBean.getChildList().isEmpty()) {
                continue;
            }

            if (updateSelectedInList(bean, deptBean.getChildList())) {
                return;
            }

            for (SchoolDeptBean childDeptBean : deptBean.getChildList()) {
                if (updateSelectedInList(bean, childDeptBean.getChildList())) {
                    return;
                }
            }
        }
    }

    /**
     * Returns true after copying target.selected onto the first entry whose id matches, and false
     * for a null target, an empty list or no match.
     */
    public final boolean updateSelectedInList(SchoolDeptBean target, List<SchoolDeptBean> searchList) {
        if (null == target || searchList.isEmpty()) {
            return false;
        }

        for (SchoolDeptBean bean : searchList) {
            if (TextUtils.equals(bean.id, target.id)) {
                bean.selected = target.selected;
                return true;
            }
        }
        return false;
    }

    public final Bundle buildArguments(SchoolDeptBean deptBean) {
        Bundle bundle = new Bundle();
        // With breadcrumb "A" and name "B" the title is "A > B"; with an empty breadcrumb it is
        // just "B".
        if (TextUtils.isEmpty(breadcrumb)) {
            bundle.putString(SelectConstants.KEY_TITLE, deptBean.getName());
        } else {
            bundle.putString(SelectConstants.KEY_TITLE, breadcrumb + " > " + deptBean.getName());
        }

        // Only top-level nodes are looked up, and a miss yields an empty list, so the child
        // fragment always receives a list.
        List<SchoolDeptBean> childList = findChildList(deptBean);
        if (childList == null) {
            childList = new ArrayList<>();
        }
        viewModel.sortGroupsFirst(childList);
        // The cast is required by putSerializable and fails at runtime if the returned list type
        // is not Serializable.
        bundle.putSerializable(SelectConstants.KEY_CHILD_LIST, (Serializable) childList);
        return bundle;
    }

    public final List<SchoolDeptBean> findChildList(SchoolDeptBean bean) {
        // A null bean or an empty id returns null, which buildArguments turns into an empty list.
        if (null == bean || TextUtils.isEmpty(bean.id)) {
            return null;
        }

        for (SchoolDeptBean deptBean : deptTree) {
            if (TextUtils.equals(bean.id, deptBean.id)) {
                return deptBean.getChildList();
            }
        }
        return null;
    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // When arguments exist, selectedIds is replaced by whatever is stored under the key,
            // which is null if the key is absent.
            selectedIds = (HashSet<String>) bundle.getSerializable(SelectConstants.KEY_SELECTED_IDS);
        }

        String schoolId = SchoolManager.getInstance().getSchoolId();
        // The load is skipped while viewModel is still null.
        if (viewModel != null) {
            viewModel.loadDepts(schoolId, selectedIds);
        }
    }

    public final void initViews() {
        // The root list announces select-all as false; DeptListFragment announces true when a
        // child list opens.
        postSelectAllState(false);
        // The department title row is hidden at the root; the child list shows it with its title.
        binding.tvDept.setVisibility(View.GONE);
        binding.listDept.setPullLoadEnable(false);
        binding.listDept.setPullRefreshEnable(false);
        // The search hint mentions the job number only when the config says to show it.
        if (ConfigHelper.isShowJobNumber()) {
            binding.tvTip.setText("请输入成员名称/工号");
        } else {
            binding.tvTip.setText("请输入成员名称");
        }
    }

    public final void postSelectAllState(boolean isAll) {
        EventBusData busData = new EventBusData(SelectConstants.ACTION_SELECT_ALL_STATE);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SelectConstants.KEY_SELECT_ALL, isAll);
        busData.extra = bundle;
        EventBusHelper.post(busData);
    }

    public final void updateAdapter(List<SchoolDeptBean> list) {
        if (adapter == null) {
            adapter = new SelectDeptAdapter(getActivity(), list);
            // Checkboxes are hidden on this root list.
            adapter.showCheckBox = false;
            binding.listDept.setAdapter(adapter);
        } else {
            // Later deliveries reuse the adapter and refresh it in place.
            adapter.setDepts(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void showState(SimpleStateView.State state) {
        // The loading view is made visible for every state, NORMAL included; showNormal decides
        // what it then displays.
        binding.loadingView.setVisibility(View.VISIBLE);
        switch (state) {
            case EMPTY:
                binding.loadingView.showState(SimpleStateView.State.EMPTY,
                        "很遗憾，没有发现您搜索的内容");
                break;
            case ERROR:
                // ERROR is shown as SERVER_ERROR with a text from resources.
                binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(R.string.host_empty_error_404));
                break;
            case NORMAL:
                binding.loadingView.showNormal();
                break;
            case LOADING:
                binding.loadingView.showLoading();
                break;
            // Any other state only makes the loading view visible.
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // The binding must exist before initViews, which sets up its views.
        binding = HostDeptListFragmentBinding.inflate(inflater);
        initArguments();
        initViews();
        // Registered here and unregistered in onDestroy.
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        // Events without an extra bundle are ignored whatever their action.
        if (null == busData || null == busData.extra) {
            return;
        }

        if (TextUtils.equals(SelectConstants.ACTION_MEMBER_SELECT, busData.action)) {
            SchoolDeptBean deptBean = (SchoolDeptBean) busData.extra.getSerializable(SelectConstants.KEY_MEMBER);
            if (null == deptBean) {
                return;
            }
            syncSelection(deptBean);

            // Posted only after deptTree has been updated, so listeners that react to it see the
            // synced flags.
            EventBusHelper.post(new EventBusData(SelectConstants.ACTION_SELECTION_SYNCED));
        } else if (TextUtils.equals(SelectConstants.ACTION_OPEN_DEPT, busData.action)) {
            // breadcrumb is updated even if the bean below turns out to be null.
            breadcrumb = busData.extra.getString(SelectConstants.KEY_TITLE);
            SchoolDeptBean bean = (SchoolDeptBean) busData.extra.getSerializable(SelectConstants.KEY_DATA);
            if (null == bean) {
                return;
            }
            openChildList(bean);
        }
    }
}
