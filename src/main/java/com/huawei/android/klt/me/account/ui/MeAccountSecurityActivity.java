/*
 * Shows the signed-in user's name, bound phone and email, and opens the screens that change them.
 * The rows first show what LoginManager holds, then the server's copy once fetchUserInfo posts it
 * through the view model. An event-bus notice of a changed account fetches that copy again. The
 * mobile and email fields keep whatever was shown last, so a tap on a row passes that value on,
 * and the value decides between binding and changing. initViews must have set infoViewModel before
 * the last step of onCreate uses it.
 */
package com.huawei.android.klt.me.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.databinding.MeAccountSecurityActivityBinding;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;

import app.login.LoginManager;
import app.resource.v1.StringResources;
import app.util.ClickUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import navigation.open.OpenHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Account and security, from the settings: the bound phone and email (changed with a code, or bound
 * when there is none), the third-party accounts, and closing the account.
 */
public class MeAccountSecurityActivity extends BaseMvvmActivity {
    public MeAccountSecurityActivityBinding binding;
    public MePersonalInfoViewModel infoViewModel;
    /**
     * Last phone and email passed to showAccounts; the row clicks read them, and an empty or null
     * one means nothing is bound.
     */
    public String mobile;
    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeAccountSecurityActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so the change notices reach only a live
        // screen.
        EventBusHelper.register(this);
        binding.titleBar.getCenterTextView().setText(StringResources.me_account_security);
        binding.rlExitSch.setVisibility(View.GONE);
        // Type 2 is the phone and 3 the email; the value passed is the one shown at the moment of
        // the tap.
        binding.rlUpdatePhone.setOnClickListener(v -> openAccount(2, mobile));
        binding.rlEmail.setOnClickListener(v -> openAccount(3, email));
        binding.rlAccountThirdPart.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                startActivity(new Intent(this, MeThirdPartActivity.class));
            }
        });
        binding.rlCancellation.setOnClickListener(v -> OpenHelper.openCancellation(this));
        showAccounts(LoginManager.getInstance().getMobile(), LoginManager.getInstance().getEmail());
        infoViewModel.fetchUserInfo(LoginManager.getInstance().getUserId());
    }

    @Override
    public void initViews() {
        infoViewModel = getViewModel(MePersonalInfoViewModel.class);
        infoViewModel.userInfo.observe(this, this::showUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * A null answer, or one without userRes, leaves the rows as they were, for example still
     * showing the LoginManager values from onCreate.
     */
    private void showUser(UserInfoData data) {
        if (data != null && data.userRes != null) {
            showAccounts(data.userRes.mobile, data.userRes.email);
        }
    }

    public final void showAccounts(String mobile, String email) {
        this.mobile = mobile;
        this.email = email;
        binding.tvAccount.setText(LoginManager.getInstance().getUserName());
        // An empty number shows the bind prompt instead, and a tap on the row will then open the
        // bind screen.
        binding.tvPhoneNum.setText(TextUtils.isEmpty(mobile) ? getString(StringResources.me_bind_phone) : mobile);
        binding.tvEmail.setText(TextUtils.isEmpty(email) ? getString(StringResources.me_bind_email) : email);
    }

    /**
     * A bound phone (type 2) or email (type 3) is changed after a code to it; one not bound yet is
     * bound.
     */
    public final void openAccount(int type, String account) {
        // A second tap right after the first is dropped, so only one screen opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Null and "" both count as empty, so a row with nothing bound opens BindAccountActivity
        // and any other row opens ModifyAccountActivity.
        Intent intent = new Intent(this, TextUtils.isEmpty(account) ? BindAccountActivity.class : ModifyAccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("countryCode", LoginManager.getInstance().getCountryCode());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // A phone or email changed or bound: read the account again.
        if (TextUtils.equals("action_modify_account", data.action)) {
            infoViewModel.fetchUserInfo(LoginManager.getInstance().getUserId());
        }
    }
}
