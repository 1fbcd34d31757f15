/*
 * Shows the text for a QR join result code and closes on the confirm button. The binding is put
 * together by hand from the inflated layout, and views are then found by id on its root. When the
 * school is full and the caller asked for it, a member-limit dialog opens over the result.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.databinding.HostQrJoinSchoolActivityBinding;

import app.dialog.MemberUpperLimitDialog;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;

/**
 * The outcome of joining a school by its QR code (a web page reports it through NavigationRouter):
 * "codeCheckResult" is the platform's result code, "isShowUpperLimit" "1" when the school is full
 * and the member-limit offer should show.
 */
public class QRJoinSchoolActivity extends BaseMvvmActivity {
    public HostQrJoinSchoolActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = new HostQrJoinSchoolActivityBinding();
        // The root must be set in the binding before setContentView reads it through getRoot.
        binding.rootView = (ConstraintLayout) getLayoutInflater().inflate(LayoutRes.host_qr_join_school_activity, null);
        setContentView(binding.getRoot());
        String checkResult = getIntent().getStringExtra("codeCheckResult");
        TextView resultView = binding.getRoot().findViewById(R.id.tv_qr_join_result);
        resultView.setText(getResultText(checkResult));
        binding.getRoot().findViewById(R.id.tv_qr_join_sure).setOnClickListener(v -> finish());
        // The dialog needs both conditions: code 401001 and isShowUpperLimit exactly "1". A full
        // school without the flag shows only the text.
        if ("401001".equals(checkResult) && TextUtils.equals("1", getIntent().getStringExtra("isShowUpperLimit"))) {
            new MemberUpperLimitDialog(this).show();
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * 201 joined, 200006 applied and waiting for review, 10003 a wrong or expired code, 401001 the
     * school is full.
     */
    public static int getResultText(String checkResult) {
        if ("201".equals(checkResult)) {
            return StringIds.host_dialog_join_school_success;
        } else if ("200006".equals(checkResult)) {
            return StringIds.host_application_already_submitted;
        } else if ("401001".equals(checkResult)) {
            return StringIds.host_add_fail_member_upper_limit;
        }
        // Any other code, including a missing extra (null), gets the wrong-or-expired-code text.
        return StringIds.host_code_incorrect_or_invalid;
    }
}
