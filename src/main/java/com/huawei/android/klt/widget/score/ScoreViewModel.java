/*
 * Fetches rating labels and an existing rating, and submits a new rating, through ScoreApi, with
 * each call sending the session token and user id. Results go out through three LiveData fields
 * that ScoreDialog observes. marks and scoreInfo carry parsed data, or null on any failure, and
 * submitResult carries the server's code or 500. Responses are read as JSON strings, and their
 * data part is mapped to model classes with Gson.
 */
package com.huawei.android.klt.widget.score;

import android.text.TextUtils;

import app.host.base.common.core.network.ApiClient;
import app.host.base.common.core.account.UserInfoManager;
import app.host.base.common.core.account.UserSession;
import app.host.base.common.widget.score.ScoreApi;
import app.host.base.common.widget.score.model.ScoreMark;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.score.data.ScoreInfoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 业务评分viewModel
 */
public class ScoreViewModel extends BaseViewModel {

    /**
     * Holds the code field of the post response, or 500 for network, HTTP, empty-body or parse
     * failures.
     */
    public KltLiveData<Integer> submitResult = new KltLiveData<>();
    /**
     * null means the label request failed in some way; the dialog then keeps the labels it already
     * has.
     */
    public KltLiveData<List<ScoreMark>> marks = new KltLiveData<>();
    public KltLiveData<ScoreInfoBean> scoreInfo = new KltLiveData<>();


    /**
     * 加载评分标签
     */
    public void loadMarks() {
        ScoreApi api = ApiClient.getInstance().create(ScoreApi.class);
        api.loadMarks(UserSession.getInstance().getToken(),
                UserInfoManager.getInstance().getUserId()).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.logFailure("ScoreViewModel", t.getMessage());
                marks.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Each failure path posts null so that the dialog's observer still closes its
                // loading dialog.
                if (!response.isSuccessful()) {
                    marks.postValue(null);
                    return;
                }
                String bodyStr = response.body();
                if (TextUtils.isEmpty(bodyStr)) {
                    marks.postValue(null);
                    return;
                }
                try {
                    JSONObject bodyJson = new JSONObject(bodyStr);
                    // Only a body with a data key yields a list; a body without one falls through
                    // to posting null.
                    if (bodyJson.has("data")) {
                        JSONArray dataJson = bodyJson.optJSONArray("data");
                        // The list type is built as List<ScoreMark>, so Gson converts each
                        // element to ScoreMark here.
                        Type listType = new b.g.c.b.a_2<List<ScoreMark>>() {
                        }.e();
                        // Gson returns a raw list, which is copied into a new ArrayList so
                        // observers receive a List<ScoreMark>.
                        ArrayList scoreLabels = new Gson().fromJson(dataJson.toString(),
                                listType);
                        List<ScoreMark> list = new ArrayList<>();
                        list.addAll(scoreLabels);
                        marks.postValue(list);
                        return;
                    }
                } catch (JSONException e) {
                    LogTool.logException(getClass().getSimpleName(), e.getMessage());
                    marks.postValue(null);
                }
                marks.postValue(null);
            }
        });
    }

    /**
     * 加载评分信息
     */
    public void loadScoreInfo(String moduleId, String resourceId) {
        // Looks up the rating this user left on one resource, identified by moduleId and
        // resourceId.
        ScoreApi api = ApiClient.getInstance().create(ScoreApi.class);
        api.loadScoreInfo(UserSession.getInstance().getToken(),
                UserInfoManager.getInstance().getUserId(), moduleId, resourceId).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure posts null so the loading dialog opened by ScoreDialog
                // closes in this case.
                LogTool.logFailure("ScoreViewModel", t.getMessage());
                scoreInfo.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    scoreInfo.postValue(null);
                    return;
                }
                String bodyStr = response.body();
                if (TextUtils.isEmpty(bodyStr)) {
                    scoreInfo.postValue(null);
                    return;
                }
                try {
                    JSONObject bodyJson = new JSONObject(bodyStr);
                    if (bodyJson.has("data")) {
                        // The data value is read as text and mapped by Gson; a missing data key or
                        // malformed JSON ends in null instead.
                        ScoreInfoBean info = new Gson().fromJson(bodyJson.getString("data"),
                                ScoreInfoBean.class);
                        scoreInfo.postValue(info);
                        return;
                    }
                } catch (JSONException e) {
                    LogTool.logException(getClass().getSimpleName(), e.getMessage());
                }
                scoreInfo.postValue(null);
            }
        });
    }

    /**
     * Packs the rating into one JSON text; for example score 4, content "好" and message "A,B" give
     * an object with score 4, content "好" and message "A,B" plus both ids.
     */
    public final String buildScoreBody(int score, String content, String message, String moduleId, String resourceId) {
        JSONObject body = new JSONObject();
        try {
            body.put("score", score);
            body.put("content", content);
            body.put("message", message);
            body.put("moduleId", moduleId);
            body.put("resourceId", resourceId);
        } catch (JSONException e) {
            LogTool.logException(ScoreViewModel.class.getSimpleName(), e.getMessage());
        }
        return body.toString();
    }

    /**
     * 发布评分
     *
     * @param score      评分
     * @param content    文本评论
     * @param message    标签
     * @param moduleId   模块id
     * @param resourceId 业务id
     */
    public void postScore(int score, String content, String message, String moduleId,
                          String resourceId) {
        // The token and user id go as separate arguments, and only the rating data goes in the
        // JSON body.
        ScoreApi api = ApiClient.getInstance().create(ScoreApi.class);
        api.postScore(UserSession.getInstance().getToken(),
                UserInfoManager.getInstance().getUserId(),
                buildScoreBody(score, content, message, moduleId, resourceId)).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.logMessage("ScoreViewModel", "postScoreData---onFailure");
                // 500 stands for any failure on this side, which the dialog treats like any other
                // code that is not 200.
                submitResult.postValue(500);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    submitResult.postValue(500);
                    return;
                }
                String bodyStr = response.body();
                if (TextUtils.isEmpty(bodyStr)) {
                    submitResult.postValue(500);
                    return;
                }
                try {
                    // getInt throws when code is missing or not a number, which lands in the catch
                    // and posts 500; any other code, such as 401, is passed through as is.
                    int code = new JSONObject(bodyStr).getInt("code");
                    submitResult.postValue(code);
                } catch (JSONException e) {
                    LogTool.logException(getClass().getSimpleName(), e.getMessage());
                    submitResult.postValue(500);
                }
            }
        });
    }
}
