/*
 * Loads the exam list with one asynchronous request and publishes either the parsed list or an
 * error state. Only the HTTP status is checked, so a successful status with an empty body, such as
 * a 204, publishes null to examListLiveData.
 */
package com.huawei.android.klt.exam.viewmodel;

import android.widget.Toast;

import app.network.RetrofitClient;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.ExamListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListViewModel extends BaseViewModel {
    public KltLiveData<ExamListBean> examListLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    public void loadExamList() {
        String url = ExamUrls.getExamListUrl();
        RetrofitClient.getInstance().create(ExamApi.class).getExamList(url).enqueue(new Callback<ExamListBean>() {

            @Override
            public void onResponse(Call<ExamListBean> call, Response<ExamListBean> response) {
                if (response.isSuccessful()) {
                    examListLiveData.setValue(response.body());
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }

            }

            @Override
            public void onFailure(Call<ExamListBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
                // A transport failure also shows the exception message in a short toast, and that
                // message may be null if the exception carries none.
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
