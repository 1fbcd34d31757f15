/*
 * Shows the About page: the app version, a rounded card and rows that open the privacy policy, the
 * service agreement, the third-party SDK list, the permission-usage list and the
 * personal-information list. onCreate inflates the layout and calls initView, which wires each row
 * to a private click handler. Most handlers drop rapid repeat taps and record a click event after
 * navigating. The cancel-service row is shown only to a logged-in user, and confirming it logs out
 * through MeSettingViewModel and the school bridge.
 */
package com.huawei.android.klt.me.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.me.R;
import com.huawei.android.klt.me.viewmodel.MeSettingViewModel;

import app.analytics.EventTracker2;
import app.callback.SwitchNotifier;
import app.host.dialog.PrivacyDialogHelper;
import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;
import app.util.ResourceStrings;
import app.util.ViewUtils2;
import navigation.open.OpenHelper;

/**
 * 关于页
 */
public class KltAboutActivity extends BaseMvvmActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_about);
        // initView must run after setContentView, because every findViewById call in it depends on
        // the inflated layout.
        initView();
    }

    public final void initView() {
        TextView currentEdition = findViewById(R.id.me_about_version);
        // String.valueOf turns a null version name into the text "null" instead of throwing.
        currentEdition.setText(String.valueOf(PackageUtils.getVersionName()));
        // 圆角设置
        LinearLayout aboutLayout = findViewById(R.id.me_activity_ll);
        // Rounds the card's outline with a radius of 8 dp, converted to pixels for the current
        // screen density.
        ViewUtils2.applyRoundOutline(aboutLayout, dpToPx(8.0F));

        RelativeLayout privacyRl = findViewById(R.id.me_about_privacy_rl);
        RelativeLayout serviceRl = findViewById(R.id.me_about_service_rl);
        RelativeLayout thirdListRl = findViewById(R.id.me_about_third_part_info_rl);
        RelativeLayout permissionList = findViewById(R.id.me_about_application_permission_usage_list);
        RelativeLayout userInfoRl = findViewById(R.id.me_about_user_info_rl);
        ImageView iconIv = findViewById(R.id.klt_about_icon);

        privacyRl.setOnClickListener(this::onPrivacyClick);
        serviceRl.setOnClickListener(this::onServiceClick);
        // The login state is read once, at creation, so the divider and the cancel-service row
        // keep their visibility even if the login state changes while the page is open.
        findViewById(R.id.me_about_cancel_service_line).setVisibility(LoginManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        findViewById(R.id.me_about_cancel_service_rl).setVisibility(LoginManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        findViewById(R.id.me_about_cancel_service_rl).setOnClickListener(this::onCancelServiceClick);
        thirdListRl.setOnClickListener(this::onThirdPartInfoClick);
        userInfoRl.setOnClickListener(this::onUserInfoClick);
        permissionList.setOnClickListener(this::onPermissionListClick);
    }

    private void onPrivacyClick(View view) {
        // isFastClick returns true for a tap that comes too soon after the previous one, and the
        // handler then returns before opening anything or tracking.
        if (ClickUtils.isFastClick()) {
            return;
        }
        KltWebUtils.openWebPage(this, ResourceStrings.getPrivacyUrl(), false, false);
        // The click is tracked only after the page has been asked to open, so a suppressed fast
        // click records no event.
        EventTracker2.getInstance().trackClick("120110", view);
    }

    private void onServiceClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KltWebUtils.openWebPage(this, ResourceStrings.getServiceUrl(), false, false);
        EventTracker2.getInstance().trackClick("120111", view);
    }

    private void onCancelServiceClick(View view) {
        // Has no fast-click guard; logout is passed as the dialog's button listener rather than
        // being called directly.
        PrivacyDialogHelper.showPrivacyDialog(this, this::logout);
    }

    private void logout(DialogInterface dialogInterface, int i) {
        // Notifies the switch state as false, asks the server to log out with the current access
        // token, then logs out of the school bridge silently, in that order.
        SwitchNotifier.notifyState(false);
        MeSettingViewModel viewModel = getViewModel(MeSettingViewModel.class);
        viewModel.logout(LoginManager.getInstance().getAccessToken());
        SchoolBridgeHolder.getInstance().logoutSilently(this);
    }

    /**
     * 三方sdk的点击
     */
    public final void onThirdPartInfoClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Opens the third-party SDK list through OpenHelper; the click is recorded under its own
        // event id.
        OpenHelper.openThirdSdkList(this);
        EventTracker2.getInstance().trackClick("05110210", view);
    }

    private void onPermissionListClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Unlike the other rows, the permission-usage row records no click event.
        OpenHelper.openPermissionUsageList(this);
    }

    /**
     * 用户信息收集清单的点击
     */
    public final void onUserInfoClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        OpenHelper.openPersonalInfo(this);
        EventTracker2.getInstance().trackClick("05110211", view);
    }

    /**
     * Left empty because all view setup happens in initView, called from onCreate.
     */
    @Override
    public void initViews() {

    }
}
