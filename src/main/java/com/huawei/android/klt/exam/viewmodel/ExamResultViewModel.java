/*
 * Fetches the result of one exam session and drives a loading, normal or error state for the
 * result screen. refreshResult is the entry point. A fresh load resets pageIndex and shows LOADING
 * before requestResult runs, while a load-more call skips both steps and goes straight to the
 * request.
 */
package com.huawei.android.klt.exam.viewmodel;

import app.network.RetrofitClient;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;
import lib.vendor.mobile.learning.widget.toast.ToastUtils;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.ExamResultBean;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultViewModel extends BaseViewModel {
    //考试结果viewmodel
    public int pageIndex = 0;

    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<ExamResultBean> resultLiveData = new KltLiveData<>();


    public void refreshResult(boolean isLoadMore, String examId) {
        if (!isLoadMore) {
            pageIndex = 0;
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        // The value passed as examId is what requestResult uses to build the result URL.
        requestResult(examId);
    }

    public void requestResult(String sessionId) {
        String url = ExamUrls.getExamResultUrl(sessionId);
        RetrofitClient.getInstance().create(ExamApi.class).getExamResult(url).enqueue(new Callback<ExamResultBean>() {
            @Override
            public void onResponse(Call<ExamResultBean> call, Response<ExamResultBean> response) {
                if (isResponseSuccessful(response)) {
                    // The body is published before its own code is checked, so observers get the
                    // result even when that code marks an error.
                    resultLiveData.setValue(response.body());
                    stateLiveData.setValue(SimpleStateView.State.NORMAL);
                    // A body code other than 200 overrides the NORMAL just set. With code 500 the
                    // state goes NORMAL then ERROR, and the result has already been delivered.
                    if (response.body().code != 200) {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ExamResultBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
                ToastUtils.makeText(getApplication(), t.getMessage(), Prompt.NORMAL).show();
            }
        });
    }
}
