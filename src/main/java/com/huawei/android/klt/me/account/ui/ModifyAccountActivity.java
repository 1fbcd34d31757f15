/*
 * First step of changing the bound phone number or email: the user proves control of the current
 * account with a verification code and is then sent on to ModifyAccountCheckActivity. onCreate
 * reads the intent extras and builds the screen, and initViews ties four view-model results to
 * their handlers. accountType chooses the path throughout: 2 uses ModifyPhoneViewModel to send and
 * check the code, and other values use AccountViewModel. codeSendable and the 60-second
 * countDownTimer together keep the send button off from a successful send until the countdown
 * ends.
 */
package com.huawei.android.klt.me.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.account.viewmodel.AccountViewModel;
import com.huawei.android.klt.me.account.viewmodel.ModifyPhoneViewModel;
import com.huawei.android.klt.me.bean.AccountBaseBean;
import com.huawei.android.klt.me.bean.ModifyPhoneData;
import com.huawei.android.klt.me.databinding.MeActivityModifyAccountBinding;

import app.widget.util.ToastUtils;
import app.util.ScreenUtils;
import app.ui.helper.MeHelper;
import app.resource.v1.ColorRes2;
import app.common.lib.base.me.R;
import app.analytics.EventTracker2;
import app.span.SimpleTextWatcher;

public class ModifyAccountActivity extends BaseMvvmActivity {

    public AccountViewModel accountViewModel; // 账号 ViewModel
    public ModifyPhoneViewModel phoneViewModel; // 手机号 ViewModel

    public MeActivityModifyAccountBinding binding;
    /**
     * Cleared when a code is sent and set again by resetCountdown; updateSendCodeButton copies it
     * into the send button's enabled state.
     */
    public boolean codeSendable = true;
    public String countryCode; // 国家码
    /**
     * Read from the "type" extra with 2 as default; 2 follows the phone path and any other value
     * the account view model path.
     */
    public int accountType; // 当前账号类型
    public String account; // 当前账号

    /**
     * Runs for 60 seconds with one tick per second; it is started only after a successful send,
     * and its finish reopens sending.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left is shown as 59.
            int seconds = (int) (millisUntilFinished / 1000);
            showCountdownText(seconds);
        }

        @Override
        public void onFinish() {
            resetCountdown();
        }
    };

    // 显示倒计时（秒）
    public final void showCountdownText(int seconds) {
        String time = getString(R.string.me_code_time_s, seconds + "");
        // The seconds are colored through an HTML font tag; Chinese puts the number before the
        // label, other languages put it after.
        String fontTip = LanguageUtils.isChinese()
                ? ("<font color=\"#FA6400\">" + time + "</font>" + getString(R.string.me_code_count_down))
                : (getString(R.string.me_code_count_down) + "<font color=\"#FA6400\">" + time + "</font>");
        binding.tvSendCode.setText(Html.fromHtml(fontTip));
        binding.tvSendCode.setSelected(false);
    }

    // 重置倒计时
    public final void resetCountdown() {
        // Reached from the timer's onFinish; it allows sending again and relabels the button for a
        // repeat request.
        codeSendable = true;
        binding.tvSendCode.setText(R.string.me_get_code_again);
        updateSendCodeButton();
    }

    public final void readIntentExtras() {
        // Without an intent the fields keep their defaults, type 0 with a null country code and
        // account, so setupViews takes the phone branch with an empty masked number.
        if (getIntent() == null) {
            return;
        }
        accountType = getIntent().getIntExtra("type", 2);
        countryCode = getIntent().getStringExtra("countryCode");
        account = getIntent().getStringExtra("account");
        // An empty or missing country code falls back to "+86", which setupViews shows and
        // navigateToCheck forwards.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "+86";
        }
        // Page-view tracking is sent only for types 2 and 3.
        if (accountType == 2) {
            EventTracker2.getInstance().trackPage("0511020501", getClass().getSimpleName());
        } else if (accountType == 3) {
            EventTracker2.getInstance().trackPage("0511020508", getClass().getSimpleName());
        }
    }

    /**
     * Keeps the first three characters and everything from index 7 on, putting four stars in place
     * of indexes 3 to 6; "13812345678" becomes "138****5678". Empty input or input of ten
     * characters or fewer gives an empty string, so only the country code is shown.
     */
    public final String maskAccount(String account) {
        if (TextUtils.isEmpty(account) || account.length() <= 10) {
            return "";
        }
        return account.substring(0, 3) + "****" + account.substring(7, account.length());
    }

    public final void navigateToCheck() {
        Intent intent = new Intent(this, ModifyAccountCheckActivity.class);
        // Only the phone path passes the country code; the next screen falls back to "+86" when it
        // is absent.
        if (accountType == 2) {
            intent.putExtra("countryCode", countryCode);
        }
        intent.putExtra("type", accountType);
        startActivity(intent);
        // Finishing takes this step off the back stack, so going back from the next screen does
        // not return here.
        finish();
    }

    public final void setupViews() {
        // Type 3 shows the account unmasked; every other type shows the country code, a space and
        // the masked number, for example "+86 138****5678".
        if (accountType == 3) {
            binding.titleBar.getCenterTextView().setText(getString(R.string.me_modify_new_email));
            binding.tvModifyTip.setText(getString(R.string.me_check_old_email));
            binding.tvModifyTipSub.setText(getString(R.string.me_check_email_tip));
            binding.modifyBeforeTv.setText(account);
        } else {
            binding.titleBar.getCenterTextView().setText(getString(R.string.me_update_phone));
            binding.tvModifyTip.setText(getString(R.string.me_check_old_phone));
            binding.tvModifyTipSub.setText(getString(R.string.me_check_phone_tip));
            String fullPhoneNum = maskAccount(account);
            SpannableString ss = new SpannableString(fullPhoneNum);
            // The color span covers only the masked number, which is appended after the country
            // code, so the country code stays uncolored.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.host_primary_font_color)), 0, fullPhoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.modifyBeforeTv.setText(countryCode);
            binding.modifyBeforeTv.append(" ");
            binding.modifyBeforeTv.append(ss);
        }
        binding.tvSendCode.setEnabled(true);
        // Called only from setupViews, so the listeners are attached once per onCreate.
        bindListeners();
    }

    private void onInputClick(View v) {
        focusInput(binding.etCode);
        if (accountType == 3) {
            EventTracker2.getInstance().trackClick("051102050802", v);
        }
    }

    private void onSendCodeClick(View v) {
        // The phone path calls fetchPhoneInfo, whose currentPhoneInfo reply reaches
        // handlePhoneData; otherwise queryAllAccounts runs, and its accountList reply reaches
        // handleSendCodeResult. A type 2 tap also takes the else branch when phoneViewModel is
        // null.
        if (accountType == 2 && phoneViewModel != null) {
            phoneViewModel.fetchPhoneInfo();
        } else if (accountViewModel != null) {
            accountViewModel.queryAllAccounts();
            EventTracker2.getInstance().trackClick("051102050801", v);
        }
    }

    private void onSubmitClick(View v) {
        // The trimmed code goes to checkPhone on the phone path, answered in handleCheckResult, or
        // to unbindThirdAccount otherwise, answered in handleVerifyResult; both move on through
        // navigateToCheck on success.
        if (accountType == 2 && phoneViewModel != null) {
            EventTracker2.getInstance().trackClick("051102050101", v);
            phoneViewModel.checkPhone(binding.etCode.getText().toString().trim());
        } else if (accountViewModel != null) {
            EventTracker2.getInstance().trackClick("051102050803", v);
            accountViewModel.unbindThirdAccount(binding.etCode.getText().toString().trim());
        }
    }

    public final void focusInput(EditText input) {
        // The field is made focusable in both modes before focus is requested, because Android
        // ignores focus requests on views that cannot take focus; the soft keyboard is opened
        // afterwards.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        input.requestFocusFromTouch();
        ScreenUtils.showKeyboard(this, input);
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.tvNextStep.setEnabled(enabled);
    }

    public final void updateSendCodeButton() {
        binding.tvSendCode.setEnabled(codeSendable);
    }

    /**
     * Handles the accountList reply. A null bean is reported as a bind failure, and a failed bean
     * is reported with its own message.
     */
    public final void handleSendCodeResult(AccountBaseBean accountBaseBean) {
        if (accountBaseBean == null) {
            ToastUtils.makeToast(this, getString(R.string.me_bind_fail)).show();
        } else if (accountBaseBean.isSuccess()) {
            // Blocks resending and starts the countdown; the button is turned off directly here,
            // not through updateSendCodeButton.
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

    public final void handleVerifyResult(AccountBaseBean accountBaseBean) {
        if (accountBaseBean == null) {
            ToastUtils.makeToast(this, getString(R.string.me_check_fail)).show();
        } else if (!accountBaseBean.isSuccess()) {
            ToastUtils.makeToast(this, accountBaseBean.getMessage()).show();
        } else {
            ToastUtils.makeToast(this, getString(R.string.me_check_success)).show();
            navigateToCheck();
        }
    }

    /**
     * Expects a non-null argument; handlePhoneData filters out nulls before calling it.
     */
    public final void handlePhoneSendResult(ModifyPhoneData modifyPhoneData) {
        if (modifyPhoneData.isSuccess()) {
            codeSendable = false;
            countDownTimer.start();
            binding.tvSendCode.setEnabled(false);
            MeHelper.showPrompt(this, getString(R.string.me_code_has_send));
        } else {
            MeHelper.showPrompt(this, modifyPhoneData.message);
        }
    }

    private void handlePhoneData(ModifyPhoneData modifyPhoneData) {
        if (modifyPhoneData != null) {
            handlePhoneSendResult(modifyPhoneData);
        }
    }

    /**
     * A null result and a failed result show the same check-fail prompt; only a success moves on
     * to the next screen.
     */
    private void handleCheckResult(ModifyPhoneData modifyPhoneData) {
        if (modifyPhoneData == null) {
            MeHelper.showPrompt(this, getString(R.string.me_check_fail));
        } else if (modifyPhoneData.isSuccess()) {
            MeHelper.showPrompt(this, getString(R.string.me_check_success));
            navigateToCheck();
        } else {
            MeHelper.showPrompt(this, getString(R.string.me_check_fail));
        }
    }

    public final void bindListeners() {
        binding.etCode.setOnClickListener(this::onInputClick);
        binding.tvSendCode.setOnClickListener(this::onSendCodeClick);
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable turns submit off; otherwise the length check in MeHelper on the
                // trimmed code decides.
                if (s == null) {
                    setSubmitEnabled(false);
                    return;
                }
                boolean enabled = MeHelper.isPasswordLengthValid(binding.etCode.getText().toString().trim());
                setSubmitEnabled(enabled);
            }
        });
        binding.tvNextStep.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentExtras and setupViews run, and the extras must
        // be read first because setupViews branches on accountType and shows account and
        // countryCode.
        binding = MeActivityModifyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntentExtras();
        setupViews();
    }

    @Override
    public void initViews() {
        // The null checks keep a view model that was already obtained; both view models are then
        // observed with this activity as owner.
        if (phoneViewModel == null) {
            phoneViewModel = getViewModel(ModifyPhoneViewModel.class);
        }
        if (accountViewModel == null) {
            accountViewModel = getViewModel(AccountViewModel.class);
        }
        // Phone info goes to handlePhoneData, the phone check to handleCheckResult, accountList to
        // handleSendCodeResult, and unBindResult to handleVerifyResult.
        phoneViewModel.currentPhoneInfo.observe(this, this::handlePhoneData);
        phoneViewModel.checkPhoneResult.observe(this, this::handleCheckResult);
        accountViewModel.accountList.observe(this, this::handleSendCodeResult);
        accountViewModel.unBindResult.observe(this, this::handleVerifyResult);
    }
}
