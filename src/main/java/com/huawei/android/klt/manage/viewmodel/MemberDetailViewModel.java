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
    public final void putOptionalEnterpriseFields(String str, String str2, String str3, String str4, JSONObject jSONObject) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            jSONObject.put("enterpriseMail", str);
        }
        if (!TextUtils.isEmpty(str2)) {
            jSONObject.put("position", str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            jSONObject.put("entryTime", str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            jSONObject.put("contactNumber", str4);
        }
    }

    public final void putOptionalUserFields(String str, String str2, String str3, int i, String str4, JSONObject jSONObject) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            jSONObject.put("mobile", str);
        }
        if (!TextUtils.isEmpty(str2)) {
            jSONObject.put("email", str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            jSONObject.put("realName", str3);
        }
        // Gender is sent only when positive, so 0 or a negative value leaves it unset.
        if (i > 0) {
            jSONObject.put("gender", i);
        }
        if (!TextUtils.isEmpty(str4)) {
            jSONObject.put("nickName", str4);
        }
    }

    public void queryMemberStatus(String str, String str2) {
        RetrofitClient.getInstance().create(MemberService.class).checkMemberValid(str, str2).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable th) {
                MemberDetailViewModel.this.validStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", th.getMessage());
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

    public void checkMemberIsValid(String str, String str2, String str3) {
        // The host comes from the caller and is placed between the HTTPS prefix and a fixed path;
        // the trailing slash is part of the URL.
        RetrofitClient.getInstance().create(MemberService.class).getMemberByUrl(ServerConfig.getHttpsPrefix() + str + "/api/ischool/v1/members/get-member-is-valid/", str2, str3).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable th) {
                MemberDetailViewModel.this.validStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", th.getMessage());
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

    public void deleteMember(String str, String str2) {
        // Always deletes a single user, wrapped in a one-element "userIds" array.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", str);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(str2);
            jSONObject.put("userIds", jSONArray);
        } catch (Exception e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).deleteMembers(jSONObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable th) {
                MemberDetailViewModel.this.deleteMemberResultLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), th.getMessage());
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
                } catch (JSONException e2) {
                    LogTool.i("deleteMember---", e2.getMessage());
                }
            }
        });
    }

    public void querySchoolOpenDetails(String str) {
        RetrofitClient.getInstance().create(MemberService.class).getSchoolDetails(str).enqueue(new Callback<SchoolOpenDetailsBean>() {
            @Override
            public void onFailure(Call<SchoolOpenDetailsBean> call, Throwable th) {
                MemberDetailViewModel.this.schoolOpenDetailsLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", th.getMessage());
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

    public void queryMember(String str, String str2) {
        // Arguments are passed to the service in swapped order: the second parameter goes first.
        RetrofitClient.getInstance().create(MemberService.class).getMemberDetail(str2, str).enqueue(new Callback<MemberData>() {
            @Override
            public void onFailure(Call<MemberData> call, Throwable th) {
                MemberDetailViewModel.this.memberLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", th.getMessage());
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

    public void inactivateMember(String str) {
        RetrofitClient.getInstance().create(MemberService.class).getMemberStatus(str).enqueue(new Callback<StatusBean>() {
            @Override
            public void onFailure(Call<StatusBean> call, Throwable th) {
                MemberDetailViewModel.this.inactivateStatusLiveData.postValue(null);
                LogTool.i("MemberDetailViewModel", th.getMessage());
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

    public void addMember(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, String str10, String str11, String str12, String str13, String str14, String str15) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put("groupId", str2);
            }
            JSONObject jSONObject2 = new JSONObject();
            if (!TextUtils.isEmpty(str5)) {
                jSONObject2.put("employeeId", str5);
            }
            putOptionalEnterpriseFields(str6, str7, str8, str14, jSONObject2);
            // New members are always created as INACTIVATED, regardless of the input.
            jSONObject2.put("status", "INACTIVATED");
            jSONObject.put("member", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            putOptionalUserFields(str3, str4, str9, i, str10, jSONObject3);
            // Account types are collected as "1&2&..." and third-party accounts as a list
            StringBuilder sb = new StringBuilder();
            JSONArray jSONArray = new JSONArray();
            // Type 1 is added when either mobile or email is present; e.g. mobile plus a uniportal
            // id gives "1&3" after the trailing "&" is trimmed.
            if (!TextUtils.isEmpty(str3) || !TextUtils.isEmpty(str4)) {
                sb.append("1&");
            }
            // Each third-party id adds both its type number and an entry in thirdAccountList, so
            // the two stay in step.
            if (!TextUtils.isEmpty(str12)) {
                sb.append("2&");
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("thirdAccountId", str12);
                jSONObject4.put("platformType", "huawei");
                jSONArray.put(jSONObject4);
            }
            if (!TextUtils.isEmpty(str11)) {
                sb.append("3&");
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("thirdAccountId", str11);
                jSONObject5.put("platformType", "uniportal");
                jSONArray.put(jSONObject5);
            }
            if (!TextUtils.isEmpty(str13)) {
                sb.append("4&");
                JSONObject jSONObject6 = new JSONObject();
                jSONObject6.put("thirdAccountId", str13);
                jSONObject6.put("platformType", "EnterpriseOauth2");
                jSONArray.put(jSONObject6);
            }
            String sb2 = sb.toString();
            if (sb2.endsWith("&")) {
                sb2 = sb2.substring(0, sb2.length() - 1);
            }
            // With no account sources at all, accountType is omitted rather than sent empty.
            if (!TextUtils.isEmpty(sb2)) {
                jSONObject3.put("accountType", sb2);
            }
            // thirdAccountList is omitted when no third-party id was given.
            if (!TextUtils.isEmpty(jSONArray.toString()) && jSONArray.length() > 0) {
                jSONObject3.put("thirdAccountList", jSONArray);
            }
            Log.e("MemberDetailViewModel", jSONObject3.toString());
            jSONObject.put("user", jSONObject3);
            // isSendSMS is passed through as the caller's string, not converted to a boolean.
            jSONObject.put("isSendSMS", str15);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(MemberService.class).addMember(jSONObject.toString()).enqueue(new Callback<AddMemberData>() {
            @Override
            public void onFailure(Call<AddMemberData> call, Throwable th) {
                MemberDetailViewModel.this.addMemberLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), th.getMessage());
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

    public void updateMember(MemberData memberData, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8, String str9) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tenantId", str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put("groupId", str2);
            }
            JSONObject jSONObject2 = new JSONObject();
            putOptionalEmployeeFields(str3, str4, str5, str6, str9, jSONObject2);
            // Status and userId are copied from the existing member so the update keeps them
            // unchanged.
            jSONObject2.put("status", memberData.member.status);
            jSONObject.put("member", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("userId", memberData.member.userId);
            if (!TextUtils.isEmpty(str7)) {
                jSONObject3.put("realName", str7);
            }
            if (i > 0) {
                jSONObject3.put("gender", i);
            }
            // A non-null nickname is sent even when empty, which lets the caller clear it;
            // realName, by contrast, is sent only when non-empty.
            if (str8 != null) {
                jSONObject3.put("nickName", str8);
            }
            jSONObject.put("userBasicInfoDTO", jSONObject3);
        } catch (JSONException e) {
            LogTool.i("MemberDetailViewModel", e.getMessage());
        }
        // The member id from the existing record is part of the request; the body carries only the
        // changed fields.
        RetrofitClient.getInstance().create(MemberService.class).updateMemberDegree(memberData.member.id, jSONObject.toString()).enqueue(new Callback<MemberData>() {
            @Override
            public void onFailure(Call<MemberData> call, Throwable th) {
                MemberDetailViewModel.this.updateMemberLiveData.postValue(null);
                RouteUtils.showToast(MemberDetailViewModel.this.getApplication(), th.getMessage());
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
    public final void putOptionalEmployeeFields(String str, String str2, String str3, String str4, String str5, JSONObject jSONObject) throws JSONException {
        if (str != null) {
            jSONObject.put("employeeId", str);
        }
        if (str2 != null) {
            jSONObject.put("enterpriseMail", str2);
        }
        if (!TextUtils.isEmpty(str5)) {
            jSONObject.put("contactNumber", str5);
        }
        if (str3 != null) {
            jSONObject.put("position", str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            jSONObject.put("entryTime", str4);
        }
    }

    public void saveSchoolInfo(String str, String str2, boolean z) {
        KltSchoolModel.getInstance().saveSchoolInfo(str, str2, z);
    }
}
