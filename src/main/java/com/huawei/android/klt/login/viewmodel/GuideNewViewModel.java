/*
 * Calls MeApi's logout with the given value on the shared Retrofit client. Both callbacks take no
 * action, so the caller receives no result and no error.
 */
package com.huawei.android.klt.login.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideNewViewModel extends BaseViewModel {
    public void fetchNewGuide(String isNewGuided) {
        RetrofitClient.getInstance().create(MeApi.class).logout(isNewGuided)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                    }
                });
    }
}
