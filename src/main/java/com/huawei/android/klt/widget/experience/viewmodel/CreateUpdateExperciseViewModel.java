/*
 * Sends create and update requests for live notes through ExperienceApi and turns each
 * asynchronous response into a value posted on one of three public LiveData fields. createLiveNote
 * and updateLiveNote each build a parameter map, serialize it with Gson into a JSON string and
 * enqueue the call, so they return at once and observers get the outcome later. Both read the JSON
 * code in the body the same way. Code 200 posts a localized success string, and 901100002 posts 0
 * to needsVerification. Any other code posts a message string on the method's own result field.
 * The four static resource helpers supply the Resources used for the localized strings.
 */
package com.huawei.android.klt.widget.experience.viewmodel;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.network.RetrofitClient;
import app.host.res.StringResourceIds;
import d.g.a.b.c2.popup.experience.ExperienceApi;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateUpdateExperciseViewModel extends BaseViewModel {

    /**
     * Receives the outcome of createLiveNote as plain text: the localized success string, the
     * server's msg, an exception message or the localized failure string, so observers see only
     * the text and not which case produced it.
     */
    public KltLiveData<String> createResult = new KltLiveData<>();

    /**
     * Same role as createResult, but filled by updateLiveNote.
     */
    public KltLiveData<String> updateResult = new KltLiveData<>();

    /**
     * Shared by both requests: code 901100002 from either posts 0 here and nothing on the matching
     * result field.
     */
    public KltLiveData<Integer> needsVerification = new KltLiveData<>();

    public void createLiveNote(int type, String liveId, String content, boolean isOpen, boolean resourceFrom, String screenshotUrl, long timeLine,String resourceTitle,
                               String resourceCoverUrl, int liveScope) {
        /*参数封装*/
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        // isOpen goes to the server as 1 or 0 here, while updateLiveNote sends it as a JSON
        // boolean.
        params.put("isOpen", isOpen ? 1 : 0);
        params.put("resourceTitle", resourceTitle);
        params.put("resourceCoverUrl", resourceCoverUrl);
        /*直播 DTO*/
        LiveExperienceDTO dto = new LiveExperienceDTO();
        dto.liveId = liveId;
        dto.liveScope = liveScope;
        dto.resourceFrom = resourceFrom ? 1 : 0;
        dto.screenshotUrl = screenshotUrl;
        // timeline is a Long left null unless resourceFrom is true; Gson skips null fields by
        // default, so with resourceFrom false the key is absent from the JSON rather than sent as
        // 0.
        if (resourceFrom) {
            dto.timeline = timeLine;
        }
        // The DTO is nested as an object under the liveExperienceDTO key of the same JSON body.
        params.put("liveExperienceDTO", dto);
        String json = new Gson().toJson(params);
        RetrofitClient.getInstance().create(ExperienceApi.class).createExperience(json).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An HTTP error status or an empty body skips parsing and posts the localized
                // failure string.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        // optInt yields 0 when code is missing, which falls to the else branch and
                        // posts msg, an empty string if msg is missing too.
                        int code = object.optInt("code");
                        if (code == 200) {
                            createResult.postValue(getCreateSuccessResources(CreateUpdateExperciseViewModel.this).getString(StringResourceIds.host_live_note_create_success));
                        } else if (code == 901100002) {
                            needsVerification.postValue(0);
                        } else {
                            createResult.postValue(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object posts the parser's message instead of a
                        // localized one.
                        createResult.postValue(e.getMessage());
                    }
                } else {
                    createResult.postValue(getCreateFailResources(CreateUpdateExperciseViewModel.this).getString(StringResourceIds.host_live_note_create_failed));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                createResult.postValue(t.getMessage());
            }
        });
    }

    /**
     * Each of the four static helpers returns model.getResources(), which the callbacks use to
     * look up their localized string.
     */
    public static Resources getCreateSuccessResources(CreateUpdateExperciseViewModel model) {
        return model.getResources();
    }

    public static Resources getCreateFailResources(CreateUpdateExperciseViewModel model) {
        return model.getResources();
    }

    /**
     * Updates the note named by experienceId, which goes to updateExperience separately from the
     * JSON body; the body carries only type, content and isOpen, and responses are handled as in
     * createLiveNote but posted on updateResult.
     */
    public void updateLiveNote(int type, String content, String experienceId, boolean isOpen) {
        /*参数封装*/
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        params.put("isOpen", isOpen);
        String json = new Gson().toJson(params);
        RetrofitClient.getInstance().create(ExperienceApi.class).updateExperience(json, experienceId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        int code = object.optInt("code");
                        if (code == 200) {
                            updateResult.postValue(getUpdateSuccessResources(CreateUpdateExperciseViewModel.this).getString(StringResourceIds.host_live_note_update_success));
                        } else if (code == 901100002) {
                            needsVerification.postValue(0);
                        } else {
                            updateResult.postValue(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        updateResult.postValue(e.getMessage());
                    }
                } else {
                    updateResult.postValue(getUpdateFailResources(CreateUpdateExperciseViewModel.this).getString(StringResourceIds.host_live_note_update_failed));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                updateResult.postValue(t.getMessage());
            }
        });
    }

    public static Resources getUpdateSuccessResources(CreateUpdateExperciseViewModel model) {
        return model.getResources();
    }

    public static Resources getUpdateFailResources(CreateUpdateExperciseViewModel model) {
        return model.getResources();
    }
}
