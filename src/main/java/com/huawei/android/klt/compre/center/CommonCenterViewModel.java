/*
 * Fetches the last-seven-days learning summary through Retrofit and publishes the parsed
 * LearningDataBean to observers through learningData. The call is asynchronous via enqueue, so the
 * result arrives later in a callback and is delivered with postValue rather than set directly. A
 * network error, a non-successful status and a body that cannot be parsed all post null, so
 * observers must treat null as "no data".
 */
package com.huawei.android.klt.compre.center;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.android.klt.compre.center.model.LearningDataBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.center.PersonalCenterApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonCenterViewModel extends BaseViewModel {

    public KltLiveData<LearningDataBean> learningData = new KltLiveData<>();

    public void loadLearningData() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getLast7DaysLearningData().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                learningData.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-successful HTTP status is treated the same as a network failure; the error
                // body is not read.
                if (!response.isSuccessful()) {
                    learningData.postValue(null);
                    return;
                }
                try {
                    JSONObject result = new JSONObject(response.body());
                    // The body is an envelope object, and only its "data" entry, read as a string,
                    // is mapped by Gson; if "data" is absent, getString throws JSONException and
                    // null is posted.
                    LearningDataBean data = new Gson().fromJson(result.getString("data"), LearningDataBean.class);
                    learningData.postValue(data);
                } catch (JSONException | JsonParseException | NumberFormatException | NullPointerException e) {
                    learningData.postValue(null);
                }
            }
        });
    }
}
