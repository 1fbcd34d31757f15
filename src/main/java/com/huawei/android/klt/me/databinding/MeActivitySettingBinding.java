/*
 * Holds typed references to the twenty-six child views of the me_activity_setting layout, plus its
 * LinearLayout root. These views are grouped by the field comments into notification, language,
 * school, account safety, authentication, update check, navigation bar, privacy, about and logout.
 * The inflate methods inflate the layout and hand the root to bind. bind looks up every ID in
 * alphabetical order of the ID names, then calls the constructor with the results in that same
 * order. If any view is missing, bind throws a NullPointerException naming the first missing ID,
 * and no binding is created.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * 设置页面: me_activity_setting
 */
public final class MeActivitySettingBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final LinearLayout rootLayout;

    // 标题栏
    @NonNull
    public final KltTitleBar titleBar;
    // 通知提醒布局
    @NonNull
    public final ShapeRelativeLayout notificationLayout;
    /**
     * Looked up under ViewIds.me_tv_notification, from the root and not through
     * notificationLayout.
     */
    @NonNull
    public final MediumBoldTextView notificationText;
    // 语言布局
    @NonNull
    public final ShapeRelativeLayout languageLayout;
    /**
     * Looked up under ViewIds.me_tv_language; languageValue below comes from tv_language instead.
     */
    @NonNull
    public final MediumBoldTextView languageText;
    // 显示:值
    @NonNull
    public final TextView languageValue;
    // 切换学校布局
    @NonNull
    public final LinearLayout switchSchoolLayout;
    /**
     * Looked up under ViewIds.tv_school. It has the same type as schoolNameText, and the two are
     * passed last to the constructor in this order.
     */
    @NonNull
    public final MediumBoldTextView schoolText;
    /**
     * Looked up under ViewIds.tv_school_name.
     */
    @NonNull
    public final MediumBoldTextView schoolNameText;
    // 账号安全布局
    @NonNull
    public final ShapeRelativeLayout accountSafeLayout;
    /**
     * Looked up under ViewIds.me_tv_account_safe; the value view accountSafeValue comes from
     * tv_account_safe.
     */
    @NonNull
    public final MediumBoldTextView accountSafeText;
    // 显示:值
    @NonNull
    public final TextView accountSafeValue;
    // 认证状态
    @NonNull
    public final LinearLayout authLayout;
    /**
     * Looked up under ViewIds.tv_auth_type. The constructor takes authSubjectText before it, and
     * both are TextView, so swapping them compiles without error.
     */
    @NonNull
    public final TextView authTypeText;
    /**
     * Looked up under ViewIds.tv_auth_subject.
     */
    @NonNull
    public final TextView authSubjectText;
    // 检查更新布局
    @NonNull
    public final RelativeLayout checkUpdateLayout;
    /**
     * Looked up under ViewIds.me_check_update_tv. The layout it is grouped with,
     * checkUpdateLayout, is a plain RelativeLayout, unlike the other ShapeRelativeLayout rows.
     */
    @NonNull
    public final MediumBoldTextView checkUpdateText;
    /**
     * Looked up under ViewIds.me_check_update_version.
     */
    @NonNull
    public final TextView checkUpdateVersion;
    /**
     * Looked up under ViewIds.me_check_update_circle.
     */
    @NonNull
    public final ImageView checkUpdateCircle;
    // 导航栏布局
    @NonNull
    public final ShapeRelativeLayout navigationBarLayout;
    /**
     * Looked up under ViewIds.me_navigation_bar. This ID names the text view, while the row itself
     * is rl_navigation_bar.
     */
    @NonNull
    public final MediumBoldTextView navigationBarText;
    /**
     * Looked up under ViewIds.tv_navigation_bar.
     */
    @NonNull
    public final TextView navigationBarValue;
    /**
     * Looked up under ViewIds.me_navigation_bar_tip.
     */
    @NonNull
    public final ImageView navigationBarTip;
    // 隐私权限
    @NonNull
    public final MediumBoldTextView privacyText;
    // 关于我们
    @NonNull
    public final MediumBoldTextView aboutText;
    // 退出登录按钮
    @NonNull
    public final MediumBoldTextView logoutButton;

    /**
     * Parameters follow bind's alphabetical lookup order, not the field order. Many share a type:
     * eleven MediumBoldTextView, five TextView, four ShapeRelativeLayout and two ImageView. A
     * misplaced argument of the same type therefore compiles and binds the wrong view.
     */
    public MeActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull MediumBoldTextView logoutButton,
                                    @NonNull LinearLayout authLayout,
                                    @NonNull MediumBoldTextView aboutText,
                                    @NonNull RelativeLayout checkUpdateLayout,
                                    @NonNull ImageView checkUpdateCircle,
                                    @NonNull MediumBoldTextView checkUpdateText,
                                    @NonNull TextView checkUpdateVersion,
                                    @NonNull MediumBoldTextView navigationBarText,
                                    @NonNull ImageView navigationBarTip,
                                    @NonNull MediumBoldTextView privacyText,
                                    @NonNull MediumBoldTextView accountSafeText,
                                    @NonNull MediumBoldTextView languageText,
                                    @NonNull MediumBoldTextView notificationText,
                                    @NonNull ShapeRelativeLayout accountSafeLayout,
                                    @NonNull ShapeRelativeLayout languageLayout,
                                    @NonNull ShapeRelativeLayout navigationBarLayout,
                                    @NonNull ShapeRelativeLayout notificationLayout,
                                    @NonNull LinearLayout switchSchoolLayout,
                                    @NonNull KltTitleBar titleBar,
                                    @NonNull TextView accountSafeValue,
                                    @NonNull TextView authSubjectText,
                                    @NonNull TextView authTypeText,
                                    @NonNull TextView languageValue,
                                    @NonNull TextView navigationBarValue,
                                    @NonNull MediumBoldTextView schoolText,
                                    @NonNull MediumBoldTextView schoolNameText) {
        this.rootLayout = rootLayout;
        this.logoutButton = logoutButton;
        this.authLayout = authLayout;
        this.aboutText = aboutText;
        this.checkUpdateLayout = checkUpdateLayout;
        this.checkUpdateCircle = checkUpdateCircle;
        this.checkUpdateText = checkUpdateText;
        this.checkUpdateVersion = checkUpdateVersion;
        this.navigationBarText = navigationBarText;
        this.navigationBarTip = navigationBarTip;
        this.privacyText = privacyText;
        this.accountSafeText = accountSafeText;
        this.languageText = languageText;
        this.notificationText = notificationText;
        this.accountSafeLayout = accountSafeLayout;
        this.languageLayout = languageLayout;
        this.navigationBarLayout = navigationBarLayout;
        this.notificationLayout = notificationLayout;
        this.switchSchoolLayout = switchSchoolLayout;
        this.titleBar = titleBar;
        this.accountSafeValue = accountSafeValue;
        this.authSubjectText = authSubjectText;
        this.authTypeText = authTypeText;
        this.languageValue = languageValue;
        this.navigationBarValue = navigationBarValue;
        this.schoolText = schoolText;
        this.schoolNameText = schoolNameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MeActivitySettingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // The block is left at the first failed lookup, with id holding that ID. All twenty-six
        // lookups must succeed before the return inside the block is reached.
        missingId:
        {
            id = ViewIds.btn_logout;
            MediumBoldTextView logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = ViewIds.layout_auth;
            LinearLayout authLayout = rootView.findViewById(id);
            if (authLayout == null) {
                break missingId;
            }

            id = ViewIds.me_about_tv;
            MediumBoldTextView aboutText = rootView.findViewById(id);
            if (aboutText == null) {
                break missingId;
            }

            // Typed as RelativeLayout, not ShapeRelativeLayout. If the layout used a different
            // view class here, the assignment from findViewById would throw ClassCastException
            // rather than break.
            id = ViewIds.me_check_update;
            RelativeLayout checkUpdateLayout = rootView.findViewById(id);
            if (checkUpdateLayout == null) {
                break missingId;
            }

            id = ViewIds.me_check_update_circle;
            ImageView checkUpdateCircle = rootView.findViewById(id);
            if (checkUpdateCircle == null) {
                break missingId;
            }

            id = ViewIds.me_check_update_tv;
            MediumBoldTextView checkUpdateText = rootView.findViewById(id);
            if (checkUpdateText == null) {
                break missingId;
            }

            id = ViewIds.me_check_update_version;
            TextView checkUpdateVersion = rootView.findViewById(id);
            if (checkUpdateVersion == null) {
                break missingId;
            }

            id = ViewIds.me_navigation_bar;
            MediumBoldTextView navigationBarText = rootView.findViewById(id);
            if (navigationBarText == null) {
                break missingId;
            }

            id = ViewIds.me_navigation_bar_tip;
            ImageView navigationBarTip = rootView.findViewById(id);
            if (navigationBarTip == null) {
                break missingId;
            }

            id = ViewIds.me_privacy;
            MediumBoldTextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }

            // The account safety label is found under this ID, while the row and value use
            // rl_account_safe and tv_account_safe further down.
            id = ViewIds.me_tv_account_safe;
            MediumBoldTextView accountSafeText = rootView.findViewById(id);
            if (accountSafeText == null) {
                break missingId;
            }

            id = ViewIds.me_tv_language;
            MediumBoldTextView languageText = rootView.findViewById(id);
            if (languageText == null) {
                break missingId;
            }

            id = ViewIds.me_tv_notification;
            MediumBoldTextView notificationText = rootView.findViewById(id);
            if (notificationText == null) {
                break missingId;
            }

            id = ViewIds.rl_account_safe;
            ShapeRelativeLayout accountSafeLayout = rootView.findViewById(id);
            if (accountSafeLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_language;
            ShapeRelativeLayout languageLayout = rootView.findViewById(id);
            if (languageLayout == null) {
                break missingId;
            }

            // The four ShapeRelativeLayout rows are looked up one after another, so a missing row
            // stops the checks before the title bar and value texts.
            id = ViewIds.rl_navigation_bar;
            ShapeRelativeLayout navigationBarLayout = rootView.findViewById(id);
            if (navigationBarLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_notification;
            ShapeRelativeLayout notificationLayout = rootView.findViewById(id);
            if (notificationLayout == null) {
                break missingId;
            }

            // Typed as LinearLayout, unlike the other setting rows.
            id = ViewIds.rl_switch_school;
            LinearLayout switchSchoolLayout = rootView.findViewById(id);
            if (switchSchoolLayout == null) {
                break missingId;
            }

            // This screen uses ViewIds.titlebar, whereas the navigation bar and privacy screens
            // use ViewIds.title_bar.
            id = ViewIds.titlebar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_account_safe;
            TextView accountSafeValue = rootView.findViewById(id);
            if (accountSafeValue == null) {
                break missingId;
            }

            id = ViewIds.tv_auth_subject;
            TextView authSubjectText = rootView.findViewById(id);
            if (authSubjectText == null) {
                break missingId;
            }

            id = ViewIds.tv_auth_type;
            TextView authTypeText = rootView.findViewById(id);
            if (authTypeText == null) {
                break missingId;
            }

            id = ViewIds.tv_language;
            TextView languageValue = rootView.findViewById(id);
            if (languageValue == null) {
                break missingId;
            }

            id = ViewIds.tv_navigation_bar;
            TextView navigationBarValue = rootView.findViewById(id);
            if (navigationBarValue == null) {
                break missingId;
            }

            id = ViewIds.tv_school;
            MediumBoldTextView schoolText = rootView.findViewById(id);
            if (schoolText == null) {
                break missingId;
            }

            id = ViewIds.tv_school_name;
            MediumBoldTextView schoolNameText = rootView.findViewById(id);
            if (schoolNameText == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout. The argument order here must stay in
            // step with the constructor's parameter list.
            return new MeActivitySettingBinding((LinearLayout) rootView,
                    logoutButton, authLayout, aboutText, checkUpdateLayout,
                    checkUpdateCircle, checkUpdateText, checkUpdateVersion, navigationBarText, navigationBarTip, privacyText,
                    accountSafeText, languageText, notificationText, accountSafeLayout, languageLayout,
                    navigationBarLayout, notificationLayout, switchSchoolLayout, titleBar,
                    accountSafeValue, authSubjectText, authTypeText, languageValue,
                    navigationBarValue, schoolText, schoolNameText);
        }
        // If only tv_school_name is absent, all twenty-five earlier lookups pass and id holds
        // ViewIds.tv_school_name here, so that name is reported. getResourceName throws
        // Resources.NotFoundException instead if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, because attachToRoot is always false; attaching
        // is handled separately below.
        View root = inflater.inflate(LayoutRes.me_activity_setting, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
