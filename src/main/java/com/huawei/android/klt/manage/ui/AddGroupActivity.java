/*
 * Collects a name for a new group and submits it through GroupDetailViewModel, closing once the
 * view model reports a created group. onCreate builds the layout, reads the optional parent group
 * and wires the title bar and submit button. initViews obtains the view model and observes its
 * result. A submit shows a loading state that the observer hides on every result, so a failed
 * creation leaves the screen open for another try.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.databinding.HostAddGroupActivityBinding;
import com.huawei.android.klt.manage.viewmodel.GroupDetailViewModel;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.main.core.host.R;
import app.ui.ids.RouteUtils;

/**
 * 添加分组 (MoreMemberActivity's add-group button): a new department named here, inside the group it
 * is opened with under "data" (at school level without one), created through GroupDetailViewModel.
 */
public class AddGroupActivity extends BaseMvvmActivity {
    public HostAddGroupActivityBinding binding;
    public GroupDetailViewModel viewModel;
    /**
     * Parent group from the "data" extra. It stays null when the extra is missing or is not a
     * GroupBean, and then a null parent id is sent.
     */
    public GroupBean group;
    public EditText nameEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new HostAddGroupActivityBinding();
        // The binding is filled by hand, so its root view must be set from the inflated layout
        // before getRoot is used.
        binding.rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.host_add_group_activity, null);
        setContentView(binding.getRoot());
        if (getIntent().getSerializableExtra("data") instanceof GroupBean) {
            group = (GroupBean) getIntent().getSerializableExtra("data");
        }
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        nameEdit = findViewById(R.id.et_name);
        findViewById(R.id.tv_submit).setOnClickListener(v -> create());
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(GroupDetailViewModel.class);
        // Hides the loading state on every emission; only a non-null group counts as created and
        // closes the screen.
        viewModel.groupLiveData.observe(this, created -> {
            hideLoading();
            if (created != null) {
                finish();
            }
        });
    }

    public final void create() {
        // Surrounding spaces are trimmed, so a name of only spaces counts as empty and is rejected
        // with a toast before any request is made.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            RouteUtils.showToast(this, getString(R.string.host_group_name));
            return;
        }
        showLoading();
        viewModel.createDepartment(SchoolManager.getInstance().getSchoolId(), group == null ? null : group.id, name);
    }
}
