/*
 * Sends the email account requests: registration, login with an emailed code, code verification,
 * submitting email details, checking an address and sending a code. Each method builds its URL
 * with AccountUrls, creates a service from the shared RetrofitClient and enqueues the call, so
 * results arrive on a background callback. Each callback writes to its own LiveData with
 * postValue: the response body on success, or null after a network error or an error response.
 * Error responses go through the callback's own onFailure, which also shows the message as a
 * toast. sendVerificationCode reads the static LoginVerifyViewModel.verifyEnabled flag to choose
 * its endpoint.
 */
package com.huawei.android.klt.login.viewmodel;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.klt.shared.base.account.AccountUrls;
import app.network.api.AccountService;
import app.network.api.AuthService;
import app.network.RetrofitClient;
import app.util.DeviceUtils2;
import app.util.JsonUtils2;
import app.callback.SwitchNotifier;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailLoginViewModel extends BaseViewModel {
    /**
     * These fields are assigned from Retrofit callbacks, so they use postValue rather than
     * setValue; observers should treat null as a failed request.
     */
    public KltLiveData<StatusBean> sendCodeLiveData = new KltLiveData<>();
    public KltLiveData<BaseResultBean> verifyResultLiveData = new KltLiveData<>();
    public KltLiveData<LoginBean> loginLiveData = new KltLiveData<>();
    public KltLiveData<BaseResultBean> registerLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> checkEmailLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> verifyCodeLiveData = new KltLiveData<>();

    public void registerByEmail(String username, String password, String redirectUrl, String encryptedRedirectUrl) {
        // Both redirect forms go into the URL here, whereas submitEmailVerify puts only the
        // encrypted one in its URL.
        String url = AccountUrls.EmailUrls.buildRegisterUrl(redirectUrl, encryptedRedirectUrl);
        RetrofitClient.getInstance()
            .create(AccountService.class)
            .updateAccountDetail(
                url,
                username,
                password)
            .enqueue(new Callback<BaseResultBean>() {
                @Override
                public void onFailure(Call<BaseResultBean> call, Throwable t) {
                    // Null is the failure signal for observers; it is also what error responses
                    // produce, because they are routed back into this method.
                    registerLiveData.postValue(null);
                    RouteUtils.showToast(getApplication(),t.getMessage());
                }

                @Override
                public void onResponse(Call<BaseResultBean> call, Response<BaseResultBean> response) {
                    if (isResponseValid(response)) {
                        registerLiveData.postValue(response.body());
                    } else if (response.code() == 401) {
                        // 401 is delivered as a result bean carrying the code
                        BaseResultBean resultBean = new BaseResultBean();
                        resultBean.code = "401";
                        registerLiveData.postValue(resultBean);
                    } else {
                        // Calling onFailure for other error statuses makes them post null and show
                        // a toast with the message derived from the response.
                        onFailure(call, createThrowableFromResponse(response));
                    }
                }
            });
    }

    /**
     * 邮箱登录
     */
    public void loginWithEmailCode(String emailAddress, String verificationCode) {
        SwitchNotifier.notifyState(true);
        String url = AccountUrls.EmailUrls.buildLoginUrl();
        // The request is sent as form fields; the fixed grant_type value and the device id go
        // alongside the address and code.
        Map<String, String> params = new HashMap<>();
        params.put("email", emailAddress);
        params.put("verification_code", verificationCode);
        params.put("grant_type", "sms_code");
        params.put("deviceId", DeviceUtils2.getDeviceId());

        RetrofitClient.getInstance()
            .create(AccountService.class)
            .loginWithForm(url, params)
            .enqueue(new Callback<LoginBean>() {
                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    loginLiveData.postValue(null);
                    RouteUtils.showToast(getApplication(),t.getMessage());
                }

                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    if (isResponseValid(response)) {
                        loginLiveData.postValue(response.body());
                    } else {
                        // On an error response the raw body is read once, and the "code" and
                        // "error_description" fields are pulled from its JSON.
                        String body = readResponseBody(response);
                        String code = JsonUtils2.optJsonString(body, "code");
                        String errDesc = JsonUtils2.optJsonString(body, "error_description");
                        // The error code "030019" is not treated as a failure: a LoginBean holding
                        // only that code is posted, so the observer can branch on it instead of
                        // getting null.
                        if ("030019".equals(code)) {
                            LoginBean loginBean = new LoginBean();
                            loginBean.code = code;
                            loginLiveData.postValue(loginBean);
                        } else if ("邮箱验证码错误或已失效".equals(errDesc)) {
                            onFailure(call, createErrorFromMessage(resourcesOf().getString(StringIds.host_code_incorrect_or_invalid)));
                        } else {
                            onFailure(call, createErrorWithCode(response.code(), body));
                        }
                    }
                }
            });
    }

    /**
     * 验证邮箱验证码状态
     */
    public void verifyEmailCode(String email, String verifyCode) {
        // The address and code are sent as form fields to the verify endpoint, and the resulting
        // status is delivered through verifyCodeLiveData.
        String url = AccountUrls.VerifyUrls.buildEmailVerifyUrl();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("verificationCode", verifyCode);

        RetrofitClient.getInstance()
            .create(AuthService.class)
            .submitFormStatus(url, params)
            .enqueue(new Callback<StatusBean>() {
                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    verifyCodeLiveData.postValue(null);
                    RouteUtils.showToast(getApplication(),t.getMessage());
                }

                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    if (isResponseValid(response)) {
                        verifyCodeLiveData.postValue(response.body());
                    } else {
                        onFailure(call, createThrowableFromResponse(response));
                    }
                }
            });
    }

    /**
     * 提交邮箱信息
     */
    public void submitEmailVerify(String emailAddress, String redirectUrl, String encryptedRedirectUrl) {
        // Only the encrypted redirect goes into the URL; the plain redirectUrl is passed with the
        // address as a request argument.
        String url = AccountUrls.EmailUrls.buildSubmitVerifyUrl(encryptedRedirectUrl);
        RetrofitClient.getInstance()
            .create(AccountService.class)
            .getAccountDetail(url, emailAddress, redirectUrl)
            .enqueue(new Callback<BaseResultBean>() {
                @Override
                public void onFailure(Call<BaseResultBean> call, Throwable t) {
                    verifyResultLiveData.postValue(null);
                    RouteUtils.showToast(getApplication(),t.getMessage());
                }

                @Override
                public void onResponse(Call<BaseResultBean> call, Response<BaseResultBean> response) {
                    if (isResponseValid(response)) {
                        verifyResultLiveData.postValue(response.body());
                    } else if (response.code() == 401) {
                        // 401 is delivered as a result bean carrying the code
                        BaseResultBean resultBean = new BaseResultBean();
                        resultBean.code = "401";
                        verifyResultLiveData.postValue(resultBean);
                    } else {
                        onFailure(call, createThrowableFromResponse(response));
                    }
                }
            });
    }

    public void sendEmailCheck(String address) {
        // Sends only the address as a form field; the outcome is delivered through
        // checkEmailLiveData.
        String url = AccountUrls.VerifyUrls.buildEmailCheckUrl();

        Map<String, String> params = new HashMap<>();
        params.put("email", address);

        RetrofitClient.getInstance()
            .create(AuthService.class)
            .checkStatusByForm(url, params)
            .enqueue(new Callback<StatusBean>() {
                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    checkEmailLiveData.postValue(null);
                    RouteUtils.showToast(getApplication(),t.getMessage());
                }

                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    if (isResponseValid(response)) {
                        checkEmailLiveData.postValue(response.body());
                    } else {
                        onFailure(call, createThrowableFromResponse(response));
                    }
                }
            });
    }

    /**
     * 发送验证码 (根据 LoginVerifyViewModel.verifyEnabled 状态决定请求)
     */
    public void sendVerificationCode(String phoneNumber, String businessCode, int typeCode) {
        Call<StatusBean> call;

        // When the flag is true, the send endpoint receives the address, business code and type
        // code; when it is false, only the address goes to the check endpoint. Both branches
        // report to sendCodeLiveData.
        if (LoginVerifyViewModel.verifyEnabled) {
            String sendUrl = AccountUrls.EmailUrls.buildSendCodeUrl();
            call = RetrofitClient.getInstance()
                .create(AccountService.class)
                .submitEmailStatus(sendUrl, phoneNumber, businessCode, typeCode);
        } else {
            String checkUrl = AccountUrls.EmailUrls.buildCheckEmailUrl();
            call = RetrofitClient.getInstance()
                .create(AccountService.class)
                .checkEmailStatus(checkUrl, phoneNumber);
        }

        // One callback serves both branches, so observers cannot tell from the posted value which
        // endpoint answered.
        call.enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                sendCodeLiveData.postValue(null);
                RouteUtils.showToast(getApplication(),t.getMessage());
            }

            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (isResponseValid(response)) {
                    sendCodeLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }
}
