/*
 * Drives an exercise list filtered by knowledge points, difficulty, type and status, plus a
 * separate exercise count. refreshExercises and loadNextExercisePage turn the selected knowledge
 * records into ids with collectKnowledgeIds. requestExercises then builds the query with
 * buildExerciseQuery and fetches 20 items for the shared pageNum. hasNextPage is recomputed after
 * each non-empty page and gates paging, while restorePage undoes a page increment when a request
 * fails. requestExerciseCount runs independently and reports into its own countLiveData and
 * countStateLiveData.
 */
package com.huawei.android.klt.home.index.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.ExerciseCountBean;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.home.data.bean.ExerciseListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import home.api.HomeService;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeExerciseViewModel extends BaseViewModel {
    public KltLiveData<ExerciseCountBean> countLiveData = new KltLiveData<>();
    public KltLiveData<ExerciseListBean> exerciseLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();

    /**
     * The count has its own state, so its loading or error status does not overwrite the list's
     * state.
     */
    public MutableLiveData<SimpleStateView.State> countStateLiveData = new MutableLiveData<>();
    public boolean hasNextPage;
    public int pageNum = 1;

    /**
     * Duplicate ids collapse into one entry in the returned set. A null records set throws
     * NullPointerException in the loop.
     */
    public final HashSet<String> collectKnowledgeIds(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> records) {
        HashSet<String> knowledgeIds = new HashSet<>();
        for (ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean : records) {
            knowledgeIds.add(recordsBean.knowledgeId);
        }
        return knowledgeIds;
    }

    public final Map<String, Object> buildExerciseQuery(HashSet<String> knowledgeIds,
                                                   int difficulty,
                                                   int type, int status) {
        Map<String, Object> param = new HashMap<>();

        // Null or empty ids add no knowledgeIds key to the query.
        if (knowledgeIds != null && knowledgeIds.size() > 0) {
            StringBuilder pointId = new StringBuilder();
            for (String s : knowledgeIds) {
                // Ids are joined with a trailing comma that is then cut off. For example, "a" and
                // "b" give "a,b," and then "a,b", in set order. A single empty id gives ",", which
                // has length 1 and yields "", so no key is added.
                pointId.append(s).append(",");
            }
            String ids = pointId.toString();
            String knowledgeString = ids.length() > 1 ? ids.substring(0, ids.length() - 1) : "";
            if (!TextUtils.isEmpty(knowledgeString)) {
                param.put("knowledgeIds", knowledgeString);
            }
        }
        // Difficulty and type use 0 as "no filter". Status uses 2 as "no filter", so any other
        // status value is sent.
        if (difficulty != 0) {
            param.put("difficulty", difficulty);
        }
        if (type != 0) {
            param.put("exerciseSubjectType", type);
        }
        if (status != 2) {
            param.put("status", status);
        }
        return param;
    }

    /**
     * 请求推荐的习题列表数据
     */
    public final void requestExercises(HashSet<String> knowledgeIds, int difficulty,
                                  int type, int status) {

        Map<String, Object> param = buildExerciseQuery(knowledgeIds, difficulty, type, status);
        // Captures the page at call time so a failure rolls back only this call's own increment.
        final int requestedPage = pageNum;
        RetrofitClient.getInstance().create(HomeService.class)
                .getExerciseSubjectList(pageNum, 20, param).enqueue(new Callback<ExerciseListBean>() {
                    @Override
                    public void onResponse(Call<ExerciseListBean> call,
                                           Response<ExerciseListBean> response) {
                        if (response.isSuccessful()) {
                            SimpleStateView.State state = null;
                            if (response.body() != null) {
                                // The body code may map to a state that replaces the data check,
                                // as in the knowledge list.
                                state = SimpleStateView.stateForCode(response.body().code);
                            }
                            if (state != null) {
                                stateLiveData.postValue(state);
                            } else if (response.body() == null || response.body().data == null
                                    || response.body().data.records == null
                                    || response.body().data.records.size() == 0) {
                                stateLiveData.postValue(SimpleStateView.State.EMPTY);
                            } else {
                                stateLiveData.postValue(SimpleStateView.State.NORMAL);
                                exerciseLiveData.setValue(response.body());
                                // Compares the pageNum field with the total page count; for
                                // example, pageNum 1 with pages 4 gives true.
                                HomeExerciseViewModel.this.hasNextPage = pageNum < response.body().data.pages;
                                hasMoreLiveData.postValue(hasNextPage);
                            }
                        } else {
                            // On an HTTP error, the page increment from loadNextExercisePage is
                            // undone before ERROR is posted.
                            restorePage(requestedPage);
                            stateLiveData.postValue(SimpleStateView.State.ERROR);
                            Log.w("TAG", getResponseMessage(response, "message"));
                            hasMoreLiveData.postValue(false);
                        }

                    }

                    @Override
                    public void onFailure(Call<ExerciseListBean> call, Throwable t) {
                        // A transport failure rolls back the page in the same way as an HTTP
                        // error.
                        restorePage(requestedPage);
                        stateLiveData.postValue(SimpleStateView.State.ERROR);
                        hasMoreLiveData.postValue(false);
                    }
                });
    }

    /**
     * 加载下一页习题数据
     */
    public void loadNextExercisePage(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> knowledgeRecord,
                                     int difficulty, int type, int status) {
        // The next page is requested only while more pages remain; pageNum is restored if the
        // request fails.
        if (hasNextPage) {
            // The increment happens before the call, because requestExercises reads pageNum for
            // both the request and the captured page.
            pageNum++;
            requestExercises(collectKnowledgeIds(knowledgeRecord), difficulty, type, status);
        }
    }

    private void restorePage(int requestedPage) {
        // Decrements only when the page is above 1 and pageNum has not changed since the call. For
        // example, if page 3 was requested and pageNum is still 3, it becomes 2. If a refresh has
        // reset pageNum to 1 meanwhile, it stays 1.
        if (requestedPage > 1 && pageNum == requestedPage) {
            pageNum--;
        }
    }

    /**
     * 刷新数据
     *
     * @param knowledgeRecord knowledgeRecord
     * @param difficulty      difficulty
     * @param type            type
     */
    public void refreshExercises(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> knowledgeRecord,
                                 int difficulty, int type, int status) {
        // A refresh always shows LOADING before requesting page 1.
        stateLiveData.setValue(SimpleStateView.State.LOADING);
        pageNum = 1;
        requestExercises(collectKnowledgeIds(knowledgeRecord), difficulty, type, status);
    }

    public void requestExerciseCount() {
        RetrofitClient.getInstance().create(HomeService.class).getExerciseCount()
                .enqueue(new Callback<ExerciseCountBean>() {
                    @Override
                    public void onResponse(Call<ExerciseCountBean> call,
                                           Response<ExerciseCountBean> response) {
                        if (response.isSuccessful()) {
                            // A null body or null data shows EMPTY. Unlike the list, no
                            // code-to-state mapping is applied here.
                            if (response.body() == null || response.body().data == null) {
                                countStateLiveData.postValue(SimpleStateView.State.EMPTY);
                            } else {
                                countStateLiveData.postValue(SimpleStateView.State.NORMAL);
                                countLiveData.setValue(response.body());
                            }
                        } else {
                            // An HTTP error sets the count state to ERROR and logs the text that
                            // getResponseMessage extracts for the key "message".
                            countStateLiveData.postValue(SimpleStateView.State.ERROR);
                            Log.w("TAG", getResponseMessage(response, "message"));
                        }

                    }

                    @Override
                    public void onFailure(Call<ExerciseCountBean> call, Throwable t) {
                        countStateLiveData.postValue(SimpleStateView.State.ERROR);
                    }
                });
    }
}
