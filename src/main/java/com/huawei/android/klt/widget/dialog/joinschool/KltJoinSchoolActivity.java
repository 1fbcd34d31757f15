/*
 * Shows a join-school application form. onCreate creates the view-model provider, inflates the
 * binding, wires listeners and fills the read-only name field from the logged-in user. Submitting
 * checks the name, the reason and the network, then locks the submit control and passes the reason
 * to JoinSchoolViewModel. Each message on resultLiveData is toasted and the activity closes.
 * viewModelProvider is assigned before super.onCreate, and initViews reads it, so initViews must
 * not run before that assignment.
 */
package com.huawei.android.klt.widget.dialog.joinschool;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.databinding.HostActivityJoinSchoolBinding;
import com.huawei.android.klt.widget.dialog.joinschool.viewmodel.JoinSchoolViewModel;

import app.host.res.ColorRes2;
import app.host.res.StringResourceIds;
import app.util.ScreenUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ThemeUtils;
import app.login.LoginManager;
import app.widget.util.ToastUtils;

/**
 * @title 申请进校入口
 */
public class KltJoinSchoolActivity extends BaseMvvmActivity {
    public ViewModelProvider viewModelProvider;
    public HostActivityJoinSchoolBinding binding;
    public JoinSchoolViewModel viewModel;

    public String operationType;
    public String resourceName;

    private void showSoftKeyboard() {
        // 显示软键盘
        ScreenUtils.showKeyboardImmediately(binding.etReason);
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Checks run in order: name, reason, network. The first failure shows a toast and stops. On
     * success the progress view appears and the submit layout is greyed, selected and disabled,
     * which blocks repeat taps. Only the trimmed reason and the two intent extras are sent; the
     * displayed name is not.
     */
    private void onSubmitClick(View v) {
        if (StringUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.makeToast(this, getString(StringResourceIds.host_dialog_join_school_input_name_toast)).show();
            return;
        }
        if (StringUtils.isEmpty(binding.etReason.getText().toString().trim())) {
            ToastUtils.makeToast(getApplicationContext(), getString(StringResourceIds.host_dialog_join_school_input_apply_toast)).show();
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getApplicationContext(), getString(StringResourceIds.host_no_net_work)).show();
            return;
        }
        binding.progressView.setVisibility(View.VISIBLE);
        binding.shadowLayout.setShadowColor(getResources().getColor(ColorRes2.host_join_gray));
        binding.shadowLayout.setSelected(true);
        binding.shadowLayout.setEnabled(false);
        ScreenUtils.hideKeyboard(binding.etReason);
        viewModel.submitJoinRequest(binding.etReason.getText().toString().trim(), operationType, resourceName);
    }

    /**
     * Runs for every resultLiveData value, whether success or error text, so any result hides the
     * progress view and closes the form.
     */
    private void showJoinResult(String message) {
        binding.progressView.setVisibility(View.GONE);
        ToastUtils.makeToast(getApplicationContext(), message).show();
        finish();
    }

    /**
     * Missing extras leave operationType or resourceName null, and they are passed to the view
     * model unchanged. The name field takes the first non-empty value among real name, nick name
     * and mobile. Otherwise it falls back to the user ID, which is not checked.
     */
    public final void initIntentData() {
        operationType = getIntent().getStringExtra("OperationType");
        resourceName = getIntent().getStringExtra("ResourceName");
        String nickName = LoginManager.getInstance().getNickName();
        String realName = LoginManager.getInstance().getRealName();
        String mobile = LoginManager.getInstance().getMobile();
        String userId = LoginManager.getInstance().getUserId();
        if (!StringUtils.isEmpty(realName)) {
            binding.etName.setText(realName);
        } else if (!StringUtils.isEmpty(nickName)) {
            binding.etName.setText(nickName);
        } else if (!StringUtils.isEmpty(mobile)) {
            binding.etName.setText(mobile);
        } else {
            binding.etName.setText(userId);
        }
    }

    public final void initListeners() {
        // The name can't be edited; initIntentData fills it from the login data.
        binding.etName.setEnabled(false);
        // The keyboard request is posted to run 100 ms later on the reason field instead of during
        // onCreate.
        binding.etReason.postDelayed(this::showSoftKeyboard, 100L);
        binding.ivDialogPop.setOnClickListener(this::onCancelClick);
        binding.shadowLayout.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initViews() {
        // Requires viewModelProvider to be set already. The observer is bound to this activity's
        // lifecycle.
        viewModel = viewModelProvider.get(JoinSchoolViewModel.class);
        viewModel.resultLiveData.observe(this, this::showJoinResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Inflated before initListeners and initIntentData, because both of them dereference
        // binding.
        binding = HostActivityJoinSchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListeners();
        initIntentData();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are skipped on Android 8.0 for translucent or floating windows
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ThemeUtils.isTranslucentOrFloating(this)) {
            LogTool.warn(getClass().getSimpleName(), "Avoid calling setRequestedOrientation when Oreo.");
        } else {
            // On any other API level or window type, the value is logged and then passed to the
            // superclass.
            LogTool.debugWithTag(this.getClass().getSimpleName(), "" + requestedOrientation);
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
