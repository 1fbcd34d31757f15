/*
 * Answers the authentication-related bridge calls from web pages. invokeApi routes each name from
 * getApiNames to a handler, and every handler answers through sendCallback with a code, a message
 * and JSON text. Tenant, user and token data are read on the spot from SchoolManager and
 * LoginManager. The auth code is fetched over the network and answered later by AuthCodeCallback.
 * A "login" call that is not already satisfied stores its callback in pendingCallback and sets
 * loginPending, and onResume then reports the login status and clears both fields.
 */
package app.web.bridge.auth;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.http.HttpService;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.network.state.UserStateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Platform authentication API: login, tenant info, user info, tokens.
 */
public class AuthHandler extends BaseJsApi {

    /**
     * Callback of the "login" call still awaiting a result; set by startLogin and cleared by
     * onResume after it has been answered.
     */
    public KltJsCallbackBean pendingCallback;
    /**
     * True from startLogin handing off the flow until the next onResume; without it onResume would
     * report to a null or stale callback.
     */
    public boolean loginPending;

    public AuthHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        // These strings must match the case labels in invokeApi; a name listed here without a
        // matching case never gets a callback.
        return new String[]{"getAuthCode", "login", "checkLogin", "getTenantInfo", "getUserInfo", "getVerifyInfo"};
    }

    @Override
    public void invokeApi(String apiName, KltJsCallbackBean bean) {
        switch (apiName) {
            case "getAuthCode": {
                String url = bean.domain;
                // Only pages accepted by KltWebUtils.isAllowedPage may request an auth code; an
                // empty or rejected domain fails at once with code -1 and no request is made.
                if (TextUtils.isEmpty(url) || !KltWebUtils.isAllowedPage(url)) {
                    sendCallback(bean, "-1", "failed", "{}");
                    return;
                }
                // The page URL is escaped with Uri.encode before it becomes redirect_uri, so
                // characters such as ? and & in it stay inside that one parameter instead of
                // splitting the query.
                String requestUrl = KltWebUtils.toAbsoluteUrl("/api/auth/v1/oauth/authorize"
                        + "?grant_type=authorization_code"
                        + "&client_id=auth_code"
                        + "&response_type=code"
                        + "&redirect_uri=" + Uri.encode(url));
                // The request runs asynchronously, so invokeApi returns before any answer; the
                // page hears back only through AuthCodeCallback.
                RetrofitClient.getInstance().create(HttpService.class).getPlain(requestUrl)
                        .enqueue(new AuthCodeCallback(bean));
                break;
            }
            case "login":
                startLogin(bean);
                break;
            case "checkLogin":
                // Both branches report code 0; the login state is carried only in status, "1" when
                // logged in and "0" when not.
                if (LoginManager.getInstance().isLoggedIn()) {
                    sendCallback(bean, "0", "success", "{\"status\":\"1\"}");
                } else {
                    sendCallback(bean, "0", "success", "{\"status\":\"0\"}");
                }
                break;
            case "getTenantInfo":
                sendTenantInfo(bean);
                break;
            case "getUserInfo":
                sendUserInfo(bean);
                break;
            case "getVerifyInfo":
                sendVerifyInfo(bean);
                break;
        }
    }

    /**
     * Reports the login status to a pending "login" call once the page resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginPending) {
            if (LoginManager.getInstance().isLoggedIn()) {
                sendCallback(pendingCallback, "0", "success", "{\"status\":\"1\"}");
            } else {
                sendCallback(pendingCallback, "0", "success", "{\"status\":\"0\"}");
            }
            // Restores the login flag to true, the same value startLogin uses when isReload is not
            // given.
            KltWebUtils.setLoginFlag(host.getContext(), true);
            loginPending = false;
            pendingCallback = null;
        }
    }

    /**
     * Holds the originating bean so the asynchronous response reaches the call that asked for it.
     */
    public class AuthCodeCallback implements Callback<String> {
        public final KltJsCallbackBean callbackBean;

        public AuthCodeCallback(KltJsCallbackBean cb) { this.callbackBean = cb; }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            if (!response.isSuccessful()) {
                // An HTTP error status is passed through as the callback code together with the
                // status message; for example, a 401 becomes code "401".
                sendCallback(callbackBean, String.valueOf(response.code()), response.message(), "{}");
                return;
            }
            // The response body is forwarded unchanged as the result text.
            sendCallback(callbackBean, "0", "success", response.body());
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            sendCallback(callbackBean, "-1", "failed", "{}");
        }
    }

    public final void sendTenantInfo(KltJsCallbackBean bean) {
        try {
            JSONObject json = new JSONObject();
            // putOpt skips null values, so a missing school field is left out of the JSON rather
            // than sent as null.
            json.putOpt("tenantId", SchoolManager.getInstance().getSchoolId());
            json.putOpt("name_cn", SchoolManager.getInstance().getSchoolNameCn());
            json.putOpt("name_en", SchoolManager.getInstance().getSchoolNameEn());
            json.putOpt("domain", SchoolManager.getInstance().getSchoolDomain());
            json.putOpt("logo", SchoolManager.getInstance().getSchoolLogo());
            sendCallback(bean, "0", "success", json.toString());
        } catch (Exception err) {
            // A failure here is only logged, and the page receives no callback at all.
            LogTool.errorWithTag(tag, "error" + err.getMessage());
        }
    }

    public final void sendUserInfo(KltJsCallbackBean bean) {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("userId", LoginManager.getInstance().getUserId());
            json.putOpt("userName", getUserName());
            json.put("userState", UserStateUtils.getUserState());
            json.putOpt("avatar", LoginManager.getInstance().getAvatar());
            sendCallback(bean, "0", "success", json.toString());
        } catch (Exception err) {
            LogTool.errorWithTag(tag, "error" + err.getMessage());
        }
    }

    /**
     * Prefers the nickname and then the real name; when both are empty it returns an empty string,
     * never null.
     */
    public final String getUserName() {
        String name = LoginManager.getInstance().getNickName();
        if (!TextUtils.isEmpty(name)) return name;
        name = LoginManager.getInstance().getRealName();
        if (!TextUtils.isEmpty(name)) return name;
        return "";
    }

    public final void sendVerifyInfo(KltJsCallbackBean bean) {
        if (!KltWebUtils.isAllowedPage(bean.domain)) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        String at = LoginManager.getInstance().getAccessToken();
        String rt = LoginManager.getInstance().getRefreshToken();
        // Without an access token the call fails with -1; an empty refresh token is allowed, and
        // putOpt leaves it out if it is null.
        if (TextUtils.isEmpty(at)) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt("at", at);
            json.putOpt("rt", rt);
        } catch (Exception err) {
            LogTool.errorWithTag(tag, "error" + err.getMessage());
        }
        // This is reached even when building the JSON failed, in which case the result may lack
        // fields.
        sendCallback(bean, "0", "success", json.toString());
    }

    public final void startLogin(KltJsCallbackBean bean) {
        // When the user is already logged in, the call is answered at once with status "1" and the
        // pending state is left untouched.
        if (LoginManager.getInstance().isLoggedIn()) {
            sendCallback(bean, "0", "success", "{\"status\":\"1\"}");
            return;
        }

        // Both fields are stored before the hand-off so the following onResume has a callback to
        // answer.
        loginPending = true;
        pendingCallback = bean;

        boolean isReload = true;
        if (bean.paramJson != null) {
            // isReload defaults to true when paramJson is null or lacks the key, and the value is
            // stored with setLoginFlag.
            isReload = bean.paramJson.optBoolean("isReload", true);
        }
        KltWebUtils.setLoginFlag(host.getContext(), isReload);

        // This passes a null URL to openSchoolByUrl and returns without answering, leaving the
        // reply to onResume.
        SchoolBridgeHolder.getInstance().openSchoolByUrl(host.getContext(), null);
    }
}
