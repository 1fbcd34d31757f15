/*
 * Sends an exam's answers and its screen-switch records to the server, and loads the cut-screen
 * data for one question. Each successful body is published on its own LiveData. The two submit
 * methods serialize the whole list to a JSON array with Gson and post it through the same
 * submitAnswer API call, differing only in URL and target LiveData. All three requests share
 * stateLiveData, which is only ever set to ERROR, so an observer cannot tell from it which request
 * failed.
 */
package com.huawei.android.klt.exam.viewmodel;

import app.network.RetrofitClient;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;
import app.analytics.EventTracker2;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.AnswerResultBean;
import com.huawei.android.klt.exam.bean.CutScreenBean;
import com.huawei.android.klt.exam.bean.SubmitAnswerBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamAnswerViewModel extends BaseViewModel {
    /**
     * Shared failure signal for all three requests, never reset in this class.
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<AnswerResultBean> answerResultLiveData = new KltLiveData<>();
    public KltLiveData<AnswerResultBean> switchScreenLiveData = new KltLiveData<>();
    public KltLiveData<CutScreenBean> cutScreenLiveData = new KltLiveData<>();

    /**
     * 提交答案
     */
    public void submitAnswers(List<SubmitAnswerBean> list) {
        String url = ExamUrls.getSubmitAnswerUrl();
        Gson gson = new Gson();
        // An empty list serializes to "[]" and is still sent.
        String json = gson.toJson(list);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The media type is set explicitly so the body is declared as UTF-8 JSON.
        RequestBody requestbody = RequestBody.create(JSON, json);

        RetrofitClient.getInstance().create(ExamApi.class).submitAnswer(url, requestbody).enqueue(new Callback<AnswerResultBean>() {
            @Override
            public void onResponse(Call<AnswerResultBean> call, Response<AnswerResultBean> response) {
                if (isResponseSuccessful(response)) {
                    answerResultLiveData.setValue(response.body());
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                    // The event label is the endpoint path followed directly by the error text,
                    // with no separator.
                    EventTracker2.getInstance().track("0603010108", "/api/useranswer/v1/answer" + getErrorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<AnswerResultBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
                // On a transport failure the exception message takes the place of the error text,
                // so a timeout yields the path followed by that exception's message.
                EventTracker2.getInstance().track("0603010108", "/api/useranswer/v1/answer" + t.getMessage());
            }
        });
    }

    /*
    提交切屏记录
     */
    public void commitSwitchScreenTimes(List<SubmitAnswerBean> list) {
        String url = ExamUrls.getSwitchScreenCommitUrl();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbody = RequestBody.create(JSON, json);

        // Uses the same submitAnswer call as submitAnswers with a different URL, so the reply is
        // parsed as AnswerResultBean too.
        RetrofitClient.getInstance().create(ExamApi.class).submitAnswer(url, requestbody).enqueue(new Callback<AnswerResultBean>() {
            @Override
            public void onResponse(Call<AnswerResultBean> call, Response<AnswerResultBean> response) {
                if (isResponseSuccessful(response)) {
                    // Goes to switchScreenLiveData, not answerResultLiveData, so observers of
                    // submitted answers are not triggered by screen-switch commits.
                    switchScreenLiveData.setValue(response.body());
                } else {
                    EventTracker2.getInstance().track("0603010108", "api/useranswer/v1/switchScreenTimesCommit" + getErrorMessage(response));
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<AnswerResultBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
                EventTracker2.getInstance().track("0603010108", "api/useranswer/v1/switchScreenTimesCommit" + t.getMessage());
            }
        });
    }

    public void loadCutScreen(String sessionId, int currentSubjectId) {
        // The subject id becomes a decimal string for the URL builder, so 7 becomes "7".
        String url = ExamUrls.getCutScreenUrl(sessionId, "" + currentSubjectId);
        RetrofitClient.getInstance().create(ExamApi.class).getCutScreen(url).enqueue(new Callback<CutScreenBean>() {
            @Override
            public void onResponse(Call<CutScreenBean> call, Response<CutScreenBean> response) {
                if (isResponseSuccessful(response)) {
                    cutScreenLiveData.setValue(response.body());
                } else {
                    // Unlike the submit methods, a failure here sends no tracking event.
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<CutScreenBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }
        });
    }
}
