/*
 * Sends the chosen screen orientation for an exam session to the server as a JSON object and
 * publishes the reply. Outcomes split three ways: a successful reply goes to directionLiveData, a
 * 401 changes nothing, and any other failure sets stateLiveData to ERROR.
 */
package com.huawei.android.klt.exam.viewmodel;

import app.network.RetrofitClient;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectTestDirectionViewModel extends BaseViewModel {
    public KltLiveData<SelectTestDirectionBean> directionLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    public void submitDirection(String examId, String sessionId, int changelandscape) {
        String url = ExamUrls.getSelectDirectionUrl();
        Map<String, String> map = new HashMap<>();
        map.put("examId", examId);
        map.put("sessionId", sessionId);
        // All values are strings, so the flag is sent as text: changelandscape 1 gives
        // "changed":"1". HashMap keeps no key order, so the order of fields in the JSON is not
        // fixed.
        map.put("changed", "" + changelandscape);
        Gson gson = new Gson();
        String json = gson.toJson(map);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbody = RequestBody.create(JSON, json);
        RetrofitClient.getInstance().create(ExamApi.class).selectTestDirection(url, requestbody).enqueue(new Callback<SelectTestDirectionBean>() {

            @Override
            public void onResponse(Call<SelectTestDirectionBean> call, Response<SelectTestDirectionBean> response) {
                if (isResponseSuccessful(response)) {
                    directionLiveData.setValue(response.body());
                } else {
                    // A 401 raises no error state here, while any other failed reply, such as a
                    // 500, sets ERROR.
                    if (response.code() != 401) {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectTestDirectionBean> call, Throwable t) {
                // Transport failures have no status code to check, so they always set ERROR.
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }
        });
    }
}
