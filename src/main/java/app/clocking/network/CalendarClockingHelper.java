/*
 * Sends one clock-in record for a resource to the server in the background. The current time is
 * formatted with DateTimeUtils.formatDateChina and put into a JSON object with the resource id and
 * type. The object's string is posted through ClockingApi. A failed request is only logged, and a
 * successful response is not read.
 */
package app.clocking.network;

import android.app.Activity;

import com.huawei.android.klt.core.log.LogTool;

import app.host.module.clocking.ClockingApi;
import app.util.DateTimeUtils;
import app.network.RetrofitClient;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarClockingHelper {

    public static void clockIn(Activity activity, String resourceId, String resourceType) {
        String curr = DateTimeUtils.formatDateChina(new Date(), "yyyy-MM-dd HH:mm:ss");
        JSONObject json = new JSONObject();
        try {
            json.put("clockInTime", curr);
            json.put("resourceId", resourceId);
            json.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.errorWithTag("KltCalendarClockingViewModel", e.getMessage());
        }
        // enqueue returns at once and the callbacks run later, so the caller gets no result and
        // cannot tell whether the clock-in reached the server.
        RetrofitClient.getInstance().create(ClockingApi.class).postClockIn(json.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.errorWithTag("KltCalendarClockingViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }
        });
    }
}
