/*
 * Books and cancels a user's appointment for a live session. Each method returns early when
 * LiveUtils reports live features as restricted. It then builds the endpoint URL from the default
 * service URL or a caller-supplied domain and sends it asynchronously. Accepted results are
 * published on appointData or cancelAppointData and also posted on the event bus with the live id,
 * so listeners without this view model can react.
 */
package com.huawei.android.klt.live.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.live.data.klt.appointment.LiveAppointBean;
import com.huawei.android.klt.live.data.klt.cancellive.LiveCancelAppointBean;

import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.RetrofitClient;
import app.animation.StringResources;
import d.g.a.b.s1.api.LiveApiService;
import d.g.a.b.live.ui.LiveUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 预约
 */
public class LiveAppointViewModel extends BaseViewModel {
    private final static String TAG = "LiveAppointViewModel";
    public KltLiveData<LiveAppointBean> appointData = new KltLiveData<>();
    /**
     * Can receive bodies with result code 20000, with a details text containing the
     * live_appointed_btn_note string, or with result code 40000, so observers must check the code
     * themselves.
     */
    public KltLiveData<LiveCancelAppointBean> cancelAppointData = new KltLiveData<>();

    /**
     * 取消预约
     *
     * @param liveId
     */
    public void cancelAppoint(String liveId, String mDomain) {
        if (LiveUtils.getInstance().isLiveRestricted()) {
            return;
        }
        String url;
        // An empty or null mDomain falls back to ServerConfig.getServiceUrl(); otherwise the HTTPS
        // prefix is joined directly with the domain, so mDomain is expected as a bare host without
        // a scheme.
        if (TextUtils.isEmpty(mDomain)) {
            url = ServerConfig.getServiceUrl() + "/api/live/api/lives/v1/cancelAppointment?liveId=" + liveId;
        } else {
            url = ServerConfig.getHttpsPrefix() + mDomain + "/api/live/api/lives/v1/cancelAppointment?liveId=" + liveId;
        }
        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .getCancelAppointmentByUrl(url)
            .enqueue(new Callback<LiveCancelAppointBean>() {
                @Override
                public void onFailure(Call<LiveCancelAppointBean> call, Throwable t) {
                    // Failures are only logged; neither the LiveData nor the event bus is touched.
                    LogTool.e(TAG, t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveCancelAppointBean> call, Response<LiveCancelAppointBean> response) {
                    LogTool.d(TAG, "onResponse: " + response.toString());
                    if (response.isSuccessful()) {
                        // Result code 20000 counts as a successful cancel: the body is published
                        // and the live_watch_cancel_appoint event carries the live id.
                        if (response.body().getResultCode() == 20000) {
                            LiveCancelAppointBean body = response.body();
                            cancelAppointData.setValue(body);
                            EventBusHelper.post(new EventBusData("live_watch_cancel_appoint", liveId));
                        } else if (response.body().getDetails().contains(getApplication().getResources().getString(StringResources.live_appointed_btn_note))) {
                            LiveCancelAppointBean body = response.body();
                            cancelAppointData.setValue(body);
                            EventBusHelper.post(new EventBusData("live_watch_cancel_appoint", liveId));
                        } else {
                            // Result code 40000 is published without an event, so observers see it
                            // but event bus listeners do not; every other code is dropped.
                            if (response.body().getResultCode() == 40000) {
                                cancelAppointData.setValue(response.body());
                            }
                        }
                    }
                }
            });
    }

    /**
     * 预约
     *
     * @param liveId
     */
    public void appoint(String liveId, String mDomain) {
        if (LiveUtils.getInstance().isLiveRestricted()) {
            return;
        }
        String url;
        // Same URL rule as cancelAppoint, with the scheduleLiveBroadcast path instead.
        if (TextUtils.isEmpty(mDomain)) {
            url = ServerConfig.getServiceUrl() + "/api/live/api/lives/v1/scheduleLiveBroadcast?liveId=" + liveId;
        } else {
            url = ServerConfig.getHttpsPrefix() + mDomain + "/api/live/api/lives/v1/scheduleLiveBroadcast?liveId=" + liveId;
        }
        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .getAppointmentByUrl(url)
            .enqueue(new Callback<LiveAppointBean>() {
                @Override
                public void onFailure(Call<LiveAppointBean> call, Throwable t) {
                    LogTool.e(TAG, t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveAppointBean> call, Response<LiveAppointBean> response) {
                    LogTool.d(TAG, "onResponse: " + response.toString());
                    // Only a successful response with non-null data and result code 20000
                    // publishes and posts the appoint event; anything else, including failure, is
                    // only logged or dropped.
                    if (response.isSuccessful() && response.body().getData() != null && response.body().getResultCode() == 20000) {
                        LiveAppointBean body = response.body();
                        appointData.setValue(body);
                        // The live_watch_appoint event carries the live id so listeners can match
                        // it to the session they display.
                        EventBusHelper.post(new EventBusData("live_watch_appoint", liveId));
                    }
                }
            });
    }
}
