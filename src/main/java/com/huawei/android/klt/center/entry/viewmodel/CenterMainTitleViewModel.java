/*
 * Loads three independent pieces of data for the center's title area: the tenant AI model status,
 * a message count and a list of hot search terms. Each loader queues its own Retrofit call and
 * posts the outcome to its own live data. On any failure it posts a fallback value instead: null
 * for the status and the search list, -1 for the count. The calls share no state, so they can be
 * started in any order.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.ai.KLTTenantAIModelStatus;
import com.huawei.android.klt.widget.ai.KLTTenantAIModelStatusBean;

import center.api.PersonalCenterApi;
import app.network.RetrofitClient;
import app.host.ai.AiModelStatusApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CenterMainTitleViewModel extends BaseViewModel {
    public KltLiveData<Integer> messageCount = new KltLiveData<>();
    public KltLiveData<List<String>> hotSearchList = new KltLiveData<>();
    public KltLiveData<KLTTenantAIModelStatus> aiModelStatus = new KltLiveData<>();

    public void loadAiModelStatus() {
        RetrofitClient.getInstance().create(AiModelStatusApi.class).getAiModelStatus().enqueue(new Callback<KLTTenantAIModelStatusBean>() {
            @Override
            public void onFailure(Call<KLTTenantAIModelStatusBean> call, Throwable t) {
                aiModelStatus.postValue(null);
            }

            @Override
            public void onResponse(Call<KLTTenantAIModelStatusBean> call, Response<KLTTenantAIModelStatusBean> response) {
                if (!response.isSuccessful()) {
                    aiModelStatus.postValue(null);
                    return;
                }

                KLTTenantAIModelStatusBean bean = response.body();
                if (bean == null) {
                    aiModelStatus.postValue(null);
                    return;
                }

                aiModelStatus.postValue(bean.data);
            }
        });
    }

    public void loadMessageCount() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getMessageCount(2).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                messageCount.postValue(-1);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    messageCount.postValue(-1);
                    return;
                }
                if (response.body() == null) {
                    messageCount.postValue(-1);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optInt yields 0 when data is missing or not a number, so such a response
                    // reads as a count of 0 rather than -1.
                    int count = jsonObject.optInt("data");
                    messageCount.postValue(count);
                } catch (JSONException e) {
                    // Logs parse failures under this class's name before falling back to -1.
                    LogTool.errorWithTagAndThrowable("CenterMainTitleViewModel", e.getMessage(), e);
                    messageCount.postValue(-1);
                }
            }
        });
    }

    public void loadHotSearch() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getHotSearch().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hotSearchList.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    hotSearchList.postValue(null);
                    return;
                }
                if (response.body() == null) {
                    hotSearchList.postValue(null);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The terms are read from a hotSearch string inside the data object. A missing
                    // data object posts null.
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject == null) {
                        hotSearchList.postValue(null);
                        return;
                    }
                    // The anonymous TypeToken subclass keeps the ArrayList<String> element type
                    // for Gson.
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<String> hotSearch = gson.fromJson(dataObject.optString("hotSearch"), type);
                    hotSearchList.postValue(hotSearch);
                } catch (JSONException e) {
                    LogTool.errorWithTagAndThrowable("CenterMainTitleViewModel", e.getMessage(), e);
                    hotSearchList.postValue(null);
                }
            }
        });
    }
}
