/*
 * Edits one profile value, such as the real name, nickname, introduction or a custom member field,
 * chosen by the integer modify_type extra. onCreate reads the extras, configures the title, hint,
 * line count and length limit for that type, then attaches the text watcher, the submit listener
 * and the input filters. On submit, the trimmed text is checked for network, forbidden characters
 * and, for real names, name rules. It is then sent either as a custom-field update or as a user
 * update through MePersonalInfoViewModel. The view model's result live data drives the toasts, an
 * event-bus refresh and a RESULT_OK finish.
 */
package com.huawei.android.klt.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.R;
import com.huawei.android.klt.me.bean.ModifyNameBean;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;
import com.huawei.android.klt.me.bean.info.UserResBean;
import com.huawei.android.klt.me.databinding.MeActivityModifyBinding;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;

import app.analytics.EventTracker2;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.text.filter.CharTypeFilter;
import app.span.SimpleTextWatcher;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

/**
 * 修改个人信息页面
 */
public class MeModifyActivity extends BaseMvvmActivity {
    public MeActivityModifyBinding binding;
    public MePersonalInfoViewModel viewModel;
    /**
     * Selects the editing mode: 10001 real name, 10002 nickname, 10003 introduction and 10004
     * custom field; any other value edits the introduction in the UI.
     */
    public int modifyType = -1;
    /**
     * Set only when the modify_data extra is a UserResBean; it is reused as the update payload so
     * other profile fields are kept.
     */
    public UserResBean userInfo;
    /**
     * Set only when the modify_data extra is a custom-field bean, and returned to the caller after
     * a successful update.
     */
    public MemFieldListBean.MemFieldBean memField;
    /**
     * Must be final before bindListeners runs, because the length filter captures its value once.
     */
    public int maxLength = 20;
    /**
     * Holds the trimmed text from the last edit and stays null until the user types.
     */
    public String inputText;

    @Override
    public void initViews() {
        // Observers are registered here, so the result handlers depend on initViews having run
        // before a save is submitted.
        if (viewModel == null) {
            viewModel = getViewModel(MePersonalInfoViewModel.class);
        }
        // 修改用户信息结果监听
        viewModel.modifyNameResult.observe(this, bean -> {
            onModifyNameResult(bean);
        });
        viewModel.memFieldResult.observe(this, bean -> {
            onModifyFieldResult(bean);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras();
        initInputView();
        bindListeners();
    }

    private void onModifyNameResult(ModifyNameBean modifyNameBean) {
        hideLoading();
        // A null result means the request failed, and a generic failure toast is shown.
        if (modifyNameBean == null) {
            ToastUtils.makeToast(this, getString(R.string.me_modify_failed_tip)).show();
        } else if ("000000".equals(modifyNameBean.code)) {
            ToastUtils.makeToast(this, getString(R.string.me_modify_success_tip)).show();
            EventBusHelper.post(new EventBusData("modify_need_refresh"));
            setResult(RESULT_OK);
            finish();
        } else if (!TextUtils.equals(modifyNameBean.code, "901100002")) {
            ToastUtils.makeToast(this, modifyNameBean.message + "").show();
        }
    }

    private void onModifyFieldResult(MemFieldListBean memFieldlistBean) {
        hideLoading();
        if (memFieldlistBean == null) {
            ToastUtils.makeToast(this, getString(R.string.me_modify_failed_tip)).show();
        } else {
            ToastUtils.makeToast(this, TextUtils.isEmpty(memFieldlistBean.message) ? getString(R.string.me_modify_success_tip) : memFieldlistBean.message).show();
            EventBusHelper.post(new EventBusData("modify_need_refresh"));
            Intent intent = new Intent();
            // The caller receives memField with the fieldValue already set in onSaveClick.
            intent.putExtra("modify_data", memField);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onSaveClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, getString(R.string.host_network_weak_error_toast)).show();
            return;
        }

        // isValidInput also rejects null or empty text, so submitting before typing shows the
        // forbidden-symbol toast.
        if (!isValidInput(inputText)) {
            ToastUtils.makeToast(this, LanguageUtils.isChinese()
                ? "填入内容不能含有<>/"
                : "Cannot contain < > / symbol").show();
            return;
        }

        // 10001: 真实姓名
        if (modifyType == 10001) {
            // Only real names go through isNormalName; nicknames, introductions and custom fields
            // skip this check.
            if (!StringUtils.isNormalName(inputText)) {
                ToastUtils.makeToast(this, getString(R.string.host_input_name_not_special)).show();
                return;
            }
            EventTracker2.getInstance().trackClick("05110101", v);
        }

        // 10002: 昵称
        if (modifyType == 10002) {
            EventTracker2.getInstance().trackClick("05110102", v);
        }

        // The loading state opened here is closed in both result handlers.
        showLoading();
        // 10004: 自定义字段
        if (modifyType == 10004) {
            // The custom field is changed in place and sent whole, so the new value travels with
            // its other properties.
            memField.fieldValue = inputText;
            viewModel.updateMemField(memField);
        } else {
            // Every other type, including 10003 and unknown types, goes through a user update
            // built by buildUserInfo.
            viewModel.updateUser(buildUserInfo());
        }
    }

    /**
     * 校验输入，不允许包含< > /
     *
     * @param input 输入字符串
     * @return true，合法，false，不合法
     */
    public final boolean isValidInput(String input) {
        // Checks each forbidden character in turn; for example "a/b" fails on the last check.
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        if (input.contains("<")) {
            return false;
        }
        if (input.contains(">")) {
            return false;
        }
        return !input.contains("/");
    }

    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 when the key is missing, which falls into the introduction
        // branch of initInputView.
        modifyType = bundle.getInt("modify_type");
        // The same extra key can carry either bean type, and instanceof picks the field to fill.
        if (bundle.getSerializable("modify_data") instanceof UserResBean) {
            userInfo = (UserResBean) bundle.getSerializable("modify_data");
        }
        if (bundle.getSerializable("modify_data") instanceof MemFieldListBean.MemFieldBean) {
            memField = (MemFieldListBean.MemFieldBean) bundle.getSerializable("modify_data");
        }
    }

    public final String buildCountText() {
        // Produces the counter text, for example "12/50" for twelve characters in introduction
        // mode, or "0/50" when empty.
        if (TextUtils.isEmpty(binding.etModifyContent.getText())) {
            return "0/" + maxLength;
        } else {
            return binding.etModifyContent.getText().length() + "/" + maxLength;
        }
    }

    public final UserResBean buildUserInfo() {
        // Without a passed-in bean, a blank UserResBean is sent, carrying only the edited field.
        if (userInfo == null) {
            userInfo = new UserResBean();
        }
        switch (modifyType) {
            case 10001:
                userInfo.realName = inputText;
                break;
            case 10002:
                userInfo.nickName = inputText;
                break;
            case 10003:
                userInfo.introduction = inputText;
                break;
            default:
                // Custom fields and unknown types leave the bean unchanged.
                break;
        }

        return userInfo;
    }

    public final void initInputView() {
        // Real name, nickname and custom field allow 200 characters; the final branch allows 50.
        if (modifyType == 10001) {
            maxLength = 200;
            binding.titleBar.getCenterTextView().setText(getResources().getString(R.string.me_modify_name));
            // Existing text is prefilled only when it is non-empty, and the counter is refreshed
            // afterwards to match.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.realName)) {
                binding.etModifyContent.setText(userInfo.realName);
            }
            binding.etModifyContent.setHint(getResources().getString(R.string.me_modify_input_name));
            binding.etModifyContent.setMinLines(4);
            binding.tvModifyNum.setText(buildCountText());
        } else if (modifyType == 10002) {
            maxLength = 200;
            binding.titleBar.getCenterTextView().setText(getResources().getString(R.string.me_modify_nick_name));
            if (userInfo != null && !TextUtils.isEmpty(userInfo.nickName)) {
                binding.etModifyContent.setText(userInfo.nickName);
            }
            binding.etModifyContent.setHint(getResources().getString(R.string.me_modify_input_nick_name));
            binding.etModifyContent.setLines(4);
            binding.tvModifyNum.setText(buildCountText());
        } else if (modifyType == 10004) {
            maxLength = 200;
            if (memField != null) {
                binding.titleBar.getCenterTextView().setText(memField.fieldName);
                binding.etModifyContent.setText(memField.fieldValue);
                binding.etModifyContent
                    .setHint(getResources().getString(R.string.host_input_hint)
                        + (!LanguageUtils.isChinese() ? " " : "")
                        + memField.fieldName);
            }
            binding.etModifyContent.setLines(4);
            binding.tvModifyNum.setText(buildCountText());
        } else {
            // Covers type 10003 and any unexpected type, including 0 when the extra is missing.
            maxLength = 50;
            binding.titleBar.getCenterTextView()
                .setText(getResources().getString(R.string.me_modify_introduction));
            if (userInfo != null && !TextUtils.isEmpty(userInfo.introduction)) {
                binding.etModifyContent.setText(userInfo.introduction);
            }
            binding.etModifyContent.setHint(getResources().getString(R.string.me_modify_input_introduction));
            binding.etModifyContent.setLines(6);
            binding.tvModifyNum.setText(buildCountText());
        }
    }

    public final void bindListeners() {
        binding.etModifyContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A null Editable only resets the counter, leaving the submit state and inputText
                // unchanged.
                if (s == null) {
                    binding.tvModifyNum.setText("0/" + maxLength);
                    return;
                }
                // The counter and the submit state use the untrimmed length, while inputText is
                // trimmed, so spaces-only text enables submit but is then rejected as empty.
                binding.tvModifyNum.setText(s.length() + "/" + maxLength);
                binding.tvModifySubmit.setEnabled(s.length() > 0);
                inputText = s.toString().trim();
            }
        });

        binding.tvModifySubmit.setOnClickListener(this::onSaveClick);

        // 设置输入过滤器：长度限制+特殊字符限制
        binding.etModifyContent.setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(maxLength),
            new CharTypeFilter(),
            new EmojiInputFilter(),
            new SpaceInputFilter()
        });
    }

}
