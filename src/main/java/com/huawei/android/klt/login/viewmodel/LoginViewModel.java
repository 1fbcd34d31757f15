/*
 * Drives the account login requests. Each public method builds an endpoint URL from ApiUrls,
 * creates a LoginService through the shared RetrofitClient and enqueues the call. The callback
 * then pushes the parsed body into one of the public KltLiveData fields for the screen to observe.
 * Every onResponse checks the response with the base class helpers. When it is not valid, it turns
 * the response into a Throwable and hands it to its own onFailure, so HTTP errors and network
 * errors end on the same path. loadAuthInfo only logs, while thirdPartyLogin also publishes the
 * host taken from a decoded state.
 */
package com.huawei.android.klt.login.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.login.bean.LoginData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;

import app.ui.ids.RouteUtils;
import app.module.android.host.api.ApiUrls;
import app.network.api.LoginService;
import app.network.RetrofitClient;
import app.util.DeviceUtils2;
import app.util.StringUtils;
import app.callback.SwitchNotifier;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 登录逻辑
 */
public class LoginViewModel extends BaseViewModel {

    private static final String TAG = "LoginViewModel";

    /**
     * Written by refreshToken: the refreshed LoginBean on success, null on any failure.
     */
    public KltLiveData<LoginBean> loginLiveData = new KltLiveData<>();

    public KltLiveData<StatusBean> statusLiveData = new KltLiveData<>();

    /**
     * Set by thirdPartyLogin after a valid response to the host decoded from state, or to null
     * when decodeState was false.
     */
    public KltLiveData<String> hostLiveData = new KltLiveData<>();

    /**
     * Fed by thirdPartyLogin; a null value signals a failed request, which has also been toasted.
     */
    public KltLiveData<LoginData> loginDataLiveData = new KltLiveData<>();

    public KltLiveData<StatusBean> unusedStatusLiveData = new KltLiveData<>();

    /**
     * Fed by getLoginConfig; null on failure, and unlike the other calls no toast is shown, the
     * message is only logged.
     */
    public KltLiveData<LoginConfigBean> loginConfigLiveData = new KltLiveData<>();

    /**
     * Requests the URL built from state and type and only logs the outcome; nothing is posted to a
     * LiveData, so callers get no signal of success or failure.
     */
    public void loadAuthInfo(String state, String type) {
        String url = ApiUrls.LoginUrls.buildAuthUrl(state, type);
        LoginService loginService = RetrofitClient.getInstance().create(LoginService.class);

        loginService.fetchByUrl(url).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                LogTool.errorWithTag(TAG, t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Routing an invalid response into onFailure keeps a single error path, which for
                // this call only logs the message.
                if (!isAuthSuccess(LoginViewModel.this, response)) {
                    Throwable error = getAuthError(LoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                LogTool.infoWithTag(TAG, response.body());
            }
        });
    }

    /**
     * Fetches the login configuration for loginType, sending a small JSON body, and publishes the
     * LoginConfigBean or null.
     */
    public void getLoginConfig(String loginType) {
        String url = ApiUrls.LoginUrls.buildLoginConfigUrl(loginType);
        JSONObject map = new JSONObject();
        // put declares a checked JSONException; if it were thrown the request would still go out
        // with whatever the body held at that point.
        try {
            map.put("bundleId", "");
        } catch (JSONException e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
        LoginService loginService = RetrofitClient.getInstance().create(LoginService.class);
        loginService.getLoginConfig(url, map.toString()).enqueue(new Callback<LoginConfigBean>() {

            @Override
            public void onFailure(@NonNull Call<LoginConfigBean> call, @NonNull Throwable t) {
                loginConfigLiveData.postValue(null);
                LogTool.info(getApplication() + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<LoginConfigBean> call, @NonNull Response<LoginConfigBean> response) {
                if (!isConfigSuccess(LoginViewModel.this, response)) {
                    Throwable error = getConfigError(LoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                loginConfigLiveData.postValue(response.body());
            }
        });

    }

    /**
     * Static bridges like this one and those further down let the anonymous callbacks reach the
     * base class helpers through an explicit LoginViewModel.this; each one only forwards.
     */
    private static Throwable getConfigError(LoginViewModel loginViewModel, Response<LoginConfigBean> response) {
        return loginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isConfigSuccess(LoginViewModel loginViewModel, Response<LoginConfigBean> response) {
        return loginViewModel.isResponseValid(response);
    }

    /**
     * Exchanges a refresh token for a new LoginBean using form fields. grant_type is fixed, and
     * the device id from DeviceUtils2 is sent alongside.
     */
    public void refreshToken(String token) {
        String url = ApiUrls.LoginUrls.buildRefreshUrl();
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", token);
        map.put("deviceId", DeviceUtils2.getAndroidId());
        LoginService loginService = RetrofitClient.getInstance().create(LoginService.class);

        loginService.loginWithFormFields(url, map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onFailure(@NonNull Call<LoginBean> call, @NonNull Throwable t) {
                // Null tells observers the refresh failed; the error message is also toasted.
                loginLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<LoginBean> call, @NonNull Response<LoginBean> response) {
                if (!isRefreshSuccess(LoginViewModel.this, response)) {
                    Throwable error = getRefreshError(LoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                loginLiveData.postValue(response.body());
            }
        });
    }

    /**
     * Performs a third-party or social login. state is sent to the server exactly as given. When
     * decodeState is true, state is also Base64-decoded, URL-decoded and parsed as a Uri to obtain
     * the host and a query-less address.
     */
    public void thirdPartyLogin(boolean isSocialLogin, boolean decodeState, String platformType, String code,
        String state) {
        String decodePushUrl;
        // Called before any request is built, regardless of how the login turns out.
        SwitchNotifier.notifyState(true);
        // host and decodePushUrl are each assigned exactly once on every branch, so they stay
        // effectively final, which the anonymous callback needs in order to read host.
        String host;
        String uriWithoutQuery = null;
        if (decodeState) {
            Uri uri = Uri.parse(StringUtils.urlDecode(StringUtils.base64Decode(state)));
            host = uri.getHost();
            uriWithoutQuery = StringUtils.uriWithoutQuery(uri);
            if (uriWithoutQuery != null) {
                decodePushUrl = uriWithoutQuery + "/";
            } else {
                decodePushUrl = uriWithoutQuery;
            }
        } else {
            host = null;
            decodePushUrl = null;
        }
        String url;
        // Only the social path uses decodePushUrl; the plain login URL ignores the decoded state
        // entirely.
        if (isSocialLogin) {
            url = ApiUrls.LoginUrls.buildSocialLoginUrl(decodePushUrl);
        } else {
            url = ApiUrls.LoginUrls.buildLoginUrl();
        }
        // Android's JSONObject.put removes the key when the value is null, so a null code, state
        // or platformType is simply absent from the body.
        JSONObject map = new JSONObject();
        try {
            map.put("code", code);
            map.put("state", state);
            map.put("platformType", platformType);
            map.put("deviceId", DeviceUtils2.getAndroidId());
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        LoginService loginService = RetrofitClient.getInstance().create(LoginService.class);

        loginService.loginWithJson(url, map.toString()).enqueue(new Callback<LoginData>() {
            @Override
            public void onFailure(@NonNull Call<LoginData> call, @NonNull Throwable t) {
                loginDataLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<LoginData> call, @NonNull Response<LoginData> response) {
                if (!isThirdPartySuccess(LoginViewModel.this, response)) {
                    Throwable error = getThirdPartyError(LoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                // host is set before the login data is posted; on failure hostLiveData keeps its
                // previous value.
                hostLiveData.setValue(host);
                loginDataLiveData.postValue(response.body());
            }
        });
    }

    private static Throwable getRefreshError(LoginViewModel loginViewModel, Response<LoginBean> response) {
        return loginViewModel.createThrowableFromResponse(response);
    }

    private static Throwable getThirdPartyError(LoginViewModel loginViewModel, Response<LoginData> response) {
        return loginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isThirdPartySuccess(LoginViewModel loginViewModel, Response<LoginData> response) {
        return loginViewModel.isResponseValid(response);
    }

    private static boolean isRefreshSuccess(LoginViewModel loginViewModel, Response<LoginBean> response) {
        return loginViewModel.isResponseValid(response);
    }

    private static Throwable getAuthError(LoginViewModel loginViewModel, Response<String> response) {
        return loginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isAuthSuccess(LoginViewModel loginViewModel, Response<String> response) {
        return loginViewModel.isResponseValid(response);
    }
}
