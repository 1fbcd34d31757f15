/*
 * Requests the last seven days of learning data through a Retrofit call and publishes the outcome
 * on learningDataLiveData. The raw body is a JSON string whose "data" field is handed to Gson to
 * build a LearningDataBean, which is posted from the callback with postValue.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import app.center.PersonalCenterApi;
import app.network.RetrofitClient;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.android.klt.center.bean.LearningDataBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据从服务获取
 */
public class StudyDataViewModel extends BaseViewModel {
    /**
     * Observers receive null when the HTTP status is unsuccessful, when JSON or Gson parsing
     * throws, or when the call fails.
     */
    public KltLiveData<LearningDataBean> learningDataLiveData = new KltLiveData<>();

    public void loadStudyData() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getLast7DaysLearningData().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonData = new JSONObject(response.body());
                        Gson gson = new Gson();
                        // Only the "data" member is mapped; a body without it makes getString
                        // throw JSONException, which ends in the null branch.
                        LearningDataBean learningDataBean = gson.fromJson(jsonData.getString("data"), LearningDataBean.class);
                        learningDataLiveData.postValue(learningDataBean);
                    } catch (JSONException | JsonParseException e) {
                        learningDataLiveData.postValue(null);
                    }
                } else {
                    learningDataLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                learningDataLiveData.postValue(null);
            }
        });
    }
}
