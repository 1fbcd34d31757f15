/*
 * Loads the school's app download QR code data and publishes it through qrCodeLiveData. Null is
 * the single signal for every outcome that lacks a usable code.
 */
package com.huawei.android.klt.me.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.ShareAppQRCDodeBean;

import app.common.ServerConfig;
import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareAppViewModel extends BaseViewModel {
    public KltLiveData<ShareAppQRCDodeBean> qrCodeLiveData = new KltLiveData<>();

    public void loadQrCode() {
        Call<String> appStoreIdCall;
        // When skipCnRewrite is true, the request goes to an absolute URL built from the API base
        // URL; otherwise the dedicated MeApi method is used. Both paths return the raw body as a
        // string for the parse below.
        if (ServerConfig.skipCnRewrite()) {
            String url = ServerConfig.getApiBaseUrl() + "/api/school/biz/open/queryAppStoreIdOfSchoolVipConfig";
            MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
            appStoreIdCall = meApi.fetchRawUrl(url);
        } else {
            MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
            appStoreIdCall = meApi.getSchoolVipAppStoreId();
        }
        appStoreIdCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        ShareAppQRCDodeBean shareAppQRCDodeBean = new Gson().fromJson(response.body(), ShareAppQRCDodeBean.class);
                        // A bean is published only if the bean, its data and a non-empty
                        // appDownloadQrCode all exist; for example, a body whose
                        // data.appDownloadQrCode is "" publishes null. Malformed JSON, a non-2xx
                        // status and a network failure also publish null.
                        if (shareAppQRCDodeBean != null && shareAppQRCDodeBean.data != null
                                && !TextUtils.isEmpty(shareAppQRCDodeBean.data.appDownloadQrCode)) {
                            qrCodeLiveData.setValue(shareAppQRCDodeBean);
                        } else {
                            qrCodeLiveData.setValue(null);
                        }
                    } catch (Exception e) {
                        qrCodeLiveData.setValue(null);
                    }
                } else {
                    qrCodeLiveData.setValue(null);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                qrCodeLiveData.setValue(null);
            }
        });
    }
}
