/*
 * Runs member-management requests through MemberService: reading a member, checking its status,
 * loading school open details, deleting, adding and updating, each publishing its outcome on its
 * own LiveData field. Add and update first assemble a JSON body, using the put-optional helpers so
 * that only filled fields are sent, then enqueue the request. Most callbacks post the response
 * body on success and null on failure, routing rejected responses into onFailure via
 * createThrowableFromResponse. deleteMember instead posts a message id, and addMember reads the
 * error body itself to pick a toast. queryMemberStatus and checkMemberIsValid both write
 * validStatusLiveData, so an observer cannot tell which of them produced a value.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.JsonUtils2;
import app.network.api.MemberService;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.member.AddMemberData;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDetailViewModel extends BaseViewModel {
    /**
     * Filled by queryMember; null after a failed or rejected read.
     */
    public KltLiveData<MemberData> memberLiveData = new KltLiveData<>();
    public KltLiveData<AddMemberData> addMemberLiveData = new KltLiveData<>();
    public KltLiveData<MemberData> updateMemberLiveData = new KltLiveData<>();
    /**
     * Carries a string resource id chosen from the delete result code, not the raw response, or
     * null on failure.
     */
    public KltLiveData<Integer> deleteMemberResultLiveData = new KltLiveData<>();
    /**
     * Shared by queryMemberStatus and checkMemberIsValid; whichever request finishes last sets the
     * value.
     */
    public KltLiveData<StatusBean> validStatusLiveData = new KltLiveData<>();
    /**
     * Filled by inactivateMember with the StatusBean returned by getMemberStatus.
     */
    public KltLiveData<StatusBean> inactivateStatusLiveData = new KltLiveData<>();
    public KltLiveData<SchoolOpenDetailsBean> schoolOpenDetailsLiveData = new KltLiveData<>();

    /**
     * Adds each of the four enterprise fields only when it is non-null and non-empty, so an empty
     * string leaves the key out of json; addMember uses it for the member object.
     */
    public final void putOptionalEnterpriseFields(String enterpriseMail, String position, String entryTime, String contactNumber, JSONObject json) throws JSONException {
        if (!TextUtils.isEmpty(enterpriseMail)) {
            json.put("enterpriseMail", enterpriseMail);
        }
        if (!TextUtils.isEmpty(position)) {
            json.put("position", position);
        }
        if (!TextUtils.isEmpty(entryTime)) {
            json.put("entryTime", entryTime);
        }
        if (!TextUtils.isEmpty(contactNumber)) {
            json.put("contactNumber", contactNumber);
        }
    }

    /**
     * Adds user fields only when filled; gender is included only when positive, so 0 or a negative
     * value counts as unset and is omitted.
     */
    public final void putOptionalUserFields(String mobile, String email, String realName, int gender, String nickName, JSONObject json) throws JSONException {
        if (!TextUtils.isEmpty(mobile)) {
            json.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(email)) {
            json.put("email", email);
        }
        if (!TextUtils.isEmpty(realName)) {
            json.put("realName", realName);
        }
        if (gender > 0) {
            json.put("gender", gender);
        }
        if (!TextUtils.isEmpty(nickName)) {
            json.put("nickName", nickName);
        }
    }

    /**
     * Asks checkMemberValid on the default endpoint; failures are logged only, not toasted.
     */
    public void queryMemberStatus(String tenantId, String userId) {
        RetrofitClient.getInstance().create(MemberService.class).checkMemberValid(tenantId, userId).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                MemberDetailViewModel.this.validStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberDetailViewModel.this.validStatusLiveData.postValue(response.body());
                }
            }
        });
    }

    /**
     * Performs the same check as queryMemberStatus but against a chosen host: the URL is
     * ServerConfig.getHttpsPrefix(), then host, then the fixed members path, joined with no
     * separator between the prefix and host, and sent through getMemberByUrl.
     */
    public void checkMemberIsValid(String host, String tenantId, String userId) {
        RetrofitClient.getInstance().create(MemberService.class).getMemberByUrl(ServerConfig.getHttpsPrefix() + host + "/api/ischool/v1/members/get-member-is-valid/", tenantId, userId).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                MemberDetailViewModel.this.validStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberDetailViewModel.this.validStatusLiveData.postValue(response.body());
                }
            }
        });
    }

    /**
     * Sends a single-user delete as tenantId plus a one-element userIds array, the shape that
     * deleteMembers takes.
     */
    public void deleteMember(String tenantId, String userId) {
        JSONObject body = new JSONObject();
        try {
            body.put("tenantId", tenantId);
            JSONArray userIds = new JSONArray();
            userIds.put(userId);
            body.put("userIds", userIds);
        } catch (Exception e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).deleteMembers(body.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                MemberDetailViewModel.this.deleteMemberResultLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                // The body arrives as a raw string, so the result code is read by parsing it as
                // JSON; if parsing or reading code fails, the error is only logged and
                // deleteMemberResultLiveData gets no value.
                try {
                    JSONObject result = new JSONObject(response.body());
                    // Pick the message matching the result code in the body
                    int i = StringIds.host_delete_success;
                    // 403001 is tested before the general non-200 test so it gets its own message.
                    // Trace: 200 gives host_delete_success, 403001 gives
                    // host_delete_nosupport_creator, and 500 gives host_delete_fail.
                    if (result.getInt("code") == 403001) {
                        i = StringIds.host_delete_nosupport_creator;
                    } else if (result.getInt("code") != 200) {
                        i = StringIds.host_delete_fail;
                    }
                    MemberDetailViewModel.this.deleteMemberResultLiveData.postValue(Integer.valueOf(i));
                } catch (JSONException e) {
                    LogTool.i("deleteMember---", e.getMessage());
                }
            }
        });
    }

    /**
     * Loads the SchoolOpenDetailsBean for the tenant into schoolOpenDetailsLiveData; failures are
     * logged only.
     */
    public void querySchoolOpenDetails(String tenantId) {
        RetrofitClient.getInstance().create(MemberService.class).getSchoolDetails(tenantId).enqueue(new Callback<SchoolOpenDetailsBean>() {
            @Override
            public void onFailure(Call<SchoolOpenDetailsBean> call, Throwable t) {
                MemberDetailViewModel.this.schoolOpenDetailsLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<SchoolOpenDetailsBean> call, Response<SchoolOpenDetailsBean> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberDetailViewModel.this.schoolOpenDetailsLiveData.postValue(response.body());
                }
            }
        });
    }

    public void queryMember(String tenantId, String userId) {
        // getMemberDetail takes userId first, the reverse of this method's parameter order.
        RetrofitClient.getInstance().create(MemberService.class).getMemberDetail(userId, tenantId).enqueue(new Callback<MemberData>() {
            @Override
            public void onFailure(Call<MemberData> call, Throwable t) {
                MemberDetailViewModel.this.memberLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<MemberData> call, Response<MemberData> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                MemberDetailViewModel.this.memberLiveData.postValue(response.body());
            }
        });
    }

    /**
     * Sends only tenantId to getMemberStatus and posts the returned StatusBean to
     * inactivateStatusLiveData; failures are logged, not toasted.
     */
    public void inactivateMember(String tenantId) {
        RetrofitClient.getInstance().create(MemberService.class).getMemberStatus(tenantId).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                MemberDetailViewModel.this.inactivateStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberDetailViewModel.this.inactivateStatusLiveData.postValue(response.body());
                }
            }
        });
    }

    /**
     * Builds a nested body with tenantId, an optional groupId, a member object, a user object and
     * isSendSMS, then posts it to addMember. Blank strings are dropped throughout, and sendSms is
     * sent as the given string rather than as a boolean.
     */
    public void addMember(String tenantId, String groupId, String mobile, String email, String employeeId, String enterpriseMail, String position, String entryTime, String realName, int gender, String nickName, String uniportalAccountId, String huaweiAccountId, String enterpriseAccountId, String contactNumber, String sendSms) {
        JSONObject body = new JSONObject();
        try {
            body.put("tenantId", tenantId);
            if (!TextUtils.isEmpty(groupId)) {
                body.put("groupId", groupId);
            }
            JSONObject member = new JSONObject();
            if (!TextUtils.isEmpty(employeeId)) {
                member.put("employeeId", employeeId);
            }
            putOptionalEnterpriseFields(enterpriseMail, position, entryTime, contactNumber, member);
            // A new member is always created with status INACTIVATED, whatever the inputs.
            member.put("status", "INACTIVATED");
            body.put("member", member);
            JSONObject user = new JSONObject();
            putOptionalUserFields(mobile, email, realName, gender, nickName, user);
            // Account types are collected as "1&2&..." and third-party accounts as a list
            StringBuilder sb = new StringBuilder();
            JSONArray thirdAccountList = new JSONArray();
            // Type 1 is added when either mobile or email is given; each of the three third-party
            // ids adds its own digit and a list entry carrying its platformType.
            if (!TextUtils.isEmpty(mobile) || !TextUtils.isEmpty(email)) {
                sb.append("1&");
            }
            if (!TextUtils.isEmpty(huaweiAccountId)) {
                sb.append("2&");
                JSONObject huaweiAccount = new JSONObject();
                huaweiAccount.put("thirdAccountId", huaweiAccountId);
                huaweiAccount.put("platformType", "huawei");
                thirdAccountList.put(huaweiAccount);
            }
            if (!TextUtils.isEmpty(uniportalAccountId)) {
                sb.append("3&");
                JSONObject uniportalAccount = new JSONObject();
                uniportalAccount.put("thirdAccountId", uniportalAccountId);
                uniportalAccount.put("platformType", "uniportal");
                thirdAccountList.put(uniportalAccount);
            }
            if (!TextUtils.isEmpty(enterpriseAccountId)) {
                sb.append("4&");
                JSONObject enterpriseAccount = new JSONObject();
                enterpriseAccount.put("thirdAccountId", enterpriseAccountId);
                enterpriseAccount.put("platformType", "EnterpriseOauth2");
                thirdAccountList.put(enterpriseAccount);
            }
            // Trace: mobile set plus enterpriseAccountId set gives 1&4&, which is trimmed to 1&4;
            // with no contact and no ids the string is empty, so accountType is left out.
            String accountType = sb.toString();
            if (accountType.endsWith("&")) {
                accountType = accountType.substring(0, accountType.length() - 1);
            }
            if (!TextUtils.isEmpty(accountType)) {
                user.put("accountType", accountType);
            }
            // thirdAccountList is attached only when at least one third-party id was given.
            if (!TextUtils.isEmpty(thirdAccountList.toString()) && thirdAccountList.length() > 0) {
                user.put("thirdAccountList", thirdAccountList);
            }
            Log.e("MemberDetailViewModel", user.toString());
            body.put("user", user);
            body.put("isSendSMS", sendSms);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).addMember(body.toString()).enqueue(new Callback<AddMemberData>() {
            @Override
            public void onFailure(Call<AddMemberData> call, Throwable t) {
                MemberDetailViewModel.this.addMemberLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<AddMemberData> call, Response<AddMemberData> response) {
                // Unlike the other calls, a rejected add is not sent to onFailure: null is posted
                // first, then the error body's code and details choose the toast text.
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    MemberDetailViewModel.this.addMemberLiveData.postValue(null);
                    String errorBody = MemberDetailViewModel.this.readResponseBody(response);
                    String code = JsonUtils2.optJsonString(errorBody, "code");
                    String details = JsonUtils2.optJsonString(errorBody, "details");
                    // 400003 and any unlisted code both toast parseErrorMessage of the HTTP status
                    // and the error body; 503001 toasts details, or host_phone_email_has_exist
                    // when details is empty.
                    if ("400003".equals(code)) {
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), MemberDetailViewModel.this.parseErrorMessage(response.code(), errorBody));
                        return;
                    } else if ("503001".equals(code)) {
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), TextUtils.isEmpty(details) ? MemberDetailViewModel.this.getResources().getString(StringIds.host_phone_email_has_exist) : details);
                        return;
                    } else {
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), MemberDetailViewModel.this.parseErrorMessage(response.code(), errorBody));
                        return;
                    }
                }
                MemberDetailViewModel.this.addMemberLiveData.postValue(response.body());
            }
        });
    }

    /**
     * memberData must hold a member: its id is the path argument, its status is sent back
     * unchanged and its userId identifies the user.
     */
    public void updateMember(MemberData memberData, String tenantId, String groupId, String employeeId, String enterpriseMail, String position, String entryTime, String realName, int gender, String nickName, String contactNumber) {
        JSONObject body = new JSONObject();
        try {
            body.put("tenantId", tenantId);
            if (!TextUtils.isEmpty(groupId)) {
                body.put("groupId", groupId);
            }
            JSONObject member = new JSONObject();
            // putOptionalEmployeeFields checks some fields for null rather than empty, so an
            // update can send an empty string for them.
            putOptionalEmployeeFields(employeeId, enterpriseMail, position, entryTime, contactNumber, member);
            member.put("status", memberData.member.status);
            body.put("member", member);
            JSONObject userBasicInfo = new JSONObject();
            userBasicInfo.put("userId", memberData.member.userId);
            if (!TextUtils.isEmpty(realName)) {
                userBasicInfo.put("realName", realName);
            }
            if (gender > 0) {
                userBasicInfo.put("gender", gender);
            }
            // nickName is checked only for null, so an empty nickName is sent, while an empty
            // realName is left out.
            if (nickName != null) {
                userBasicInfo.put("nickName", nickName);
            }
            body.put("userBasicInfoDTO", userBasicInfo);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).updateMemberDegree(memberData.member.id, body.toString()).enqueue(new Callback<MemberData>() {
            @Override
            public void onFailure(Call<MemberData> call, Throwable t) {
                MemberDetailViewModel.this.updateMemberLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<MemberData> call, Response<MemberData> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberDetailViewModel.this.updateMemberLiveData.postValue(response.body());
                }
            }
        });
    }

    /**
     * employeeId, enterpriseMail and position are sent when non-null, even if empty; contactNumber
     * and entryTime need a non-empty value. Trace: position "" is put as "", while entryTime "" is
     * skipped.
     */
    public final void putOptionalEmployeeFields(String employeeId, String enterpriseMail, String position, String entryTime, String contactNumber, JSONObject json) throws JSONException {
        if (employeeId != null) {
            json.put("employeeId", employeeId);
        }
        if (enterpriseMail != null) {
            json.put("enterpriseMail", enterpriseMail);
        }
        if (!TextUtils.isEmpty(contactNumber)) {
            json.put("contactNumber", contactNumber);
        }
        if (position != null) {
            json.put("position", position);
        }
        if (!TextUtils.isEmpty(entryTime)) {
            json.put("entryTime", entryTime);
        }
    }

    /**
     * Hands the values to the KltSchoolModel singleton without any network call.
     */
    public void saveSchoolInfo(String schoolId, String schoolName, boolean enabled) {
        KltSchoolModel.getInstance().saveSchoolInfo(schoolId, schoolName, enabled);
    }
}
