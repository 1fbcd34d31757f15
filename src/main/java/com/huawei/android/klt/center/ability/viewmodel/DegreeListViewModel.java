/*
 * Loads the degree records for one position through AbilityApi and parses the JSON string body
 * with Gson. It publishes two things: a view state (NORMAL, EMPTY or ERROR) and, when the result
 * is non-empty, the record list. A failed call, a non-success response and a body without a data
 * object all end in ERROR.
 */
package com.huawei.android.klt.center.ability.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.DegreeListBean;
import com.huawei.android.klt.center.network.api.AbilityApi;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import app.network.RetrofitClient;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DegreeListViewModel extends BaseViewModel {

    /**
     * Only updated when the response holds at least one record, so an empty result leaves any
     * earlier list in place.
     */
    public KltLiveData<List<DegreeListBean.DataBean.RecordsBean>> recordsLiveData = new KltLiveData<>();
    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();

    public void loadDegreeList(String postId) {
        Callback<String> requestCallback = new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // A null body makes Gson return null, which leads to the ERROR branch below.
                    DegreeListBean degreeListBean = new Gson().fromJson(response.body(), DegreeListBean.class);
                    if (degreeListBean != null && degreeListBean.data != null) {
                        if (degreeListBean.data.records != null && degreeListBean.data.records.size() >= 1) {
                            // The state is set to NORMAL before the records are published, so
                            // observers leave the loading or empty view before the list arrives.
                            state.setValue(SimpleStateView.State.NORMAL);
                            recordsLiveData.setValue(degreeListBean.data.records);
                        } else {
                            state.setValue(SimpleStateView.State.EMPTY);
                        }
                    } else {
                        state.setValue(SimpleStateView.State.ERROR);
                    }
                } else {
                    state.postValue(SimpleStateView.State.ERROR);
                }
            }
        };
        RetrofitClient.getInstance().create(AbilityApi.class).getDegreeList(postId).enqueue(requestCallback);
    }
}
