package com.huawei.android.klt.manage.viewmodel;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.JoinReViewCountBean;

import app.network.api.InvitationApi;
import app.network.RetrofitClient;

import m.d_2;
import m.f_2;
import m.r;

/**
 * 机构中心加入审核数量
 */
public class ReViewCountViewModel extends BaseViewModel {

    /**
     * Holds the pending join-review count for the school; observers receive null when the request
     * fails or the response is invalid.
     */
    public KltLiveData<JoinReViewCountBean> joinReViewCount = new KltLiveData<>();

    /**
     * 加入的待审核数量
     */
    public void loadJoinReViewCount() {
        RetrofitClient.getInstance().create(InvitationApi.class).getInviteCount(SchoolManager.getInstance()
            .getSchoolId()).r(new f_2<JoinReViewCountBean>() {
            @Override
            public void b(d_2<JoinReViewCountBean> call, r<JoinReViewCountBean> response) {
                // An invalid response is routed through the failure callback so that both paths
                // end by posting null.
                if (!isResponseValid(response)) {
                    a(call, createThrowableFromResponse(response));
                    return;
                }
                joinReViewCount.postValue(response.a());
            }

            @Override
            public void a(d_2<JoinReViewCountBean> call, Throwable t) {
                // Unlike the other loaders, this failure path posts null without logging the
                // cause.
                joinReViewCount.postValue(null);
            }
        });
    }
}
