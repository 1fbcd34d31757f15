/*
 * Runs an email sign-in screen: the user enters an email, requests a one-time code, then submits
 * the email and code for login. onCreateView builds the views through setupViews, and
 * initViewModel subscribes to five LiveData streams whose callbacks hide the loading indicator and
 * pass results to the handlers below. A code request goes from the send button through
 * requestPrivacyConfirm and the captcha step in LoginVerifyViewModel, then to
 * EmailLoginViewModel.sendVerificationCode. After a successful send, the 60-second countdownTimer
 * and the codeSendable flag keep the send button disabled until resetSendCodeButton runs. A second
 * path, opened in onLoginPrepared, uses a CodeInputDialog to verify or resend a code. An EventBus
 * subscription, registered in onCreateView and removed in onDestroy, keeps the placeholder layout
 * in step with screen size.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.login.ui.base.BaseLoginFragment;
import com.huawei.android.klt.login.viewmodel.EmailLoginViewModel;
import com.huawei.android.klt.login.viewmodel.LoginVerifyViewModel;
import com.huawei.android.klt.widget.custom.KltShadowLayout;

import app.ui.ids.StringIds;
import app.klt.host.common.dialog.login.CodeInputDialog;
import app.klt.host.common.dialog.login.LoginSuccessDialog;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;
import app.ui.ids.RouteUtils;
import app.util.ScreenUtils;
import app.util.JsonUtils2;
import app.util.StringUtils;
import app.util.ClickUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.common.ServerConfig;
import app.resources.TrackingPoints;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.DrawableIds;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.ui.ids.LayoutRes;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册/登录 页面：邮箱注册/登录
 *
 */
public class EmailLoginFragment extends BaseLoginFragment implements View.OnClickListener {

    // 验证码状态
    public boolean codeSendable = true;
    /**
     * Supplies captcha results through captchaLiveData and receives the send outcome through
     * respondToJs.
     */
    public LoginVerifyViewModel loginVerifyViewModel;
    public EmailLoginViewModel emailLoginViewModel;
    public TextView emailTextView;
    public EditText emailEditText;
    public EditText codeEditText;
    public TextView codeIssueTextView;
    public TextView sendCodeTextView;
    /**
     * The code-entry dialog created in onLoginPrepared; it stays null until then, and each call
     * replaces the reference with a new dialog.
     */
    public CodeInputDialog loadingDialog;
    public CheckBox privacyCheckBox;
    public TextView privacyTextView;
    public ImageView mapImage;
    public RelativeLayout emailInputLayout;
    public RelativeLayout codeInputLayout;
    public ImageView switchPhoneImage;
    public ImageView questionMarkImage;
    public KltShadowLayout submitLayout;
    public TextView enterpriseTextView;
    public ImageView moreImage;
    public TextView vendorTextView;
    public View changeLoginLayout;
    public TextView uniportalTextView;
    public TextView emailErrorTipsView;

    /**
     * fullHeightView and placeHolderView are swapped by updatePlaceholderVisibility; both stay
     * null until setupViews runs.
     */
    public View fullHeightView;
    public View placeHolderView;

    /**
     * Counts down 60 s with a 1 s interval. onTick converts the remaining milliseconds to whole
     * seconds by integer division, so 42,700 ms remaining shows 42.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int countDownNum = (int) (millisUntilFinished / 1000);
            showCountDown(countDownNum);
        }

        @Override
        public void onFinish() {
            resetSendCodeButton();
        }
    };

    /**
     * Runs when the countdown ends. It clears the lock set in handleEmailLoginResult, relabels the
     * button and shows the code-issue link. The button is only re-enabled if the email field still
     * holds text.
     */
    public final void resetSendCodeButton() {
        codeSendable = true;
        sendCodeTextView.setText(StringIds.host_get_code_again);
        codeIssueTextView.setVisibility(View.VISIBLE);
        updateSendCodeButton();
    }

    @Override
    public void initViewModel() {
        loginVerifyViewModel = getViewModel(LoginVerifyViewModel.class);
        // A captcha result arrives as a Pair of captcha id and code type; null pairs are ignored.
        loginVerifyViewModel.captchaLiveData.observe(this, this::onVerifyInfoChanged);

        emailLoginViewModel = getViewModel(EmailLoginViewModel.class);
        // Receives the result of sendVerificationCode.
        emailLoginViewModel.sendCodeLiveData.observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
                hideLoading();
                handleEmailLoginResult(statusBean);
            }
        });
        emailLoginViewModel.loginLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean bean) {
                hideLoading();
                if (bean != null) {
                    // For result code "030019" the submit button is made clickable again before
                    // the shared handler runs. Other non-null results do not re-enable it here.
                    if ("030019".equals(bean.code)) {
                        submitLayout.setClickable(true);
                    }
                    handleLoginBean(bean, LoginConfigBean.LOGIN_TYPE.EMAIL);
                } else {
                    // A null result re-enables submit, undoing the lock that submitLogin set
                    // before the request.
                    submitLayout.setClickable(true);
                }
            }
        });
        // These two streams serve the CodeInputDialog path: verifyEmailCode results and
        // sendEmailCheck (resend) results.
        emailLoginViewModel.verifyCodeLiveData.observe(this, this::onLoginStatusChanged);
        emailLoginViewModel.checkEmailLiveData.observe(this, this::onSendCodeStatusChanged);
    }

    private void onVerifyInfoChanged(Pair<String, Integer> info) {
        if (info != null) {
            sendVerifyCode(info.first, info.second);
        }
    }

    /**
     * Validates the trimmed email before any request. An invalid address shows the error tip and
     * the error background, then returns without showing the loading indicator. A valid address
     * clears the error, hides the keyboard and shows loading, which the sendCodeLiveData observer
     * hides again.
     */
    public final void sendVerifyCode(String captchaId, int codeType) {
        String email = emailEditText.getText().toString().trim();
        if (!StringUtils.isEmail(email)) {
            emailErrorTipsView.setVisibility(View.VISIBLE);
            emailInputLayout.setBackgroundResource(DrawableIds.host_shape_login_error_input_bg);
            return;
        }
        emailErrorTipsView.setVisibility(View.GONE);
        emailInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
        ScreenUtils.hideKeyboard(emailEditText);
        showLoading();
        emailLoginViewModel.sendVerificationCode(email, captchaId, codeType);
    }

    /**
     * Reports the send outcome back through respondToJs. A null result sends false with an empty
     * JSON object. A failure sends false with the serialized result and shows its message. Only a
     * success sends true, closes the captcha dialog and starts the countdown.
     */
    public final void handleEmailLoginResult(StatusBean result) {
        if (result == null) {
            loginVerifyViewModel.respondToJs(false, "{}");
            return;
        }
        if (!result.isSuccess()) {
            loginVerifyViewModel.respondToJs(false, JsonUtils2.toJson2(result));
            RouteUtils.showMessage(getActivity(), result.getMessage());
            return;
        }
        loginVerifyViewModel.respondToJs(true, JsonUtils2.toJson2(result));
        loginVerifyViewModel.closeDialog();

        // Clearing codeSendable before the timer starts keeps updateSendCodeButton from
        // re-enabling the button while the user edits the email during the countdown.
        codeSendable = false;
        countDownTimer.start();
        sendCodeTextView.setEnabled(false);

        // Addresses in these two domains get a different "code sent" hint
        String email = emailEditText.getText().toString();
        // Addresses ending in either listed domain get a different sent-hint string; all other
        // addresses get the generic one.
        if (email.endsWith("@company.example") || email.endsWith("@associate.example")) {
            RouteUtils.showMessage(getActivity(),
                    getString(StringIds.host_email_code_has_send_welink));
        } else {
            RouteUtils.showMessage(getActivity(),
                    getString(StringIds.host_email_code_has_send));
        }
    }

    private void onSendCodeStatusChanged(StatusBean statusBean) {
        hideLoading();
        if (statusBean != null) {
            handleSendCodeResult(statusBean);
        }
    }

    /**
     * Receives only non-null results, because onSendCodeStatusChanged filters out null. A failure
     * shows a toast and leaves the dialog open. A success closes the dialog but starts no
     * countdown, unlike handleEmailLoginResult.
     */
    public final void handleSendCodeResult(StatusBean result) {
        if (!result.isSuccess()) {
            ToastUtils.makeToast(getActivity(), result.getMessage()).show();
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }

        RouteUtils.showMessage(getActivity(), getString(StringIds.host_email_code_has_send));
    }

    @Override
    public void onLoginPrepared() {
        Activity activity = getActivity();
        // The dialog is only built while the activity exists and is not finishing; otherwise the
        // call does nothing.
        if (activity != null && !activity.isFinishing()) {
            loadingDialog = new CodeInputDialog(activity, emailEditText.getText().toString().trim()).setListener(new CodeInputDialog.OnCodeListener() {
                @Override
                public void onConfirm(Editable text) {
                    // An empty code shows a prompt and makes no request. A non-empty code is sent
                    // together with the current trimmed email.
                    if (text == null || TextUtils.isEmpty(text.toString())) {
                        ToastUtils.makeToast(getActivity(),
                                getString(StringIds.host_input_code)).show();
                        return;
                    }
                    showLoading();
                    String email = emailEditText.getText().toString().trim();
                    emailLoginViewModel.verifyEmailCode(email, text.toString());
                }

                @Override
                public void onResend() {
                    // Resending goes through sendEmailCheck, whose result arrives at
                    // onSendCodeStatusChanged and not at the main send handler.
                    showLoading();
                    String email = emailEditText.getText().toString().trim();
                    emailLoginViewModel.sendEmailCheck(email);
                }
            });
            loadingDialog.show();
        }
    }

    public final void initPrivacyText() {
        PrivacyStatementHelper.setLinkableText(privacyTextView);
        // Clicks on the statement text toggle the checkbox, whose change listener then recomputes
        // submit clickability.
        CharSequence spanned = PrivacyStatementHelper.buildStatementText(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyCheckBox.toggle();
            }
        });
        privacyTextView.setText(spanned);
    }

    private void onLoginStatusChanged(StatusBean loginBean) {
        hideLoading();
        // A success closes the code dialog and opens the success dialog. A failure shows the
        // server message. A null result does nothing beyond hiding loading.
        if (loginBean != null && loginBean.isSuccess()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            new LoginSuccessDialog(getActivity()).show();
        } else if (loginBean != null && !loginBean.isSuccess()) {
            RouteUtils.showMessage(this.getActivity(), loginBean.message);
        }
    }

    /**
     * Ignores rapid repeat clicks, then applies the same email validation as sendVerifyCode. The
     * code itself is not checked here, because submit can only become clickable after
     * updateSubmitButton has accepted its length.
     */
    public final void submitLogin() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String email = emailEditText.getText().toString().trim();
        if (!StringUtils.isEmail(email)) {
            emailErrorTipsView.setVisibility(View.VISIBLE);
            emailInputLayout.setBackgroundResource(DrawableIds.host_shape_login_error_input_bg);
            return;
        }
        emailErrorTipsView.setVisibility(View.GONE);
        emailInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
        String code = codeEditText.getText().toString().trim();

        ScreenUtils.hideKeyboard(codeEditText);

        showLoading();
        // Submit stays unclickable until the loginLiveData observer re-enables it, which prevents
        // duplicate requests while one is pending.
        submitLayout.setClickable(false);

        emailLoginViewModel.loginWithEmailCode(email, code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_send_code) {
            // Send code, enterprise, uniportal and vendor actions are handed to
            // requestPrivacyConfirm with the privacy checkbox, so each runs as a callback from
            // that method and not directly.
            requestPrivacyConfirm(privacyCheckBox, () -> onSendCodeClick(v));
        } else if (id == ViewIds.tv_code_issue) {
            openAgreementPage(v, false);
        } else if (id == ViewIds.sl_submit) {
            submitLogin();
            // The click is tracked even when submitLogin returned early on a fast click or an
            // invalid email.
            EventTracker2.getInstance()
                    .trackClick("021401", v);
        } else if (id == ViewIds.iv_switch_phone) {
            dismissPopup();
            setLoginProgress(false);
        } else if (id == ViewIds.iv_question_mark) {
            showSchoolPopup(questionMarkImage);
        } else if (id == ViewIds.tv_enterprise) {
            dismissPopup();
            requestPrivacyConfirm(privacyCheckBox, () -> onEnterpriseClick(v));
        } else if (id == ViewIds.tv_uniportal) {
            dismissPopup();
            requestPrivacyConfirm(privacyCheckBox, this::onUniportalClick);
            EventTracker2.getInstance()
                    .trackClick("021403", v);
        } else if (id == ViewIds.tv_huawei) {
            dismissPopup();
            requestPrivacyConfirm(privacyCheckBox, this::onVendorLoginClick);
            EventTracker2.getInstance()
                    .trackClick("021403", v);
        } else if (id == ViewIds.iv_more) {
            dismissPopup();
            showPrivacyDialog(privacyCheckBox);
        }

    }

    private void onEnterpriseClick(View v) {
        EventTracker2.getInstance()
                .trackClick(TrackingPoints.enterpriseAccount.first, v);
        openWebPage();
    }

    private void onVendorLoginClick() {
        launchThirdLogin(true);
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            dismissPopup();
        }
    }

    private void onCodeFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            dismissPopup();
        }
    }

    private void onMapClick(View v) {
        EventTracker2.getInstance().
                trackClick(TrackingPoints.switchOverseasSite.first, v);
        resetLoginState();
    }

    private void onSendCodeClick(View view) {
        loginVerifyViewModel.requestVerifyCode(getActivity(), false,
                emailEditText.getText().toString().trim());
        EventTracker2.getInstance().
                trackClick("021402", view);
    }

    private void onUniportalClick() {
        launchThirdLogin(false);
    }

    /**
     * Looks up views and attaches listeners. submitLayout starts unclickable, so the first login
     * needs text in both fields and the privacy box checked. The error tip and input layouts are
     * found late, but the text watchers that use them only fire on later edits.
     */
    public final void setupViews(View root) {
        fullHeightView = root.findViewById(ViewIds.view_fullHeight);
        placeHolderView = root.findViewById(ViewIds.view_placeHolder);

        mapImage = root.findViewById(ViewIds.host_login_map_iv);
        mapImage.setOnClickListener(this::onMapClick);

        emailTextView = root.findViewById(ViewIds.tv_email);
        emailEditText = root.findViewById(ViewIds.et_email);
        emailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field also clears any earlier invalid-email error state.
                if (s.length() == 0) {
                    emailErrorTipsView.setVisibility(View.GONE);
                    emailInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
                }
                PrivacyStatementHelper.updateInputTextSize(emailEditText);
                updateSendCodeButton();
                updateSubmitButton();
            }
        });

        codeEditText = root.findViewById(ViewIds.et_code);
        codeIssueTextView = root.findViewById(ViewIds.tv_code_issue);
        codeIssueTextView.setOnClickListener(this);
        codeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    codeInputLayout.setBackgroundResource(DrawableIds.host_shape_stroke_dddddd_size_1_corner_25);
                }
                PrivacyStatementHelper.updateInputTextSize(codeEditText);
                updateSubmitButton();
            }
        });

        sendCodeTextView = root.findViewById(ViewIds.tv_send_code);
        sendCodeTextView.setOnClickListener(this);

        privacyCheckBox = root.findViewById(ViewIds.cb_privacy);
        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSubmitButton();
            }
        });
        privacyTextView = root.findViewById(ViewIds.tv_privacy);
        initPrivacyText();

        submitLayout = root.findViewById(ViewIds.sl_submit);
        submitLayout.setOnClickListener(this);
        submitLayout.setClickable(false);

        switchPhoneImage = root.findViewById(ViewIds.iv_switch_phone);
        switchPhoneImage.setOnClickListener(this);

        questionMarkImage = root.findViewById(ViewIds.iv_question_mark);
        questionMarkImage.setOnClickListener(this);

        enterpriseTextView = root.findViewById(ViewIds.tv_enterprise);
        enterpriseTextView.setOnClickListener(this);

        uniportalTextView = root.findViewById(ViewIds.tv_uniportal);
        uniportalTextView.setOnClickListener(this);

        vendorTextView = root.findViewById(ViewIds.tv_huawei);
        vendorTextView.setOnClickListener(this);

        moreImage = root.findViewById(ViewIds.iv_more);

        changeLoginLayout = root.findViewById(ViewIds.host_login_change_ll);
        // When isProtocolChecked is true, the alternative-login row is configured and the
        // enterprise entry is hidden.
        if (isProtocolChecked()) {
            setupLoginSwitch(
                    changeLoginLayout,
                    questionMarkImage,
                    uniportalTextView,
                    vendorTextView,
                    moreImage
            );
        }

        moreImage.setOnClickListener(this);

        enterpriseTextView.setVisibility(isProtocolChecked() ? View.GONE : View.VISIBLE);

        emailErrorTipsView = root.findViewById(ViewIds.tv_email_error_tips);
        emailInputLayout = root.findViewById(ViewIds.rl_login_email_input);
        codeInputLayout = root.findViewById(ViewIds.rl_login_code_input);

        // In site-domain mode the map is shown and the phone switch follows account-login
        // availability; otherwise the phone switch follows SMS-login availability.
        if (ServerConfig.isUseSiteDomain()) {
            mapImage.setVisibility(View.VISIBLE);
            switchPhoneImage.setVisibility(isAccountLoginEnabled() ? View.VISIBLE : View.GONE);
        } else {
            switchPhoneImage.setVisibility(isSmsLoginEnabled() ? View.VISIBLE : View.GONE);
        }

        // Passes the five entry views so the container's visibility can follow theirs after the
        // checks above have set them.
        setVisibleIfAnyVisible(changeLoginLayout, Arrays.asList(
                switchPhoneImage,
                enterpriseTextView,
                uniportalTextView,
                vendorTextView,
                moreImage
        ));
        setupFocusListeners();
    }

    /**
     * Enabled only when the trimmed email is non-empty and no countdown is running.
     */
    public final void updateSendCodeButton() {
        boolean hasEmail = PrivacyStatementHelper.isTextPresent(emailEditText.getText().toString().trim());
        sendCodeTextView.setEnabled(hasEmail && codeSendable);
    }

    /**
     * Despite its name, isEmailEmpty is true when email text is present. Submit becomes clickable
     * only if the email is present, the code passes isPasswordLengthValid and the privacy box is
     * checked.
     */
    public final void updateSubmitButton() {
        boolean isEmailEmpty = PrivacyStatementHelper.isTextPresent(emailEditText.getText().toString().trim());
        boolean isCodeLengthOK = PrivacyStatementHelper.isPasswordLengthValid(codeEditText.getText().toString().trim());
        submitLayout.setClickable(isEmailEmpty && isCodeLengthOK && privacyCheckBox.isChecked());
    }

    public final void setupFocusListeners() {
        updateLoginTypeIndicator(
                false,
                switchPhoneImage,
                enterpriseTextView,
                uniportalTextView,
                vendorTextView,
                moreImage
        );

        // Focusing either input field closes any open popup.
        emailEditText.setOnFocusChangeListener(this::onEmailFocusChanged);
        codeEditText.setOnFocusChangeListener(this::onCodeFocusChanged);
    }

    public final void initData() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroy. The layout is
        // inflated with no parent.
        EventBusHelper.register(this);
        View root = inflater.inflate(LayoutRes.host_email_login_fragment, null);
        setupViews(root);
        initData();
        updatePlaceholderVisibility();
        return root;
    }

    /**
     * Builds HTML with the seconds label in a coloured font tag followed by the countdown suffix.
     * For 42 it yields the font-wrapped host_code_time_s text formatted with "42", then
     * host_code_count_down_new.
     */
    public final void showCountDown(int countDown) {
        StringBuilder secondsTextView = new StringBuilder().append(countDown);
        StringBuilder state1Result = new StringBuilder().append("<font color=\"#23A096\">").append(getString(StringIds.host_code_time_s, secondsTextView.toString())).append("</font>").append(getString(StringIds.host_code_count_down_new));
        sendCodeTextView.setText(Html.fromHtml(state1Result.toString()));
        sendCodeTextView.setSelected(false);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops ticks from updating the views after the fragment is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // Null or empty actions are ignored; only "ACTION_BREAK_POINT_SYS" triggers a layout
        // refresh.
        if (TextUtils.isEmpty(event.action)) {
            return;
        }
        switch (event.action) {
            case "ACTION_BREAK_POINT_SYS":
                updatePlaceholderVisibility();
                break;
        }
    }

    public final void updatePlaceholderVisibility() {
        // Returns early when the views are not yet bound. On a large screen the full-height view
        // is shown; otherwise the placeholder is shown.
        if (fullHeightView == null) {
            return;
        }

        if (ResponsiveLayoutHelper.isLargeScreen()) {
            fullHeightView.setVisibility(View.VISIBLE);
            placeHolderView.setVisibility(View.GONE);
        } else {
            fullHeightView.setVisibility(View.GONE);
            placeHolderView.setVisibility(View.VISIBLE);
        }
    }

}
