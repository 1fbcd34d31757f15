/*
 * Lists the members currently selected and keeps the list live while the screen is open. It starts
 * from the list passed in the intent extras. Member-select events on the event bus then add or
 * remove members, and each change refreshes the count title and the adapter. Tapping the right
 * title text closes the screen.
 */
package com.huawei.android.klt.widget.select.ui.depttree;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.school.select.SelectDeptAdapter;
import lib.klt.app.base.widget.select.constant.SelectConstants;
import d.g.a.b.j1.eventbus.EventBusHelper;

import com.huawei.android.klt.compre.databinding.HostSelectPersonFragmentBinding;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MembersListActivity extends BaseMvvmActivity {

    public HostSelectPersonFragmentBinding binding;

    /**
     * Backing list for the screen; updateList hands this same reference to the adapter.
     */
    public List<SchoolDeptBean> selectedMembers = new ArrayList<>();

    public SelectDeptAdapter adapter;

    @Override
    public void initViewModel() { }

    public final void loadSelectedMembers() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before updateList, so the count title and adapter are
        // not set up here.
        if (null == bundle) {
            return;
        }
        try {
            List<SchoolDeptBean> memberList = (List<SchoolDeptBean>) bundle.getSerializable(SelectConstants.KEY_DATA);
            if (null == selectedMembers) {
                selectedMembers = new ArrayList<>();
            }
            // Cleared before refilling so a reload replaces the list rather than appending to it.
            selectedMembers.clear();
            if (null != memberList) {
                selectedMembers.addAll(memberList);
            }
        } catch(Exception e) {
            // A failed read or cast is only logged; updateList still runs with whatever the list
            // holds.
            LogTool.errorWithTag("MembersListActivity", e.getMessage());
        }
        updateList();
    }

    public final void initViews() {
        binding.listPerson.setPullLoadEnable(false);
        binding.listPerson.setPullRefreshEnable(false);
        binding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HostSelectPersonFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadSelectedMembers();
        initViews();
        // Registered after the views exist, because handled events call updateList, which uses the
        // binding.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        if (null == busData || null == busData.extra) {
            return;
        }

        if (TextUtils.equals(SelectConstants.ACTION_MEMBER_SELECT, busData.action)) {
            SchoolDeptBean deptBean = (SchoolDeptBean) busData.extra.getSerializable(SelectConstants.KEY_MEMBER);
            // A missing member, or a list that has become null, leaves the screen unchanged.
            if (null == deptBean || null == selectedMembers) {
                return;
            }

            if (deptBean.selected) {
                // The member is appended without checking whether an entry with the same id is
                // already present.
                selectedMembers.add(deptBean);
            } else {
                removeMember(deptBean);
            }
            // The count text and the adapter's rows are both refreshed here.
            updateList();
        }
    }

    public final void removeMember(SchoolDeptBean bean) {
        // An empty list has nothing to remove, so no iterator is created.
        if (selectedMembers.isEmpty()) {
            return;
        }

        Iterator<SchoolDeptBean> iterator = selectedMembers.iterator();
        while(iterator.hasNext()) {
            SchoolDeptBean deptBean = iterator.next();
            // Every entry with a matching id (the userId when the id is empty) is removed, not just
            // the first. The iterator is used so removal during the loop is allowed.
            if (SearchDeptActivity.sameMember(bean, deptBean)) {
                iterator.remove();
            }
        }
    }

    public final void updateList() {
        // With three selected members the title reads "已选择3人".
        binding.titleBar.getCenterTextView().setText("已选择" + selectedMembers.size() + "人");
        if (adapter == null) {
            adapter = new SelectDeptAdapter(this, selectedMembers);
            binding.listPerson.setAdapter(adapter);
        } else {
            // The adapter is given the same list again and redrawn.
            adapter.setDepts(selectedMembers);
            adapter.notifyDataSetChanged();
        }
    }
}
