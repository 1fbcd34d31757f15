/*
 * Sends two position-degree requests and reports their results through two LiveData fields.
 * addPosition posts the degree and position ids and names as one JSON string. On success it
 * publishes the parsed body to addResult; a failed call or a non-2xx response publishes nothing
 * and shows a failure toast instead. cancelPositionDegree posts only the degree id and publishes
 * the body to cancelResult. It publishes null both for a failed call and for a non-2xx response,
 * so observers must read null as the failure signal.
 */
package com.huawei.android.klt.center.ability.viewmodel;

import base.platform.app.modules.center.Strings;
import center.api.PersonalCenterApi;
import base.platform.app.modules.center.data.util.ToastUtils;
import app.network.RetrofitClient;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.AddPositionBean;
import com.huawei.android.klt.center.bean.CancelPositionDegreeBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPositionViewModel extends BaseViewModel {
    public KltLiveData<AddPositionBean> addResult = new KltLiveData<>();
    public KltLiveData<CancelPositionDegreeBean> cancelResult = new KltLiveData<>();

    public void addPosition(String degreeId, String degreeName, String positionId, String positionName) {
        Map<String, Object> params = new HashMap<>();
        params.put("degreeId", degreeId);
        params.put("degreeName", degreeName);
        params.put("positionId", positionId);
        params.put("positionName", positionName);
        // The map is serialized by Gson into a single JSON object string, for example with keys
        // degreeId, degreeName, positionId and positionName, and is passed to the API as one
        // argument.
        RetrofitClient.getInstance().create(PersonalCenterApi.class).addPosition(new Gson().toJson(params))
                .enqueue(new Callback<AddPositionBean>() {
            @Override
            public void onFailure(Call<AddPositionBean> call, Throwable t) {
                // A transport failure leaves addResult unchanged, so observers are not notified
                // and the toast is the only feedback.
                ToastUtils.show(getApplication(),
                    getResources().getString(Strings.center_add_study_failed));
            }

            @Override
            public void onResponse(Call<AddPositionBean> call, Response<AddPositionBean> response) {
                if (response.isSuccessful()) {
                    // Only a 2xx response reaches observers of addResult.
                    addResult.setValue(response.body());
                } else {
                    ToastUtils.show(getApplication(),
                        getResources().getString(Strings.center_add_study_failed));
                }
            }
        });
    }

    public void cancelPositionDegree(String degreeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("degreeId", degreeId);
        RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelPositionDegreeForResult(new Gson().toJson(params))
            .enqueue(new Callback<CancelPositionDegreeBean>() {
                @Override
                public void onFailure(Call<CancelPositionDegreeBean> call, Throwable t) {
                    // Null here marks a transport failure; a non-2xx response below publishes null
                    // as well.
                    cancelResult.setValue(null);
                }

                @Override
                public void onResponse(Call<CancelPositionDegreeBean> call,
                        Response<CancelPositionDegreeBean> response) {
                    if (response.isSuccessful()) {
                        // On success the body is published as is, so any result code inside it is
                        // left for the observer to check.
                        cancelResult.setValue(response.body());
                    } else {
                        cancelResult.setValue(null);
                    }
                }
            });
    }
}
