/*
 * Drives invite-code screens by sending school-join and invite-code requests through SchoolApi and
 * publishing each result on one of two LiveData fields. Every call is asynchronous: a request is
 * enqueued, and its callback either posts the response body or, when isResponseValid rejects the
 * response, hands a throwable from createThrowableFromResponse to the same onFailure, which posts
 * null. Three methods feed inviteCodeLiveData, so an observer sees the result of whichever request
 * finished last. updateInviteCode posts nothing itself and instead reloads through
 * loadInviteCodeData after a successful change. getInviteValidDays is a pure mapping with no
 * network call.
 */
package com.huawei.android.klt.manage.viewmodel;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.network.RetrofitClient;
import app.network.api.SchoolApi;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.InviteCodeData;
import com.huawei.android.klt.data.bean.school.JoinSchoolData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCodeViewModel extends BaseViewModel {
    /**
     * Holds the latest invite code from loading, fetching or reloading after an update; null means
     * the last such request failed.
     */
    public KltLiveData<InviteCodeData> inviteCodeLiveData = new KltLiveData<>();
    /**
     * Receives the join result body, or null when the join request failed or was rejected.
     */
    public KltLiveData<JoinSchoolData> joinSchoolLiveData = new KltLiveData<>();

    /**
     * Only id and realName go into the JSON string body; code, the join type and remark are passed
     * to joinSchool as separate arguments.
     */
    public void joinSchoolByCode(String id, String realName, String code, boolean fromQrCode, String remark) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("id", id);
            requestBody.put("realName", realName);
        } catch (JSONException e) {
            LogTool.i("InviteCodeViewModel", e.getMessage());
        }
        // fromQrCode picks the join type, so true sends QRCODE_JOIN and false sends
        // INVITATION_JOIN.
        RetrofitClient.getInstance().create(SchoolApi.class).joinSchool(code, fromQrCode ? "QRCODE_JOIN" : "INVITATION_JOIN", remark, requestBody.toString()).enqueue(new Callback<JoinSchoolData>() {
            @Override
            public void onFailure(Call<JoinSchoolData> call, Throwable t) {
                // Null is posted before the toast so observers of joinSchoolLiveData learn the
                // join ended without a result.
                InviteCodeViewModel.this.joinSchoolLiveData.postValue(null);
                RouteUtils.showToast(InviteCodeViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<JoinSchoolData> call, Response<JoinSchoolData> response) {
                // Rejected responses reuse onFailure, so server errors and network errors end the
                // same way: null is posted and the throwable's message is toasted.
                if (!InviteCodeViewModel.this.isResponseValid(response)) {
                    onFailure(call, InviteCodeViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                JoinSchoolData body = response.body();
                InviteCodeViewModel.this.joinSchoolLiveData.postValue(body);
            }
        });
    }

    /**
     * deptId is not sent with the update; it is kept only for the reload that follows a successful
     * change.
     */
    public void updateInviteCode(final String tenantId, final String userId, int day, String code, final String deptId) {
        RetrofitClient.getInstance().create(SchoolApi.class).updateInviteCode(tenantId, userId, day, code).enqueue(new Callback<InviteCodeData>() {
            @Override
            public void onFailure(Call<InviteCodeData> call, Throwable t) {
                InviteCodeViewModel.this.inviteCodeLiveData.postValue(null);
                RouteUtils.showToast(InviteCodeViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<InviteCodeData> call, Response<InviteCodeData> response) {
                if (!InviteCodeViewModel.this.isResponseValid(response)) {
                    onFailure(call, InviteCodeViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                // Nothing is posted on success; observers get the new code only from the reload
                // below, and if that reload fails they get null.
                RouteUtils.showToast(InviteCodeViewModel.this.getApplication(), InviteCodeViewModel.this.getResources().getString(StringIds.host_update_success));
                // Reload the invite code so the new settings are shown
                InviteCodeViewModel.this.loadInviteCodeData(tenantId, userId, deptId);
            }
        });
    }

    public void loadInviteCodeData(String tenantId, String userId, String deptId) {
        RetrofitClient.getInstance().create(SchoolApi.class).getDeptInviteCode(tenantId, userId, deptId).enqueue(new Callback<InviteCodeData>() {
            @Override
            public void onFailure(Call<InviteCodeData> call, Throwable t) {
                InviteCodeViewModel.this.inviteCodeLiveData.postValue(null);
                RouteUtils.showToast(InviteCodeViewModel.this.getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<InviteCodeData> call, Response<InviteCodeData> response) {
                if (!InviteCodeViewModel.this.isResponseValid(response)) {
                    onFailure(call, InviteCodeViewModel.this.createThrowableFromResponse(response));
                } else {
                    InviteCodeViewModel.this.inviteCodeLiveData.postValue(response.body());
                }
            }
        });
    }

    /**
     * Unlike the other loaders, a failure here is only logged, not toasted, though null is still
     * posted to inviteCodeLiveData.
     */
    public void fetchInviteCodeInfo(String code) {
        RetrofitClient.getInstance().create(SchoolApi.class).getInviteCodeOpen(code).enqueue(new Callback<InviteCodeData>() {
            @Override
            public void onFailure(Call<InviteCodeData> call, Throwable t) {
                InviteCodeViewModel.this.inviteCodeLiveData.postValue(null);
                LogTool.i("InviteCodeViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<InviteCodeData> call, Response<InviteCodeData> response) {
                if (!InviteCodeViewModel.this.isResponseValid(response)) {
                    onFailure(call, InviteCodeViewModel.this.createThrowableFromResponse(response));
                } else {
                    InviteCodeViewModel.this.inviteCodeLiveData.postValue(response.body());
                }
            }
        });
    }

    // Maps the selected validity option to a number of days; any other option yields 2099
    public int getInviteValidDays(int i) {
        // Trace: 1 gives 1, 2 gives 3, 3 gives 7 and 4 gives 30; 0, 5 or a negative value passes
        // every test and reaches the final fallback.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? 2099 : 30;
                }
                return 7;
            }
            return 3;
        }
        return 1;
    }
}
