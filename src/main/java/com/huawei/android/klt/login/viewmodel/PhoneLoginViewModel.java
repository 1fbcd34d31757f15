/*
 * Handles the phone-number flows: sending SMS and verification codes, checking a code, logging in
 * with an SMS code and binding a phone. Each public method builds a URL from ApiUrls.PhoneUrls and
 * sends a form map or a JSON string through an AuthService from the shared RetrofitClient. The
 * response body goes to that method's own KltLiveData. A response that fails the base class
 * validity check becomes a Throwable passed to the callback's own onFailure, which posts null and
 * toasts the message. bindPhoneByCode and sendRegisterCode answer a 401 with a bean whose code is
 * "401" instead. loginBySmsCode inspects the raw error body before failing.
 */
package com.huawei.android.klt.login.viewmodel;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.module.android.host.api.ApiUrls;
import app.network.api.AuthService;
import app.network.RetrofitClient;
import app.util.DeviceUtils2;
import app.util.JsonUtils2;
import app.callback.SwitchNotifier;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 手机号登录逻辑
 */
public class PhoneLoginViewModel extends BaseViewModel {

    private static final String TAG = "PhoneLoginViewModel";

    /**
     * Fed by sendVerifyCode, whichever of its two endpoints was used.
     */
    public KltLiveData<StatusBean> verifyLiveData = new KltLiveData<>();

    /**
     * Fed by sendSmsCode; null on failure.
     */
    public KltLiveData<StatusBean> smsSendLiveData = new KltLiveData<>();

    /**
     * Fed by verifyPhoneCode; null on failure.
     */
    public KltLiveData<StatusBean> verifyCodeLiveData = new KltLiveData<>();

    /**
     * Fed by sendRegisterCode: a bean with code "401" marks an unauthorized reply, null marks any
     * other failure.
     */
    public KltLiveData<BaseResultBean> codeLiveData = new KltLiveData<>();

    /**
     * Fed by loginBySmsCode; besides the body or null, it can carry a bean holding only an error
     * code.
     */
    public KltLiveData<LoginBean> loginLiveData = new KltLiveData<>();

    /**
     * Fed by bindPhoneByCode, with the same "401" convention as codeLiveData.
     */
    public KltLiveData<BaseResultBean> bindLiveData = new KltLiveData<>();

    /**
     * 绑定手机号
     *
     * @param phone       手机号
     * @param smsCode     短信验证码
     * @param countryCode 区号
     */
    public void bindPhoneByCode(String type, String code, String phone, String smsCode, String countryCode) {
        // type and code go to updateAuthorizedData as separate arguments, outside the JSON body
        // that carries the phone data.
        String url = ApiUrls.PhoneUrls.buildBindUrl();
        // Android's JSONObject.put removes the key for a null value, so a null phone, smsCode or
        // countryCode is left out of the body.
        JSONObject map = new JSONObject();
        try {
            map.put("mobile", phone);
            map.put("smsCode", smsCode);
            map.put("countryCode", countryCode);
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        AuthService authService = RetrofitClient.getInstance().create(AuthService.class);
        authService.updateAuthorizedData(url, type, code, map.toString()).enqueue(new Callback<BaseResultBean>() {
            @Override
            public void onFailure(@NonNull Call<BaseResultBean> call, @NonNull Throwable t) {
                bindLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<BaseResultBean> call, @NonNull Response<BaseResultBean> response) {
                if (!isBindSuccess(PhoneLoginViewModel.this, response)) {
                    // A 401 posts a bean with code "401" and shows no toast, so observers can
                    // handle it apart from the null that other failures produce.
                    if (response.code() == 401) {
                        BaseResultBean resultBean = new BaseResultBean();
                        resultBean.code = "401";
                        bindLiveData.postValue(resultBean);
                        return;
                    }
                    Throwable error = getBindError(PhoneLoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                bindLiveData.postValue(response.body());
            }
        });
    }

    /**
     * 短信验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void loginBySmsCode(String phone, String code) {
        // Called before the request is built, regardless of the outcome.
        SwitchNotifier.notifyState(true);
        String url = ApiUrls.PhoneUrls.buildSmsLoginUrl();
        // The form key names and the fixed grant_type are sent exactly as written; the device id
        // goes with every attempt.
        Map<String, String> form = new HashMap<>();
        form.put("phone_number", phone);
        form.put("verification_code", code);
        form.put("grant_type", "sms_code");
        form.put("deviceId", DeviceUtils2.getAndroidId());
        AuthService authService = RetrofitClient.getInstance().create(AuthService.class);

        authService.loginByForm(url, form).enqueue(new Callback<LoginBean>() {

            @Override
            public void onFailure(@NonNull Call<LoginBean> call, @NonNull Throwable t) {
                loginLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<LoginBean> call, @NonNull Response<LoginBean> response) {
                if (isLoginSuccess(PhoneLoginViewModel.this, response)) {
                    loginLiveData.postValue(response.body());
                    return;
                }
                // On an invalid response, the raw body is read as a string and its "code" and
                // "error_description" fields are pulled out. The checks below run in order, and
                // the first match wins.
                String resultString = getResponseBody(PhoneLoginViewModel.this, response);
                String errorCode = JsonUtils2.optJsonString(resultString, "code");
                String optErrorDescription = JsonUtils2.optJsonString(resultString, "error_description");
                // This code is not treated as a failure. A LoginBean holding only the code is
                // posted with no toast. Example: a body whose code is "030019" posts such a bean
                // whatever its description says.
                if ("030019".equals(errorCode)) {
                    LoginBean baseResultBean = new LoginBean();
                    baseResultBean.code = errorCode;
                    loginLiveData.postValue(baseResultBean);
                    return;
                }
                // The server's fixed Chinese description is matched exactly and replaced by the
                // app's localized string resource before the toast; any other wording falls
                // through.
                if ("短信验证码错误或已失效".equals(optErrorDescription)) {
                    Resources resources = getResources(PhoneLoginViewModel.this);
                    Throwable error = getStringError(PhoneLoginViewModel.this, resources.getString(StringIds.host_code_incorrect_or_invalid));
                    onFailure(call, error);
                    return;
                }
                // Any other failure becomes an error built from the HTTP status and the raw body
                // text.
                Throwable error = getCodeError(PhoneLoginViewModel.this, response.code(), resultString);
                onFailure(call, error);
            }
        });
    }

    /**
     * Checks an SMS code for a phone number. The form keys mix snake_case and camelCase and are
     * sent exactly as written.
     */
    public void verifyPhoneCode(String phone, String phoneCode, String smsCode) {
        String buildVerifyUrl = ApiUrls.PhoneUrls.buildVerifyUrl();
        Map<String, String> form = new HashMap<>();
        form.put("phone_number", phone);
        form.put("country_code", phoneCode);
        form.put("verificationCode", smsCode);
        AuthService authService = RetrofitClient.getInstance().create(AuthService.class);

        // The StatusBean is published as received; its contents are not inspected here.
        authService.submitFormStatus(buildVerifyUrl, form).enqueue(new Callback<StatusBean>() {

            @Override
            public void onFailure(@NonNull Call<StatusBean> call, @NonNull Throwable t) {
                verifyCodeLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<StatusBean> call, @NonNull Response<StatusBean> response) {
                if (!isLoginCodeSuccess(PhoneLoginViewModel.this, response)) {
                    Throwable error = getLoginCodeError(PhoneLoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                verifyCodeLiveData.postValue(response.body());
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone       手机号
     * @param countryCode 区号
     */
    public void sendRegisterCode(String type, String code, String phone, String countryCode) {
        // Requests a registration code: type and code travel as separate call arguments, while
        // mobile and countryCode go in the JSON body.
        String url = ApiUrls.PhoneUrls.buildRegisterCodeUrl();
        JSONObject map = new JSONObject();
        try {
            map.put("mobile", phone);
            map.put("countryCode", countryCode);
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        AuthService authService = RetrofitClient.getInstance().create(AuthService.class);
        authService.postAuthorizedData(url, type, code, map.toString()).enqueue(new Callback<BaseResultBean>() {

            @Override
            public void onFailure(@NonNull Call<BaseResultBean> call, @NonNull Throwable t) {
                codeLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<BaseResultBean> call, @NonNull Response<BaseResultBean> response) {
                if (!isRegisterSuccess(PhoneLoginViewModel.this, response)) {
                    // Same 401 handling as bindPhoneByCode: a "401" bean and no toast.
                    if (response.code() == 401) {
                        BaseResultBean baseResultBean = new BaseResultBean();
                        baseResultBean.code = "401";
                        codeLiveData.postValue(baseResultBean);
                        return;
                    }
                    Throwable error = getRegisterError(PhoneLoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                codeLiveData.postValue(response.body());
            }
        });
    }

    /**
     * 发送短信
     *
     * @param phone       手机号
     * @param countryCode 区号
     */
    public void sendSmsCode(String phone, String countryCode) {
        // Requests an SMS code for phone and countryCode and publishes the returned status to
        // smsSendLiveData.
        String buildSmsCodeUrl = ApiUrls.PhoneUrls.buildSmsCodeUrl();
        Map<String, String> form = new HashMap<>();
        form.put("phone_number", phone);
        form.put("country_code", countryCode);
        AuthService authService = RetrofitClient.getInstance().create(AuthService.class);

        authService.checkStatusByForm(buildSmsCodeUrl, form).enqueue(new Callback<StatusBean>() {

            @Override
            public void onFailure(@NonNull Call<StatusBean> call, @NonNull Throwable t) {
                smsSendLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<StatusBean> call, @NonNull Response<StatusBean> response) {
                if (!isCountSuccess(PhoneLoginViewModel.this, response)) {
                    Throwable error = getCountError(PhoneLoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                smsSendLiveData.postValue(response.body());
            }
        });
    }

    /**
     * @param phone 手机号
     * @param code  区号
     */
    public void sendVerifyCode(String phone, String code, String key, int left) {
        // phone and code form the base form. The static LoginVerifyViewModel.verifyEnabled flag,
        // read at call time, decides which endpoint receives it.
        Map<String, String> form = new HashMap<>();
        form.put("phone_number", phone);
        form.put("country_code", code);
        Call<StatusBean> checkStatusByForm;
        // With the flag on, the captcha endpoint also gets key and left as text, so left 3 is sent
        // as "3". With the flag off, key and left are ignored and the plain SMS URL is used.
        if (LoginVerifyViewModel.verifyEnabled) {
            form.put("key", key);
            form.put("left", String.valueOf(left));
            String buildCaptchaSmsUrl = ApiUrls.PhoneUrls.buildCaptchaSmsUrl();
            AuthService authService = RetrofitClient.getInstance().create(AuthService.class);
            checkStatusByForm = authService.checkStatusByForm(buildCaptchaSmsUrl, form);
        } else {
            String buildSmsUrl = ApiUrls.PhoneUrls.buildSmsUrl();
            AuthService authService = RetrofitClient.getInstance().create(AuthService.class);
            checkStatusByForm = authService.checkStatusByForm(buildSmsUrl, form);
        }
        // Both branches share this callback, so observers of verifyLiveData cannot tell which
        // endpoint answered.
        checkStatusByForm.enqueue(new Callback<StatusBean>() {

            @Override
            public void onFailure(@NonNull Call<StatusBean> call, @NonNull Throwable t) {
                verifyLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<StatusBean> call, @NonNull Response<StatusBean> response) {
                if (!isVerifySuccess(PhoneLoginViewModel.this, response)) {
                    Throwable error = getVerifyError(PhoneLoginViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                verifyLiveData.postValue(response.body());
            }
        });
    }

    /**
     * This forwarder and those below exist because the anonymous callbacks need an explicit
     * PhoneLoginViewModel to reach the base class helpers; each one only delegates.
     */
    private static String getResponseBody(PhoneLoginViewModel phoneLoginViewModel, Response<LoginBean> response) {
        return phoneLoginViewModel.readResponseBody(response);
    }

    private static boolean isLoginSuccess(PhoneLoginViewModel phoneLoginViewModel, Response<LoginBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    private static Throwable getRegisterError(PhoneLoginViewModel phoneLoginViewModel, Response<BaseResultBean> response) {
        return phoneLoginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isRegisterSuccess(PhoneLoginViewModel phoneLoginViewModel, Response<BaseResultBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    private static Throwable getLoginCodeError(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isLoginCodeSuccess(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    private static Throwable getBindError(PhoneLoginViewModel phoneLoginViewModel, Response<BaseResultBean> response) {
        return phoneLoginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isBindSuccess(PhoneLoginViewModel phoneLoginViewModel, Response<BaseResultBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    private static Throwable getVerifyError(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isVerifySuccess(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    private static Throwable getCountError(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.createThrowableFromResponse(response);
    }

    private static boolean isCountSuccess(PhoneLoginViewModel phoneLoginViewModel, Response<StatusBean> response) {
        return phoneLoginViewModel.isResponseValid(response);
    }

    /**
     * Builds an error from the HTTP status and raw body; loginBySmsCode uses it as its last
     * fallback.
     */
    private static Throwable getCodeError(PhoneLoginViewModel phoneLoginViewModel, int errorCode, String errorMsg) {
        return phoneLoginViewModel.createThrowable(errorCode, errorMsg);
    }

    /**
     * Wraps a ready-made message; used for the localized invalid-code text.
     */
    private static Throwable getStringError(PhoneLoginViewModel phoneLoginViewModel, String message) {
        return phoneLoginViewModel.createThrowableFromMessage(message);
    }

    /**
     * Supplies loginBySmsCode with the resources needed to look up that text.
     */
    private static Resources getResources(PhoneLoginViewModel phoneLoginViewModel) {
        return phoneLoginViewModel.getAppResources();
    }
}
