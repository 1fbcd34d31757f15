/*
 * Loads a login configuration from the network and delivers it through one of two live-data
 * channels that the caller picks. fetchBrochure builds a JSON request body and enqueues an
 * asynchronous Retrofit call. The callback posts the parsed bean to the primary or secondary
 * channel. An invalid response and a transport error both end in a null post to that same channel,
 * so null is the failure signal observers receive.
 */
package com.huawei.android.klt.manage.viewmodel;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.shared.host.base.api.AppConfig;
import app.network.api.LoginConfigService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BrochureViewModel extends BaseViewModel {
    /**
     * Each channel only receives results of calls made with the matching flag, so two requests
     * with different flags never overwrite each other's value.
     */
    public KltLiveData<LoginConfigBean> primaryLiveData = new KltLiveData<>();
    public KltLiveData<LoginConfigBean> secondaryLiveData = new KltLiveData<>();

    /**
     * The flag is captured by the callback and decides the target channel on both the success and
     * the failure path.
     */
    public void fetchBrochure(final boolean isPrimary) {
        String key = AppConfig.Keys.getKey();
        JSONObject params = new JSONObject();
        try {
            params.put("bundleId", "");
        } catch (JSONException e) {
            LogTool.infoWithTag("BrochureViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(LoginConfigService.class).loadLoginConfig(key, params.toString()).enqueue(new Callback<LoginConfigBean>() {
            @Override
            public void onResponse(Call<LoginConfigBean> call, Response<LoginConfigBean> response) {
                if (!BrochureViewModel.this.isResponseValid(response)) {
                    // Routes an invalid response into this callback's own onFailure, so the null
                    // post and the error log live in one place.
                    onFailure(call, BrochureViewModel.this.createThrowableFromResponse(response));
                } else if (isPrimary) {
                    BrochureViewModel.this.primaryLiveData.postValue(response.body());
                } else {
                    BrochureViewModel.this.secondaryLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginConfigBean> call, Throwable throwable) {
                if (isPrimary) {
                    BrochureViewModel.this.primaryLiveData.postValue(null);
                } else {
                    BrochureViewModel.this.secondaryLiveData.postValue(null);
                }
                LogTool.errorWithTag("BrochureViewModel", throwable.getMessage());
            }
        });
    }
}
