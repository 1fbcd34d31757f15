/*
 * Shows the inactive members of one group in an InactiveMemberAdapter. onCreate wires the title
 * bar and state view, attaches an empty adapter and calls load. initViews obtains
 * MemberListViewModel and sends its results to onMembers. The state view's retry repeats load, and
 * each successful result replaces the adapter's items.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.school.InactiveMembersBean;
import com.huawei.android.klt.manage.viewmodel.MemberListViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.school.member.list.InactiveMemberAdapter;

import java.util.ArrayList;

/**
 * 长期未激活的成员: the school's members who never signed in; a tap opens a member's details.
 */
public class InactiveMemberActivity extends BaseMvvmActivity {
    public SimpleStateView stateView;
    public InactiveMemberAdapter adapter;
    public MemberListViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_inactive_member_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        // Starts empty so the list is attached before any data arrives; onMembers fills it later.
        adapter = new InactiveMemberAdapter(this, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        load();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MemberListViewModel.class);
        viewModel.inactiveMembersLiveData.observe(this, this::onMembers);
    }

    /**
     * The group handed in as "groupId" (ui://klt.school/inactiveMember), else the whole school's.
     */
    public final void load() {
        stateView.showLoading();
        String groupId = getIntent().getStringExtra("groupId");
        // A missing or empty "groupId" extra falls back to the school's root group id from
        // SchoolManager.
        viewModel.queryInactiveMembers(TextUtils.isEmpty(groupId) ? SchoolManager.getInstance().getSchoolGroupId() : groupId);
    }

    public final void onMembers(InactiveMembersBean bean) {
        // Three outcomes: no body or data is a failure, a null or empty record list is the empty
        // state, and only a non-empty list is shown.
        if (bean == null || bean.data == null) {
            stateView.showPageFailed();
        } else if (bean.data.records == null || bean.data.records.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showNormal();
            // Items are replaced, not appended, so a retry leaves no duplicates.
            adapter.replaceItems(bean.data.records);
        }
    }
}
