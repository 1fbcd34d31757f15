/*
 * Second step of changing the account: the user enters a new phone number (type 2) or a new email
 * (type 3), requests a code for it, and submits that code to finish the change. onCreate reads the
 * extras and chooses which input is visible, and bindListeners attaches text watchers that keep
 * the send and confirm buttons in line with the inputs. Results come back through four observers
 * registered in initViews, and a successful change posts an "action_modify_account" event before
 * the screen closes. Sending is limited the same way as in ModifyAccountActivity, with
 * codeSendable and a 60-second countDownTimer.
 */
package com.huawei.android.klt.me.account.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.account.viewmodel.AccountViewModel;
import com.huawei.android.klt.me.account.viewmodel.ModifyPhoneViewModel;
import com.huawei.android.klt.me.bean.AccountBaseBean;
import com.huawei.android.klt.me.bean.ModifyPhoneData;
import com.huawei.android.klt.me.databinding.MeActivityModifyAccountCheckBinding;

import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.ui.helper.MeHelper;
import app.me.ui.dialog.CancellationTipsDialog;
import app.common.lib.base.me.R;
import app.analytics.EventTracker2;
import app.span.SimpleTextWatcher;

public class ModifyAccountCheckActivity extends BaseMvvmActivity {

    public MeActivityModifyAccountCheckBinding binding;
    public ModifyPhoneViewModel phoneViewModel; // 手机号 ViewModel
    public String countryCode; // 国家码
    public AccountViewModel accountViewModel; // 账号 ViewModel
    /**
     * False from a successful send until the countdown ends; updateSendCodeButton combines it with
     * the validity of the input.
     */
    public boolean codeSendable = true;
    /**
     * 2 is the phone flow and 3 the email flow; other values show the phone layout, but send and
     * confirm taps then do nothing.
     */
    public int accountType; // 账号类型

    /**
     * Same 60-second countdown with one-second ticks as the first step; its finish calls
     * resetCountdown.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Truncating division means 30999 ms left is shown as 30.
            int seconds = (int) (millisUntilFinished / 1000);
            showCountdownText(seconds);
        }

        @Override
        public void onFinish() {
            resetCountdown();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityModifyAccountCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntentExtras();
        setupViews();
    }

    @Override
    public void initViews() {
        if (accountViewModel == null) {
            accountViewModel = getViewModel(AccountViewModel.class);
        }
        if (phoneViewModel == null) {
            phoneViewModel = getViewModel(ModifyPhoneViewModel.class);
        }
        // In the phone flow the send reply arrives through modifyPhoneResult and the final reply
        // through sendCodeResult; in the email flow they arrive through accountList and
        // thirdPartInfo.
        phoneViewModel.modifyPhoneResult.observe(this, this::handlePhoneData);
        phoneViewModel.sendCodeResult.observe(this, this::handleModifyResult);
        accountViewModel.accountList.observe(this, this::handleSendCodeResult);
        accountViewModel.thirdPartInfo.observe(this, this::handleEmailBindResult);
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.tvConfirm.setEnabled(enabled);
    }

    public final void showCountdownText(int seconds) {
        String time = getString(R.string.me_code_time_s, seconds + "");
        // The seconds are colored through an HTML font tag, placed before the label in Chinese and
        // after it otherwise.
        String fontTip = LanguageUtils.isChinese()
                ? ("<font color=\"#FA6400\">" + time + "</font>" + getString(R.string.me_code_count_down))
                : (getString(R.string.me_code_count_down) + "<font color=\"#FA6400\">" + time + "</font>");
        binding.tvSendCode.setText(Html.fromHtml(fontTip));
        binding.tvSendCode.setSelected(false);
    }

    public final void resetCountdown() {
        // Turning the button back on also requires valid input, because updateSendCodeButton
        // checks the current field again.
        codeSendable = true;
        binding.tvSendCode.setText(R.string.me_get_code_again);
        updateSendCodeButton();
    }

    public final void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // Only type and country code are read here; "type" defaults to 2 and an empty country code
        // becomes "+86".
        accountType = getIntent().getIntExtra("type", 2);
        countryCode = getIntent().getStringExtra("countryCode");
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "+86";
        }
    }

    public final void setupViews() {
        // Type 3 hides the phone field, its divider and the country code and shows the email
        // field; every other type does the reverse and shows the country code that was passed in.
        if (accountType == 3) {
            binding.titleBar.getCenterTextView().setText(getString(R.string.me_modify_new_email));
            binding.tvHeaderTip.setText(getString(R.string.me_modify_new_email_tip));
            binding.tvHeaderTipSub.setText(getString(R.string.me_modify_new_email_tip_sub));
            binding.etEmail.setHint(R.string.me_input_new_email);
            binding.etPhone.setVisibility(View.GONE);
            binding.phoneDivider.setVisibility(View.GONE);
            binding.tvCountryCode.setVisibility(View.GONE);
            binding.etEmail.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.me_btn_bind));
        } else {
            binding.titleBar.getCenterTextView().setText(getString(R.string.me_update_phone));
            binding.tvHeaderTip.setText(getString(R.string.me_bind_new_phone));
            binding.tvHeaderTipSub.setText(getString(R.string.me_bind_new_phone_tip));
            binding.tvCountryCode.setText(countryCode);
            binding.etPhone.setVisibility(View.VISIBLE);
            binding.phoneDivider.setVisibility(View.VISIBLE);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
            binding.etEmail.setVisibility(View.GONE);
        }
        bindListeners();
    }

    /**
     * ivClear is shared by both fields, so the field of the current flow is cleared; the text
     * change that follows hides the icon and rechecks both buttons.
     */
    private void onClearClick(View v) {
        if (accountType == 2) {
            binding.etPhone.setText("");
        } else {
            binding.etEmail.setText("");
        }
    }

    public final void onSendCodeClick(View v) {
        // The phone flow passes the country code and number to changePhone, with the reply
        // reaching handlePhoneData; the email flow sends the trimmed address to queryAccounts,
        // with the reply reaching handleSendCodeResult.
        if (accountType == 2 && phoneViewModel != null) {
            phoneViewModel.changePhone(countryCode, binding.etPhone.getPhoneNumber());
        } else if (accountType == 3 && accountViewModel != null) {
            accountViewModel.queryAccounts(binding.etEmail.getText().toString().trim());
            EventTracker2.getInstance().trackClick("051102050805", v);
        }
    }

    public final void onSubmitClick(View v) {
        // The two conditions cannot both hold, so at most one request is sent: sendPhoneCode for
        // phone, answered in handleModifyResult, or fetchThirdPartInfo for email, answered in
        // handleEmailBindResult.
        if (accountType == 2 && phoneViewModel != null) {
            phoneViewModel.sendPhoneCode(binding.etCode.getText().toString().trim());
            EventTracker2.getInstance().trackClick("051102050102", v);
        }
        if (accountType == 3 && accountViewModel != null) {
            accountViewModel.fetchThirdPartInfo(binding.etCode.getText().toString().trim());
            EventTracker2.getInstance().trackClick("051102050807", v);
        }
    }

    private void onEmailInputClick(View v) {
        if (accountType == 3) {
            EventTracker2.getInstance().trackClick("051102050805", v);
        }
    }

    public final void updateSendCodeButton() {
        if (accountType == 2) {
            // Send is on only when the input passes the check in MeHelper and no countdown is
            // running; a valid number typed during a countdown keeps the button off.
            boolean valid = MeHelper.isPhoneLengthValid(binding.etPhone.getPhoneNumber());
            binding.tvSendCode.setEnabled(valid && codeSendable);
        } else {
            boolean valid = MeHelper.isValidInput(binding.etEmail.getText().toString().trim());
            binding.tvSendCode.setEnabled(valid && codeSendable);
        }
    }

    public final void updateSubmitButton() {
        // Confirm needs both a valid code and a valid phone number or email, each checked on
        // trimmed text.
        boolean validCode = MeHelper.isPasswordLengthValid(binding.etCode.getText().toString().trim());
        if (accountType == 2) {
            boolean validPhone = MeHelper.isPhoneLengthValid(binding.etPhone.getPhoneNumber());
            binding.tvConfirm.setEnabled(validPhone && validCode);
            setSubmitEnabled(validPhone && validCode);
        } else {
            boolean validEmail = MeHelper.isValidInput(binding.etEmail.getText().toString().trim());
            binding.tvConfirm.setEnabled(validEmail && validCode);
            setSubmitEnabled(validEmail && validCode);
        }
    }

    /**
     * Handles the reply to the email flow's send. Success blocks resending and starts the
     * countdown, and a failure shows the message from the server.
     */
    public final void handleSendCodeResult(AccountBaseBean accountBaseBean) {
        if (accountBaseBean == null) {

        } else if (accountBaseBean.isSuccess()) {
            codeSendable = false;
            countDownTimer.start();
            binding.tvSendCode.setEnabled(false);
            String tipText = accountType == 2
                    ? getString(R.string.me_code_has_send)
                    : getString(R.string.me_email_code_has_send);
            ToastUtils.makeToast(this, tipText).show();
        } else {
            ToastUtils.makeToast(this, accountBaseBean.getMessage()).show();
        }
    }

    /**
     * Must receive a non-null value; handlePhoneData drops nulls first.
     */
    public final void handlePhoneSendResult(ModifyPhoneData modifyPhoneData) {
        if (modifyPhoneData.isSuccess()) {
            codeSendable = false;
            countDownTimer.start();
            binding.tvSendCode.setEnabled(false);
            MeHelper.showPrompt(this, getString(R.string.me_code_has_send));
        } else if ("030055".equals(modifyPhoneData.code)) {
            new CancellationTipsDialog(this, false).setCallback(new CancellationTipsDialog.Callback() {
                @Override
                public void onEmailClick(View v) {
                }

                @Override
                public void onConfirmClick(View v) {
                    EventTracker2.getInstance().trackClick("051102051208", v);
                    finish();
                }
            }).show();
        } else {
            MeHelper.showPrompt(this, modifyPhoneData.message);
        }
    }

    public final void handleModifyResult(ModifyPhoneData modifyPhoneData) {
        // isSmsCodeFail is tested before isSuccess, so it decides first; null and any other
        // failure share the check-fail prompt.
        if (modifyPhoneData == null) {
            MeHelper.showPrompt(this, getString(R.string.me_check_fail));
        } else if (modifyPhoneData.isSmsCodeFail()) {
            MeHelper.showPrompt(this, getString(R.string.me_enter_right_code));
        } else if (modifyPhoneData.isSuccess()) {
            ToastUtils.makeToast(this, getString(R.string.me_modify_success_tip)).show();
            // The phone and email success paths both post this same event on the event bus, then
            // close the screen.
            EventBusHelper.post(new EventBusData("action_modify_account"));
            finish();
        } else {
            MeHelper.showPrompt(this, getString(R.string.me_check_fail));
        }
    }

    private void handlePhoneData(ModifyPhoneData modifyPhoneData) {
        if (modifyPhoneData != null) {
            handlePhoneSendResult(modifyPhoneData);
        }
    }

    /**
     * Final reply of the email flow. It follows the same order as handleModifyResult without the
     * wrong-code case, and here the event is posted before the toast.
     */
    private void handleEmailBindResult(AccountBaseBean accountBaseBean) {
        if (accountBaseBean == null) {
            ToastUtils.makeToast(this, getString(R.string.me_check_fail)).show();
        } else if (!accountBaseBean.isSuccess()) {
            ToastUtils.makeToast(this, accountBaseBean.getMessage()).show();
        } else {
            EventBusHelper.post(new EventBusData("action_modify_account"));
            ToastUtils.makeToast(this, getString(R.string.me_modify_success_tip)).show();
            finish();
        }
    }

    public final void bindListeners() {
        // This watcher enables confirm on the code length alone, while the phone and email
        // watchers call updateSubmitButton, which also checks the address.
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    setSubmitEnabled(false);
                    return;
                }
                boolean enabled = MeHelper.isPasswordLengthValid(binding.etCode.getText().toString().trim());
                setSubmitEnabled(enabled);
            }
        });
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while the field has text, then rechecks both buttons, so
                // editing the number can turn send on or off at once.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateSendCodeButton();
                updateSubmitButton();
            }
        });
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateSendCodeButton();
                updateSubmitButton();
            }
        });
        binding.tvSendCode.setOnClickListener(this::onSendCodeClick);
        binding.ivClear.setOnClickListener(this::onClearClick);
        binding.tvConfirm.setOnClickListener(this::onSubmitClick);
        // Clicks on the email field are tracked in every case; clicks on the code field go to
        // onEmailInputClick, which tracks only for type 3.
        binding.etEmail.setOnClickListener((view -> {
            EventTracker2.getInstance().trackClick("051102050804", view);
        }));
        binding.etCode.setOnClickListener(this::onEmailInputClick);
    }
}
