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
    public KltLiveData<MemberData> memberLiveData = new KltLiveData<>();
    public KltLiveData<AddMemberData> addMemberLiveData = new KltLiveData<>();
    public KltLiveData<MemberData> updateMemberLiveData = new KltLiveData<>();
    public KltLiveData<Integer> deleteMemberResultLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> validStatusLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> inactivateStatusLiveData = new KltLiveData<>();
    public KltLiveData<SchoolOpenDetailsBean> schoolOpenDetailsLiveData = new KltLiveData<>();

    /**
     * Empty or null values are left out of the object entirely rather than sent as empty strings.
     */
    public final void putOptionalEnterpriseFields(String enterpriseMail, String position, String entryTime, String contactNumber, JSONObject jSONObject) throws JSONException {
        if (!TextUtils.isEmpty(enterpriseMail)) {
            jSONObject.put("enterpriseMail", enterpriseMail);
        }
        if (!TextUtils.isEmpty(position)) {
            jSONObject.put("position", position);
        }
        if (!TextUtils.isEmpty(entryTime)) {
            jSONObject.put("entryTime", entryTime);
        }
        if (!TextUtils.isEmpty(contactNumber)) {
            jSONObject.put("contactNumber", contactNumber);
        }
    }

    public final void putOptionalUserFields(String mobile, String email, String realName, int gender, String nickName, JSONObject jSONObject) throws JSONException {
        if (!TextUtils.isEmpty(mobile)) {
            jSONObject.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(email)) {
            jSONObject.put("email", email);
        }
        if (!TextUtils.isEmpty(realName)) {
            jSONObject.put("realName", realName);
        }
        // Gender is sent only when positive, so 0 or a negative value leaves it unset.
        if (gender > 0) {
            jSONObject.put("gender", gender);
        }
        if (!TextUtils.isEmpty(nickName)) {
            jSONObject.put("nickName", nickName);
        }
    }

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
                    // Shares validStatusLiveData with checkMemberIsValid, so observers cannot tell
                    // which of the two requests produced a value.
                    MemberDetailViewModel.this.validStatusLiveData.postValue(response.body());
                }
            }
        });
    }

    public void checkMemberIsValid(String host, String tenantId, String userId) {
        // The host comes from the caller and is placed between the HTTPS prefix and a fixed path;
        // the trailing slash is part of the URL.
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

    public void deleteMember(String tenantId, String userId) {
        // Always deletes a single user, wrapped in a one-element "userIds" array.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", tenantId);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(userId);
            jSONObject.put("userIds", jSONArray);
        } catch (Exception e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).deleteMembers(jSONObject.toString()).enqueue(new Callback<String>() {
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
                try {
                    JSONObject jSONObject2 = new JSONObject(response.body());
                    // Pick the message matching the result code in the body
                    int i = StringIds.host_delete_success;
                    // Code 403001 maps to the creator-cannot-be-deleted message; any code other
                    // than 200 maps to a generic failure message.
                    if (jSONObject2.getInt("code") == 403001) {
                        i = StringIds.host_delete_nosupport_creator;
                    } else if (jSONObject2.getInt("code") != 200) {
                        i = StringIds.host_delete_fail;
                    }
                    MemberDetailViewModel.this.deleteMemberResultLiveData.postValue(Integer.valueOf(i));
                } catch (JSONException e) {
                    LogTool.i("deleteMember---", e.getMessage());
                }
            }
        });
    }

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
        // Arguments are passed to the service in swapped order: the second parameter goes first.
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

    public void addMember(String tenantId, String groupId, String mobile, String email, String employeeId, String enterpriseMail, String position, String entryTime, String realName, int gender, String nickName, String uniportalAccountId, String huaweiAccountId, String enterpriseAccountId, String contactNumber, String sendSms) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", tenantId);
            if (!TextUtils.isEmpty(groupId)) {
                jSONObject.put("groupId", groupId);
            }
            JSONObject jSONObject2 = new JSONObject();
            if (!TextUtils.isEmpty(employeeId)) {
                jSONObject2.put("employeeId", employeeId);
            }
            putOptionalEnterpriseFields(enterpriseMail, position, entryTime, contactNumber, jSONObject2);
            // New members are always created as INACTIVATED, regardless of the input.
            jSONObject2.put("status", "INACTIVATED");
            jSONObject.put("member", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            putOptionalUserFields(mobile, email, realName, gender, nickName, jSONObject3);
            // Account types are collected as "1&2&..." and third-party accounts as a list
            StringBuilder sb = new StringBuilder();
            JSONArray jSONArray = new JSONArray();
            // Type 1 is added when either mobile or email is present; e.g. mobile plus a uniportal
            // id gives "1&3" after the trailing "&" is trimmed.
            if (!TextUtils.isEmpty(mobile) || !TextUtils.isEmpty(email)) {
                sb.append("1&");
            }
            // Each third-party id adds both its type number and an entry in thirdAccountList, so
            // the two stay in step.
            if (!TextUtils.isEmpty(huaweiAccountId)) {
                sb.append("2&");
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("thirdAccountId", huaweiAccountId);
                jSONObject4.put("platformType", "huawei");
                jSONArray.put(jSONObject4);
            }
            if (!TextUtils.isEmpty(uniportalAccountId)) {
                sb.append("3&");
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("thirdAccountId", uniportalAccountId);
                jSONObject5.put("platformType", "uniportal");
                jSONArray.put(jSONObject5);
            }
            if (!TextUtils.isEmpty(enterpriseAccountId)) {
                sb.append("4&");
                JSONObject jSONObject6 = new JSONObject();
                jSONObject6.put("thirdAccountId", enterpriseAccountId);
                jSONObject6.put("platformType", "EnterpriseOauth2");
                jSONArray.put(jSONObject6);
            }
            String accountType = sb.toString();
            if (accountType.endsWith("&")) {
                accountType = accountType.substring(0, accountType.length() - 1);
            }
            // With no account sources at all, accountType is omitted rather than sent empty.
            if (!TextUtils.isEmpty(accountType)) {
                jSONObject3.put("accountType", accountType);
            }
            // thirdAccountList is omitted when no third-party id was given.
            if (!TextUtils.isEmpty(jSONArray.toString()) && jSONArray.length() > 0) {
                jSONObject3.put("thirdAccountList", jSONArray);
            }
            Log.e("MemberDetailViewModel", jSONObject3.toString());
            jSONObject.put("user", jSONObject3);
            // isSendSMS is passed through as the caller's string, not converted to a boolean.
            jSONObject.put("isSendSMS", sendSms);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).addMember(jSONObject.toString()).enqueue(new Callback<AddMemberData>() {
            @Override
            public void onFailure(Call<AddMemberData> call, Throwable t) {
                MemberDetailViewModel.this.addMemberLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<AddMemberData> call, Response<AddMemberData> response) {
                if (!MemberDetailViewModel.this.isResponseValid(response)) {
                    // Unlike the other calls, this path handles errors inline: it posts null, then
                    // picks the toast text from the body's "code".
                    MemberDetailViewModel.this.addMemberLiveData.postValue(null);
                    String readResponseBody = MemberDetailViewModel.this.readResponseBody(response);
                    String optJsonString = JsonUtils2.optJsonString(readResponseBody, "code");
                    String optJsonString2 = JsonUtils2.optJsonString(readResponseBody, "details");
                    if ("400003".equals(optJsonString)) {
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), MemberDetailViewModel.this.parseErrorMessage(response.code(), readResponseBody));
                        return;
                    } else if ("503001".equals(optJsonString)) {
                        // For 503001 the server's "details" text is preferred; the local
                        // phone-or-email-exists message is used only when it is empty.
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), TextUtils.isEmpty(optJsonString2) ? MemberDetailViewModel.this.getResources().getString(StringIds.host_phone_email_has_exist) : optJsonString2);
                        return;
                    } else {
                        RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), MemberDetailViewModel.this.parseErrorMessage(response.code(), readResponseBody));
                        return;
                    }
                }
                MemberDetailViewModel.this.addMemberLiveData.postValue(response.body());
            }
        });
    }

    public void updateMember(MemberData memberData, String tenantId, String groupId, String employeeId, String enterpriseMail, String position, String entryTime, String realName, int gender, String nickName, String contactNumber) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", tenantId);
            if (!TextUtils.isEmpty(groupId)) {
                jSONObject.put("groupId", groupId);
            }
            JSONObject jSONObject2 = new JSONObject();
            putOptionalEmployeeFields(employeeId, enterpriseMail, position, entryTime, contactNumber, jSONObject2);
            // Status and userId are copied from the existing member so the update keeps them
            // unchanged.
            jSONObject2.put("status", memberData.member.status);
            jSONObject.put("member", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("userId", memberData.member.userId);
            if (!TextUtils.isEmpty(realName)) {
                jSONObject3.put("realName", realName);
            }
            if (gender > 0) {
                jSONObject3.put("gender", gender);
            }
            // A non-null nickname is sent even when empty, which lets the caller clear it;
            // realName, by contrast, is sent only when non-empty.
            if (nickName != null) {
                jSONObject3.put("nickName", nickName);
            }
            jSONObject.put("userBasicInfoDTO", jSONObject3);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        // The member id from the existing record is part of the request; the body carries only the
        // changed fields.
        RetrofitClient.getInstance().create(MemberService.class).updateMemberDegree(memberData.member.id, jSONObject.toString()).enqueue(new Callback<MemberData>() {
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
     * employeeId, enterpriseMail and position are sent when non-null, so "" clears them;
     * contactNumber and entryTime are sent only when non-empty.
     */
    public final void putOptionalEmployeeFields(String employeeId, String enterpriseMail, String position, String entryTime, String contactNumber, JSONObject jSONObject) throws JSONException {
        if (employeeId != null) {
            jSONObject.put("employeeId", employeeId);
        }
        if (enterpriseMail != null) {
            jSONObject.put("enterpriseMail", enterpriseMail);
        }
        if (!TextUtils.isEmpty(contactNumber)) {
            jSONObject.put("contactNumber", contactNumber);
        }
        if (position != null) {
            jSONObject.put("position", position);
        }
        if (!TextUtils.isEmpty(entryTime)) {
            jSONObject.put("entryTime", entryTime);
        }
    }

    public void saveSchoolInfo(String schoolId, String schoolName, boolean enabled) {
        KltSchoolModel.getInstance().saveSchoolInfo(schoolId, schoolName, enabled);
    }
}
