/*
 * Posts the opened resource's id and type as a JSON string body to the browse-history endpoint
 * through the shared Retrofit client, without waiting for or reading the response.
 */
package com.learning.android.app.widget.record.history;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.EmptyCallback;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 浏览记录：打开一个学习资源时告诉平台
 */
public class HistoryRecorder {

    public interface HistoryApi {
        @POST("api/personal-center/v1/browse-history")
        Call<String> addHistory(@Body String body);
    }

    public static void record(Context context, String resourceId, String resourceType) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("resourceId", resourceId);
        body.put("resourceType", resourceType);
        // EmptyCallback receives the outcome, so failures never reach the caller. With org.json, a
        // null id or type leaves that key out of the body.
        RetrofitClient.getInstance().create(HistoryApi.class).addHistory(body.toString()).enqueue(new EmptyCallback());
    }
}
