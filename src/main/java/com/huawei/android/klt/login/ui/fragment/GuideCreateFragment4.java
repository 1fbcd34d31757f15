/*
 * Drives the last guide step, where the user enters a phone number, an SMS code and a real name,
 * logs in and then creates the chosen school. Control runs through view-model LiveData: tapping
 * get-code leads to captchaLiveData, then sendVerifyCode, then verifyLiveData and
 * handleSendCodeResult. Submitting runs the SMS login and then handleLoginSuccess. That triggers
 * the school name check, whose result calls createSchoolWithName, and createSchoolResult finally
 * opens the success screen. The static forward methods route timer, text-watcher and observer
 * callbacks to instance methods. canResendCode and the shared 60-second countDownTimer together
 * decide when the get-code button may be used.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;
import com.huawei.android.klt.data.bean.school.CreateSchoolData;
import com.huawei.android.klt.login.adapter.GuideChatAdapter;
import com.huawei.android.klt.login.adapter.GuideChatAnimationAdapter;
import com.huawei.android.klt.login.ui.base.BaseGuideFragment;
import com.huawei.android.klt.login.viewmodel.LoginVerifyViewModel;
import com.huawei.android.klt.login.viewmodel.PhoneLoginViewModel;
import com.huawei.android.klt.login.viewmodel.UserViewModel;
import com.huawei.android.klt.school.ui.CreateSuccessActivity;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;

import app.ui.ids.CommonResIds;
import app.ui.ids.LayoutRes;
import app.core.module.host.ResString;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.statement.PrivacyStatementHelper;
import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.JsonUtils2;
import app.util.ResourceStrings;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;
import app.navigation.KltWebUtils;
import com.huawei.android.klt.widget.dialog.KltCommonDialog;
import app.school.util.SchoolHelper;
import app.host.dialog2.StatementTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校服务（创建）第四页（手机号&验证码）
 */
public class GuideCreateFragment4 extends BaseGuideFragment implements View.OnClickListener, GuideChatAdapter.OnMessageClickListener {

    private static final String TAG = "GuideCreateFragment4";
    public RecyclerView recyclerView;
    public View layoutPhone;
    public EditText phoneEdit;
    public EditText codeEdit;
    public View layoutUserName;
    public EditText nameEdit;
    public View layoutCode;
    public TextView getCodeText;
    public View codeIssueView;
    public TextView submitText;
    public GuideChatAnimationAdapter chatAdapter;
    public PhoneLoginViewModel phoneLoginViewModel;
    public LoginVerifyViewModel loginVerifyViewModel;
    public SchoolDetailViewModel schoolDetailViewModel;
    public UserViewModel userViewModel;
    public View privacyLayout;
    public CheckBox privacyCheckBox;
    public TextView privacyText;
    /**
     * Cleared when a code is sent successfully and set again when the countdown finishes; while it
     * is false the get-code button stays disabled even for a valid phone.
     */
    public boolean canResendCode = true;


    /**
     * Despite its name, updateSubmitButton refreshes only the get-code button; this forwarder is
     * used by the phone field's text watcher.
     */
    public static void forwardPhoneChanged(GuideCreateFragment4 fragment) {
        // 更新获取验证码按钮状态
        fragment.updateSubmitButton();
    }

    /**
     * Used by the code and name watchers; the privacy check box calls updateSubmitButton2 directly
     * instead.
     */
    public static void forwardFormChanged(GuideCreateFragment4 fragment) {
        // 表单状态变化，更新提交按钮状态
        fragment.updateSubmitButton2();
    }

    public static void forwardCountDownFinish(GuideCreateFragment4 fragment) {
        // 倒计时 已完成
        fragment.resetGetCodeButton();
    }

    public static void forwardCountDownTick(GuideCreateFragment4 fragment, int remainSeconds) {
        // 倒计时 每秒回调
        fragment.showCountDown(remainSeconds);
    }

    public static void forwardSendCodeResult(GuideCreateFragment4 fragment, StatusBean statusBean) {
        // 获取验证码的结果回调
        fragment.handleSendCodeResult(statusBean);
    }

    public static void forwardLoginResult(GuideCreateFragment4 fragment, LoginBean loginBean) {
        // 登录结果回调
        fragment.handleLoginSuccess(loginBean);
    }

    public static void forwardCreateSchoolResult(GuideCreateFragment4 fragment, CreateSchoolData createSchoolData) {
        // 创建学校 服务器结果回调
        fragment.openCreateSuccess(createSchoolData);
    }


    /**
     * 处理 倒计时
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,999 ms remaining shows as 59 seconds.
            int times = (int) (millisUntilFinished / 1000);
            forwardCountDownTick(GuideCreateFragment4.this, times);
        }

        @Override
        public void onFinish() {
            // After the 60 seconds the button text resets and resending is allowed again.
            forwardCountDownFinish(GuideCreateFragment4.this);
        }
    };


    /**
     * 隐私声明 选中状态变化
     *
     * @param buttonView 隐私声明 选择按钮
     * @param isChecked  当前隐私声明 选择按钮的状态
     */
    private void onPrivacyCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The check box is one of the four inputs of the submit rule, so toggling it re-evaluates
        // all of them.
        updateSubmitButton2();
    }

    /**
     * 处理要求验证码
     *
     * @param captcha 验证码相关信息（请求ID，requestId）
     */
    private void onVerifyRequested(Pair<String, Integer> captcha) {
        // A null value sends nothing; otherwise first is passed as the request id and second as
        // the scene id.
        if (null != captcha) {
            // 请求发送验证码
            sendVerifyCode(captcha.first, captcha.second);
        }
    }

    /**
     * 学校创建就绪。
     *
     * @param ready 是否标记创建就绪
     */
    private void onSchoolCreateReady(Boolean ready) {
        // 创建学校 校验
        if (ready) {
            // Only a true check result proceeds to create the school; false leaves the form
            // unchanged.
            createSchoolWithName();
        }
    }

    private void requestVerifyCode() {
        // The trimmed phone starts a verification whose answer comes back through captchaLiveData
        // to onVerifyRequested.
        loginVerifyViewModel.requestVerifyCode(getActivity(), true, phoneEdit.getText().toString().trim());
    }


    /**
     * 同意隐私协议
     *
     * @param view 隐私声明文字
     */
    private void togglePrivacy(View view) {
        // 隐私声明按钮
        privacyCheckBox.toggle();
    }


    @Override
    public void initViews() {
        // 用户信息
        userViewModel = getViewModel(UserViewModel.class);
        // 验证码校验
        loginVerifyViewModel = getViewModel(LoginVerifyViewModel.class);
        // These observers follow this fragment's lifecycle and chain the whole flow: captcha, send
        // code, login, name check, create school.
        loginVerifyViewModel.captchaLiveData.observe(this, this::onVerifyRequested);
        // 登录获取验证码相关
        phoneLoginViewModel = getViewModel(PhoneLoginViewModel.class);
        phoneLoginViewModel.verifyLiveData.observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
                // The loading indicator shown by sendVerifyCode is hidden before the result is
                // handled, including a null one.
                hideLoading();
                forwardSendCodeResult(GuideCreateFragment4.this, statusBean);
            }
        });

        phoneLoginViewModel.loginLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                hideLoading();
                // A null login result only hides the loading indicator.
                if (null != loginBean) {
                    forwardLoginResult(GuideCreateFragment4.this, loginBean);
                }
            }
        });

        // 创建学校 校验结果
        schoolDetailViewModel = getViewModel(SchoolDetailViewModel.class);
        // The name check answer decides, in onSchoolCreateReady, whether createSchoolWithName
        // runs.
        schoolDetailViewModel.contentCheckResult.observe(this, this::onSchoolCreateReady);
        // 创建学校 服务器结果回调
        schoolDetailViewModel.createSchoolResult.observe(this, new Observer<CreateSchoolData>() {
            @Override
            public void onChanged(CreateSchoolData createSchoolData) {
                hideLoading();
                // A null creation result only hides the loading indicator.
                if (null != createSchoolData) {
                    forwardCreateSchoolResult(GuideCreateFragment4.this, createSchoolData);
                }
            }
        });

    }

    /**
     * 更新获取验证码按钮（开关状态刷新）
     *
     * 可点击条件：「电话号码是有效的」，「可重发验证码」
     */
    public final void updateSubmitButton() {
        String phone = phoneEdit.getText().toString().trim();
        boolean phoneValid = PrivacyStatementHelper.isPhoneNumberValid(phone);

        // 有效手机号 以及 可重发验证码 时 用户可点击获取验证码
        if (phoneValid == true && canResendCode == true) {
            // Example: a valid phone during the countdown still leaves the button disabled,
            // because canResendCode is false.
            getCodeText.setEnabled(true);
        } else {
            getCodeText.setEnabled(false);
        }
    }

    /**
     * 提交按钮状态更新。
     *
     * 可点击条件：手机号、验证码、姓名均有效，且隐私声明已被同意
     */
    public final void updateSubmitButton2() {
        boolean phoneValid = PrivacyStatementHelper.isPhoneNumberValid(phoneEdit.getText().toString().trim());
        boolean codeValid = PrivacyStatementHelper.isCodeValid(codeEdit.getText().toString().trim());
        boolean nameValid = PrivacyStatementHelper.isNameValid(nameEdit.getText().toString().trim());
        // Every input is trimmed first, so a name of only spaces is judged as empty.
        submitText.setEnabled(phoneValid && codeValid && nameValid && privacyCheckBox.isChecked());
    }

    /**
     * 显示倒计时
     *
     * @param time 秒
     */
    public final void showCountDown(int time) {
        // The remaining seconds are wrapped in a colored font tag and joined with the countdown
        // suffix; Html.fromHtml turns the tag into styled text.
        String remainTime = "<font color=\"#23A096\">" + getString(ResString.host_code_time_s, time + "") + "</font>";
        String content = remainTime + getString(ResString.host_code_count_down_new);
        getCodeText.setText(Html.fromHtml(content));
        getCodeText.setSelected(false);
    }

    public final void resetGetCodeButton() {
        // The flag is set before updateSubmitButton so that the button can be enabled again if the
        // phone is still valid.
        canResendCode = true;
        getCodeText.setText(ResString.host_get_code_again);
        // After a countdown ends, the code-issue link becomes visible.
        codeIssueView.setVisibility(View.VISIBLE);
        updateSubmitButton();
    }

    /**
     * 检查通过后创建
     */
    public final void createSchool() {
        // Called only from handleLoginSuccess; the entered name and the stored school's name go to
        // the server check, whose answer returns through contentCheckResult.
        String schoolName = nameEdit.getText().toString().trim();

        // 获得学校实体信息
        SchoolBean schoolBean = getSchool();

        if (null != schoolBean) {
            // 通过输入的姓名和学校名字进行校验
            schoolDetailViewModel.checkSchoolName(getActivity(), schoolName, schoolBean.name);
        } else {
            // When getSchool returns null, no check is requested and only a log line is written.
            LogTool.i(TAG, "The param is null");
        }
    }

    /**
     * 创建 聊天列表
     *
     * @return 聊天气泡实体列表
     */
    @NonNull
    public final List<GuideChatBean> buildChatList() {
        List<GuideChatBean> chatBeans = new ArrayList<>();
        // The user bubble is added only for a positive scale, so with scale 0 the list holds just
        // the robot message.
        long scale = getSchoolScale();
        // 有效规模
        if (scale > 0) {
            // 用户选择的学校规模
            chatBeans.add(GuideChatBean.createChat(true,
                getSchoolSizeText(scale),
                "schoolScale"));
        }
        // 机器人消息
        chatBeans.add(GuideChatBean.createChat(false,
            getString(ResString.host_school_guide_chat6)));

        return chatBeans;
    }

    /**
     * 获得 学校规模
     *
     * @return 学校规模
     */
    public final long getSchoolScale() {
        // Defaults to 0 when no school is stored, which callers treat as no size to show.
        long scale = 0;
        SchoolBean schoolBean = getSchool();
        if (null != schoolBean) {
            scale = schoolBean.scale;
        }
        return scale;
    }


    public final String getSchoolSizeText(long scale) {

        String[] cityArray = getResources().getStringArray(CommonResIds.host_school_size);
        // With fewer than four size labels, no label is shown at all.
        if (cityArray.length < 4) {
            return "";
        }

        // The helper's result is used as 1-based: a result of 3 selects index 2, the third label,
        // while 0 gives -1 and an empty string.
        int index = SchoolHelper.durationToIndex(scale) - 1;
        if (index >= 0 && index < cityArray.length) {
            return cityArray[index];
        }

        return "";
    }

    /**
     * 初始化 聊天列表
     */
    public final void initChatList() {
        // 组装所有的聊天气泡列表
        List<GuideChatBean> beans = buildChatList();
        // The plain adapter sends clicks to this fragment and is wrapped by the animation adapter;
        // onHiddenChanged unwraps it with getAdapter to update the scale bubble.
        GuideChatAdapter chatAdapter = new GuideChatAdapter(getActivity(), beans);
        // 聊天气泡点击事件
        chatAdapter.setListener(this);
        this.chatAdapter = new GuideChatAnimationAdapter(chatAdapter);
        recyclerView.setAdapter(this.chatAdapter);
    }


    /**
     * 初始化相关视图
     *
     * @param view 与本Fragment所关联的 根视图
     */
    public final void initViews(View view) {
        // RecyclerView组件
        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 手机号布局
        layoutPhone = view.findViewById(ViewIds.layout_phone);
        // 手机号输入框
        phoneEdit = view.findViewById(ViewIds.et_phone);
        // 手机号输入内容变化
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Phone edits refresh only the get-code button.
                forwardPhoneChanged(GuideCreateFragment4.this);
            }
        });
        // 验证码输入框
        codeEdit = view.findViewById(ViewIds.et_code);
        // 验证码输入内容变化
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Code edits refresh the submit button.
                forwardFormChanged(GuideCreateFragment4.this);
            }
        });

        // 姓名输入布局
        layoutUserName = view.findViewById(ViewIds.layout_user_name);
        // 姓名输入框
        nameEdit = view.findViewById(ViewIds.et_Name);
        // 姓名输入内容变化
        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Name edits refresh the submit button.
                forwardFormChanged(GuideCreateFragment4.this);
            }
        });
        // 验证码布局
        layoutCode = view.findViewById(ViewIds.layout_code);
        // 获取验证码按钮
        getCodeText = view.findViewById(ViewIds.tv_get_code);
        // 收不到验证码(验证码问题文字)
        codeIssueView = view.findViewById(ViewIds.tv_code_issue);
        // All three clickable views share onClick, which dispatches by view id.
        getCodeText.setOnClickListener(this);
        codeIssueView.setOnClickListener(this);
        // 提交按钮
        submitText = view.findViewById(ViewIds.tv_submit);
        submitText.setOnClickListener(this);
        // 隐私协议布局
        privacyLayout = view.findViewById(ViewIds.host_login_privacy_rl);
        // 隐私声明（开关）
        privacyCheckBox = view.findViewById(ViewIds.cb_privacy);
        // 隐私声明 选中状态变化
        privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
            onPrivacyCheckedChanged(buttonView, isChecked)
        );
        // 隐私声明（文字）
        privacyText = view.findViewById(ViewIds.tv_privacy);
        // This must run after privacyText is found, because it installs the link handling and the
        // statement text on that view.
        initPrivacyText();

        // 响应式布局适配
        ResponsiveLayoutHelper.applyMargin(layoutUserName, 8388615);
        ResponsiveLayoutHelper.applyMargin(layoutPhone, 8388615);
        ResponsiveLayoutHelper.applyMargin(layoutCode, 8388615);
        ResponsiveLayoutHelper.applyMargin(codeIssueView, 8388615);
        ResponsiveLayoutHelper.applyMargin(submitText, 8388615);
        ResponsiveLayoutHelper.applyMargin(privacyLayout, 8388615);
    }

    @Override
    public void onMessageClick(GuideChatBean bean) {
        // Only a bubble flagged schoolType reacts, by passing index 2 to setSchoolIndex.
        if ("schoolType".equals(bean.flag)) {
            setSchoolIndex(2);
        }
    }

    public final void sendVerifyCode(String requestID, int sceneId) {
        String phone = phoneEdit.getText().toString().trim();
        // The phone is checked again here with StringUtils, so a rejected number only shows a
        // toast and sends no request.
        if (!StringUtils.isPhoneNumber(phone)) {
            RouteUtils.showToast(getActivity(), getString(ResString.host_phone_error));
            return;
        }
        // The loading indicator stays until verifyLiveData answers.
        showLoading();
        phoneLoginViewModel.sendVerifyCode(phone, "+86", requestID, sceneId);
    }

    /**
     * 展示账号注销的提示对话框
     */
    public final void showCancellationPrompt() {
        // The dialog has one button, which only dismisses it.
        new KltCommonDialog(getActivity())
            .setTitleText(getString(ResString.host_cancellation_prompt))
            .setMessage(getString(ResString.host_cancellation_prompt_tips))
            .setButtons(KltCommonDialog.ButtonInfo.ofNormal(getString(StringIds.host_i_know), (d, w) -> d.dismiss()))
            .show();
    }

    public final void openCreateSuccess(CreateSchoolData createSchoolData) {
        // A result without a school counts as failure and shows its message; otherwise the data
        // goes to the success screen under the key data, and this activity finishes so it leaves
        // the back stack.
        if (createSchoolData.school == null) {
            RouteUtils.showToast(getActivity(), createSchoolData.getMessage());
            return;
        }
        Intent intent = new Intent(getActivity(), CreateSuccessActivity.class);
        intent.putExtra("data", createSchoolData);
        startActivity(intent);
        getActivity().finish();
    }

    public final void handleLoginSuccess(LoginBean loginBean) {
        // The checks run in order: a cancelled account stops with a prompt, an empty userId stops
        // with the server message, and only then is the login saved and school creation started.
        if (loginBean.isCancellation()) {
            showCancellationPrompt();
            return;
        }

        if (TextUtils.isEmpty(loginBean.userId)) {
            RouteUtils.showToast(getActivity(), loginBean.getMessage());
            return;
        }

        // 保存登录信息
        PrivacyStatementHelper.onLoginSuccess(loginBean, LoginConfigBean.LOGIN_TYPE.PHONE);
        // Marks the agreement as signed, since the user had to tick the privacy box to submit.
        PrivacyStatementHelper.setAgreementSigned(true);
        // 登录成功后校验并创建学校
        createSchool();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_get_code) {
            // The code request passes through the statement tip dialog together with the privacy
            // check box; requestVerifyCode is its callback.
            StatementTipDialog.showOrConfirm(privacyCheckBox, this::requestVerifyCode);


        } else if (id == ViewIds.tv_code_issue) {
            // Opens the public code-issue page in a web view with a white background.
            String url = ResourceStrings.getPublicPage("code-issue");
            KltWebUtils.startWebViewActivity(getActivity(), new KltWebUtils.WebStartBuilder().setUrl(url).setResponsiveTitle(true).setPageBackgroundColor("#FFFFFF"));
        } else if (id == ViewIds.tv_submit) {
            // The click is tracked after submitRegistration returns, whether or not validation
            // passed.
            submitRegistration();
            // 点击事件 埋点
            EventTracker2.getInstance().trackClick("02400201", v);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are wired before initChatList, because it needs recyclerView.
        View view = inflater.inflate(LayoutRes.host_guide_create_fragment4, null);
        initViews(view);
        initChatList();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from updating views of a destroyed fragment.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the scale is read anew so the user bubble shows the stored school's
        // size; when hidden, the keyboard is closed.
        if (!hidden) {
            long scale = getSchoolScale();
            if (scale > 0) {
                ((GuideChatAdapter) chatAdapter.getAdapter()).updateContent("schoolScale", getSchoolSizeText(scale));
            }
        } else {
            ScreenUtils.hideKeyboard(phoneEdit);
        }
    }

    public final void showSubmitArea() {
        // Called after a successful send, or after a failed send whose status still reports a
        // valid SMS code.
        codeEdit.setVisibility(View.VISIBLE);
        submitText.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化 隐私声明文字
     */
    public final void initPrivacyText() {
        // 使隐私声明文字中的链接可点击
        PrivacyStatementHelper.setLinkableText(privacyText);
        // Tapping the statement text toggles the check box through togglePrivacy.
        privacyText.setText(PrivacyStatementHelper.buildStatementText(getActivity(), this::togglePrivacy));
    }

    public final void handleSendCodeResult(StatusBean statusBean) {
        if (null == statusBean) {
            // A null status is reported to the JS side as a failure with an empty JSON object, and
            // the dialog is not closed.
            loginVerifyViewModel.respondToJs(false, "{}");
            return;
        }
        // 处理验证码发送失败
        if (!statusBean.isSuccess()) {
            RouteUtils.showToast(getActivity(), statusBean.getMessage());
            // A failure whose SMS code is still valid is reported as success, closes the dialog
            // and reveals the submit area, but starts no countdown.
            if (statusBean.isSmsCodeValid()) {
                showSubmitArea();
                loginVerifyViewModel.respondToJs(true, JsonUtils2.toJson2(statusBean));
                loginVerifyViewModel.closeDialog();
            } else {
                loginVerifyViewModel.respondToJs(false, JsonUtils2.toJson2(statusBean));
            }
            return;
        }
        // On a real success the JS side gets the serialized status and the dialog closes before
        // the countdown starts.
        loginVerifyViewModel.respondToJs(true, JsonUtils2.toJson2(statusBean));
        loginVerifyViewModel.closeDialog();

        // 倒计时期间不允许重发验证码
        canResendCode = false;
        countDownTimer.start();
        getCodeText.setEnabled(false);
        // 显示 提交区
        showSubmitArea();
        RouteUtils.showToast(getActivity(), getString(ResString.host_code_has_send));
    }

    /**
     * 处理 用户提交的 注册内容
     */
    public final void submitRegistration() {
        // 手机号
        String phone = phoneEdit.getText().toString().trim();
        // 验证码
        String code = codeEdit.getText().toString().trim();
        // 姓名（用户名）
        String nameTrim = nameEdit.getText().toString().trim();

        // 姓名为空
        if (TextUtils.isEmpty(nameTrim)) {
            ToastUtils.makeToast(getActivity(), getString(ResString.host_input_you_real_name_hint)).show();
            return;
        }
        // 姓名含有特殊符号
        if (!StringUtils.isNormalName(nameTrim)) {
            ToastUtils.makeToast(getActivity(), getString(ResString.host_input_name_not_special)).show();
            return;
        }
        // 姓名超长
        if (PrivacyStatementHelper.isTextTooLong(nameTrim)) {
            ToastUtils.makeToast(getActivity(), getString(ResString.host_input_name_length_toast)).show();
            return;
        }
        // On success the login answer arrives through loginLiveData in handleLoginSuccess.
        showLoading();
        phoneLoginViewModel.loginBySmsCode(phone, code);
    }

    public final void createSchoolWithName() {
        // 用户名 输入内容
        String realName = nameEdit.getText().toString().trim();
        // 提交用户姓名
        userViewModel.fetchRealNameInfo(realName);

        SchoolBean schoolBean = getSchool();
        showLoading();
        schoolDetailViewModel.createSchool(schoolBean.name, schoolBean.scale, schoolBean.isOpenSchool(), "");
    }

}
