/*
 * Loads the current school's details through SchoolDetailViewModel, fills in the logo, name and
 * description, and sends the edited name and description back on save. Two live values drive the
 * page: schoolDetail fills the fields, and updateSchoolResult ends the loading state and, on
 * success, stores the school and closes. The view model is obtained in initViews, which has to
 * have run before the fetch at the end of onCreate uses it.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.ui.ids.RouteUtils;

/**
 * 学校资料: the current school's logo, name and description; the name and description are changed
 * and saved here.
 */
public class SchoolDetailActivity extends BaseMvvmActivity {
    public ImageView logoView;
    public EditText nameEdit;
    public EditText descEdit;
    public SchoolDetailViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_school_detail_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        logoView = findViewById(R.id.iv_school_logo);
        nameEdit = findViewById(R.id.et_name);
        descEdit = findViewById(R.id.et_desc);
        findViewById(R.id.tv_submit).setOnClickListener(v -> save());
        // Fetches the details by the current school id; the answer arrives through schoolDetail
        // and showSchool.
        viewModel.fetchSchoolDetail(SchoolManager.getInstance().getSchoolId());
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SchoolDetailViewModel.class);
        viewModel.schoolDetail.observe(this, this::showSchool);
        viewModel.updateSchoolResult.observe(this, school -> {
            // Loading is hidden for every answer. A null school means the update failed, and the
            // page stays open with the edits kept for another try.
            hideLoading();
            if (school != null) {
                // The school is stored before the page closes, so screens that read SchoolManager
                // see the new name.
                SchoolManager.getInstance().saveSchoolInfo(school);
                finish();
            }
        });
    }

    public final void showSchool(SchoolBean school) {
        // A null answer leaves the fields as they are.
        if (school == null) {
            return;
        }
        RouteUtils.loadImage(this, logoView, school.getLogo());
        nameEdit.setText(school.getName());
        descEdit.setText(school.getDescription());
    }

    public final void save() {
        // The name is trimmed, so a name of only spaces counts as empty.
        String name = nameEdit.getText().toString().trim();
        // An empty name shows the hint as a toast and sends nothing; the description may be empty.
        if (TextUtils.isEmpty(name)) {
            RouteUtils.showToast(this, getString(R.string.host_school_name_hint));
            return;
        }
        // Loading stays shown until updateSchoolResult answers.
        showLoading();
        viewModel.updateSchool(this, SchoolManager.getInstance().getSchoolId(), name, descEdit.getText().toString().trim());
    }
}
