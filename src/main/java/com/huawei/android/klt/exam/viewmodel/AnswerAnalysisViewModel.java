/*
 * Fetches an answer analysis and a programming-question result over Retrofit and publishes each
 * through LiveData, with loadingState shared by both. loadAnswerAnalysis and loadProgrammingResult
 * set LOADING before they request. Each request then ends in NORMAL once its data is posted, or
 * ERROR on failure. The analysis request can also end in SERVER_ERROR. Data is posted before
 * NORMAL, so observers of the state find it already set.
 */
package com.huawei.android.klt.exam.viewmodel;

import app.network.RetrofitClient;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.AnswerDetailsBean;
import com.huawei.android.klt.exam.bean.ProgrammingBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnswerAnalysisViewModel extends BaseViewModel {
    public KltLiveData<SimpleStateView.State> loadingState = new KltLiveData<>();
    public KltLiveData<AnswerDetailsBean> answerDetails = new KltLiveData<>();
    public KltLiveData<ProgrammingBean> programmingResult = new KltLiveData<>();

    public void loadAnswerAnalysis(String id) {
        loadingState.setValue(SimpleStateView.State.LOADING);
        // fetchAnswerDetails sets no LOADING state itself, so this is the entry point that shows
        // loading.
        fetchAnswerDetails(id);
    }

    public void loadProgrammingResult(String projectId, String submitAnswerId, String syncCode) {
        loadingState.setValue(SimpleStateView.State.LOADING);
        String path = ExamUrls.getProgrammingResultUrl(projectId, submitAnswerId, syncCode);
        RetrofitClient.getInstance().create(ExamApi.class)
                .getProgrammingResult(path)
                .enqueue(new Callback<ProgrammingBean>() {
                    @Override
                    public void onResponse(Call<ProgrammingBean> call, Response<ProgrammingBean> response) {
                        // Logs the HTTP status of every response, successful or not.
                        LogTool.info("AnswerAnalysisViewModel", response.code() + "");
                        if (isSuccessful(response)) {
                            programmingResult.setValue(response.body());
                            loadingState.setValue(SimpleStateView.State.NORMAL);
                        } else {
                            // programmingResult keeps its previous value on failure; only the
                            // state changes.
                            loadingState.setValue(SimpleStateView.State.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProgrammingBean> call, Throwable t) {
                        loadingState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    public void fetchAnswerDetails(String examAnswerId) {
        String path = ExamUrls.getAnswerDetailsUrl(examAnswerId);
        RetrofitClient.getInstance().create(ExamApi.class)
                .getAnswerDetails(path)
                .enqueue(new Callback<AnswerDetailsBean>() {
                    @Override
                    public void onResponse(Call<AnswerDetailsBean> call, Response<AnswerDetailsBean> response) {
                        if (isSuccessful(response)) {
                            // The body's own code is checked apart from the HTTP result; a non-200
                            // code gives SERVER_ERROR and leaves answerDetails unchanged.
                            if (response.body().code != 200) {
                                loadingState.setValue(SimpleStateView.State.SERVER_ERROR);
                            } else {
                                answerDetails.setValue(response.body());
                                loadingState.setValue(SimpleStateView.State.NORMAL);
                            }
                        } else {
                            loadingState.setValue(SimpleStateView.State.ERROR);
                            // Only this path logs, using the HTTP status message.
                            LogTool.info("AnswerAnalysisViewModel", response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AnswerDetailsBean> call, Throwable t) {
                        // A network failure gives ERROR, the same state as a failed HTTP response.
                        loadingState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }


}
