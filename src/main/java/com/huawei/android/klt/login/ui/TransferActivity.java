/*
 * Takes the user into another school, then opens the main screen there with an optional link. An
 * empty id, or the current school's id, goes straight to openInSchool; any other id fetches the
 * school's details, and onSchool switches to that school. A null school, or one without an id,
 * means no access. The page then closes when exitPageWhenNoPerm is set; otherwise it hides the
 * progress bar, shows the no-permission tip and stays open.
 */
package com.huawei.android.klt.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.databinding.HostTransferActivityBinding;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;

import app.school.util.SchoolHelper;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;

/**
 * Moves the user into another school before a link of that school opens: "id" names the school,
 * "uri" the link to open there. A school the user cannot see closes the page when
 * "exitPageWhenNoPerm" asks for it, else says so.
 */
public class TransferActivity extends BaseMvvmActivity {
    public HostTransferActivityBinding binding;
    public SchoolDetailViewModel schoolDetailViewModel;
    public String schoolId;
    public String uri;
    public boolean exitPageWhenNoPerm;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = new HostTransferActivityBinding();
        binding.rootView = (LinearLayout) getLayoutInflater().inflate(LayoutRes.host_transfer_activity, null);
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        schoolId = intent.getStringExtra("id");
        uri = intent.getStringExtra("uri");
        exitPageWhenNoPerm = intent.getBooleanExtra("exitPageWhenNoPerm", false);
        if (TextUtils.isEmpty(schoolId) || TextUtils.equals(schoolId, SchoolManager.getInstance().getSchoolId())) {
            // Already there: only the link is left to open.
            openInSchool();
            return;
        }
        // schoolDetailViewModel must already be set by initViews at this point; the answer reaches
        // onSchool.
        schoolDetailViewModel.fetchSchoolDetail(schoolId);
    }

    @Override
    public void initViews() {
        schoolDetailViewModel = getViewModel(SchoolDetailViewModel.class);
        schoolDetailViewModel.schoolDetail.observe(this, this::onSchool);
    }

    public final void onSchool(SchoolBean school) {
        if (school == null || TextUtils.isEmpty(school.id)) {
            // A null answer and an answer with an empty id are treated alike, as a school this
            // user cannot enter.
            if (exitPageWhenNoPerm) {
                finish();
                return;
            }
            binding.getRoot().findViewById(R.id.pb_transfer).setVisibility(View.GONE);
            ((TextView) binding.getRoot().findViewById(R.id.tv_transfer_tips)).setText(StringIds.host_no_permission_entry2);
            return;
        }
        // The switch comes before openInSchool, so the main screen starts in the new school.
        SchoolHelper.switchSchool(school);
        openInSchool();
    }

    /**
     * The main screen of the (new) school on a fresh task, opening the link.
     */
    public final void openInSchool() {
        Intent intent = new Intent(this, RouteUtils.mainActivityClass);
        // NEW_TASK with CLEAR_TASK clears the task the main screen starts in, so no screen of the
        // old school stays beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The link extra is left out when uri is null or empty, so the main screen opens without a
        // link to follow.
        if (!TextUtils.isEmpty(uri)) {
            intent.putExtra(RouteUtils.EXTRA_OPEN_URL, uri);
        }
        startActivity(intent);
        finish();
    }
}
