/*
 * Sends a join application and reports the outcome as one text message on resultLiveData.
 * submitJoinRequest fills a FillingJoinSchoolDto, turns it into JSON with Gson and enqueues it
 * through Retrofit. The callback maps HTTP failure, response codes and call failures to strings.
 * Every path posts exactly one value, which KltJoinSchoolActivity toasts before finishing.
 */
package com.huawei.android.klt.widget.dialog.joinschool.viewmodel;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.host.res.StringResourceIds;
import app.widget.joinschool.api.JoinSchoolApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinSchoolViewModel extends BaseViewModel {
    /**
     * These three static helpers each return the given view model's getResources(). The callback
     * uses each one for the message it names.
     */
    public static Resources resourcesForSuccess(JoinSchoolViewModel id)
    {return id.getResources();}
    public static Resources resourcesForToolsTip(JoinSchoolViewModel id)
    {return id.getResources();}
    public static Resources resourcesForError(JoinSchoolViewModel id)
    {return id.getResources();}
    /**
     * Written only with postValue, so observers receive it on the main thread whichever thread the
     * callback runs on.
     */
    public KltLiveData<String> resultLiveData = new KltLiveData<>();

    public void submitJoinRequest(String remark, String operationType, String resourceName) {
        FillingJoinSchoolDto requestDto = new FillingJoinSchoolDto();
        requestDto.setRemark(remark);
        requestDto.setOperationType(operationType);
        requestDto.setRequestAccessResourceName(resourceName);
        requestDto.setJoiningMode("FILLING_JOIN");

        Gson gson = new Gson();
        String bodyString = gson.toJson(requestDto);
        RetrofitClient.getInstance().create(JoinSchoolApi.class).submitJoinApplication(bodyString).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success status or a null body posts the generic send-error string.
                if (!response.isSuccessful() || response.body() == null) {
                    resultLiveData.postValue(JoinSchoolViewModel.resourcesForError(JoinSchoolViewModel.this).getString(StringResourceIds.host_dialog_join_school_send_err));
                    return;
                }
                try {
                    JSONObject responseJson = new JSONObject(response.body());
                    // A missing code reads as 0 and falls through to the msg branch. There a
                    // missing msg posts an empty string.
                    int code = responseJson.optInt("code");
                    if (code == 200) {
                        resultLiveData.postValue(JoinSchoolViewModel.resourcesForSuccess(JoinSchoolViewModel.this).getString(StringResourceIds.host_dialog_join_school_success));
                    } else if (code == 200006) {
                        resultLiveData.postValue(JoinSchoolViewModel.resourcesForToolsTip(JoinSchoolViewModel.this).getString(StringResourceIds.host_dialog_join_school_send_tools));
                    } else {
                        resultLiveData.postValue(responseJson.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not a JSON object posts the parser's message.
                    resultLiveData.postValue(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call failure posts the throwable's message, which can be null.
                resultLiveData.postValue(t.getMessage());
            }
        });
    }
}
