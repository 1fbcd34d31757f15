/*
 * Fetches the invitation code for the current school, user and root group, then shows the code,
 * link and validity period. onCreate binds the text views and starts the request with ids from
 * SchoolManager and LoginManager. initViews obtains InviteCodeViewModel and routes the result to
 * showCode. The copy button reads the link back from its text view, so there is something to copy
 * only after a successful result has arrived.
 */
package com.huawei.android.klt.manage.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.school.InviteCodeData;
import com.huawei.android.klt.manage.viewmodel.InviteCodeViewModel;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.login.LoginManager;
import app.ui.ids.RouteUtils;

/**
 * 邀请成员: the school's invitation code and link for joining it (its root group), with the link to
 * copy.
 */
public class InviteHomeActivity extends BaseMvvmActivity {
    public TextView codeText;
    public TextView linkText;
    public TextView validityText;
    public InviteCodeViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_invite_home_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        codeText = findViewById(R.id.tv_code);
        linkText = findViewById(R.id.tv_link);
        validityText = findViewById(R.id.tv_validity);
        findViewById(R.id.tv_copy_link).setOnClickListener(v -> copyLink());
        // Uses the view model obtained in initViews, which must have run by this point.
        viewModel.loadInviteCodeData(SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId(),
                SchoolManager.getInstance().getSchoolGroupId());
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(InviteCodeViewModel.class);
        viewModel.inviteCodeLiveData.observe(this, this::showCode);
    }

    public final void showCode(InviteCodeData data) {
        // A null or unsuccessful result is ignored: the fields keep their earlier text and no
        // error is shown.
        if (data == null || !data.isSuccess()) {
            return;
        }
        codeText.setText(data.data.code);
        linkText.setText(data.data.invitationLink);
        // The validity text is formatted from the start and end times exactly as they arrive in
        // the result.
        validityText.setText(getString(R.string.host_invite_validity, data.data.startTime, data.data.endTime));
    }

    public final void copyLink() {
        // An empty link text means no code has been shown yet, so nothing is copied and no toast
        // appears.
        if (linkText.length() == 0) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", linkText.getText()));
        RouteUtils.showToast(this, getString(R.string.host_copy_link_tips2));
    }
}
