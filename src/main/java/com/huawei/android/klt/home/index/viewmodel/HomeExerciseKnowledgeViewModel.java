/*
 * Pages through exercise knowledge points, optionally filtered by name, and publishes each page
 * together with a page state and a has-more flag. refreshKnowledge resets pageNum to 1, and
 * requestKnowledge fetches 30 records per page. loadNextKnowledgePage increments pageNum only
 * while hasNextPage is true, and each successful non-empty response recomputes it from the total
 * page count. The callback reads pageNum when the response arrives, so the shared field links the
 * calls.
 */
package com.huawei.android.klt.home.index.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import home.api.HomeService;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeExerciseKnowledgeViewModel extends BaseViewModel {
    public KltLiveData<ExerciseKnowledgeListBean> knowledgeLiveData = new KltLiveData<>();
    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    /**
     * Starts false, so loadNextKnowledgePage does nothing until a non-empty page has loaded.
     */
    public boolean hasNextPage;
    public int pageNum = 1;

    public final void requestKnowledge(String knowledgeName) {
        Map<String, Object> param = new HashMap<>();
        // A null or empty name sends no filter, so the unfiltered list is requested.
        if (!TextUtils.isEmpty(knowledgeName)){
            param.put("knowledgeName", knowledgeName);
        }
        RetrofitClient.getInstance().create(HomeService.class).getExerciseKnowledgeList(pageNum, 30, param)
                .enqueue(new Callback<ExerciseKnowledgeListBean>() {
                    @Override
                    public void onResponse(Call<ExerciseKnowledgeListBean> call,
                            Response<ExerciseKnowledgeListBean> response) {
                        if (response.isSuccessful()) {
                            SimpleStateView.State state = null;
                            if (response.body() != null) {
                                // stateForCode maps the body code to a state. A non-null state
                                // takes priority over the data check, and neither data nor
                                // has-more is published in that case.
                                state = SimpleStateView.stateForCode(response.body().code);
                            }
                            if (state != null) {
                                stateLiveData.postValue(state);
                            } else if (response.body() == null || response.body().data == null
                                    || response.body().data.records == null
                                    || response.body().data.records.size() < 1) {
                                // A null body, null data, null records or zero records shows
                                // EMPTY, and hasMoreLiveData is not updated.
                                stateLiveData.postValue(SimpleStateView.State.EMPTY);
                            } else {
                                stateLiveData.postValue(SimpleStateView.State.NORMAL);
                                knowledgeLiveData.setValue(response.body());
                                // For example, pageNum 2 with pages 3 gives true, while pageNum 3
                                // gives false.
                                hasNextPage = pageNum < response.body().data.pages;
                                hasMoreLiveData.postValue(hasNextPage);
                            }
                        } else {
                            stateLiveData.postValue(SimpleStateView.State.ERROR);
                            Log.w("TAG", getResponseMessage(response, "message"));
                            // Posting false stops further paging in the UI. hasNextPage and
                            // pageNum keep their current values.
                            hasMoreLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ExerciseKnowledgeListBean> call, Throwable t) {
                        stateLiveData.postValue(SimpleStateView.State.ERROR);
                        hasMoreLiveData.postValue(false);
                    }
                });
    }
    public void loadNextKnowledgePage(String knowledgeName) {
        // Without this guard, pageNum would grow past the last page.
        if (hasNextPage) {
            pageNum++;
            requestKnowledge(knowledgeName);
        }
    }


    public void refreshKnowledge(boolean loading, String knowledgeName) {
        // When loading is true, LOADING is shown. Otherwise the current view stays while page 1 is
        // fetched again.
        if (loading) {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        pageNum = 1;
        requestKnowledge(knowledgeName);
    }
}
