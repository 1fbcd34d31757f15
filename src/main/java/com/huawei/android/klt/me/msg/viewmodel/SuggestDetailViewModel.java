/*
 * Loads one feedback entry by id and publishes it together with a view state. It posts LOADING
 * first, then NORMAL with the parsed SuggestBean, EMPTY when data parses to null, or ERROR for an
 * HTTP failure, an empty body, bad JSON or a network failure.
 */
package com.huawei.android.klt.me.msg.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.SuggestBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggestDetailViewModel extends BaseViewModel {
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<SuggestBean> suggestLiveData = new KltLiveData<>();

    public void loadSuggestDetail(String feedBackId) {
        stateLiveData.postValue(SimpleStateView.State.LOADING);
        RetrofitClient.getInstance().create(MeApi.class).getFeedback(feedBackId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                String responseStr = response.body();
                // A null or empty body is reported as ERROR before any JSON parsing is tried.
                if (TextUtils.isEmpty(responseStr)) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString throws JSONException when the data key is missing, and that maps
                    // to ERROR. A data value that Gson reads as null gives EMPTY instead.
                    SuggestBean suggestBean = new Gson().fromJson(jsonObject.getString("data"), SuggestBean.class);
                    if (suggestBean == null) {
                        stateLiveData.postValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    stateLiveData.postValue(SimpleStateView.State.NORMAL);
                    suggestLiveData.postValue(suggestBean);
                } catch (JSONException e) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.postValue(SimpleStateView.State.ERROR);
            }
        });
    }
}
