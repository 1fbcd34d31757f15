/*
 * Backs a video's record list with three asynchronous Retrofit calls: following a user,
 * unfollowing a user, and loading one page of records. Results reach callers only through the four
 * KltLiveData fields and through toasts, so callers observe those fields rather than getting
 * return values. followUser and unfollowUser send the same JSON body built from the target id and
 * the logged-in user id, differ only in endpoint and messages, and publish the target id on
 * success. loadVideoCount parses the raw response string itself and reports a numeric status
 * alongside the parsed page.
 */
package com.huawei.android.klt.video.home.widget.dialog.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.home.bean.AddFocusBean;
import com.huawei.android.klt.video.home.bean.AddFocusForm;
import com.huawei.android.klt.video.home.widget.dialog.bean.VideoCountDataBean;
import com.huawei.android.klt.widget.custom.Prompt;

import app.login.LoginManager;
import app.network.RetrofitClient;
import app.core.route.StringResources;
import app.video.api.VideoApi;
import app.widget.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCountViewModel extends BaseViewModel {
    /**
     * Receives the parsed page only when the response code is 200; on any other outcome it keeps
     * its previous value.
     */
    public KltLiveData<VideoCountDataBean> countData;
    /**
     * Status values posted by loadVideoCount: 1 when the page parsed and was not shown to be
     * empty, 2 for any failure (transport, HTTP, non-200 code or bad JSON), 3 when the parsed list
     * exists but is empty.
     */
    public KltLiveData<Integer> countStatus;
    /**
     * followResult and cancelFollowResult hold the id of the user just followed or unfollowed.
     * They are updated with setValue, which LiveData allows only on the main thread; Retrofit on
     * Android delivers its callbacks there by default.
     */
    public KltLiveData<String> followResult;
    public KltLiveData<String> cancelFollowResult;

    public VideoCountViewModel() {
        countData = new KltLiveData<>();
        countStatus = new KltLiveData<>();
        followResult = new KltLiveData<>();
        cancelFollowResult = new KltLiveData<>();
    }

    /**
     * 关注用户
     *
     * @param followedId followedId
     */
    public void followUser(final String followedId) {
        // The request body is an AddFocusForm holding the target id and the current user id,
        // serialized by Gson into a JSON string.
        AddFocusForm addFocusForm = new AddFocusForm(followedId, LoginManager.getInstance().getUserId());
        Gson gson = new Gson();
        String jsonForm = gson.toJson(addFocusForm);
        RetrofitClient.getInstance().create(VideoApi.class).addFocus(jsonForm)
                .enqueue(new Callback<AddFocusBean>() {
                    @Override
                    public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            AddFocusBean result = response.body();
                            Map<String, Object> map = new HashMap<>();
                            // Success needs an HTTP success with a body and also resultCode 200
                            // inside it; every other path only shows the failure toast and leaves
                            // followResult untouched, so observers see successes only.
                            if (result.resultCode == 200) {
                                followResult.setValue(followedId);
                                showPrompt(getApplication().getResources().getString(StringResources.video_focus_success));
                            } else {
                                showPrompt(getApplication().getResources().getString(StringResources.video_focus_failed));
                            }
                        } else {
                            showPrompt(getApplication().getResources().getString(StringResources.video_focus_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<AddFocusBean> call, Throwable t) {
                        showPrompt(getApplication().getResources().getString(StringResources.video_focus_failed));
                    }
                });
    }

    /**
     * 取消关注用户
     *
     * @param followedId followedId
     */
    public void unfollowUser(final String followedId) {
        // Builds the same form and body as followUser; only the endpoint and the messages differ.
        AddFocusForm addFocusForm = new AddFocusForm(followedId, LoginManager.getInstance().getUserId());
        Gson gson = new Gson();
        String jsonForm = gson.toJson(addFocusForm);
        RetrofitClient.getInstance().create(VideoApi.class).cancelFocus(jsonForm)
                .enqueue(new Callback<AddFocusBean>() {
                    @Override
                    public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            AddFocusBean result = response.body();
                            Map<String, Object> map = new HashMap<>();
                            if (result.resultCode == 200) {
                                // As in followUser, the id is published only when both the HTTP
                                // status and resultCode 200 indicate success.
                                cancelFollowResult.setValue(followedId);
                                showPrompt(getApplication().getResources().getString(StringResources.video_focus_cancel));
                            } else {
                                showPrompt(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
                            }
                        } else {
                            showPrompt(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<AddFocusBean> call, Throwable t) {
                        showPrompt(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
                    }
                });
    }


    /**
     * 获取视频数量
     *
     * @param id
     * @param skip skip
     * @param size 每页数目
     */
    public void loadVideoCount(String id, int skip, int size) {
        // The response is taken as a raw String and parsed by hand below, rather than being
        // converted by Retrofit.
        RetrofitClient.getInstance().create(VideoApi.class).getViewRecord(id, skip, size).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String countResult = response.body();
                    try {
                        JSONObject object = new JSONObject(countResult);
                        // optInt returns 0 when "code" is missing, so such a body falls through to
                        // status 2. getJSONObject throws when "data" is missing, which the catch
                        // block also turns into status 2.
                        int code = object.optInt("code");
                        if (code == 200) {
                            JSONObject data = object.getJSONObject("data");
                            VideoCountDataBean dataDto = new Gson().fromJson(data.toString(), VideoCountDataBean.class);
                            // postValue is used, unlike the setValue calls in the follow
                            // callbacks; countData is posted before countStatus.
                            countData.postValue(dataDto);
                            // Status 3 needs a non-null bean with a non-null list that is empty; a
                            // null bean or a null list falls through to status 1.
                            if (dataDto != null && dataDto.getData() != null && dataDto.getData().isEmpty()) {
                                countStatus.postValue(3);
                            } else {
                                countStatus.postValue(1);
                            }
                        } else {
                            countStatus.postValue(2);
                        }
                    } catch (JSONException e) {
                        LogTool.error(e.getMessage());
                        countStatus.postValue(2);
                    }
                } else {
                    countStatus.postValue(2);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures are logged and reported as status 2, the same
                // value used for server errors.
                LogTool.error(t.getMessage());
                countStatus.postValue(2);
            }
        });
    }

    /**
     * 显示提示
     */
    public final void showPrompt(String msg) {
        // The prompt is built on the application context, so it does not depend on any activity.
        ToastUtils.makeToastWithPrompt(getApplication(), msg, Prompt.NORMAL).show();
    }
}
