/*
 * Fetches one invitation by its uuid through an asynchronous Retrofit call and posts it to
 * invitationLiveData. An invalid response or a transport failure posts null instead.
 */
package com.huawei.android.klt.manage.viewmodel;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.invitation.InvitationData;

import app.network.api.InvitationService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationViewModel extends BaseViewModel {
    public KltLiveData<InvitationData> invitationLiveData = new KltLiveData<>();
    public KltLiveData<String> invitationCodeLiveData = new KltLiveData<>();

    /**
     * The uuid is passed straight to the service. An invalid response is routed to onFailure, so
     * observers see null and the reason appears only in the log.
     */
    public void fetchInvitation(String uuid) {
        RetrofitClient.getInstance().create(InvitationService.class).getInvitationById(uuid).enqueue(new Callback<InvitationData>() {
            @Override
            public void onResponse(Call<InvitationData> call, Response<InvitationData> response) {
                if (!InvitationViewModel.this.isResponseValid(response)) {
                    onFailure(call, InvitationViewModel.this.createThrowableFromResponse(response));
                } else {
                    InvitationViewModel.this.invitationLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<InvitationData> call, Throwable throwable) {
                InvitationViewModel.this.invitationLiveData.postValue(null);
                LogTool.errorWithTag("InvitationViewModel", throwable.getMessage());
            }
        });
    }
}
