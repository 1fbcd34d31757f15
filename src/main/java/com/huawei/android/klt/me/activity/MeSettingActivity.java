/*
 * Builds the settings screen and sends each row to its screen, the school list, the version check
 * or sign-out. The language, school name and installed version are read when the screen is
 * created. The account row and the sign-out button show only when the user is signed in. The
 * version check runs once on creation and again on each tap, and a newer version posted to
 * upVersionLiveData shows the dot and the version name. Signing out asks first, then ends the
 * session on the server and locally, and closes this screen.
 */
package com.huawei.android.klt.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.me.account.ui.MeAccountSecurityActivity;
import com.huawei.android.klt.me.databinding.MeActivitySettingBinding;
import com.huawei.android.klt.me.viewmodel.MeSettingViewModel;

import app.analytics.EventTracker2;
import app.login.LoginManager;
import app.resource.v1.StringResources;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;

/**
 * The me page's settings: language, account and security, the navigation bar, the school, about,
 * a check for a newer version, and signing out.
 */
public class MeSettingActivity extends BaseMvvmActivity {
    public MeActivitySettingBinding binding;
    public MeSettingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker2.getInstance().trackPage("051102", getClass().getSimpleName());
        binding.titleBar.getCenterTextView().setText(StringResources.me_label_setting);
        binding.languageValue.setText(LanguageUtils.isChinese() ? StringResources.me_language_zh : StringResources.me_language_en);
        binding.schoolNameText.setText(SchoolManager.getInstance().getSchoolName());
        binding.checkUpdateVersion.setText(PackageUtils.getVersionName());
        // Hidden until a newer version is posted; nothing hides it again while this screen lives.
        binding.checkUpdateCircle.setVisibility(View.GONE);
        boolean loggedIn = LoginManager.getInstance().isLoggedIn();
        // When signed out there is no account to secure or sign out of, so both the account row
        // and the sign-out button are hidden.
        binding.accountSafeLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.logoutButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.languageLayout.setOnClickListener(v -> open(MeLanguageActivity.class, v, "05110207"));
        binding.accountSafeLayout.setOnClickListener(v -> open(MeAccountSecurityActivity.class, v, "05110205"));
        binding.navigationBarLayout.setOnClickListener(v -> open(MeNavigationBarActivity.class, v, "05110212"));
        binding.aboutText.setOnClickListener(v -> open(KltAboutActivity.class, v, "05110203"));
        binding.switchSchoolLayout.setOnClickListener(v -> SchoolBridgeHolder.getInstance().openSchoolListSimple(this));
        binding.checkUpdateLayout.setOnClickListener(v -> viewModel.checkVersion());
        binding.logoutButton.setOnClickListener(this::onLogoutClick);
        binding.notificationLayout.setOnClickListener(this::onNotificationClick);
        // The privacy switches have no screen in the app: their row stays hidden.
        binding.privacyText.setVisibility(View.GONE);
        viewModel.checkVersion();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MeSettingViewModel.class);
        // Only a newer version than the installed one is posted: its dot shows.
        viewModel.upVersionLiveData.observe(this, bean -> {
            binding.checkUpdateCircle.setVisibility(View.VISIBLE);
            binding.checkUpdateVersion.setText(bean.lastVersion);
        });
    }

    /**
     * Opens a screen and records the click under trackId; a fast repeated tap does neither.
     */
    public final void open(Class<?> screen, View view, String trackId) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, screen));
        EventTracker2.getInstance().trackClick(trackId, view);
    }

    /**
     * The system's notification settings of the app.
     */
    private void onNotificationClick(View view) {
        // Opens the system page of notification settings for the package named in the extra, which
        // is this app.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    private void onLogoutClick(View view) {
        new AlertDialog.Builder(this)
            .setMessage(StringResources.me_logout_tip)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(StringResources.me_button_logout, (dialog, which) -> logout())
            .show();
    }

    /**
     * Ends the session on the server with its token, then here, and leaves for the sign-in.
     */
    public final void logout() {
        // The token is read and sent before the local sign-out runs, and finish closes settings
        // only after both have started.
        viewModel.logout(LoginManager.getInstance().getAccessToken());
        SchoolBridgeHolder.getInstance().logout(this, true);
        finish();
    }
}
