/*
 * Bottom-sheet form in which the signed-in user asks to join a school: the name field is prefilled
 * and locked, the user types a reason, and submitting passes the reason with schoolId and
 * schoolCode to JoinSchoolViewModel. onCreate builds the view-model provider and subscribes to the
 * result, onCreateView inflates the layout and wires the listeners, and onActivityCreated fills in
 * the name once the binding exists. The result message hides the spinner, shows a toast and closes
 * the dialog. schoolId and schoolCode are read only when the request is sent, so they need values
 * before the user submits.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.databinding.HostActivityJoinSchoolBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.dialog.joinschool.viewmodel.JoinSchoolViewModel;

import app.login.LoginManager;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.host.res.ColorRes2;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.widget.util.ToastUtils;

public class VideoToJoinSchoolBottomDialog extends BaseBottomDialog {
    /**
     * Assigned in onCreateView; the listeners and fillDefaultName all dereference it, so they work
     * only after that call.
     */
    public HostActivityJoinSchoolBinding binding;
    public JoinSchoolViewModel joinSchoolViewModel;
    public ViewModelProvider viewModelProvider;

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_activity_join_school, container);
        binding = HostActivityJoinSchoolBinding.bind(view);
        initListeners();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fillDefaultName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initViewModel below reads this provider, so it has to be created before that call.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * Passed unchanged to submitJoinRequest; nothing in this class assigns schoolId or schoolCode.
     */
    public String schoolId;
    public String schoolCode;

    public final void initListeners() {
        // getDialog() is dereferenced here, so this relies on the dialog already existing when
        // onCreateView runs; with the resize mode the window shrinks above the keyboard instead of
        // being covered by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The user cannot edit the name; its text comes only from fillDefaultName.
        binding.etName.setEnabled(false);
        // The keyboard is opened through the reason field's message queue after 100 ms instead of
        // directly, so the request runs after onCreateView has returned the view.
        binding.etReason.postDelayed(() -> showKeyboard(), 100);
        binding.ivDialogPop.setOnClickListener(v -> onCloseClick(v));
        binding.shadowLayout.setOnClickListener(v -> onSubmitClick(v));
    }

    private void showKeyboard() {
        ScreenUtils.showKeyboardImmediately(binding.etReason);
    }

    private void onCloseClick(View v) {
        ScreenUtils.hideKeyboard(binding.etReason);
        dismiss();
    }

    private void onSubmitClick(View v) {
        // Checks run in order: name, then reason, then network, and the first failure shows its
        // toast and returns without sending; because of trim, a value of only spaces counts as
        // empty.
        if (StringUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.makeToast(getContext().getApplicationContext(),
                            getString(StringResourceIds.host_dialog_join_school_input_name_toast))
                    .show();
            return;
        }
        if (StringUtils.isEmpty(binding.etReason.getText().toString().trim())) {
            ToastUtils.makeToast(getContext().getApplicationContext(),
                            getString(StringResourceIds.host_dialog_join_school_input_apply_toast))
                    .show();
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext().getApplicationContext(), getString(StringResourceIds.host_no_net_work))
                    .show();
            return;
        }
        // Before sending, shows the spinner, greys the submit shadow, marks it selected and
        // disables it so another tap cannot send a second request; nothing re-enables it, since
        // the result path dismisses the dialog.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.shadowLayout.setShadowColor(getResources().getColor(ColorRes2.host_join_gray));
        binding.shadowLayout.setSelected(true);
        binding.shadowLayout.setEnabled(false);
        ScreenUtils.hideKeyboard(binding.etReason);
        // The reason is trimmed again here, so "  hi " is sent as "hi".
        joinSchoolViewModel.submitJoinRequest(binding.etReason.getText().toString().trim(),
                schoolId, schoolCode);
    }

    /**
     * Called by the LiveData observer with the message to show; every result, success or not, ends
     * by closing the dialog.
     */
    private void onJoinResult(String msg) {
        binding.progressView.setVisibility(View.GONE);
        ToastUtils.makeToast(getContext().getApplicationContext(), msg).show();
        dismiss();
    }

    /**
     * The name falls back from realName to nickName to mobile to userId, taking the first
     * non-empty one; for example an empty realName and a nickName of "Ann" shows "Ann". userId is
     * used even when it is empty.
     */
    public final void fillDefaultName() {
        String userId = LoginManager.getInstance().getUserId();
        String nickName = LoginManager.getInstance().getNickName();
        String mobile = LoginManager.getInstance().getMobile();
        String realName = LoginManager.getInstance().getRealName();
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

    public final void initViewModel() {
        joinSchoolViewModel = viewModelProvider.get(JoinSchoolViewModel.class);
        // The observer is tied to this dialog's lifecycle, so results arrive only while it is at
        // least started.
        joinSchoolViewModel.resultLiveData.observe(this, this::onJoinResult);
    }
}
