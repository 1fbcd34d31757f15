/*
 * Fetches the pending join-review count for the school ID held by SchoolManager through
 * InvitationApi and publishes it on joinReViewCount, which holds the response body on success and
 * null when the call fails or the base class rejects the response.
 */
package com.huawei.android.klt.manage.viewmodel;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.JoinReViewCountBean;

import app.network.api.InvitationApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 机构中心加入审核数量
 */
public class ReViewCountViewModel extends BaseViewModel {

    public KltLiveData<JoinReViewCountBean> joinReViewCount = new KltLiveData<>();

    /**
     * 加入的待审核数量
     */
    public void loadJoinReViewCount() {
        RetrofitClient.getInstance().create(InvitationApi.class).getInviteCount(SchoolManager.getInstance()
            .getSchoolId()).enqueue(new Callback<JoinReViewCountBean>() {
            @Override
            public void onResponse(Call<JoinReViewCountBean> call, Response<JoinReViewCountBean> response) {
                // A response rejected by isResponseValid goes into onFailure with a throwable
                // built from it, so observers get null for rejected replies and transport failures
                // alike; nothing is logged on either path.
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                joinReViewCount.postValue(response.body());
            }

            @Override
            public void onFailure(Call<JoinReViewCountBean> call, Throwable t) {
                joinReViewCount.postValue(null);
            }
        });
    }
}
