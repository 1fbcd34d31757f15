/*
 * Fetches the pull stream address for a live session and publishes it through liveAddressData. The
 * protocol value chooses between the open and the regular LiveApiService endpoint. The request
 * runs asynchronously through Retrofit, and observers receive a value only when the server answers
 * successfully with data.
 */
package com.huawei.android.klt.live.viewmodel;

import android.widget.Toast;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.live.data.klt.watchliveadress.LiveAddressBean;

import app.network.RetrofitClient;
import app.animation.StringResources;
import d.g.a.b.s1.api.LiveApiService;
import d.g.a.b.live.ui.LiveUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拉流地址
 */
public class LiveAddressViewModel extends BaseViewModel {
    private static final String TAG = "LiveAddressViewModel";

    /**
     * Receives only response bodies whose getData() was non-null; failed or empty requests leave
     * the earlier value in place.
     */
    public KltLiveData<LiveAddressBean> liveAddressData = new KltLiveData<>();

    /**
     * 获取拉流地址
     */
    public void requestLiveAddress(String liveId, int protocol) {
        LogTool.d(TAG, "getLiveAddress: " + liveId + " " + protocol);
        Call<LiveAddressBean> callLiveAddress;
        // Protocols for which isSingleModeType is true use getOpenPullInfo, and all others use
        // getPullInfo; both take only the live id.
        if (LiveUtils.getInstance().isSingleModeType(protocol)) {
            callLiveAddress = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getOpenPullInfo(liveId);
        } else {
            callLiveAddress = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getPullInfo(liveId);
        }
        callLiveAddress.enqueue(new Callback<LiveAddressBean>() {
                @Override
                public void onFailure(Call<LiveAddressBean> call, Throwable t) {
                    // Network failures are only logged: liveAddressData keeps its previous value
                    // and no toast appears.
                    LogTool.e(TAG, t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveAddressBean> call, Response<LiveAddressBean> response) {
                    LogTool.d(TAG, "onResponse: " + response.toString());
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            liveAddressData.setValue(response.body());
                        } else {
                            // A successful response without data shows a long toast with the
                            // no_data_error string instead of publishing; non-2xx responses are
                            // only logged above.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(StringResources.no_data_error), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
    }
}
