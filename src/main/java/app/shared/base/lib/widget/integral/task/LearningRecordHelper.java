/*
 * record builds a JSON body from the two ids, creates LearningRecordApi through the shared
 * Retrofit client and sends the POST asynchronously with enqueue, so it returns before the request
 * finishes. The callbacks only log the HTTP status code or the error message; the caller learns
 * nothing of the outcome.
 */
package app.shared.base.lib.widget.integral.task;

import android.content.Context;

import com.huawei.android.klt.core.log.LogTool;

import app.network.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Keeps a record that the signed-in user studied a resource (a document or an article), for the
 * learning records of the learning center. A failure is only logged.
 */
public class LearningRecordHelper {
    private static final String TAG = "LearningRecordHelper";

    public static void record(Context context, String resourceId, String resourceType) {
        JSONObject body = new JSONObject();
        // put throws only for a null key or a non-finite number, and neither can happen here; a
        // null id is simply left out of the body.
        try {
            body.put("resourceId", resourceId);
            body.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
            return;
        }
        RetrofitClient.getInstance().create(LearningRecordApi.class).addRecord(body.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // onResponse runs for every HTTP status, error codes included, so the code
                        // is logged rather than assumed to mean success.
                        LogTool.infoWithTag(TAG, "record " + resourceType + " " + response.code());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTag(TAG, t.getMessage());
                    }
                });
    }

    /**
     * Retrofit implements this interface; the body is an already serialized JSON string sent with
     * a JSON content type.
     */
    public interface LearningRecordApi {
        @Headers({"Content-Type:application/json"})
        @POST("api/datacenter/api/datacenter/v1/learning-records")
        Call<String> addRecord(@Body String body);
    }
}
