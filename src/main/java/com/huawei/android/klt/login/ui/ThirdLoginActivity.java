/*
 * Signs the user in through a third party inside a WebView: onCreate picks the login type, makes a
 * random state and loads the authorisation URL built from both. Every navigation passes through
 * onRedirect, and the one that carries a code with the same state goes to
 * LoginViewModel.thirdPartyLogin. That answer reaches onLoginData, where a user id saves the
 * session through PrivacyStatementHelper.onLoginSuccess and opens the main screen. Any other
 * answer shows its message when there is one and closes the page.
 */
package com.huawei.android.klt.login.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.login.bean.LoginData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.login.viewmodel.LoginViewModel;

import app.module.android.host.api.ApiUrls;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.RouteUtils;

import java.util.UUID;

/**
 * 第三方登录页面（华为帐号、Uniportal）：打开平台的第三方授权页，授权页带着 code 和 state 跳回后，
 * 用它们换取登录信息并保存会话
 * <p>
 * The login module exports it as "thirdLogin"; the route's "type" (or the extra of that name) is
 * the login type's desc type ("huawei", "uniportal").
 */
public class ThirdLoginActivity extends BaseMvvmActivity {
    public LoginConfigBean.LOGIN_TYPE loginType;
    /**
     * Sent with the authorisation and expected back unchanged with the code.
     */
    public String state;
    public LoginViewModel loginViewModel;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        Uri data = getIntent().getData();
        // The extra wins, and the route's query is read only when the extra is empty. The query is
        // read only from a hierarchical URI, because Uri.getQueryParameter throws on opaque ones.
        if (TextUtils.isEmpty(type) && data != null && data.isHierarchical()) {
            type = data.getQueryParameter("type");
        }
        loginType = LoginConfigBean.LOGIN_TYPE.findLoginTypeByDesc(type);
        // A missing or unknown type falls back to HUAWEI, so loginType is never null after this
        // point.
        if (loginType == null) {
            loginType = LoginConfigBean.LOGIN_TYPE.HUAWEI;
        }
        // A new value is made on every creation, so a code answering an earlier page's request
        // fails the check in onRedirect.
        state = UUID.randomUUID().toString();

        loginViewModel = getViewModel(LoginViewModel.class);
        loginViewModel.loginDataLiveData.observe(this, this::onLoginData);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL; returning false lets it
                // load.
                return onRedirect(request.getUrl());
            }
        });
        setContentView(webView);
        webView.loadUrl(ApiUrls.LoginUrls.buildAuthUrl(state, loginType.getDescType()));
    }

    /**
     * The authorisation came back with its code: the code is traded for the session. A page
     * without a code is the third party's own and loads on.
     */
    public final boolean onRedirect(Uri uri) {
        // The same hierarchical guard as in onCreate keeps getQueryParameter from throwing.
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        String code = uri.getQueryParameter("code");
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        String returnedState = uri.getQueryParameter("state");
        if (!TextUtils.equals(state, returnedState)) {
            // Not the answer to this page's request.
            RouteUtils.showToast(this, getString(app.ui.ids.StringIds.host_login_limit_relogin));
            finish();
            return true;
        }
        showLoading();
        // The loading shown here is hidden in onLoginData once the answer arrives.
        loginViewModel.thirdPartyLogin(false, false, loginType.getType(), code, returnedState);
        return true;
    }

    private void onLoginData(LoginData loginData) {
        hideLoading();
        // A null answer closes the page without a message; an answer without a user id shows its
        // message first.
        if (loginData == null || loginData.data == null || TextUtils.isEmpty(loginData.data.userId)) {
            if (loginData != null) {
                RouteUtils.showMessage(this, loginData.getMessage());
            }
            finish();
            return;
        }
        PrivacyStatementHelper.onLoginSuccess(loginData.data, loginType);
        RouteUtils.openHomePage(this);
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Releases the WebView made in onCreate; the null check covers a destroy that comes
            // before it was made.
            webView.destroy();
        }
        super.onDestroy();
    }
}
