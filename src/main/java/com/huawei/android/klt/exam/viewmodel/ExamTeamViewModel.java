/*
 * Builds a create-team request from an exam and a training resource and reports its outcome
 * through two observable fields. createTeam first marks the state as loading, gets the JSON body
 * from buildCreateTeamJson, and enqueues an asynchronous Retrofit call. The callback then
 * publishes the response body and a normal state on an HTTP success, or an error state on any
 * other response or on a transport failure.
 */
package com.huawei.android.klt.exam.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.ExamCreateTeamBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import app.exam.team.api.ExamTeamApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamTeamViewModel extends BaseViewModel {

    /**
     * Set only from a 2xx response, and that body may itself be null.
     */
    public KltLiveData<ExamCreateTeamBean> teamResultLiveData = new KltLiveData<>();
    /**
     * Moves from LOADING to NORMAL on success, or from LOADING to ERROR otherwise.
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    /**
     * 组建小组
     */
    public void createTeam(String examId, int type, String trainResourceId, String trainResourceType) {
        stateLiveData.setValue(SimpleStateView.State.LOADING);
        String jsonBody = buildCreateTeamJson(examId, type, trainResourceId, trainResourceType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonBody);
        RetrofitClient.getInstance().create(ExamTeamApi.class).createTeam(body)
                .enqueue(new Callback<ExamCreateTeamBean>() {
                    @Override
                    public void onResponse(Call<ExamCreateTeamBean> call, Response<ExamCreateTeamBean> response) {
                        if (response.isSuccessful()) {
                            teamResultLiveData.postValue(response.body());
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                        } else {
                            // On a non-2xx status no result is posted, so teamResultLiveData keeps
                            // whatever value it had before.
                            stateLiveData.setValue(SimpleStateView.State.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamCreateTeamBean> call, Throwable t) {
                        // Reached for network errors, cancellation, or a response body that fails
                        // to convert.
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    /**
     * Example: type 2 yields
     * {"teamGoalDtoList":[{"resourceId":R,"resourceType":T,"applicationId":E,"applicationType":"2"}]},
     * while type -1 leaves out both application keys. A null argument makes org.json drop that key
     * instead of writing null.
     */
    public final String buildCreateTeamJson(String examId, int type, String trainResourceId, String trainResourceType) {
        JSONObject rootJson = new JSONObject();
        try {
            JSONArray teamGoalList = new JSONArray();
            JSONObject teamGoal = new JSONObject();
            teamGoal.put("resourceId", trainResourceId);
            teamGoal.put("resourceType", trainResourceType);
            if (type != -1) {
                teamGoal.put("applicationId", examId);
                teamGoal.put("applicationType", String.valueOf(type));
            }
            teamGoalList.put(teamGoal);
            rootJson.put("teamGoalDtoList", teamGoalList);
        } catch (JSONException ignored) {
        }
        // If a put throws, the swallowed exception leaves rootJson as "{}", because the list is
        // attached last.
        return rootJson.toString();
    }
}
