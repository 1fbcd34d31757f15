/*
 * Runs three separate position requests, and each one reports on its own LiveData field.
 * submitPosition and joinDegree send Gson-built JSON maps; loadPositionDetail sends only the
 * position id. submitPosition reports only whether the HTTP call succeeded. joinDegree passes on
 * the parsed body or null. loadPositionDetail unwraps a code/data envelope with org.json and
 * publishes null unless a document with a non-empty docId comes back.
 */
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

public class PositionViewModel extends BaseViewModel {

    public KltLiveData<AddPositionBean> positionLiveData = new KltLiveData<>();

    public KltLiveData<Boolean> saveResultLiveData = new KltLiveData<>();

    public KltLiveData<PositionDescriptionBean> descriptionLiveData = new KltLiveData<>();

    /**
     * 提交 degreeId，请求结果通过 saveResultLiveData 通知
     */
    public void submitPosition(String degreeId) {

        // The request body becomes {"degreeId": value}.
        Map<String, Object> map = new HashMap<>();
        map.put("degreeId", degreeId);

        Gson gson = new Gson();
        String json = gson.toJson(map);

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
                    // Success depends only on the HTTP status; the body is not read.
                    saveResultLiveData.postValue(Boolean.TRUE);
                }
            });
    }

    /**
     * 加入岗位职级的学习，应答（insertFlag 1 为已加入）通过 positionLiveData 通知，失败时为 null
     */
    public void joinDegree(String degreeId, String degreeName, String positionId, String positionName) {
        // All four values go into one JSON object sent as the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("degreeId", degreeId);
        map.put("degreeName", degreeName);
        map.put("positionId", positionId);
        map.put("positionName", positionName);
        RetrofitClient.getInstance().create(PersonalCenterApi.class).addPosition(new Gson().toJson(map))
            .enqueue(new Callback<AddPositionBean>() {
                @Override
                public void onFailure(Call<AddPositionBean> call, Throwable t) {
                    positionLiveData.postValue(null);
                }

                @Override
                public void onResponse(Call<AddPositionBean> call, Response<AddPositionBean> response) {
                    // A non-2xx status is reported as null, the same as a transport failure, so
                    // observers cannot tell the two apart.
                    positionLiveData.postValue(response.isSuccessful() ? response.body() : null);
                }
            });
    }

    /**
     * 岗位说明文档，通过 descriptionLiveData 通知；没有文档（或请求失败）时为 null
     */
    public void loadPositionDetail(String positionId) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getPositionDesc(positionId)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    descriptionLiveData.postValue(null);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    PositionDescriptionBean description = null;
                    try {
                        // A null or malformed body makes this throw, and the catch below turns
                        // that into null.
                        org.json.JSONObject json = new org.json.JSONObject(response.body());
                        // Needs both a 2xx status and a "code" of 200; optInt returns 0 when the
                        // key is missing, so a body without a code is rejected.
                        if (response.isSuccessful() && json.optInt("code") == 200) {
                            // getString throws when "data" is absent, which also ends in null.
                            description = new Gson().fromJson(json.getString("data"), PositionDescriptionBean.class);
                        }
                    } catch (Exception e) {
                        description = null;
                    }
                    // A description with an empty docId is treated as having no document.
                    descriptionLiveData.postValue(description == null || android.text.TextUtils.isEmpty(description.docId)
                        ? null : description);
                }
            });
    }
}
