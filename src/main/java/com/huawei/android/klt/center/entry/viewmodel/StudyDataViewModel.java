package com.huawei.android.klt.center.entry.viewmodel;

import com.learning.android.app.center.common.api.CenterApiService;
import com.learning.android.app.core.network.NetworkManager;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.LearningDataBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import l.d_2;
import l.f_2;
import l.r;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据从服务获取
 */
public class StudyDataViewModel extends BaseViewModel {
    /**
     * Holds the parsed study data, or null when the request fails, the response is unsuccessful or
     * the body is not valid JSON, so observers must handle null.
     */
    public KltLiveData<LearningDataBean> learningDataLiveData = new KltLiveData<>();

    public void loadStudyData() {
        NetworkManager.getInstance().create(CenterApiService.class).getStudyData().q(new f_2<String>() {
            @Override
            public void b(d_2<String> call, r<String> response) {
                if (response.f()) {
                    try {
                        // The bean is read from the "data" field of the JSON body; a missing
                        // "data" key throws JSONException and posts null.
                        JSONObject jsonData = new JSONObject(response.a());
                        Gson gson = new Gson();
                        LearningDataBean learningDataBean = gson.fromJson(jsonData.getString("data"), LearningDataBean.class);
                        learningDataLiveData.postValue(learningDataBean);
                    } catch (JSONException e) {
                        learningDataLiveData.postValue(null);
                    }
                } else {
                    learningDataLiveData.postValue(null);
                }
            }

            @Override
            public void a(d_2<String> call, Throwable throwable) {
                learningDataLiveData.postValue(null);
            }
        });
    }
}
