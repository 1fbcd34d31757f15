/*
 * Builds complaint and content-report payloads and opens the report web screen with them. JSON
 * builders for posts, content and short videos produce a JSONObject with a school-prefixed
 * businessKey, scene ids and an additionalContext. reportFromJson checks that object and turns it
 * into a ComplainAddinfo. The account-complaint path fills a ComplainAddinfo directly, with scene
 * 1/1 and the account fields. Both paths add device and tenant details through
 * buildComplainAddinfo, serialize the result with Gson and start the report activity with that
 * string. The school id is read from SchoolManager on every call, so it reflects the school
 * current at that moment.
 */
package d.g.a.b.i1.complaint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.compre.report.KltReportWebViewActivity;
import com.huawei.android.klt.compre.report.bean.ComplainAddinfo;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.analytics.view.ClickThrottle;
import app.common.ServerConfig;
import app.util.DeviceUtils2;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainReportUtils {

    /**
     * Prefixes the current school id; for example, school "s1" and key "p9" give "s1_p9". By Java
     * string concatenation, a null school id gives "null_p9".
     */
    public static String getBusinessKey(String infoKey) {
        return SchoolManager.getInstance().getSchoolId() + "_" + infoKey;
    }

    /**
     * Stores infoKey as given, without the school prefix, so callers pass an already prefixed key
     * when they want one. Tenant id and name are put into additionalContext first, so a later put
     * or putAll with the same key replaces them.
     */
    public static ComplainAddinfo buildComplainAddinfo(String infoKey) {
        ComplainAddinfo addinfo = new ComplainAddinfo();
        addinfo.accessToken = "";
        addinfo.deviceId = DeviceUtils2.getDeviceId();
        addinfo.channelId = "Android";
        addinfo.businessKey = infoKey;
        addinfo.additionalContext.put("tenantId", SchoolManager.getInstance().getSchoolId());
        addinfo.additionalContext.put("tenantName", SchoolManager.getInstance().getSchoolNameCn());
        return addinfo;
    }

    public static String buildSpaceWorksUrl(String serverUrl, String schoolId, String userId) {
        if(TextUtils.isEmpty(userId)){
            return "";
        }
        return String.format("%s/personSpace/%s/works?spaceId=%s&sxz-lang=%s", serverUrl, schoolId, userId, LanguageUtils.getLocaleCode());
    }

    /**
     * 构建帖子上报JSON数据
     *
     * @param title         帖子标题
     * @param id            帖子id
     * @param url           帖子地址
     * @param createTime    帖子创建时间
     * @param businessKey   业务key
     */
    public static JSONObject buildPostReportJson(String title, String id, String url, String createTime, String businessKey) {
        JSONObject complainAddinfo;
        try {
            complainAddinfo = new JSONObject();
            JSONObject additionalContext = new JSONObject();
            additionalContext.put("contentTitle", title);
            additionalContext.put("postId", id);
            additionalContext.put("postURL", url);
            additionalContext.put("postCreateTime", createTime);
            complainAddinfo.put("additionalContext", additionalContext);
            // The school prefix is added here, and reportFromJson passes businessKey on unchanged,
            // so the key carries the prefix exactly once.
            complainAddinfo.put("businessKey", getBusinessKey(businessKey));
            // Scene 3 with sub-scene 9 is the post report. Content uses scene 2 with sub-scene 3,
            // and short video uses scene 2 with sub-scene 4.
            complainAddinfo.put("sceneId", "3");
            complainAddinfo.put("subSceneId", "9");
            return complainAddinfo;
        } catch (JSONException e) {
            LogTool.errorWithThrowable("ReportUtils", e);
        }
        // Reached only when a put throws. Callers must check for null before calling
        // reportFromJson, which reads from its argument without a null check.
        return null;
    }

    /**
     * 构建内容上报Json数据
     */
    public static JSONObject buildContentReportJson(String title, String resourceId, String videoKey, String businessKey) {
        JSONObject complainAddinfo ;
        try {
            complainAddinfo = new JSONObject();
            JSONObject additionalContext = new JSONObject();
            additionalContext.put("contentTitle", title);
            additionalContext.put("contentId", resourceId);
            additionalContext.put("contentURL", videoKey);
            complainAddinfo.put("additionalContext", additionalContext);
            complainAddinfo.put("businessKey", getBusinessKey(businessKey));
            complainAddinfo.put("sceneId", "2");
            complainAddinfo.put("subSceneId", "3");
            return complainAddinfo;
        } catch (JSONException e) {
            LogTool.errorWithThrowable("ReportUtils", e);
        }
        return null;
    }

    /**
     * 短视频上报
     *
     * @param title         短视频标题
     * @param id            短视频id
     * @param coverUrl      短视频CDN地址
     * @param businessKey   业务key
     */
    public static JSONObject buildShortVideoReportJson(String title, String id, String coverUrl, String businessKey) {
        JSONObject complainAddinfo;
        try {
            complainAddinfo = new JSONObject();
            JSONObject additionalContext = new JSONObject();
            additionalContext.put("contentTitle", title);
            additionalContext.put("contentId", id);
            additionalContext.put("contentType", "短视频");
            additionalContext.put("contentCDN", coverUrl);
            complainAddinfo.put("additionalContext", additionalContext);
            complainAddinfo.put("businessKey", getBusinessKey(businessKey));
            complainAddinfo.put("sceneId", "2");
            complainAddinfo.put("subSceneId", "4");
            return complainAddinfo;
        } catch (JSONException e) {
            LogTool.errorWithThrowable("ReportUtils", e);
        }
        return null;
    }

    /**
     * Falls back to the school id when key is null or empty. For example, "" gives "s1_userInfo"
     * and "abc" gives "abc_userInfo".
     */
    public static String getUserInfoKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return SchoolManager.getInstance().getSchoolId() + "_" + "userInfo";
        }
        return key + "_" + "userInfo";
    }


    public static void reportFromJson(Context context, JSONObject jsonObject) {
        // Absent fields read as "", so the guard below treats absent and empty alike and returns
        // without opening anything.
        String businessKey = jsonObject.optString("businessKey", "");
        String sceneId = jsonObject.optString("sceneId", "");
        String subSceneId = jsonObject.optString("subSceneId", "");
        JSONObject additionalContext = jsonObject.optJSONObject("additionalContext");
        if (TextUtils.isEmpty(businessKey) || TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(subSceneId)
                || additionalContext == null) {
            return;
        }
        // Copies each additionalContext entry as a string through optString, so a number such as
        // 42 arrives as "42".
        Iterator<String> contextIterator = additionalContext.keys();

        HashMap<String, String> map = new HashMap<>();
        while (contextIterator.hasNext()) {
            String next = contextIterator.next();
            String optString = additionalContext.optString(next);
            map.put(next, optString);
        }
        ComplainAddinfo complainAddinfo = buildComplainAddinfo(businessKey);
        complainAddinfo.sceneId = sceneId;
        complainAddinfo.subSceneId = subSceneId;
        // Added after tenantId and tenantName, so a JSON entry with either of those names
        // overrides the tenant value.
        complainAddinfo.additionalContext.putAll(map);
        startReportActivity(context, new Gson().toJson(complainAddinfo));
    }

    /**
     * The serialized payload travels in the "reportJs" intent extra.
     */
    public static void startReportActivity(Context context, String complainAddinfo) {
        Intent intent = new Intent(context, KltReportWebViewActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
        // such as the application context. Without it the start is rejected.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("reportJs", complainAddinfo);
        context.startActivity(intent);
    }

    /**
     * 使用默认的url构建上报
     */
    public static void reportComplaintWithAccount(Context context, String businessKey, String accountId, String accountName,
                                                  String accountAvatar) {
        // accountId is passed twice: once as the complained account and once as the userId that
        // becomes spaceId in the profile URL. That URL uses the service host and the current
        // school id.
        openComplaintReportWithUrl(context, businessKey, accountId, accountName, accountAvatar, accountId,
                ServerConfig.getServiceUrl(), SchoolManager.getInstance().getSchoolId());
    }

    /**
     * 打开投诉举报界面
     *
     * @param context           Context
     * @param businessKey       业务key
     * @param accountId         账号id
     * @param accountName       账号名字
     * @param accountAvatar     账号头像
     * @param accountProfileUrl 账号详情地址
     */
    public static void openComplaintReport(Context context, String businessKey, String accountId, String accountName,
                                           String accountAvatar,
                                           String accountProfileUrl) {
        // Returns without building or opening anything when ClickThrottle.isFastClick() returns
        // true.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        ComplainAddinfo complainAddinfo = buildComplainAddinfo(businessKey);
        complainAddinfo.sceneId = "1";
        complainAddinfo.subSceneId = "1";
        // 投诉上报（sceneId=1&&subSceneId=1）
        complainAddinfo.additionalContext.put("complaintAccountId", nullToEmpty(accountId));
        complainAddinfo.additionalContext.put("complaintAccountName", nullToEmpty(accountName));
        complainAddinfo.additionalContext.put("complaintAccountAvatar", nullToEmpty(accountAvatar));
        // The profile URL key is set only when the URL is non-empty. An empty result from
        // buildSpaceWorksUrl therefore leaves the key out rather than sending "".
        if (!TextUtils.isEmpty(accountProfileUrl)) {
            complainAddinfo.additionalContext.put("complaintAccountProfileURL", nullToEmpty(accountProfileUrl));
        }
        startReportActivity(context, new Gson().toJson(complainAddinfo));
    }

    public static void openComplaintReportWithUrl(Context context, String businessKey, String accountId,
                                                  String accountName, String accountAvatar,
                                                  String userId, String host, String schoolId) {
        // An empty userId gives an empty URL here, which the next call omits from the payload.
        String url = buildSpaceWorksUrl(host, schoolId, userId);
        openComplaintReport(context, businessKey, accountId, accountName, accountAvatar, url);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    // The names the callers use for the methods above.

    public static void report(Context context, JSONObject jsonObject) {
        reportFromJson(context, jsonObject);
    }

    /**
     * The report of a community discussion: a post, with its creation time.
     */
    public static JSONObject createDiscussReport(String title, String id, String url, String createTime, String businessKey) {
        return buildPostReportJson(title, id, url, createTime, businessKey);
    }

    /**
     * The url argument goes to buildContentReportJson as videoKey and ends up under contentURL.
     */
    public static JSONObject createReport(String title, String resourceId, String url, String businessKey) {
        return buildContentReportJson(title, resourceId, url, businessKey);
    }
}
