/*
 * Lists the members of the school's root group through a PermissionMemberAdapter. onCreate wires
 * the title bar and state view, creates the adapter with the cached permission and calls load.
 * initViews obtains GroupMemberViewModel and sends its results to onMembers. The state view's
 * retry repeats load.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.manage.viewmodel.GroupMemberViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.permission.PermissionManager;
import app.school.member.list.PermissionMemberAdapter;

import java.util.ArrayList;

/**
 * 成员与分组: the members of the school's root group; a tap opens a member's details for those
 * allowed to see members.
 */
public class MemberGroupActivity extends BaseMvvmActivity {
    public SimpleStateView stateView;
    public PermissionMemberAdapter adapter;
    public GroupMemberViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_member_group_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        // The permission is read from the cache once, when the adapter is built.
        adapter = new PermissionMemberAdapter(this, new ArrayList<>(), PermissionManager.getCachedPermission());
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        load();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(GroupMemberViewModel.class);
        viewModel.memberListLiveData.observe(this, this::onMembers);
    }

    public final void load() {
        stateView.showLoading();
        // Always uses the root group id from SchoolManager; this screen takes no group from its
        // intent.
        viewModel.loadMembers(SchoolManager.getInstance().getSchoolGroupId());
    }

    public final void onMembers(WrapListData<MemberListData> result) {
        // A null result is ignored, which leaves the loading state shown.
        if (result == null) {
            return;
        }
        // The state view picks its state from the data itself. The rows are replaced only when the
        // result is valid, so an invalid result keeps the previous rows.
        stateView.onDataChanged(result.data);
        if (result.isDataValid()) {
            adapter.replaceItems(result.data.getData());
        }
    }
}
