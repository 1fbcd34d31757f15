/*
 * Answers a set of bridge calls from a web page: device, OS, app, network and WeChat queries are
 * answered at once on the calling thread, while "calendar" requests are posted to a background
 * executor. Calendar work needs the helper and event cache that onCreate builds only when the host
 * has a context; without them every calendar request fails. The last calendar request that passes
 * the setup check is kept in currentBean, so permission results can replay or fail it later.
 * Events added to the system calendar are cached by eventId and title with their URI, and delete
 * removes them through that cache.
 */
package d.g.a.b.c2.b1.y1.system;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.widget.agenda.LiveEventCacheManager;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.calendar.CalendarHelper;
import app.util.DeviceUtils2;
import app.util.OsUtils;
import app.util.NetworkUtils;
import app.util.DateTimeUtils;
import app.common.ServerConfig;
import app.async.ExecutorManager;
import app.school.bridge.SchoolBridgeHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarJsHandler extends BaseJsApi {

    /**
     * Created in onCreate; stays null without a host context, which makes every calendar request
     * answer failed.
     */
    public CalendarHelper reminderHelper;
    public LiveEventCacheManager eventCacheManager;
    /**
     * Most recent calendar request, read by the permission callbacks to replay or fail it.
     */
    public KltJsCallbackBean currentBean;

    public CalendarJsHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a host or context the helper and cache are never created, and handleEvent
        // rejects every calendar request.
        if (host != null && host.getContext() != null) {
            reminderHelper = new CalendarHelper();
            eventCacheManager = new LiveEventCacheManager(host.getContext(), reminderHelper);
        }
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"getSystemInfo", "getDeviceInfo", "getAppInfo", "getNetworkType", "isWXAppInstalled", "h5LocationEnable", "calendar"};
    }

    @Override
    public void invokeApi(String api, KltJsCallbackBean info) {
        if ("calendar".equals(api)) {
            // Only calendar work goes through the executor; the other names answer directly below.
            queueCalendarAction(info);
        } else if ("getSystemInfo".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("brand", Build.BRAND);
                jsonObject.put("model", Build.MODEL);
                jsonObject.put("deviceId", DeviceUtils2.getDeviceId());
                sendCallback(info, "0", "success", jsonObject.toString());
            } catch (JSONException e) {
                LogTool.errorWithTag(tag, e.getMessage());
            }
        } else if ("getDeviceInfo".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("osType", OsUtils.getOsName());
                jsonObject.put("osVersion", OsUtils.getOsVersion());
                jsonObject.put("phoneManufacturer", Build.BRAND);
                jsonObject.put("phoneType", Build.MODEL);
                sendCallback(info, "0", "success", jsonObject.toString());
            } catch (JSONException e) {
                LogTool.errorWithTag(tag, e.getMessage());
            }
        } else if ("getAppInfo".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("appVersion", PackageUtils.getVersionName());
                // The JSON names differ from the config methods: isSDK comes from offline mode,
                // isExclusive from skipCnRewrite.
                jsonObject.putOpt("isSDK", ServerConfig.isOfflineMode());
                jsonObject.putOpt("isExclusive", ServerConfig.skipCnRewrite());
                sendCallback(info, "0", "success", jsonObject.toString());
            } catch (JSONException e) {
                LogTool.errorWithTag(tag, e.getMessage());
            }
        } else if ("getNetworkType".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject();
                boolean isConnected = NetworkUtils.isConnected();
                jsonObject.putOpt("status", isConnected);
                // When disconnected, type is the fixed string "notReachable" instead of a network
                // type name.
                jsonObject.putOpt("type", isConnected ? NetworkUtils.getNetworkTypeName() : "notReachable");
                sendCallback(info, "0", "success", jsonObject.toString());
            } catch (JSONException e) {
                LogTool.errorWithTag(tag, e.getMessage());
            }
        } else if ("isWXAppInstalled".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("status", SchoolBridgeHolder.getInstance().isWeChatInstalled());
                sendCallback(info, "0", "success", jsonObject.toString());
            } catch (JSONException e) {
                LogTool.errorWithTag(tag, e.getMessage());
            }
        } else {
            // Any registered name not matched above only gets a debug log and no callback.
            LogTool.debugWithTag(tag, "will not get here!");
        }
    }

    @Override
    public boolean handlesPermissions() {
        // Returning true opts this handler into the permission results delivered to the two
        // callbacks below.
        return true;
    }

    // 65218 is the request code of the calendar permission request
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // With no calendar request stored there is nothing to replay or fail.
        if (currentBean == null) return;
        if (requestCode == 65218) {
            // A grant re-queues the whole stored request, so it passes through handleEvent and its
            // checks again.
            queueCalendarAction(currentBean);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (currentBean == null) return;
        if (requestCode == 65218) {
            // A denial answers the stored request with -1.
            sendCallback(currentBean, "-1", "failed", "{}");
        }
    }

    public final void queueCalendarAction(KltJsCallbackBean info) {
        // Returns at once; handleEvent and its callback run later on the executor.
        ExecutorManager.getInstance().post(() -> handleEvent(info));
    }

    private void handleEvent(KltJsCallbackBean info) {
        try {
            if (reminderHelper == null || eventCacheManager == null) {
                sendCallback(info, "-1", "failed", "{}");
                return;
            }
            // Stored before the field checks, so a permission result can replay even a request
            // that then fails validation.
            currentBean = info;
            String type = info.paramJson.optString("type");
            String eventId = info.paramJson.optString("eventId", "");
            String title = info.paramJson.optString("title", "");
            // Both add and delete need a non-empty eventId and title.
            if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(title)) {
                sendCallback(info, "-1", "failed", "{}");
                return;
            }
            if ("add".equals(type)) {
                addEvent(info, eventId, title);
            } else if ("delete".equals(type)) {
                deleteEvent(info, eventId, title);
            } else {
                sendCallback(info, "-1", "failed", "{}");
            }
        } catch (Exception e) {
            // Any exception from add or delete is logged and answered as failed, so the page
            // always gets a reply.
            LogTool.errorWithTag(tag, e.getMessage());
            sendCallback(info, "-1", "failed", "{}");
        }
    }

    public final void addEvent(KltJsCallbackBean info, String eventId, String title) {
        String startDate = info.paramJson.optString("beginTime", "");
        // An add also needs a non-empty beginTime.
        if (reminderHelper == null || eventCacheManager == null || TextUtils.isEmpty(startDate)) {
            sendCallback(info, "-1", "failed", "{}");
            return;
        }
        // Add checks permission unless the page passes false; delete below defaults the other way.
        boolean isCheckPermission = info.paramJson.optBoolean("isCheckPermission", true);
        // A false result answers code "1"; a later grant reaches onPermissionsGranted and replays
        // currentBean.
        if (isCheckPermission && !reminderHelper.ensureCalendarPermission(host.getContext())) {
            sendCallback(info, "1", "no permission", "{}");
            return;
        }
        startDate = DateTimeUtils.convertDateFormat(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS+00:00");
        // The reminder interval defaults to 10 and is set on the shared helper before each insert.
        int reminderMinutes = info.paramJson.optInt("interval", 10);
        reminderHelper.setReminderMinutes(reminderMinutes);
        String note = info.paramJson.optString("note", "");
        // isCheckPermission is passed on, so the helper knows whether this call checked
        // permission.
        Uri uri = reminderHelper.insertEventIfPermitted(host.getContext(), title, note, startDate, isCheckPermission);
        // No event was inserted, so nothing is cached and the call is answered as failed.
        if (uri == null) {
            sendCallback(info, "-1", "failed", "{}");
            return;
        }
        // The eventId and title are cached with the inserted URI so deleteEvent can later find the
        // event.
        eventCacheManager.addEvent(eventId, title, uri);
        sendCallback(info, "0", "success", "{}");
    }

    public final void deleteEvent(KltJsCallbackBean info, String eventId, String title) {
        // Delete checks permission only when the page asks for it.
        boolean isCheckPermission = info.paramJson.optBoolean("isCheckPermission", false);
        if (isCheckPermission && !reminderHelper.ensureCalendarPermission(host.getContext())) {
            sendCallback(info, "1", "no permission", "{}");
            return;
        }
        // consumeEvent decides the reply: true answers success, false answers failed.
        boolean result = eventCacheManager.consumeEvent(eventId, title);
        if (result) {
            sendCallback(info, "0", "success", "{}");
        } else {
            sendCallback(info, "-1", "failed", "{}");
        }
    }
}
