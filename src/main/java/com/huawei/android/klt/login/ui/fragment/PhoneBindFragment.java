/*
 * Binds a phone number to the logged-in account. The user enters a phone number, requests an SMS
 * code with sendSmsCode, enters the code, checks the privacy box and submits with bindPhone. Both
 * requests send the stored login bean's access token as a Bearer header along with its userId. A
 * "401" result refreshes the token through loginViewModel and sets a pending flag; the
 * loginLiveData observer stores the new login, replays the pending action, and then clears both
 * flags. A successful send starts a 60-second countdown that blocks resending, a successful bind
 * switches the login type to phone, and onDestroy cancels the timer.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.login.ui.base.BaseBindFragment;
import com.huawei.android.klt.login.viewmodel.LoginViewModel;
import com.huawei.android.klt.login.viewmodel.PhoneLoginViewModel;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.PhoneEditText;

import app.klt.host.common.R;
import app.ui.ids.RouteUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.statement.PrivacyStatementHelper;
import app.host.dialog.TwoButtonDialog;
import app.span.SimpleTextWatcher;

/**
 * Handles clicks on the send-code text, the submit layout and the switch-to-email link.
 */
public class PhoneBindFragment extends BaseBindFragment implements View.OnClickListener {
    public TextView phoneHintView;
    public PhoneEditText phoneEdit;
    public TextView codeHintView;
    public EditText codeEdit;
    public TextView sendCodeView;
    public CheckBox privacyCheck;
    public TextView privacyView;
    public KltShadowLayout submitLayout;
    public TextView switchEmailView;
    public LoginViewModel loginViewModel;
    public PhoneLoginViewModel phoneLoginViewModel;
    /**
     * Set only after a token refresh has started because sending the code got "401". It is read in
     * handleLoginResult and cleared on every login emission.
     */
    public boolean pendingSendCode;
    /**
     * Same as pendingSendCode, but for a bind that got "401". If both flags are set, only the code
     * is resent.
     */
    public boolean pendingBind;
    /**
     * False from a successful send until the countdown finishes, so a valid phone number alone
     * cannot re-enable sending.
     */
    public boolean canSendCode = true;
    /**
     * Runs 60000 ms with 1000 ms ticks. onTick turns the remaining milliseconds into whole seconds
     * by integer division, so 59400 becomes 59.
     */
    public CountDownTimer codeCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            showCountDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            resetSendCode();
        }
    };

    @Override
    public void initViews() {
        this.loginViewModel = getViewModel(LoginViewModel.class);
        // Hides loading and clears both pending flags even when the emission is null, so a failed
        // refresh never replays an action later.
        this.loginViewModel.loginLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                PhoneBindFragment.this.hideLoading();
                if (loginBean != null) {
                    handleLoginResult(loginBean);
                }
                PhoneBindFragment.this.pendingSendCode = false;
                PhoneBindFragment.this.pendingBind = false;
            }
        });
        this.phoneLoginViewModel = getViewModel(PhoneLoginViewModel.class);
        // Result of the SMS code request; loading is hidden before handling.
        this.phoneLoginViewModel.sendCodeResult.observe(this, new Observer<BaseResultBean>() {
            @Override
            public void onChanged(BaseResultBean result) {
                PhoneBindFragment.this.hideLoading();
                if (result != null) {
                    handleSendCodeResult(result);
                }
            }
        });
        // Result of the bind request; loading is hidden before handling.
        this.phoneLoginViewModel.bindPhoneResult.observe(this, new Observer<BaseResultBean>() {
            @Override
            public void onChanged(BaseResultBean result) {
                PhoneBindFragment.this.hideLoading();
                if (result != null) {
                    handleBindResult(result);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            sendSmsCode();
        } else if (id == R.id.sl_submit) {
            bindPhone();
        } else if (id == R.id.tv_switch_email) {
            switchLoginType(LoginConfigBean.LOGIN_TYPE.EMAIL);
        }
    }

    /**
     * Send is enabled only for a valid number while no countdown is running.
     */
    public final void updateSendCodeButton() {
        boolean valid = PrivacyStatementHelper.isPhoneNumberValid(this.phoneEdit.getPhoneNumber());
        this.sendCodeView.setEnabled(valid && this.canSendCode);
    }

    /**
     * Submit is gated with setClickable, not setEnabled. The code is checked with a length check
     * after trimming, and the privacy box must be ticked.
     */
    public final void updateSubmitButton() {
        boolean phoneValid = PrivacyStatementHelper.isPhoneNumberValid(this.phoneEdit.getPhoneNumber());
        boolean codeValid = PrivacyStatementHelper.isPasswordLengthValid(this.codeEdit.getText().toString().trim());
        this.submitLayout.setClickable(phoneValid && codeValid && this.privacyCheck.isChecked());
    }

    /**
     * Builds HTML with the remaining seconds in a coloured font tag, followed by the countdown
     * suffix text, and clears the selected state.
     */
    public final void showCountDown(int seconds) {
        String code = "<font color=\"#FA6400\">" + getString(R.string.host_code_time_s, new Object[]{seconds + ""}) + "</font>" + getString(R.string.host_code_count_down);
        this.sendCodeView.setText(Html.fromHtml(code));
        this.sendCodeView.setSelected(false);
    }

    /**
     * After the countdown, the text changes to the "get code again" string, and enabling again
     * depends on the phone number's validity.
     */
    public final void resetSendCode() {
        this.canSendCode = true;
        this.sendCodeView.setText(R.string.host_get_code_again);
        updateSendCodeButton();
    }

    public final void initViews(View root) {
        this.phoneHintView = (TextView) root.findViewById(R.id.tv_phone);
        this.phoneEdit = (PhoneEditText) root.findViewById(R.id.et_phone);
        this.phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hint label keeps its space
                // while hidden on empty input.
                PhoneBindFragment.this.phoneHintView.setVisibility(s.length() > 0 ? 0 : 4);
                PrivacyStatementHelper.updateInputTextSize(PhoneBindFragment.this.phoneEdit);
                PhoneBindFragment.this.updateSendCodeButton();
                PhoneBindFragment.this.updateSubmitButton();
            }
        });
        this.codeHintView = (TextView) root.findViewById(R.id.tv_code);
        this.codeEdit = (EditText) root.findViewById(R.id.et_code);
        this.codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                PhoneBindFragment.this.codeHintView.setVisibility(s.length() > 0 ? 0 : 4);
                PrivacyStatementHelper.updateInputTextSize(PhoneBindFragment.this.codeEdit);
                PhoneBindFragment.this.updateSubmitButton();
            }
        });
        this.sendCodeView = (TextView) root.findViewById(R.id.tv_send_code);
        this.sendCodeView.setOnClickListener(this);
        this.privacyCheck = (CheckBox) root.findViewById(R.id.cb_privacy);
        this.privacyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PhoneBindFragment.this.updateSubmitButton();
            }
        });
        this.privacyView = (TextView) root.findViewById(R.id.tv_privacy);
        initPrivacyText();
        this.submitLayout = (KltShadowLayout) root.findViewById(R.id.sl_submit);
        this.submitLayout.setOnClickListener(this);
        // Starts unclickable until input edits run updateSubmitButton.
        this.submitLayout.setClickable(false);
        this.switchEmailView = (TextView) root.findViewById(R.id.tv_switch_email);
        this.switchEmailView.setOnClickListener(this);
    }

    /**
     * Returns false when there is no login bean, so callers leave the pending flags unset and
     * nothing is replayed.
     */
    public final boolean refreshLoginToken() {
        LoginBean bean = getLoginBean();
        if (bean == null) {
            return false;
        }
        this.loginViewModel.refreshToken(bean.refreshToken);
        return true;
    }

    /**
     * Validates with StringUtils.isPhoneNumber, which is separate from the check that enables the
     * button. It returns silently without a login bean and sends the fixed "+86" prefix. The
     * answer arrives through sendCodeResult.
     */
    public final void sendSmsCode() {
        String phoneNumber = this.phoneEdit.getPhoneNumber();
        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            RouteUtils.showToast(getActivity(), getString(R.string.host_phone_error));
            return;
        }
        LoginBean bean = getLoginBean();
        if (bean == null) {
            return;
        }
        String accessToken = "Bearer " + bean.accessToken;
        ScreenUtils.hideKeyboard(this.phoneEdit);
        showLoading();
        this.phoneLoginViewModel.sendSmsCode(accessToken, bean.userId, phoneNumber, "+86");
    }

    public final void handleBindResult(BaseResultBean result) {
        if (result.isSuccess()) {
            switchLoginType(LoginConfigBean.LOGIN_TYPE.PHONE);
        } else if ("401".equals(result.code)) {
            // Token expired: refresh it and retry the bind once the new login arrives.
            if (refreshLoginToken()) {
                this.pendingBind = true;
            }
        } else if ("030031".equals(result.code)) {
            showPhoneExistsDialog();
        } else {
            RouteUtils.showToast(getActivity(), result.getMessage());
        }
    }

    /**
     * Tapping the statement text toggles the checkbox, which triggers updateSubmitButton through
     * its change listener.
     */
    public final void initPrivacyText() {
        PrivacyStatementHelper.setLinkableText(this.privacyView);
        this.privacyView.setText(PrivacyStatementHelper.buildStatementText(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneBindFragment.this.privacyCheck.toggle();
            }
        }));
    }

    /**
     * Single-button notice; confirming only dismisses it.
     */
    public final void showPhoneExistsDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
        dialog.setTitleAndButton(getString(R.string.host_bind_phone_exists), getString(R.string.host_btn_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog2.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * An empty userId means the login or refresh failed: its message is shown and nothing is
     * replayed. Otherwise the new bean is stored before the replay, so the retried request uses
     * the fresh token.
     */
    public final void handleLoginResult(LoginBean bean) {
        if (TextUtils.isEmpty(bean.userId)) {
            RouteUtils.showToast(getActivity(), bean.getMessage());
            return;
        }
        setLoginBean(bean);
        if (this.pendingSendCode) {
            sendSmsCode();
        } else if (this.pendingBind) {
            bindPhone();
        }
    }

    /**
     * On success, sending is locked and the 60-second countdown starts. The button is disabled at
     * once because updateSendCodeButton is not re-run until a phone edit or the countdown
     * finishes.
     */
    public final void handleSendCodeResult(BaseResultBean result) {
        if (result.isSuccess()) {
            this.canSendCode = false;
            this.codeCountDownTimer.start();
            this.sendCodeView.setEnabled(false);
            RouteUtils.showToast(getActivity(), getString(R.string.host_sms_code_has_send));
        } else if ("401".equals(result.code)) {
            // Token expired: refresh it and resend the code once the new login arrives.
            if (refreshLoginToken()) {
                this.pendingSendCode = true;
            }
        } else {
            RouteUtils.showToast(getActivity(), result.getMessage());
        }
    }

    /**
     * Mirrors sendSmsCode: it validates the number, needs a login bean, and sends the trimmed code
     * with the fixed "+86" prefix. The answer arrives through bindPhoneResult.
     */
    public final void bindPhone() {
        String phoneNumber = this.phoneEdit.getPhoneNumber();
        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            RouteUtils.showToast(getActivity(), getString(R.string.host_phone_error));
            return;
        }
        LoginBean bean = getLoginBean();
        if (bean == null) {
            return;
        }
        String accessToken = "Bearer " + bean.accessToken;
        String code = this.codeEdit.getText().toString().trim();
        ScreenUtils.hideKeyboard(this.codeEdit);
        showLoading();
        this.phoneLoginViewModel.bindPhone(accessToken, bean.userId, phoneNumber, code, "+86");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the views are wired before onViewReady runs.
        View root = inflater.inflate(R.layout.host_phone_bind_fragment, null);
        initViews(root);
        onViewReady();
        return root;
    }

    @Override
    public void onDestroy() {
        // CountDownTimer keeps running on its own, so it is cancelled here to stop its callbacks
        // from touching the views after destruction.
        this.codeCountDownTimer.cancel();
        super.onDestroy();
    }

    public final void onViewReady() {}
}
