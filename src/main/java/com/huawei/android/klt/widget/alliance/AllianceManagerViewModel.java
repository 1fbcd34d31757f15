/*
 * Works out whether the current school takes part in a school alliance and whether the user holds
 * the main-school manager identity. It publishes the answers through two live data fields and
 * caches them in the "preferences_klt" preferences. querySchoolAllianceSwitch asks for the
 * school's alliance config switch and, when the switch is not on, falls back to
 * queryJoinUnionStatus, so allianceStatus is posted by whichever request ends the chain.
 * refreshManagerIdentity either settles the identity from OpenHelper's cached status or asks the
 * server. It then reports the outcome through managerIdentityStatus and an event bus message
 * carrying a Bundle.
 */
package com.huawei.android.klt.widget.alliance;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.utils.OpenHelper;
import app.shared.lib.core.module.api.SchoolApiService;
import app.util.PreferenceUtils;
import app.network.RetrofitClient;
import app.common.ServerConfig;
import app.async.ExecutorManager;
import d.g.a.b.j1.eventbus.EventBusHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllianceManagerViewModel extends BaseViewModel {

    /**
     * Posted true when the alliance switch is on or the school has joined a union, and false on
     * any request, HTTP or JSON failure.
     */
    public KltLiveData<Boolean> allianceStatus = new KltLiveData<>();
    /**
     * Posted true whenever the check ends without a network failure, including when the user turns
     * out not to be a manager; only onFailure posts false, and the identity value itself travels
     * in the event bus bundle.
     */
    public KltLiveData<Boolean> managerIdentityStatus = new KltLiveData<>();

    public void querySchoolAllianceSwitch() {
        final String queryInfoLink = ServerConfig.getApiBaseUrl() +
            "/api/ischool/v1/schools/select-school-business-config?configTypes=SchoolAllianceSwitch";
        SchoolApiService service = RetrofitClient.getInstance().create(SchoolApiService.class);
        service.querySchoolBusinessConfig(queryInfoLink).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                allianceStatus.postValue(false);
                LogTool.errorWithTag("AllianceViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Unsuccessful HTTP responses are handed to onFailure, so they post false and log
                // just like transport errors.
                if (!isResponseSuccessful(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int responseCode = jsonObject.optInt("code");
                    // Only code 200 is inspected; the alliance flag is read from configValue of
                    // the first element in the data array.
                    if (responseCode == 200) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        // A missing or empty data array is treated like any value other than "1".
                        JSONObject dataObject = data == null ? null : data.optJSONObject(0);
                        // 总校启用联盟
                        if (dataObject != null && "1".equals(dataObject.optString("configValue"))) {
                            // Caches the positive result under the same key that the fallback path
                            // writes, so the stored alliance state matches whichever request
                            // decided it.
                            PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_alliance_status", true);
                            allianceStatus.postValue(true);
                        } else {
                            // When the switch is off or unreadable, the join-union check decides
                            // instead and posts allianceStatus itself.
                            queryJoinUnionStatus();
                        }
                    }
                } catch (JSONException e) {
                    allianceStatus.postValue(false);
                    LogTool.errorWithTag("AllianceViewModel", e.getMessage());
                }
            }
        });
    }

    /**
     * 查询当前学校是否参加校联盟,做备用接口使用
     */
    public final void queryJoinUnionStatus() {
        final String queryInfoLink = ServerConfig.getApiBaseUrl()
            + "/api/ischool/v1/open/tenant-union/check-join-union-as-member";
        SchoolApiService service = RetrofitClient.getInstance().create(SchoolApiService.class);
        service.checkJoinUnion(queryInfoLink).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                allianceStatus.postValue(false);
                LogTool.errorWithTag("AllianceViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isResponseSuccessful(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int responseCode = jsonObject.optInt("code");
                    boolean isJoin = jsonObject.optBoolean("data");
                    // 接口返回结果判断当前连接是否参加校联盟
                    boolean isJoinMainSchool = responseCode == 200 && isJoin;
                    PreferenceUtils.saveBooleanSync("preferences_klt",
                        "main_school_alliance_status", isJoinMainSchool);
                    allianceStatus.postValue(isJoinMainSchool);
                } catch (JSONException e) {
                    allianceStatus.postValue(false);
                    LogTool.errorWithTag("AllianceViewModel", e.getMessage());
                }
            }
        });
    }


    public void refreshManagerIdentity() {
        // An empty cached status means the status is unknown, so the server is asked; a known
        // status that isn't main manager is settled locally without a request.
        if (!TextUtils.isEmpty(OpenHelper.getMainManagerStatus())) {
            if (!OpenHelper.isMainManager()) {
                // The preference writes are synchronous, so they run on the executor while the
                // live data is posted right away.
                ExecutorManager.getInstance().execute(() -> {
                    PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type",
                        false);
                    PreferenceUtils.saveBooleanSync("preferences_klt", "key_has_manger_identity",
                        false);
                });
                managerIdentityStatus.postValue(true);
                return;
            }
        }
        // The event is posted by the callbacks once the bundle has been filled in.
        EventBusData eventData = new EventBusData("key_has_manger_identity", true);
        Bundle bundle = new Bundle();
        eventData.extra = bundle;
        SchoolApiService service = RetrofitClient.getInstance().create(SchoolApiService.class);
        // Each callback path posts eventData exactly once, so subscribers to
        // key_has_manger_identity get an answer whether the request succeeds or fails.
        service.checkManagerIdentity().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                managerIdentityStatus.postValue(false);
                bundle.putBoolean("key_has_manger_identity", false);
                EventBusHelper.post(eventData);
                ExecutorManager.getInstance().execute(() -> {
                    PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type",
                        false);
                    PreferenceUtils.saveBooleanSync("preferences_klt", "key_has_manger_identity",
                        false);
                });
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Parsing and the synchronous preference writes run on the executor;
                // managerIdentityStatus is posted below without waiting for them, so it can arrive
                // before the event is sent and the preferences are updated.
                ExecutorManager.getInstance().execute(() -> {
                    // If the HTTP status is unsuccessful or the body is null, the bundle gets no
                    // key_has_manger_identity entry, yet the event is still posted after this
                    // block.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int responseCode = jsonObject.optInt("code");
                            if (responseCode == 200) {
                                boolean isJoin = jsonObject.optBoolean("data");
                                bundle.putBoolean("key_has_manger_identity", isJoin);
                                PreferenceUtils.saveBooleanSync("preferences_klt",
                                    "key_has_manger_identity", isJoin);
                                // 总校身份改变进行通知更新
                                if (PreferenceUtils.readBoolean("preferences_klt",
                                    "main_school_type", false) != isJoin) {
                                    PreferenceUtils.saveBooleanSync("preferences_klt",
                                        "main_school_type", isJoin);
                                    EventBusHelper.post(new EventBusData("tab_data_changed", true));
                                }
                            }
                        } catch (Exception e) {
                            // A malformed body clears both cached flags and puts false in the
                            // bundle, matching the network-failure path.
                            PreferenceUtils.saveBooleanSync("preferences_klt",
                                "main_school_type", false);
                            PreferenceUtils.saveBooleanSync("preferences_klt",
                                "key_has_manger_identity", false);
                            bundle.putBoolean("key_has_manger_identity", false);
                            LogTool.errorWithTag("AllianceViewModel", e.getMessage());
                        }
                    }
                    EventBusHelper.post(eventData);
                });
                managerIdentityStatus.postValue(true);
            }
        });
    }
}
