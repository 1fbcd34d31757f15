/*
 * Loads and updates the signed-in user's profile through asynchronous UserApi calls and reports
 * each outcome through live data fields. fetchUserInfo sorts its response into one of four
 * outcomes, checked in this order: an account-frozen signal, a login-type restriction, user data,
 * or failure. Changing the real name is a two-step chain. fetchRealNameInfo fetches the current
 * user as raw JSON, then updateUserInfo rewrites its realName and sends the data object back. Only
 * a valid reply stores the new name through LoginManager. Every failure in that chain ends with
 * null in userUpdateLiveData and a toast.
 */
package com.huawei.android.klt.login.viewmodel;

import app.common.HttpUtil;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.network.api.UserApi;
import app.ui.ids.RouteUtils;
import com.huawei.android.klt.core.http.data.HttpLoginLimitBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.member.UserData;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class UserViewModel extends BaseViewModel {
    /**
     * Gets null on failure, and gets no value at all when the response goes to the frozen or
     * login-type branch.
     */
    public KltLiveData<UserData> userLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> userUpdateLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> loginSuccessLiveData = new KltLiveData<>();
    public KltLiveData<HttpLoginLimitBean> loginLimitLiveData = new KltLiveData<>();

    public void fetchUserInfo() {
        UserApi userApi = RetrofitClient.getInstance()
                .create(UserApi.class);
        userApi.getCurrentUser().enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(@NotNull Call<UserData> call, @NotNull Response<UserData> response) {
                // Stays null when there is no error body or it cannot be read, so the frozen check
                // then works from the status code and a null message.
                String message = null;
                // The error body is inspected before the normal response check
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // ResponseBody.string() consumes the stream, so the error body can be read
                        // only this once.
                        message = errorBody.string();
                    } catch (IOException e) {
                        // A read failure is logged and processing continues with a null message.
                        LogTool.errorWithTag("UserViewModel", "\u6ca1\u6709\u62ff\u5230\u9519\u8bef\u6d41\uff0c\u6b64\u5b66\u5802\u6ca1\u6709\u88ab\u9650\u5236\u8bbf\u95ee:" + e.getMessage());
                    }
                }
                // Branch order matters: a frozen account wins over a login-type mismatch, and both
                // are checked before isResponseValid so that an error response can reach them
                // instead of onFailure.
                if (HttpUtil.isAccountFrozen(response.code(), message)) {
                    // Posts true when HttpUtil.isAccountFrozen accepts the status code and error
                    // text.
                    loginSuccessLiveData.postValue(true);
                } else if (HttpUtil.isLoginTypeCheckFailed(response.raw())) {
                    // Both headers are read from the raw OkHttp response, and either is null when
                    // the header is absent.
                    String loginTypes = response.raw().header("current-login-type");
                    String allowTypes = response.raw().header("tenant-login-type");
                    HttpLoginLimitBean httpLoginLimitBean = HttpLoginLimitBean.create(loginTypes, allowTypes);
                    loginLimitLiveData.postValue(httpLoginLimitBean);
                } else if (isResponseValid(response)) {
                    userLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserData> call, Throwable t) {
                userLiveData.postValue(null);
                LogTool.errorWithTag("UserViewModel", t.getMessage());
            }
        });
    }

    /**
     * Passes the flag straight to the KltSchoolModel singleton. The view model keeps no copy of
     * it.
     */
    public void setSchoolModelEnabled(boolean enabled) {
        KltSchoolModel.getInstance().setEnabled(enabled);
    }

    /**
     * The callback captures realName and forwards it to updateUserInfo once the current user
     * arrives as a raw string.
     */
    public void fetchRealNameInfo(String realName) {
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isResponseValid(response)) {
                    updateUserInfo(response.body(), realName);
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                userUpdateLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        };
        userApi.getCurrentUserString().enqueue(callback);
    }

    /**
     * Expects the full response envelope with code and data. For example, a code of "200" and data
     * containing id 7, with realName Ann, gives id 7 and a data object whose realName is Ann.
     */
    public final void updateUserInfo(String data, String realName) {
        JSONObject userSchool = null;
        String id = null;
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(data);
            // getString throws when code is missing, and the catch below turns that into the
            // failure path. A numeric 200 is coerced to the string "200".
            String code = jsonObject.getString("code");
            // Only a success code carries user data that can be updated
            if ("200".equals(code) || "000000".equals(code)) {
                userSchool = jsonObject.getJSONObject("data");
                // realName is written into the data object itself, so the rest of the profile is
                // sent back unchanged.
                userSchool.put("realName", realName);
                id = userSchool.getString("id");
            }
        } catch (Exception e) {
            LogTool.errorWithTag("UserViewModel", e.getMessage());
        }
        // Any other code, a parse error, a null body or a missing id leaves one of these null and
        // stops before any update request is made.
        if (userSchool == null || id == null) {
            userUpdateLiveData.postValue(null);
            RouteUtils.showToast(getApplication(), "\u4fee\u6539\u7528\u6237\u4fe1\u606f\u5931\u8d25");
            return;
        }

        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Callback<StatusBean> callback = new Callback<StatusBean>() {
            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (isResponseValid(response)) {
                    userUpdateLiveData.postValue(response.body());
                    // The local login store is updated only after the server accepts the change.
                    LoginManager.getInstance().saveRealName(realName);
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                userUpdateLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        };
        // The id is passed separately, and the modified data object is sent as its JSON text.
        userApi.updateBasicInfo(id, userSchool.toString()).enqueue(callback);
    }
}
