/*
 * Drives the three server steps of a QR-code scan login: registering the scan, confirming it and
 * cancelling it. Each step is an asynchronous Retrofit call keyed by the same session id, and each
 * publishes to its own live data field, so a screen observes the field that matches the call it
 * made. A body that passes isResponseValid is posted as is. A rejected response is turned into a
 * Throwable and sent down the same onFailure path as a network error, which posts null. A failed
 * scan is only logged, while a failed confirm or cancel also shows a toast.
 */
package com.huawei.android.klt.login.viewmodel;

import app.network.RetrofitClient;
import app.network.api.ScanLoginService;
import app.ui.ids.RouteUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.scanlogin.ScanLoginData;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanLoginViewModel extends BaseViewModel {
    /**
     * Holds the body of a successful scan call, or null when the call or its response check fails.
     */
    public KltLiveData<ScanLoginData> loginLiveData = new KltLiveData<>();
    public KltLiveData<ScanLoginData> confirmLiveData = new KltLiveData<>();
    public KltLiveData<ScanLoginData> cancelLiveData = new KltLiveData<>();

    /**
     * Sends the session id as the single qrCodeSessionId entry of a parameter map.
     */
    public void loginByScan(String qrCodeSessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("qrCodeSessionId", qrCodeSessionId);
        // A fresh service proxy is created on every call from the shared client instance.
        ScanLoginService service = RetrofitClient.getInstance().create(ScanLoginService.class);
        service.scanQrLogin(params).enqueue(new Callback<ScanLoginData>() {
            @Override
            public void onResponse(Call<ScanLoginData> call, Response<ScanLoginData> response) {
                if (isResponseValid(response)) {
                    loginLiveData.postValue(response.body());
                } else {
                    // Calling onFailure directly keeps one failure path: loginLiveData gets null
                    // and the error is logged, so observers must treat null as failure.
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ScanLoginData> call, Throwable t) {
                loginLiveData.postValue(null);
                LogTool.errorWithTag("ScanLoginViewModel", t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as loginByScan but against the confirm endpoint, with the result
     * landing in confirmLiveData.
     */
    public void confirmScan(String qrCodeSessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("qrCodeSessionId", qrCodeSessionId);
        ScanLoginService service = RetrofitClient.getInstance().create(ScanLoginService.class);
        service.confirmScanLogin(params).enqueue(new Callback<ScanLoginData>() {
            @Override
            public void onResponse(Call<ScanLoginData> call, Response<ScanLoginData> response) {
                if (isResponseValid(response)) {
                    confirmLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ScanLoginData> call, Throwable t) {
                confirmLiveData.postValue(null);
                // Unlike the scan step, a failed confirm is shown to the user as a toast carrying
                // the throwable's message.
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow against the cancel endpoint, with null in cancelLiveData plus a toast
     * on any failure.
     */
    public void cancelScan(String qrCodeSessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("qrCodeSessionId", qrCodeSessionId);
        ScanLoginService service = RetrofitClient.getInstance().create(ScanLoginService.class);
        service.cancelScanLogin(params).enqueue(new Callback<ScanLoginData>() {
            @Override
            public void onResponse(Call<ScanLoginData> call, Response<ScanLoginData> response) {
                if (isResponseValid(response)) {
                    cancelLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ScanLoginData> call, Throwable t) {
                cancelLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        });
    }
}
