/*
 * Builds analytics event messages as nested maps and posts them as JSON to an event endpoint.
 * Callers usually go through sendMixEvent. It merges user info, the event type fields, main and
 * assistant attributes, device basics and optional subject info into one content map. It then
 * wraps that map in a MixDataCollection envelope with a UTC timestamp and hands it to postEvent.
 * postEvent serializes the envelope with Gson and picks the logged-in or the open endpoint by the
 * login state at the moment of posting. The static success and failure helpers build standalone
 * result maps, and the only shared state is the single instance.
 */
package app.analytics;

import android.os.Build;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.analytics.api.EventApi;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.util.DateTimeUtils;
import app.util.DeviceUtils2;
import app.util.NetworkUtils;
import app.util.OsUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    /**
     * Holds the single instance; the JVM creates it once, when this holder class is first used, so
     * creation is lazy.
     */
    public static class InstanceHolder {
        public static final EventReporter INSTANCE = new EventReporter();

        public static EventReporter getInstance() {
            return INSTANCE;
        }
    }

    public static EventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private so that InstanceHolder.INSTANCE stays the only instance.
     */
    private EventReporter() {

    }

    public static Map<String, Object> failureData(int errorCode, long happenTime, long stopTime) {
        return EventReporter.buildResult(false, errorCode, happenTime, stopTime);
    }

    public static Map<String, Object> successData(long happenTime, long stopTime) {
        return EventReporter.buildResult(true, 0, happenTime, stopTime);
    }

    /**
     * Failure maps carry result Failed plus errorCode, while success maps carry Succ and no
     * errorCode, so the 0 from successData is dropped. For example, buildResult(false, 404, 1000,
     * 1500) gives {result=Failed, errorCode=404, happenTime=1000, stopTime=1500}.
     */
    public static Map<String, Object> buildResult(boolean success, int errorCode, long happenTime, long stopTime) {
        Map<String, Object> result = new HashMap<>();
        if (success) {
            result.put("result", "Succ");
        } else {
            result.put("result", "Failed");
            result.put("errorCode", errorCode);
        }
        result.put("happenTime", happenTime);
        result.put("stopTime", stopTime);
        return result;
    }

    /**
     * A null attribute map is left out rather than stored as null, so with both null the result is
     * an empty map that still goes into the event.
     */
    public final Map<String, Object> buildEventActions(Map<String, Object> mainAttribute, Map<String, Object> assistantAttribute) {
        Map<String, Object> eventActions = new HashMap<>();
        if (mainAttribute != null) {
            eventActions.put("mainAttribute", mainAttribute);
        }
        if (assistantAttribute != null) {
            eventActions.put("assistantAttribute", assistantAttribute);
        }
        return eventActions;
    }

    /**
     * Starts the event content: userId only when logged in and tenantId only when a school is
     * selected, so an anonymous user with no school gets an empty map.
     */
    public final Map<String, Object> buildUserInfo() {
        Map<String, Object> userInfo = new HashMap<>();
        if (LoginManager.getInstance().isLoggedIn()) {
            userInfo.put("userId", LoginManager.getInstance().getUserId());
        }
        if (SchoolManager.getInstance().isSchoolSelected()) {
            userInfo.put("tenantId", SchoolManager.getInstance().getTenantId());
        }
        return userInfo;
    }

    /**
     * Device and app fields are read fresh on every call, so each event reflects the current
     * network type.
     */
    public final Map<String, Object> buildBasicInfo() {
        Map<String, Object> basicInfo = new HashMap<>();
        basicInfo.put("osType", OsUtils.getOsName());
        basicInfo.put("osVersion", OsUtils.getOsVersion());
        basicInfo.put("phoneManufacturer", Build.BRAND);
        basicInfo.put("phoneType", Build.MODEL);
        basicInfo.put("deviceId", DeviceUtils2.getDeviceId());
        basicInfo.put("appVersion", PackageUtils.getVersionName());
        basicInfo.put("networkType", NetworkUtils.getNetworkTypeName());
        return basicInfo;
    }

    /**
     * Overload without a callback, so no caller learns how the post ended.
     */
    public void sendMixEvent(String eventType, String eventSubType, Map<String, Object> mainAttribute, Map<String, Object> assistantAttribute, Map<String, Object> subjectInfo) {
        sendMixEvent(eventType, eventSubType, mainAttribute, assistantAttribute, subjectInfo, null);
    }

    /**
     * As above; the callback, when given, also hears how the post ended.
     */
    public void sendMixEvent(String eventType, String eventSubType, Map<String, Object> mainAttribute, Map<String, Object> assistantAttribute, Map<String, Object> subjectInfo, Callback<String> callback) {
        // Captured before the content is built, so msgTime marks when the event was assembled
        // rather than when the request leaves.
        Date date = new Date();
        // The user info map becomes the content itself, so userId and tenantId sit beside
        // eventType and the other top-level keys.
        Map<String, Object> content = buildUserInfo();
        content.put("eventType", eventType);
        content.put("eventSubType", eventSubType);
        content.put("eventActions", buildEventActions(mainAttribute, assistantAttribute));
        content.put("basicInfo", buildBasicInfo());
        // When subjectInfo is null the key is absent rather than null.
        if (subjectInfo != null) {
            content.put("subjectInfo", subjectInfo);
        }

        // This envelope of msgType, msgContent and msgTime is the whole map that postEvent turns
        // into JSON.
        Map<String, Object> message = new HashMap<>();
        message.put("msgType", "MixDataCollection");
        message.put("msgContent", content);
        // Formatted in UTC with seconds and milliseconds, so the literal Z matches the time zone.
        message.put("msgTime", DateTimeUtils.formatUtcIso(date));
        postEvent(message, callback);
    }

    /**
     * Reaches sendMixEvent through reportRequestEvent, with eventType request, no subject info and
     * no callback.
     */
    public void reportEvent(String eventSubType, Map<String, Object> mainAttribute, Map<String, Object> assistantAttribute) {
        reportRequestEvent(eventSubType, mainAttribute, assistantAttribute, null);
    }

    public void reportRequestEvent(String eventSubType, Map<String, Object> mainAttribute, Map<String, Object> assistantAttribute, Map<String, Object> subjectInfo) {
        sendMixEvent("request", eventSubType, mainAttribute, assistantAttribute, subjectInfo);
    }

    /**
     * Fire-and-forget post with no callback.
     */
    public final void postEvent(Map<String, Object> message) {
        postEvent(message, null);
    }

    /**
     * As above; a given callback hears every response and failure, after the logging.
     */
    public final void postEvent(Map<String, Object> message, Callback<String> callback) {
        // The whole message is serialized once and sent as a UTF-8 JSON body, so every value in
        // the nested maps must be something Gson can convert.
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(message));

        // Login state is read again here rather than taken from the content, and it alone decides
        // between the authenticated and the open endpoint.
        if (LoginManager.getInstance().isLoggedIn()) {   // 已登录 埋点接口
            RetrofitClient.getInstance().create(EventApi.class).postEventMessage( body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only successful HTTP statuses are logged; error statuses reach the callback
                    // without a log line.
                    if (response.isSuccessful()) {
                        LogTool.debugWithTag("已登录 埋点接口：", "" + response.body());
                        LogTool.debugWithTag("已登录 埋点接口：", "" + response.errorBody());
                    }
                    if (callback != null) {
                        callback.onResponse(call, response);
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (callback != null) {
                        callback.onFailure(call, t);
                    }
                }
            });

        } else {    // 无登录 埋点接口
            // Same handling as the logged-in branch, against the open endpoint.
            RetrofitClient.getInstance().create(EventApi.class).postOpenEventMessage(body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        LogTool.debugWithTag("无登录 埋点接口：", "" + response.body());
                        LogTool.debugWithTag("无登录 埋点接口：", "" + response.errorBody());
                    }
                    if (callback != null) {
                        callback.onResponse(call, response);
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (callback != null) {
                        callback.onFailure(call, t);
                    }
                }
            });

        }

    }


}
