/*
 * Fetches the school authentication info asynchronously with Retrofit and publishes the outcome
 * through the authStatus live data. getSchoolAuthStatus enqueues the request and returns at once.
 * The callback posts a SchoolAuthStatus built from the response's authType and authSubject, or
 * posts null when the request fails.
 */
package com.huawei.android.klt.compre.school.viewmodel;

import com.huawei.android.klt.core.constants.SchoolAuthStatus;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.school.api2.SchoolApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * SchoolFragment viewModel
 */
public class SchoolMsgViewModel extends BaseViewModel {
    /**
     * Holds the last lookup result; a null value means the request failed or came back without a
     * body or data.
     */
    public KltLiveData<SchoolAuthStatus> authStatus = new KltLiveData<>();

    public void getSchoolAuthStatus() {
        RetrofitClient.getInstance().create(SchoolApi.class)
                .getSchoolAuthInfo()
                .enqueue(new Callback<SchoolData>() {
                    @Override
                    public void onFailure(Call<SchoolData> call, Throwable t) {
                        LogTool.error("getSchoolAuthStatus:" + t.getMessage());
                        authStatus.postValue(null);
                    }

                    @Override
                    public void onResponse(@NotNull Call<SchoolData> call,
                        @NotNull Response<SchoolData> response) {
                        // Network failure, a non-success HTTP code, a null body and a null data
                        // field all lead to the same null post, so observers cannot tell them
                        // apart.
                        if (response.isSuccessful() &&
                            (response.body() != null && response.body().data != null)) {
                            SchoolBean schoolAuthInfo = response.body().data;
                            authStatus.postValue(SchoolAuthStatus.create(schoolAuthInfo.authType, schoolAuthInfo.authSubject));
                        } else {
                            authStatus.postValue(null);
                        }
                    }
                });
    }
}
