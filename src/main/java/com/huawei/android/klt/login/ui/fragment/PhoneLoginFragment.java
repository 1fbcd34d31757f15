/*
 * Phone number sign-in with an SMS code. Get code first asks for the privacy statement, then for a
 * captcha through LoginVerifyViewModel, whose captchaLiveData hands the captcha id and an int on
 * to sendVerifyCode. The answer from PhoneLoginViewModel.verifyLiveData reaches
 * handleSendCodeResult, which answers the captcha page, starts the 60 s countdown and focuses the
 * code field. Sign in sends the number and code to loginBySmsCode, and its answer goes through
 * handleLoginBean in the base class. codeSendable, the countdown and the text watchers together
 * decide when Get code and Sign in are active.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.databinding.HostPhoneLoginFragmentBinding;
import com.huawei.android.klt.login.ui.base.BaseLoginFragment;
import com.huawei.android.klt.login.viewmodel.LoginVerifyViewModel;
import com.huawei.android.klt.login.viewmodel.PhoneLoginViewModel;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.PhoneEditText;

import app.span.SimpleTextWatcher;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;
import app.util.JsonUtils2;
import app.util.ScreenUtils;
import app.util.StringUtils;

/**
 * 注册/登录 页面：手机号验证码注册/登录
 * <p>
 * The number goes with its country code; Get code passes the captcha check first, then the SMS
 * code is sent, and Sign in trades the number and its code for the session, as the email page
 * does with an address.
 */
public class PhoneLoginFragment extends BaseLoginFragment implements View.OnClickListener {

    /**
     * False from a sent code until the countdown ends; updateSendCodeButton keeps Get code
     * disabled meanwhile, even when the number is edited.
     */
    public boolean codeSendable = true;
    public HostPhoneLoginFragmentBinding binding;
    public LoginVerifyViewModel loginVerifyViewModel;
    public PhoneLoginViewModel phoneLoginViewModel;
    public TextView countryCodeTextView;
    public PhoneEditText phoneEditText;
    public TextView phoneErrorTipsView;
    public RelativeLayout phoneInputLayout;
    public EditText codeEditText;
    public TextView sendCodeTextView;
    public TextView codeIssueTextView;
    public CheckBox privacyCheckBox;
    public TextView privacyTextView;
    public KltShadowLayout submitLayout;

    /**
     * 60 s in 1 s ticks; Get code stays disabled until it ends.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 59400 ms shows 59.
            showCountDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Get code comes back only if the number is still valid, since updateSendCodeButton
            // checks it again.
            codeSendable = true;
            sendCodeTextView.setText(StringIds.host_get_code_again);
            updateSendCodeButton();
        }
    };

    @Override
    public void initViewModel() {
        loginVerifyViewModel = getViewModel(LoginVerifyViewModel.class);
        // Emits once the captcha is passed, carrying the captcha id and an int that is handed on
        // unchanged as left.
        loginVerifyViewModel.captchaLiveData.observe(this, this::onVerifyInfoChanged);

        phoneLoginViewModel = getViewModel(PhoneLoginViewModel.class);
        phoneLoginViewModel.verifyLiveData.observe(this, statusBean -> {
            // Hides the loading shown in sendVerifyCode.
            hideLoading();
            handleSendCodeResult(statusBean);
        });
        phoneLoginViewModel.loginLiveData.observe(this, this::onLoginResult);
    }

    private void onVerifyInfoChanged(Pair<String, Integer> info) {
        // A null value sends nothing.
        if (info != null) {
            sendVerifyCode(info.first, info.second);
        }
    }

    /**
     * The number without its dividers.
     */
    public final String getPhoneNumber() {
        return phoneEditText.getPhoneNumber().trim();
    }

    /**
     * A number that is no mobile number shows the error tip and sends nothing.
     */
    public final boolean checkPhoneNumber() {
        // A failed check keeps the error background until a later check passes or the field is
        // emptied.
        if (!StringUtils.isPhoneNumber(getPhoneNumber())) {
            phoneErrorTipsView.setVisibility(View.VISIBLE);
            phoneInputLayout.setBackgroundResource(DrawableIds.host_shape_login_error_input_bg);
            return false;
        }
        phoneErrorTipsView.setVisibility(View.GONE);
        phoneInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
        return true;
    }

    public final void sendVerifyCode(String captchaId, int left) {
        if (!checkPhoneNumber()) {
            return;
        }
        ScreenUtils.hideKeyboard(phoneEditText);
        showLoading();
        // The country code is sent exactly as its text view shows it.
        phoneLoginViewModel.sendVerifyCode(getPhoneNumber(), countryCodeTextView.getText().toString(), captchaId, left);
    }

    /**
     * Every outcome answers the captcha page; a sent code starts the countdown and the page asks for
     * the code.
     */
    public final void handleSendCodeResult(StatusBean result) {
        if (result == null) {
            // A null answer still tells the captcha page it failed, with an empty JSON object as
            // the payload.
            loginVerifyViewModel.respondToJs(false, "{}");
            return;
        }
        if (!result.isSuccess()) {
            loginVerifyViewModel.respondToJs(false, JsonUtils2.toJson2(result));
            RouteUtils.showMessage(getActivity(), result.getMessage());
            return;
        }
        loginVerifyViewModel.respondToJs(true, JsonUtils2.toJson2(result));
        // closeDialog is called only on success; failures only answer the page and show the
        // message.
        loginVerifyViewModel.closeDialog();
        codeSendable = false;
        countDownTimer.start();
        // Disabled directly here; codeSendable being false keeps it disabled until onFinish.
        sendCodeTextView.setEnabled(false);
        RouteUtils.showMessage(getActivity(), getString(StringIds.host_sms_code_has_send));
        onLoginPrepared();
    }

    /**
     * The code is typed on this page: it takes the focus.
     */
    @Override
    public void onLoginPrepared() {
        codeEditText.requestFocus();
    }

    private void onLoginResult(LoginBean bean) {
        hideLoading();
        if (bean == null) {
            // With no answer, Sign in becomes clickable again at once.
            submitLayout.setClickable(true);
            return;
        }
        // For code "030019", Sign in is made clickable again before handleLoginBean shows the
        // prompt. Other answers leave it unclickable until a text or checkbox change runs
        // updateSubmitButton.
        if ("030019".equals(bean.code)) {
            submitLayout.setClickable(true);
        }
        handleLoginBean(bean, LoginConfigBean.LOGIN_TYPE.PHONE);
    }

    public final void submitLogin() {
        // ClickUtils.isFastClick drops a tap it judges too quick; an invalid number shows the
        // error tip and sends nothing.
        if (ClickUtils.isFastClick() || !checkPhoneNumber()) {
            return;
        }
        ScreenUtils.hideKeyboard(codeEditText);
        showLoading();
        // Sign in stays inactive while the request is out; its answer makes it active again.
        submitLayout.setClickable(false);
        phoneLoginViewModel.loginBySmsCode(getPhoneNumber(), codeEditText.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_send_code) {
            requestPrivacyConfirm(privacyCheckBox,
                    () -> loginVerifyViewModel.requestVerifyCode(getActivity(), false, getPhoneNumber()));
        } else if (id == ViewIds.tv_code_issue) {
            openAgreementPage(v, false);
        } else if (id == ViewIds.sl_submit) {
            submitLogin();
        } else if (id == ViewIds.iv_switch_email) {
            setLoginProgress(true);
        }
    }

    public final void setupViews(View root) {
        countryCodeTextView = root.findViewById(ViewIds.tv_country_code);
        phoneInputLayout = root.findViewById(ViewIds.rl_login_phone_input);
        phoneErrorTipsView = root.findViewById(ViewIds.tv_phone_error_tips);
        phoneEditText = root.findViewById(ViewIds.et_phone);
        phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field clears the error marking; a non-empty number keeps it until
                // checkPhoneNumber runs again.
                if (s.length() == 0) {
                    phoneErrorTipsView.setVisibility(View.GONE);
                    phoneInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
                }
                updateSendCodeButton();
                updateSubmitButton();
            }
        });
        codeEditText = root.findViewById(ViewIds.et_code);
        codeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        sendCodeTextView = root.findViewById(ViewIds.tv_send_code);
        sendCodeTextView.setOnClickListener(this);
        codeIssueTextView = root.findViewById(ViewIds.tv_code_issue);
        codeIssueTextView.setOnClickListener(this);

        privacyCheckBox = root.findViewById(ViewIds.cb_privacy);
        privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSubmitButton());
        privacyTextView = root.findViewById(ViewIds.tv_privacy);
        PrivacyStatementHelper.setLinkableText(privacyTextView);
        // Tapping the statement text toggles the box, and the box's listener then recomputes Sign
        // in.
        privacyTextView.setText(PrivacyStatementHelper.buildStatementText(getActivity(), v -> privacyCheckBox.toggle()));

        submitLayout = root.findViewById(ViewIds.sl_submit);
        submitLayout.setOnClickListener(this);
        // Starts inactive; updateSubmitButton turns it on once the number, the code and the box
        // all qualify.
        submitLayout.setClickable(false);
        root.findViewById(ViewIds.iv_switch_email).setOnClickListener(this);
    }

    public final void updateSendCodeButton() {
        // Needs both a valid number and codeSendable, so typing during the countdown keeps Get
        // code off.
        sendCodeTextView.setEnabled(PrivacyStatementHelper.isPhoneNumberValid(getPhoneNumber()) && codeSendable);
    }

    /**
     * Sign in needs a number, a code of valid length and the statement ticked.
     */
    public final void updateSubmitButton() {
        submitLayout.setClickable(PrivacyStatementHelper.isPhoneNumberValid(getPhoneNumber())
                && PrivacyStatementHelper.isPasswordLengthValid(codeEditText.getText().toString().trim())
                && privacyCheckBox.isChecked());
    }

    public final void showCountDown(int countDown) {
        // The seconds are wrapped in a font tag that colours them, the rest of the text follows,
        // and Html.fromHtml renders the result.
        String text = "<font color=\"#23A096\">" + getString(StringIds.host_code_time_s, String.valueOf(countDown))
                + "</font>" + getString(StringIds.host_code_count_down_new);
        sendCodeTextView.setText(Html.fromHtml(text));
        sendCodeTextView.setSelected(false);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = new HostPhoneLoginFragmentBinding();
        // Inflated without a parent; the fragment manager attaches the returned view into the
        // container.
        binding.rootView = (RelativeLayout) inflater.inflate(LayoutRes.host_phone_login_fragment, null);
        setupViews(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown, so onTick and onFinish no longer touch the views after the page is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
