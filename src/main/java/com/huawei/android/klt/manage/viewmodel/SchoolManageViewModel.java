/*
 * Issues asynchronous Retrofit requests for school-level data and settings and publishes each
 * result on its own KltLiveData field. The load methods are independent and can be called in any
 * order. Each callback follows one pattern: onResponse checks the reply with the base class's
 * isResponseValid, sends rejects into onFailure with a throwable built from the response, and
 * otherwise posts the body, while onFailure posts null and logs under TAG. The two switch-changing
 * calls also show a toast on failure, permission data arrives through a remote check and a task
 * run via AsyncTasks.runOnMain, and signing the data process agreement only logs its outcome.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementBean;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementData;
import com.huawei.android.klt.data.bean.agreement.DataProcessAgreementBean;
import com.huawei.android.klt.data.bean.member.MemberInviteReviewBean;
import com.huawei.android.klt.data.bean.member.SwitchSchoolData;
import com.huawei.android.klt.data.bean.member.SwitchSchoolGameTeamData;
import com.huawei.android.klt.data.bean.member.SwitchSchoolInquireData;
import com.huawei.android.klt.data.bean.school.SchoolConfigData;
import com.huawei.android.klt.data.bean.school.SchoolDataCenterBean;
import com.huawei.android.klt.data.bean.school.SchoolStatsData;
import com.huawei.android.klt.data.bean.school.SyncStatusData;
import com.huawei.android.klt.me.bean.QueryConfigBean;
import com.huawei.android.klt.widget.bean.PermissionBean;

import app.ui.ids.RouteUtils;
import app.network.api.AgreementService;
import app.network.api.GroupService;
import app.network.api.MemberService;
import app.network.api.SchoolApi;
import app.network.RetrofitClient;
import app.async.AsyncTasks;
import app.permission.PermissionManager;
import app.dialog.WarnWxServiceDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 机构中心的viewmodel类
 */
public class SchoolManageViewModel extends BaseViewModel {
    /**
     * Log tag passed to LogTool for every error and info line written by this class.
     */
    private final String TAG = "SchoolManageViewModel";
    /**
     * Apart from permission, each LiveData field is set by one request method below, which posts
     * the response body on success and null when the call fails or is rejected, so null is how
     * observers learn of an error.
     */
    public KltLiveData<SchoolConfigData> schoolConfig = new KltLiveData<>();
    public KltLiveData<SchoolStatsData> schoolStats = new KltLiveData<>();
    public KltLiveData<SyncStatusData> syncStatus = new KltLiveData<>();

    /**
     * Both String results carry the raw response body text as returned, with no parsing.
     */
    public KltLiveData<String> schoolIdResult = new KltLiveData<>();
    public KltLiveData<String> schoolNameResult = new KltLiveData<>();
    public KltLiveData<SwitchSchoolInquireData> switchSchoolInquire = new KltLiveData<>();
    public KltLiveData<MemberInviteReviewBean> memberInviteReview = new KltLiveData<>();

    public KltLiveData<SwitchSchoolData> switchSchool = new KltLiveData<>();
    public KltLiveData<SwitchSchoolGameTeamData> switchSchoolGameTeam = new KltLiveData<>();
    public KltLiveData<ConventionAgreementBean> conventionAgreement = new KltLiveData<>();
    public KltLiveData<DataProcessAgreementBean> dataProcessAgreement = new KltLiveData<>();
    public KltLiveData<SchoolDataCenterBean> schoolDataCenter = new KltLiveData<>();
    /**
     * Not reset on failure like the fields above; it receives whatever bean the remote permission
     * check delivers.
     */
    public KltLiveData<PermissionBean> permission = new KltLiveData<>();

    /**
     * 更新权限信息
     */
    private void updatePermission(PermissionBean bean, Object object) throws Exception {
        permission.postValue(bean);
    }

    /**
     * 获取权限信息
     */
    private void requestPermission(PermissionBean bean) {
        // The bean from the permission callback is captured and posted from the task that
        // AsyncTasks runs via runOnMain; the task's own argument o is passed along but ignored.
        AsyncTasks.getInstance().runOnMain(o -> updatePermission(bean, o));
    }

    /**
     * Builds the operation code list from PermissionManager and checks it remotely; the result
     * reaches permission through requestPermission and then updatePermission, so observers see it
     * only after that runOnMain hop.
     */
    public void checkPermission() {
        PermissionManager.checkPermissionRemote(PermissionManager.buildOperationCodeList(),
            bean -> requestPermission(bean));
    }

    /**
     * 请求机构配置信息接口
     */
    public void loadSchoolConfig() {
        RetrofitClient.getInstance().create(SchoolApi.class).getSelectSchoolConfig()
            .enqueue(new Callback<SchoolConfigData>() {
                @Override
                public void onResponse(Call<SchoolConfigData> call, Response<SchoolConfigData> response) {
                    // Same guard as every callback in this class: a response that isResponseValid
                    // rejects is passed to onFailure with a throwable built from it, so it ends
                    // the same way as a network failure, with null posted and the error logged.
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    schoolConfig.postValue(response.body());
                }

                @Override
                public void onFailure(Call<SchoolConfigData> call, Throwable t) {
                    // Posting null replaces any earlier successful config, so observers do not
                    // keep the old value after a failed reload.
                    schoolConfig.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 请求机构活跃数接口
     */
    public void loadSchoolStats() {
        // Same guard and null-on-failure handling as loadSchoolConfig; the result goes to
        // schoolStats.
        RetrofitClient.getInstance().create(SchoolApi.class).getSchoolOnPremises()
            .enqueue(new Callback<SchoolStatsData>() {
                @Override
                public void onResponse(Call<SchoolStatsData> call, Response<SchoolStatsData> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    schoolStats.postValue(response.body());
                }

                @Override
                public void onFailure(Call<SchoolStatsData> call, Throwable t) {
                    schoolStats.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 请求机构同步状态
     */
    public void loadSyncStatus() {
        // Same request, guard and post pattern as loadSchoolConfig, feeding syncStatus.
        RetrofitClient.getInstance().create(SchoolApi.class).getSyncStatus()
            .enqueue(new Callback<SyncStatusData>() {
                @Override
                public void onResponse(Call<SyncStatusData> call, Response<SyncStatusData> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    syncStatus.postValue(response.body());
                }

                @Override
                public void onFailure(Call<SyncStatusData> call, Throwable t) {
                    syncStatus.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 获取机构id
     */
    public void loadSchoolId() {
        // Whatever String the GroupService call returns is posted unchanged to schoolIdResult; a
        // rejected or failed call posts null.
        RetrofitClient.getInstance().create(GroupService.class).markAllGroupsClicked()
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    schoolIdResult.postValue(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    schoolIdResult.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    public void loadSchoolName() {
        // Mirrors loadSchoolId with MemberService: the raw String body goes to schoolNameResult,
        // and null on failure.
        RetrofitClient.getInstance().create(MemberService.class).markAllMembersClicked().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                schoolNameResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                schoolNameResult.postValue(null);
                LogTool.errorWithTag(TAG, t.getMessage());
            }
        });
    }

    public void loadSwitchSchoolInquire() {
        // Fetches getInviteSwitch into switchSchoolInquire; unlike switchSchool, a rejected
        // response here shows no toast or dialog, only a log line.
        RetrofitClient.getInstance().create(SchoolApi.class).getInviteSwitch().enqueue(new Callback<SwitchSchoolInquireData>() {
            @Override
            public void onResponse(Call<SwitchSchoolInquireData> call, Response<SwitchSchoolInquireData> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                switchSchoolInquire.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SwitchSchoolInquireData> call, Throwable t) {
                switchSchoolInquire.postValue(null);
                LogTool.errorWithTag(TAG, t.getMessage());
            }
        });
    }

    /**
     * 请求成员审核
     */
    public void loadMemberInviteReview() {
        // Reads getInviteCodeConfig into memberInviteReview; errors are only logged, never shown
        // to the user by this class.
        RetrofitClient.getInstance().create(SchoolApi.class).getInviteCodeConfig().enqueue(new Callback<MemberInviteReviewBean>() {
            @Override
            public void onResponse(Call<MemberInviteReviewBean> call, Response<MemberInviteReviewBean> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                memberInviteReview.postValue(response.body());
            }

            @Override
            public void onFailure(Call<MemberInviteReviewBean> call, Throwable t) {
                memberInviteReview.postValue(null);
                LogTool.errorWithTag(TAG, t.getMessage());
            }
        });
    }

    /**
     * 请求公约协议
     */
    public void loadConventionAgreement() {
        // Passes LanguageUtils' default language tag as the only argument; the whole
        // ConventionAgreementBean body is posted to conventionAgreement.
        RetrofitClient.getInstance().create(AgreementService.class).isSchoolDataProcessAgreementSigned(LanguageUtils.getDefaultLanguageTag())
            .enqueue(new Callback<ConventionAgreementBean>() {
                @Override
                public void onResponse(Call<ConventionAgreementBean> call, Response<ConventionAgreementBean> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    conventionAgreement.postValue(response.body());
                }

                @Override
                public void onFailure(Call<ConventionAgreementBean> call, Throwable t) {
                    conventionAgreement.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 请求数据处理协议
     */
    public void loadDataProcessAgreement() {
        // The language tag is read again at call time rather than shared with
        // loadConventionAgreement, so a language change between the two calls yields different
        // tags.
        RetrofitClient.getInstance().create(AgreementService.class).getLatestDataProcessAgreement(LanguageUtils.getDefaultLanguageTag())
            .enqueue(new Callback<DataProcessAgreementBean>() {
                @Override
                public void onResponse(Call<DataProcessAgreementBean> call, Response<DataProcessAgreementBean> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    dataProcessAgreement.postValue(response.body());
                }

                @Override
                public void onFailure(Call<DataProcessAgreementBean> call, Throwable t) {
                    dataProcessAgreement.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 请求机构数据中心数据
     */
    public void loadSchoolDataCenter() {
        // The period argument is fixed to "week"; there is no parameter for requesting another
        // range.
        RetrofitClient.getInstance().create(AgreementService.class).getDeptOverviewReport("week")
            .enqueue(new Callback<SchoolDataCenterBean>() {
                @Override
                public void onResponse(Call<SchoolDataCenterBean> call, Response<SchoolDataCenterBean> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    schoolDataCenter.postValue(response.body());
                }

                @Override
                public void onFailure(Call<SchoolDataCenterBean> call, Throwable t) {
                    schoolDataCenter.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

    /**
     * 成员邀约开关
     */
    public void postInviteCodeReviewSwitch(String value) {
        // Builds a one-element list whose entry sets configType "inviteCodeReviewSwitch" to the
        // caller's value, then Gson turns the list into a JSON array string that
        // updateExtendConfig sends; for value "1" the array holds one object carrying that type
        // and "1".
        List<QueryConfigBean.QueryConfigInformation> queryConfigInformationList = new ArrayList<>();
        QueryConfigBean.QueryConfigInformation queryConfigInformation = new QueryConfigBean.QueryConfigInformation();
        queryConfigInformation.configType = "inviteCodeReviewSwitch";
        queryConfigInformation.configValue = value;
        queryConfigInformationList.add(queryConfigInformation);
        Gson gson = new Gson();
        RetrofitClient.getInstance().create(SchoolApi.class).updateExtendConfig(gson.toJson(queryConfigInformationList))
            .enqueue(new Callback<SwitchSchoolGameTeamData>() {
                @Override
                public void onResponse(@NotNull Call<SwitchSchoolGameTeamData> call, @NotNull Response<SwitchSchoolGameTeamData> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    SwitchSchoolGameTeamData switchSchoolGameTeamData = response.body();
                    // A body whose result flag is false is handled like a failed call: null is
                    // posted, the error logged and a toast shown with the message built from the
                    // response. A null body skips this check and is posted as null without a
                    // toast.
                    if (switchSchoolGameTeamData != null && !switchSchoolGameTeamData.result) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    switchSchoolGameTeam.postValue(switchSchoolGameTeamData);
                }

                @Override
                public void onFailure(Call<SwitchSchoolGameTeamData> call, Throwable t) {
                    switchSchoolGameTeam.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                    // Uses getApplication() as the toast context, so this callback needs no
                    // Activity reference.
                    RouteUtils.showToast(getApplication(), t.getMessage());
                }
            });
    }

    /**
     * 成员邀约开关
     */
    public void switchSchool(Context context, String value) {
        // value is passed straight to enableInviteSwitch; context is used only for the warning
        // dialog in the "700010" branch.
        RetrofitClient.getInstance().create(SchoolApi.class).enableInviteSwitch(value)
            .enqueue(new Callback<SwitchSchoolData>() {

                @Override
                public void onResponse(Call<SwitchSchoolData> call, Response<SwitchSchoolData> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    SwitchSchoolData cancellationSwitchData = response.body();
                    // A false result splits two ways: code "700010" posts null and shows a dialog
                    // instead of a toast, and any other code goes through onFailure (null, log,
                    // toast). Either way the method returns without posting the body.
                    if (cancellationSwitchData != null && !cancellationSwitchData.result) {
                        if (TextUtils.equals(cancellationSwitchData.code, "700010")) {
                            switchSchool.postValue(null);
                            // The message comes from a throwable built from the response, since no
                            // Throwable exists on this path.
                            LogTool.errorWithTag(TAG, createThrowableFromResponse(response).getMessage());
                            // The dialog is built from the Context supplied by the caller, not the
                            // application context, and is skipped if that screen has already
                            // finished when the response arrives.
                            if (!(context instanceof Activity)
                                || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                new WarnWxServiceDialog(context).showInviteStatusFailure().show();
                            }
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                        return;
                    }
                    // Reached with a true result or with a null body; a null body posts null with
                    // no toast or dialog.
                    switchSchool.postValue(cancellationSwitchData);
                }

                @Override
                public void onFailure(Call<SwitchSchoolData> call, Throwable t) {
                    // Also reached from onResponse for rejected replies, so the toast appears for
                    // transport errors and rejected responses alike.
                    switchSchool.postValue(null);
                    LogTool.errorWithTag(TAG, t.getMessage());
                    RouteUtils.showToast(getApplication(), t.getMessage());
                }
            });
    }

    /**
     * 签署数据处理协议
     */
    public void signDataProcessAgreement() {
        // Builds a JSON body holding the lang entry; if put fails, the exception is only logged
        // and the request still goes out with whatever the object holds.
        JSONObject passJson = new JSONObject();
        try {
            passJson.put("lang", LanguageUtils.getDefaultLanguageTag());
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        // The full path is passed with lang repeated in the query, so the language travels in both
        // the URL and the body; a tag of "en" gives a path ending in
        // signSchoolDataProcessAgreement?lang=en.
        RetrofitClient.getInstance().create(AgreementService.class).fetchConventionAgreement("/api/assist/v2/agreement/signSchoolDataProcessAgreement?lang=" + LanguageUtils.getDefaultLanguageTag(), passJson.toString())
            .enqueue(new Callback<ConventionAgreementData>() {

                @Override
                public void onResponse(Call<ConventionAgreementData> call, Response<ConventionAgreementData> response) {
                    if (!isResponseValid(response)) {
                        onFailure(call, createThrowableFromResponse(response));
                        return;
                    }
                    // Success is only logged: no LiveData is updated, so nothing in this class
                    // reports completion to observers.
                    LogTool.infoWithTag(TAG, "postAgreementSign success");
                }

                @Override
                public void onFailure(Call<ConventionAgreementData> call, Throwable t) {
                    // Failures, including rejected responses routed here from onResponse, are
                    // logged only, with no toast and no null post.
                    LogTool.errorWithTag(TAG, t.getMessage());
                }
            });
    }

}
