/*
 * Sends school requests through Retrofit and publishes each outcome to a public KltLiveData field
 * that the UI observes: moderation of entered names, school creation, school detail and
 * open-school detail lookups, and school updates. Every request is asynchronous via enqueue, and
 * callbacks publish with postValue, so results may arrive off the main thread and in any order.
 * Failures and invalid responses publish null (false for the name check), and most also show a
 * toast. Only checkSchoolName shows a loading indicator and only updateSchool may open a dialog,
 * which is why those two take the host Activity.
 */
package com.huawei.android.klt.school.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.CheckSchoolPostData;
import com.huawei.android.klt.data.bean.school.CreateSchoolData;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.network.api.SchoolApi;
import app.network.api.SchoolService;
import app.common.HttpUtil;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.JsonUtils2;
import app.dialog.WarnWxServiceDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建学校的ViewModel
 */
public class SchoolDetailViewModel extends BaseViewModel {
    /**
     * Receives true only when the moderation request for both names came back and passed both
     * response checks; a network failure posts false.
     */
    public KltLiveData<Boolean> contentCheckResult = new KltLiveData<>();
    public KltLiveData<CreateSchoolData> createSchoolResult = new KltLiveData<>();
    public KltLiveData<SchoolBean> schoolDetail = new KltLiveData<>();
    public KltLiveData<SchoolOpenDetailsBean> openSchoolDetail = new KltLiveData<>();
    public KltLiveData<SchoolBean> updateSchoolResult = new KltLiveData<>();

    /**
     * Builds one moderation entry per field, both under the same scene code, so a single request
     * checks the real name and the school name together.
     */
    public void checkSchoolName(Activity host, String realName, String schoolName) {
        List<CheckSchoolPostData> list = new ArrayList<>();

        CheckSchoolPostData realNameData = new CheckSchoolPostData();
        realNameData.content = realName;
        realNameData.contentName = "realName";
        realNameData.sceneCode = "EXERCISE";
        list.add(realNameData);

        CheckSchoolPostData schoolNameData = new CheckSchoolPostData();
        schoolNameData.content = schoolName;
        schoolNameData.contentName = "schoolName";
        schoolNameData.sceneCode = "EXERCISE";
        list.add(schoolNameData);

        // The list is serialized by JsonUtils2.toJson2 before the loading indicator is shown; a
        // host that is not a BaseActivity, including null, gets no indicator, but the request
        // still runs.
        Call<String> call =
            RetrofitClient.getInstance().create(SchoolApi.class).syncModerationTexts(JsonUtils2.toJson2(list));

        if (host instanceof BaseActivity) {
            ((BaseActivity) host).showLoading();
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                // Loading is hidden on both the failure and the response path, so the indicator
                // shown before enqueue is balanced either way.
                contentCheckResult.postValue(false);
                if (host instanceof BaseActivity) {
                    ((BaseActivity) host).hideLoading();
                }
            }

            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                // A response that passes isResponseValid can still give false when
                // HttpUtil.isNotLogoutCode fails on its body.
                boolean checkResult = isResponseValid(response) && HttpUtil.isNotLogoutCode(response.body());
                contentCheckResult.postValue(checkResult);
                if (host instanceof BaseActivity) {
                    ((BaseActivity) host).hideLoading();
                }
            }
        });
    }

    public void createSchool(String schoolName, long schoolNumber, boolean openSchool,
        String dataProcessAgreementId) {
        // If a put throws, the error is only logged and the request still goes out with the fields
        // added before it.
        JSONObject postData = new JSONObject();
        try {
            postData.put("name", schoolName);
            postData.put("scale", schoolNumber);
            // openSchool is sent as the string "1" or "0", not as a JSON boolean, while
            // codeReviewRequired is the boolean true on every call.
            postData.put("openSchool", openSchool ? "1" : "0");
            postData.put("codeReviewRequired", true);
            // The agreement id key is added only for a non-empty id; null or "" leaves it out of
            // the body.
            if (!TextUtils.isEmpty(dataProcessAgreementId)) {
                postData.put("dataProceessAgreementId", dataProcessAgreementId);
            }
        } catch (JSONException e) {
            LogTool.errorWithTag("SchoolDetailViewModel", e.getMessage());
        }

        Call<CreateSchoolData> call =
            RetrofitClient.getInstance().create(SchoolApi.class).createSchool(postData.toString());
        call.enqueue(new Callback<CreateSchoolData>() {
            @Override
            public void onFailure(Call<CreateSchoolData> call, Throwable t) {
                // Null tells observers the creation failed; the toast shows the throwable's
                // message as it is.
                createSchoolResult.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<CreateSchoolData> call, Response<CreateSchoolData> response) {
                // On an invalid response, null is posted first, then the raw body is read to
                // choose the message: code "901100002" maps to the content-audit string, "400003"
                // to the school-exists string, and any other value falls through to
                // parseErrorMessage with the HTTP status.
                if (isResponseValid(response)) {
                    createSchoolResult.postValue(response.body());
                } else {
                    createSchoolResult.postValue(null);
                    String responseContent = readResponseBody(response);
                    String errorCode = JsonUtils2.optJsonString(responseContent, "code");
                    if ("901100002".equals(errorCode)) {
                        // 触发内容检测限制提示
                        RouteUtils.showToast(getApplication(),
                            getResources().getString(StringIds.host_upload_content_audit_fail));
                    } else if ("400003".equals(errorCode)) {
                        // 学校已经存在
                        RouteUtils.showToast(getApplication(),
                            getResources().getString(StringIds.host_school_has_exist));
                    } else {
                        String errorMessage = parseErrorMessage(response.code(), responseContent);
                        RouteUtils.showToast(getApplication(), errorMessage);
                    }
                }
            }
        });
    }

    /**
     * fetchSchoolDetail and fetchSchoolById both write schoolDetail, so an observer cannot tell
     * which lookup produced a value, and whichever response is posted later overwrites the earlier
     * one.
     */
    public void fetchSchoolDetail(String schoolId) {
        Call<SchoolBean> call = RetrofitClient.getInstance().create(SchoolApi.class).getSchool(schoolId);
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                schoolDetail.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                if (isResponseValid(response)) {
                    schoolDetail.postValue(response.body());
                } else {
                    // Invalid responses reuse onFailure with a throwable built from the response,
                    // so they also post null and toast that throwable's message.
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    public void fetchSchoolById(String domain, String schoolId) {
        // The URL is plain concatenation of the HTTPS prefix, the domain and the school id with a
        // trailing slash, and neither part is encoded or checked; for example domain "d" and id
        // "7" give the prefix followed by "d/api/school/schools/7/".
        String schoolUrl =
            ServerConfig.getHttpsPrefix() + domain + "/api/school/schools/" + schoolId + "/";
        // This lookup goes through SchoolService with a full URL, whereas fetchSchoolDetail uses
        // SchoolApi with only the id.
        Call<SchoolBean> call = RetrofitClient.getInstance().create(SchoolService.class).getSchoolByUrl(schoolUrl);
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                schoolDetail.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                if (isResponseValid(response)) {
                    schoolDetail.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    /**
     * Shares openSchoolDetail with fetchOpenSchoolDetailsByUrl, so a failure on either path posts
     * null to the same field.
     */
    public void fetchOpenSchoolDetails(String schoolId) {
        Call<SchoolOpenDetailsBean> call =
            RetrofitClient.getInstance().create(SchoolApi.class).getOpenSchoolDetails(schoolId);
        call.enqueue(new Callback<SchoolOpenDetailsBean>() {
            @Override
            public void onFailure(Call<SchoolOpenDetailsBean> call, Throwable t) {
                openSchoolDetail.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolOpenDetailsBean> call, Response<SchoolOpenDetailsBean> response) {
                if (isResponseValid(response)) {
                    openSchoolDetail.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    public void fetchOpenSchoolDetailsByUrl(String domain, String schoolId) {
        // Only the host part varies with domain; the school id is passed separately to the API
        // call instead of being put into the path.
        String openSchoolUrl = ServerConfig.getHttpsPrefix() + domain
            + "/api/ischool/v1/open/schools/school-details";
        Call<SchoolOpenDetailsBean> call =
            RetrofitClient.getInstance().create(SchoolApi.class).getOpenSchoolDetailsByUrl(openSchoolUrl, schoolId);
        call.enqueue(new Callback<SchoolOpenDetailsBean>() {
            @Override
            public void onFailure(Call<SchoolOpenDetailsBean> call, Throwable t) {
                openSchoolDetail.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolOpenDetailsBean> call, Response<SchoolOpenDetailsBean> response) {
                if (isResponseValid(response)) {
                    openSchoolDetail.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    /**
     * Stores the id through the KltSchoolModel singleton; no request is made and no LiveData
     * changes.
     */
    public void cacheSchoolId(String schoolId) {
        KltSchoolModel.getInstance().saveSchoolId(schoolId);
    }

    public void updateSchool(Activity host, String schoolId, String name, String description) {
        // As in createSchool, a JSONException is only logged and the partial body is still sent.
        JSONObject postData = new JSONObject();
        try {
            postData.put("name", name);
            postData.put("description", description);
        } catch (JSONException e) {
            LogTool.errorWithTag("SchoolDetailViewModel", e.getMessage());
        }

        Call<SchoolBean> call =
            RetrofitClient.getInstance().create(SchoolApi.class).updateSchool(schoolId, postData.toString());
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                updateSchoolResult.postValue(null);
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                // On an invalid response, code "400410" opens a WarnWxServiceDialog on host with
                // the body's "details" text, so host must still be able to show a dialog when the
                // response arrives; "901100002" posts null with no message; any other code toasts
                // the result of parseErrorMessage.
                if (isResponseValid(response)) {
                    updateSchoolResult.postValue(response.body());
                } else {
                    updateSchoolResult.postValue(null);
                    String responseContent = readResponseBody(response);
                    String errorCode = JsonUtils2.optJsonString(responseContent, "code");
                    if ("400410".equals(errorCode)) {
                        String errorMsg = JsonUtils2.optJsonString(responseContent, "details");
                        new WarnWxServiceDialog(host).setMessage(errorMsg).show();
                    } else if (!"901100002".equals(errorCode)) {
                        String errorMessage = parseErrorMessage(response.code(), responseContent);
                        RouteUtils.showToast(getApplication(), errorMessage);
                    }
                }
            }
        });
    }
}
