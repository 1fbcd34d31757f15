/*
 * Backs team features with two calls to the team service. createTeam posts the new team id to
 * teamIdData and uses an empty string for every failure. queryTeam posts the whole reply to
 * teamData on an HTTP success and sets stateData to ERROR otherwise. The two calls share no state
 * and can run in any order.
 */
package com.huawei.android.klt.widget.interactive.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.interactive.bean.TeamBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import team.TeamApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamViewModel extends BaseViewModel {
    /**
     * This class only ever sets it to ERROR.
     */
    public KltLiveData<SimpleStateView.State> stateData = new KltLiveData<>();
    public KltLiveData<TeamBean> teamData = new KltLiveData<>();
    public KltLiveData<String> teamIdData = new KltLiveData<>();

    public void createTeam(String resourceId, int resourceType) {
        JSONObject request = new JSONObject();
        try {
            // With an empty or null resourceId neither field is added, so the request body is just
            // {}.
            if (!TextUtils.isEmpty(resourceId)) {
                request.put("resourceId", resourceId);
                request.put("resourceType", resourceType);
            }
        } catch (Exception ignored) {
        }
        RetrofitClient.getInstance().create(TeamApi.class).createTeam(request.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                boolean successful = response.isSuccessful();
                // Starts empty so that an unsuccessful reply, an unreadable body or a non-200 code
                // all post "", and observers can test one value for failure.
                String teamId = "";
                if (successful && response.body() != null) {
                    String body = response.body();
                    try {
                        JSONObject json = new JSONObject(body);
                        LogTool.debugWithTag("InteractiveViewModel", "-->" + json);
                        if (json.optInt("code") == 200) {
                            // optString returns "" when teamId is missing, which matches the
                            // failure value.
                            teamId = json.getJSONObject("data").optString("teamId");
                        }
                    } catch (JSONException e) {
                        LogTool.error("createTeam:" + e.getMessage());
                    }
                }
                TeamViewModel.this.teamIdData.postValue(teamId);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("createTeam onFailure:" + t.getMessage());
                TeamViewModel.this.teamIdData.postValue("");
            }
        });
    }

    /**
     * Builds the JSON body for queryTeam from the four fields; put errors are swallowed, so the
     * result is still JSON text, possibly missing fields.
     */
    public final String getRequestBody(String applicationId, int applicationType, String resourceId, String resourceType) {
        JSONObject request = new JSONObject();
        try {
            request.put("applicationId", applicationId);
            request.put("applicationType", applicationType);
            request.put("resourceId", resourceId);
            request.put("resourceType", resourceType);
        } catch (JSONException ignored) {
        }
        return request.toString();
    }

    public void queryTeam(String applicationId, int applicationType, String resourceId, String resourceType) {
        RetrofitClient.getInstance().create(TeamApi.class).isThereTeam(getRequestBody(applicationId, applicationType, resourceId, resourceType)).enqueue(new Callback<TeamBean>() {
            @Override
            public void onFailure(Call<TeamBean> call, Throwable t) {
                TeamViewModel.this.stateData.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<TeamBean> call, Response<TeamBean> response) {
                if (response.isSuccessful()) {
                    // An HTTP success is taken as is: the body may still carry a non-200 code or
                    // resultCode, which observers of teamData must check themselves.
                    TeamViewModel.this.teamData.setValue(response.body());
                } else {
                    TeamViewModel.this.stateData.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }
}
