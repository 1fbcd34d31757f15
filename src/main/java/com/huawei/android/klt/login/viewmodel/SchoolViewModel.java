/*
 * Loads school and tenant information through asynchronous Retrofit calls on SchoolApi, and each
 * method publishes to its own live data field. The calls share one pattern. A response that passes
 * isResponseValid is posted. Anything else is converted to a Throwable and handed to the
 * callback's own onFailure, which posts a failure value (null, or false for the union check) and
 * then logs or shows a toast. Most calls receive typed beans, while fetchSchoolInfo and checkUnion
 * take the raw body as a string and parse it themselves.
 */
package com.huawei.android.klt.login.viewmodel;

import app.common.HttpUtil;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.network.api.SchoolApi;
import app.ui.ids.RouteUtils;
import app.util.JsonUtils2;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.school.SchoolDomainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SchoolViewModel extends BaseViewModel {
    /**
     * Null means either the request failed or the body carried a logout code.
     */
    public KltLiveData<StatusBean> statusLiveData = new KltLiveData<>();
    public KltLiveData<SchoolDomainData> domainLiveData = new KltLiveData<>();
    /**
     * On a valid response this never gets null, because an unmappable body is replaced by an empty
     * SchoolBean. Null appears here only on failure.
     */
    public KltLiveData<SchoolBean> schoolLiveData = new KltLiveData<>();
    public KltLiveData<SchoolData> schoolDataLiveData = new KltLiveData<>();
    public KltLiveData<SchoolData> tenantDataLiveData = new KltLiveData<>();
    /**
     * Gets false both on failure and when the server answers with a code other than 200, so false
     * alone does not tell an error apart from a negative answer.
     */
    public KltLiveData<Boolean> unionLiveData = new KltLiveData<>();

    public void fetchBindStatus(String tenantId) {
        SchoolApi service = RetrofitClient.getInstance().create(SchoolApi.class);
        service.verifySchoolName(tenantId).enqueue(new Callback<StatusBean>() {
            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (isResponseValid(response)) {
                    StatusBean statusBean = response.body();
                    // The bean is serialized back to JSON so that the shared HttpUtil check can
                    // inspect it as text.
                    String json = JsonUtils2.toJson2(statusBean);
                    // A body carrying a logout code is published as null, the same as a failure,
                    // but with no toast.
                    if (HttpUtil.isNotLogoutCode(json)) {
                        statusLiveData.postValue(statusBean);
                    } else {
                        statusLiveData.postValue(null);
                    }
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                statusLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        });
    }

    public void fetchSchoolInfo() {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.getLastSchoolDetail().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isResponseValid(response)) {
                    SchoolBean data = JsonUtils2.fromJson2(response.body(), SchoolBean.class);
                    // Posting an empty bean instead of null lets observers tell a valid but
                    // unreadable answer apart from a failed request.
                    if (data == null) {
                        data = new SchoolBean();
                    }
                    schoolLiveData.postValue(data);
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                schoolLiveData.postValue(null);
                LogTool.errorWithTag("SchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Requests the school to jump to from configuration and posts the bean, or null on failure, to
     * schoolDataLiveData.
     */
    public void fetchSchoolData() {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.getJumpSchoolFromConfig().enqueue(new Callback<SchoolData>() {
            @Override
            public void onResponse(Call<SchoolData> call, Response<SchoolData> response) {
                SchoolData data;
                if (isResponseValid(response)) {
                    data = response.body();
                    schoolDataLiveData.postValue(data);
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<SchoolData> call, Throwable t) {
                schoolDataLiveData.postValue(null);
                LogTool.errorWithTag("SchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Looks up school data for the given domain and posts the result, or null on failure, to
     * domainLiveData.
     */
    public void fetchDomainData(String domain) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.getSchoolDomain(domain).enqueue(new Callback<SchoolDomainData>() {
            @Override
            public void onResponse(Call<SchoolDomainData> call, Response<SchoolDomainData> response) {
                if (isResponseValid(response)) {
                    domainLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<SchoolDomainData> call, Throwable t) {
                domainLiveData.postValue(null);
                LogTool.errorWithTag("SchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Posts to tenantDataLiveData, which is separate from schoolDataLiveData even though both
     * carry SchoolData, so observers of one are not triggered by the other.
     */
    public void fetchTenantData() {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.getSchoolDetails().enqueue(new Callback<SchoolData>() {
            @Override
            public void onResponse(@NotNull Call<SchoolData> call, @NotNull Response<SchoolData> response) {
                if (isResponseValid(response)) {
                    tenantDataLiveData.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<SchoolData> call, Throwable t) {
                tenantDataLiveData.postValue(null);
                LogTool.errorWithTag("SchoolViewModel", t.getMessage());
            }
        });
    }

    public void checkUnion(String joinTenantId) {
        // The URL is built by plain concatenation, e.g. id T1 gives the base URL followed by
        // /api/school/tenantUnion/isUnion?joinTenantId=T1, and fetchUrl then requests that full
        // address.
        String url = ServerConfig.getApiBaseUrl() + "/api/school/tenantUnion/isUnion?" + "joinTenantId" + "=" + joinTenantId;
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        schoolApi.fetchUrl(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isResponseValid(response)) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        // optInt yields 0 when code is absent or not numeric, and that falls into
                        // the false branch.
                        int code = object.optInt("code");
                        if (code == 200) {
                            // optBoolean gives false when data is missing or cannot be read as a
                            // boolean, so a 200 reply without data also reads as false.
                            boolean data = object.optBoolean("data");
                            unionLiveData.postValue(data);
                        } else {
                            unionLiveData.postValue(false);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                unionLiveData.postValue(false);
                LogTool.errorWithTag("SchoolViewModel", t.getMessage());
            }
        });
    }

}
