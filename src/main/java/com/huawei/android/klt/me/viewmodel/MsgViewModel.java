/*
 * Fetches the message count from the me API and publishes the response body through
 * msgCountLiveData.
 */
package com.huawei.android.klt.me.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.MsgCountBean;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsgViewModel extends BaseViewModel {
    public KltLiveData<MsgCountBean> msgCountLiveData = new KltLiveData<>();

    public void loadMsgCount() {
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        Call<MsgCountBean> messageCountCall = meApi.getMessageCount(2);
        messageCountCall.enqueue(new Callback<MsgCountBean>() {
            @Override
            public void onResponse(Call<MsgCountBean> call, Response<MsgCountBean> response) {
                // Only a successful status publishes, and the body may still be null. A failed
                // status or a network error publishes nothing, so observers keep the previous
                // count.
                if (response.isSuccessful()) {
                    msgCountLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<MsgCountBean> call, Throwable t) {

            }
        });
    }
}
