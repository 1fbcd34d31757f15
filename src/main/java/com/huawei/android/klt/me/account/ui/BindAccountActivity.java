/*
 * Binds a phone number or email through AccountViewModel in two steps: request a code, then submit
 * it. onCreate reads the account type and country code, switches the layout between phone and
 * email inputs and wires the buttons. Every text change calls updateButtons to set which buttons
 * are enabled. initViews observes two results: onCodeSent starts a 60-second resend wait, and
 * onBound posts the modify event and closes on success. A failed step shows the returned message,
 * or a generic failure toast when no result came back.
 */
package com.huawei.android.klt.me.account.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.account.viewmodel.AccountViewModel;
import com.huawei.android.klt.me.bean.AccountBaseBean;
import com.huawei.android.klt.me.databinding.MeActivityUpdateAccountBinding;

import app.resource.v1.StringResources;
import app.span.SimpleTextWatcher;
import app.ui.helper.MeHelper;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

/**
 * Binding a phone ("type" 2, the default) or an email ("type" 3) to an account that has none: a code
 * to it, then the code. Success tells the account pages ("action_modify_account") and closes.
 */
public class BindAccountActivity extends BaseMvvmActivity {
    public MeActivityUpdateAccountBinding binding;
    public AccountViewModel viewModel;
    public int accountType;
    public String countryCode;
    /**
     * False while the resend wait runs; the timer's finish resets it, and updateButtons checks it.
     */
    public boolean codeSendable = true;

    // 60 秒后可重新发送验证码
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows 59.
            binding.tvSendCode.setText(getString(StringResources.me_code_time_s, (millisUntilFinished / 1000) + ""));
        }

        @Override
        public void onFinish() {
            codeSendable = true;
            binding.tvSendCode.setText(StringResources.me_get_code_again);
            updateButtons();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityUpdateAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing intent or "type" extra means phone (2); only 3 switches to email.
        accountType = getIntent() == null ? 2 : getIntent().getIntExtra("type", 2);
        countryCode = getIntent() == null ? null : getIntent().getStringExtra("countryCode");
        // An empty or missing country code falls back to a fixed default before it is shown and
        // sent.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "+86";
        }
        boolean email = accountType == 3;
        binding.titleBar.getCenterTextView().setText(email ? StringResources.me_bind_email : StringResources.me_bind_phone);
        binding.tvHeaderTip.setText(email ? StringResources.me_bind_email : StringResources.me_bind_phone);
        binding.tvHeaderTipSub.setText(email ? StringResources.me_bind_email_tip : StringResources.me_bind_phone_tip);
        binding.tvCountryCode.setText(countryCode);
        // For email, the phone row, phone field and country code are hidden and the email field is
        // shown; for phone it is the reverse.
        binding.rlPhone.setVisibility(email ? View.GONE : View.VISIBLE);
        binding.etPhone.setVisibility(email ? View.GONE : View.VISIBLE);
        binding.tvCountryCode.setVisibility(email ? View.GONE : View.VISIBLE);
        binding.etEmail.setVisibility(email ? View.VISIBLE : View.GONE);
        binding.tvBind.setText(StringResources.me_btn_bind);
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        };
        binding.etPhone.addTextChangedListener(watcher);
        binding.etEmail.addTextChangedListener(watcher);
        binding.etCode.addTextChangedListener(watcher);
        // Clears only the field that matches the account type.
        binding.ivClear.setOnClickListener(v -> (email ? binding.etEmail : binding.etPhone).setText(""));
        // Sends the typed account as it stands; the button is enabled only while updateButtons
        // finds the account valid and no wait is running.
        binding.tvSendCode.setOnClickListener(v -> viewModel.sendBindCode(accountType, countryCode, account()));
        binding.tvBind.setOnClickListener(v -> viewModel.bindAccount(accountType, countryCode, account(),
            binding.etCode.getText().toString().trim()));
        updateButtons();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(AccountViewModel.class);
        viewModel.accountList.observe(this, this::onCodeSent);
        viewModel.bindResult.observe(this, this::onBound);
    }

    public final String account() {
        // Phone numbers come from the phone field's getPhoneNumber; emails come from the trimmed
        // email text.
        return accountType == 3 ? binding.etEmail.getText().toString().trim() : binding.etPhone.getPhoneNumber();
    }

    public final boolean isAccountValid() {
        return accountType == 3 ? MeHelper.isValidInput(account()) : MeHelper.isPhoneLengthValid(account());
    }

    /**
     * A code is asked for a valid phone or email once the wait is over; binding needs a code too.
     */
    public final void updateButtons() {
        boolean valid = isAccountValid();
        binding.ivClear.setVisibility(TextUtils.isEmpty(account()) ? View.GONE : View.VISIBLE);
        // For example, a valid phone during the 60-second wait leaves send disabled, while bind
        // becomes enabled once a code of accepted length is typed.
        binding.tvSendCode.setEnabled(valid && codeSendable);
        // The code is checked on its trimmed text with isPasswordLengthValid.
        binding.tvBind.setEnabled(valid && MeHelper.isPasswordLengthValid(binding.etCode.getText().toString().trim()));
    }

    private void onCodeSent(AccountBaseBean result) {
        if (result == null) {
            ToastUtils.makeToast(this, getString(StringResources.me_bind_fail)).show();
        } else if (result.isSuccess()) {
            // The wait starts only after a successful send, so a failed send can be retried at
            // once.
            codeSendable = false;
            countDownTimer.start();
            updateButtons();
            ToastUtils.makeToast(this, getString(accountType == 3
                ? StringResources.me_email_code_has_send : StringResources.me_code_has_send)).show();
        } else {
            ToastUtils.makeToast(this, result.getMessage()).show();
        }
    }

    private void onBound(AccountBaseBean result) {
        if (result == null) {
            ToastUtils.makeToast(this, getString(StringResources.me_bind_fail)).show();
        } else if (result.isSuccess()) {
            ToastUtils.makeToast(this, getString(StringResources.me_bind_success)).show();
            // Screens listening for "action_modify_account" are notified before this one closes.
            EventBusHelper.post(new EventBusData("action_modify_account"));
            finish();
        } else {
            ToastUtils.makeToast(this, result.getMessage()).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer touch this screen's views after it is
        // destroyed.
        countDownTimer.cancel();
    }
}
