/*
 * Exchanges a free-login token for a LoginBean by building a URL that carries the token and
 * requesting it through LoginService. The result is posted to freeLoginLiveData: the body on
 * success, or null on a network error or an error response. Unlike the email flows, failures are
 * written to the log under this class's tag instead of being shown to the user.
 */
package com.huawei.android.klt.login.viewmodel;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.klt.shared.base.account.AccountUrls;
import app.network.api.LoginService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeLoginViewModel extends BaseViewModel {
    public KltLiveData<LoginBean> freeLoginLiveData = new KltLiveData<>();

    /**
     * 执行免登录操作
     */
    public void freeLogin(String freeLoginToken) {
        String url = AccountUrls.FreeLoginUrls.buildFreeLoginUrl(freeLoginToken);

        RetrofitClient.getInstance()
            .create(LoginService.class)
            .loginByUrl(url)
            .enqueue(new Callback<LoginBean>() {
                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    freeLoginLiveData.postValue(null);
                    LogTool.errorWithTag("FreeLoginViewModel", t.getMessage());
                }

                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    if (isResponseValid(response)) {
                        freeLoginLiveData.postValue(response.body());
                    } else {
                        // Error responses reuse onFailure, so they also post null and are logged.
                        onFailure(call, createThrowableFromResponse(response));
                    }
                }
            });
    }
}
