/*
 * Fetches a school's logo by session id and sends a logo update for a school, posting each result
 * into its own live data and showing errors as a toast. Both requests enqueue asynchronous
 * Retrofit calls. An invalid response is passed to onFailure, which posts null, so observers
 * receive null whenever a request fails. cacheLogoPath makes no request and only hands a path to
 * the KltSchoolModel singleton's saveLogo.
 */
package com.huawei.android.klt.school.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.SchoolLogoData;
import com.huawei.android.klt.data.bean.upload.UpdateStatusBean;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import app.ui.ids.RouteUtils;
import app.network.RetrofitClient;
import app.network.api.SchoolApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolLogoViewModel extends BaseViewModel {

    /**
     * Holds the last logo fetched by loadLogo, or null after a failed fetch.
     */
    public KltLiveData<SchoolLogoData> logo;
    /**
     * Holds the last logo update result, or null after a failed update.
     */
    public KltLiveData<UpdateStatusBean> updateStatus;

    public SchoolLogoViewModel() {
        logo = new KltLiveData<>();
        updateStatus = new KltLiveData<>();
    }

    /**
     * 加载学校logo
     */
    public void loadLogo(String sessionId) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.getSchoolLogo(sessionId).enqueue(new Callback<SchoolLogoData>() {
            @Override
            public void onResponse(Call<SchoolLogoData> call, Response<SchoolLogoData> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }

                logo.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SchoolLogoData> call, Throwable throwable) {
                logo.postValue(null);
                RouteUtils.showToast(getApplication(), throwable.getMessage());
            }
        });
    }

    public void cacheLogoPath(String path) {
        KltSchoolModel.getInstance().saveLogo(path);
    }

    //更新学校logo
    public void updateLogoStatus(String schoolId, String filePath) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.updateSchoolLogo(schoolId, filePath).enqueue(new Callback<UpdateStatusBean>() {
            @Override
            public void onResponse(Call<UpdateStatusBean> call, Response<UpdateStatusBean> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }

                UpdateStatusBean data = response.body();
                // The server's details text is shown only when a body exists; the body is still
                // posted to updateStatus even when it is null.
                if (data != null) {
                    RouteUtils.showToast(getApplication(), data.details);
                }

                updateStatus.postValue(data);
            }

            @Override
            public void onFailure(Call<UpdateStatusBean> call, Throwable throwable) {
                updateStatus.postValue(null);
                RouteUtils.showToast(getApplication(), throwable.getMessage());
            }
        });
    }
}
