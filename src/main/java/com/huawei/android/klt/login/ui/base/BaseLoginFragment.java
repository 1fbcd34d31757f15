/*
 * Shared logic for login pages that sit in a LoginView host. It reads the allowed login types from
 * a LoginTypesHolder host, holds actions back until the privacy statement is agreed, and opens the
 * enterprise, third-party and public pages. It also sets up the third-party entry row and marks
 * the way the user signed in last. Sign-in answers go through handleLoginBean, which saves the
 * session and passes the bean to the host's setLoginBean. At most one popup is held in
 * popupWindow: dismissPopup runs before a new one is shown and again in onDestroy.
 */
package com.huawei.android.klt.login.ui.base;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import app.login.LoginManager;
import app.login.LoginTypeUtil;
import app.school.bridge.SchoolBridgeHolder;
import app.school.login.view.LoginView;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.util.ResourceStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面基类：登录方式的开关、隐私声明确认、登录结果处理（保存会话）
 * <p>
 * The page sits in a host that implements LoginView (LoginActivity): the host holds the login
 * configuration, the current LoginBean and the page shown for each login type.
 */
public abstract class BaseLoginFragment extends BaseMvvmFragment {

    /**
     * The route the login module exports its third-party sign-in under (LoginModule).
     */
    public static final String THIRD_LOGIN_URI = "ui://klt.login/thirdLogin";

    /**
     * The question-mark popup while one is shown; dismissPopup always leaves this null.
     */
    public PopupWindow popupWindow;

    /**
     * The user asked for a code and the address passed the checks: the page asks for the code.
     */
    public abstract void onLoginPrepared();

    /**
     * The host, when it is a login host.
     */
    public LoginView getLoginHost() {
        Activity activity = getActivity();
        // Gives null when the fragment is detached or hosted elsewhere; callers then skip the host
        // step.
        return activity instanceof LoginView ? (LoginView) activity : null;
    }

    /**
     * The ways to sign in the app's login configuration lists; phone and email when the host has
     * none.
     */
    public List<LoginConfigBean.LOGIN_TYPE> getLoginTypes() {
        Activity activity = getActivity();
        // A null or empty list, as LoginActivity gives before its configuration arrives, falls
        // back to PHONE then EMAIL, so this never returns an empty list.
        if (activity instanceof LoginTypesHolder) {
            List<LoginConfigBean.LOGIN_TYPE> types = ((LoginTypesHolder) activity).getLoginTypes();
            if (types != null && !types.isEmpty()) {
                return types;
            }
        }
        List<LoginConfigBean.LOGIN_TYPE> types = new ArrayList<>();
        types.add(LoginConfigBean.LOGIN_TYPE.PHONE);
        types.add(LoginConfigBean.LOGIN_TYPE.EMAIL);
        return types;
    }

    /**
     * The user agreed to the privacy statement before (it is stored).
     */
    public boolean isProtocolChecked() {
        return PrivacyStatementHelper.isAgreementSignedStored();
    }

    /**
     * The app lets users sign in with their phone account.
     */
    public boolean isAccountLoginEnabled() {
        return getLoginTypes().contains(LoginConfigBean.LOGIN_TYPE.PHONE);
    }

    /**
     * The app lets users sign in with an SMS code.
     */
    public boolean isSmsLoginEnabled() {
        return getLoginTypes().contains(LoginConfigBean.LOGIN_TYPE.PHONE);
    }

    /**
     * Runs the action once the statement box is ticked; otherwise asks to agree to the statement
     * first, and agreeing ticks the box and runs it.
     */
    public void requestPrivacyConfirm(CheckBox checkBox, Runnable action) {
        if (checkBox.isChecked()) {
            action.run();
            return;
        }
        showPrivacyDialog(checkBox, action);
    }

    /**
     * The privacy statement; agreeing ticks the box.
     */
    public void showPrivacyDialog(CheckBox checkBox) {
        showPrivacyDialog(checkBox, null);
    }

    public final void showPrivacyDialog(CheckBox checkBox, Runnable onAgree) {
        Activity activity = getActivity();
        // A detached or finishing activity gets no dialog, and the pending action is then dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The second callback is empty, so declining leaves the box unticked and runs nothing.
        PrivacyStatementHelper.showStatement(activity, () -> {
            checkBox.setChecked(true);
            if (onAgree != null) {
                onAgree.run();
            }
        }, () -> {
        });
    }

    /**
     * The public page for codes that do not come, or the privacy statement.
     */
    public void openAgreementPage(View view, boolean privacy) {
        // privacy false opens the public "code-issue" page; the view argument is not used.
        String url = privacy ? ResourceStrings.getStatementUrl() : ResourceStrings.getPublicPage("code-issue");
        RouteUtils.openLink(getActivity(), url);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the window is not showing, so an old window is never reused.
        popupWindow = null;
    }

    /**
     * Leaves the code sign-in of this page: false shows the phone page, true this page again.
     */
    public void setLoginProgress(boolean emailPage) {
        LoginView host = getLoginHost();
        if (host != null) {
            host.setLoginType(emailPage ? LoginConfigBean.LOGIN_TYPE.EMAIL : LoginConfigBean.LOGIN_TYPE.PHONE);
        }
    }

    /**
     * What a school is, under the question mark.
     */
    public void showSchoolPopup(View anchor) {
        dismissPopup();
        View content = LayoutInflater.from(anchor.getContext()).inflate(LayoutRes.host_school_guide_pop, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * The enterprise sign-in: the authorisation page the login configuration names.
     */
    public void openWebPage() {
        Activity activity = getActivity();
        if (!(activity instanceof LoginTypesHolder)) {
            return;
        }
        LoginConfigBean.DataBean.Oath2Config config = ((LoginTypesHolder) activity).getOauthConfig();
        // Without an authorisation URL, the request-method tip shows and nothing opens.
        if (config == null || TextUtils.isEmpty(config.authorizeServiceUrl)) {
            RouteUtils.showMessage(activity, getString(StringIds.host_login_limit_req_method_tip));
            return;
        }
        // Uri.Builder encodes each value. A null clientId, redirectUrl or scopes goes in as an
        // empty value, for example client_id with nothing after the equals sign. response_type is
        // always code.
        String url = Uri.parse(config.authorizeServiceUrl).buildUpon()
                .appendQueryParameter("client_id", config.clientId == null ? "" : config.clientId)
                .appendQueryParameter("redirect_uri", config.redirectUrl == null ? "" : config.redirectUrl)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", config.scopes == null ? "" : config.scopes)
                .build().toString();
        RouteUtils.openLink(activity, url);
    }

    /**
     * The third-party sign-in the login module exports: the vendor's account or Uniportal.
     */
    public void launchThirdLogin(boolean vendor) {
        LoginConfigBean.LOGIN_TYPE type = vendor ? LoginConfigBean.LOGIN_TYPE.HUAWEI : LoginConfigBean.LOGIN_TYPE.UNI_PORTAL;
        // The route carries the desc type as its "type" query, which ThirdLoginActivity reads from
        // its data URI when no extra is given; vendor true picks HUAWEI, false picks UNI_PORTAL.
        RouteUtils.openPage(getActivity(), THIRD_LOGIN_URI + "?type=" + type.getDescType());
    }

    /**
     * The site (country) was tapped: the choice of site and school starts again.
     */
    public void resetLoginState() {
        dismissPopup();
        SchoolBridgeHolder.getInstance().openSchoolWithFlag(getActivity(), null, true);
    }

    /**
     * Shows the third-party entries the login configuration turns on; the question mark stays.
     * The "more" entry shows when neither entry does.
     */
    public void setupLoginSwitch(View switchLayout, ImageView questionMark, TextView uniportal, TextView vendor,
                                 ImageView more) {
        List<LoginConfigBean.LOGIN_TYPE> types = getLoginTypes();
        // Each entry shows only when its type is in getLoginTypes; with the fallback list of PHONE
        // and EMAIL, both entries hide.
        uniportal.setVisibility(types.contains(LoginConfigBean.LOGIN_TYPE.UNI_PORTAL) ? View.VISIBLE : View.GONE);
        vendor.setVisibility(types.contains(LoginConfigBean.LOGIN_TYPE.HUAWEI) ? View.VISIBLE : View.GONE);
        // This is read after both entries are set, so more shows exactly when both are gone.
        more.setVisibility(uniportal.getVisibility() == View.GONE && vendor.getVisibility() == View.GONE
                ? View.VISIBLE : View.GONE);
        questionMark.setVisibility(View.VISIBLE);
        switchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the entry of the way this user signed in last time (LoginTypeUtil keeps it per
     * channel); the phone entry on the email page, the email page's own way otherwise.
     */
    public void updateLoginTypeIndicator(boolean phonePage, ImageView switchPhone, TextView enterprise,
                                         TextView uniportal, TextView vendor, ImageView more) {
        LoginConfigBean.LOGIN_TYPE last = LoginTypeUtil.getLoginType(LoginManager.getInstance().getChannel());
        // On the phone page its own switch is never marked, even when phone was the last way used.
        switchPhone.setSelected(!phonePage && last == LoginConfigBean.LOGIN_TYPE.PHONE);
        enterprise.setSelected(last == LoginConfigBean.LOGIN_TYPE.ENTERPRISE);
        uniportal.setSelected(last == LoginConfigBean.LOGIN_TYPE.UNI_PORTAL);
        vendor.setSelected(last == LoginConfigBean.LOGIN_TYPE.HUAWEI);
        more.setSelected(false);
    }

    /**
     * The row shows when one of its entries shows.
     */
    public void setVisibleIfAnyVisible(View parent, List<? extends View> children) {
        // An empty list hides the parent.
        for (View child : children) {
            if (child.getVisibility() == View.VISIBLE) {
                parent.setVisibility(View.VISIBLE);
                return;
            }
        }
        parent.setVisibility(View.GONE);
    }

    /**
     * The answer of a sign-in. A user: the session is kept (PrivacyStatementHelper.onLoginSuccess)
     * and the host goes on. An account being cancelled (030019) or an answer without a user shows
     * its message.
     */
    public void handleLoginBean(LoginBean bean, LoginConfigBean.LOGIN_TYPE loginType) {
        // A null answer is ignored with no message; the calling page decides what happens to its
        // button.
        if (bean == null) {
            return;
        }
        // Cancellation is checked before the user id, so such an answer shows the fixed prompt
        // instead of its own message.
        if (bean.isCancellation()) {
            RouteUtils.showMessage(getActivity(), getString(StringIds.host_cancellation_prompt));
            return;
        }
        if (TextUtils.isEmpty(bean.userId)) {
            RouteUtils.showMessage(getActivity(), bean.getMessage());
            return;
        }
        // The session is saved before the host hears of it, because LoginActivity.setLoginBean
        // fetches the profile only when LoginManager reports a session.
        PrivacyStatementHelper.onLoginSuccess(bean, loginType);
        LoginView host = getLoginHost();
        if (host != null) {
            host.setLoginBean(bean);
        }
    }

    @Override
    public void onDestroy() {
        // Closes a showing popup along with the page, so its window does not outlive the fragment.
        dismissPopup();
        super.onDestroy();
    }

    /**
     * A login host that holds the app's login configuration.
     */
    public interface LoginTypesHolder {
        List<LoginConfigBean.LOGIN_TYPE> getLoginTypes();

        LoginConfigBean.DataBean.Oath2Config getOauthConfig();
    }
}
