package com.huawei.android.klt.center.ability.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.AddPositionBean;
import com.huawei.android.klt.center.bean.PositionDescriptionBean;
import center.api.PersonalCenterApi;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Position actions for the ability page. saveResultLiveData carries only whether the request
 * succeeded.
 */
public class PositionViewModel extends BaseViewModel {

    public KltLiveData<AddPositionBean> positionLiveData = new KltLiveData<>();

    public KltLiveData<Boolean> saveResultLiveData = new KltLiveData<>();

    public KltLiveData<PositionDescriptionBean> descriptionLiveData = new KltLiveData<>();

    /**
     * 提交 degreeId，请求结果通过 saveResultLiveData 通知
     */
    public void submitPosition(String degreeId) {

        Map<String, Object> map = new HashMap<>();
        // The body is the JSON {"degreeId": value}. A null degreeId is left out by Gson's default
        // serialization.
        map.put("degreeId", degreeId);

        Gson gson = new Gson();
        String json = gson.toJson(map);

        // This calls the cancel endpoint even though the method is named submit. Success means
        // only an HTTP 2xx status; the response body is not parsed.
        RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelPositionDegree(json)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    saveResultLiveData.postValue(Boolean.FALSE);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        saveResultLiveData.postValue(Boolean.FALSE);
                        return;
                    }
                    saveResultLiveData.postValue(Boolean.TRUE);
                }
            });
    }
}
