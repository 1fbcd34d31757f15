/*
 * Asks the personal-center API to check a link and publishes the result on linkCheckLiveData. The
 * result is true only when the HTTP status is exactly 200; any other status or a transport failure
 * gives false. checkLink only delegates to requestLinkCheck.
 */
package com.huawei.android.klt.center.studymap.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import center.api.PersonalCenterApi;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LinkResourceViewModel
 */
public class LinkResourceViewModel extends BaseViewModel {

    public KltLiveData<Boolean> linkCheckLiveData = new KltLiveData<>();

    public final void requestLinkCheck(String url) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).clickLink(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                int code = response.code();
                // Only the status code decides the result and the body is ignored; a 201 or 204
                // also counts as false.
                linkCheckLiveData.postValue(code == 200);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                linkCheckLiveData.postValue(false);
            }
        });
    }

    public void checkLink(String url) {
        requestLinkCheck(url);
    }

}
