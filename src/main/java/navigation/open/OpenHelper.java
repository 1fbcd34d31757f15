package navigation.open;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.bean.NoteListBean;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.resource.v1.StringResources;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;
import app.ui.helper.MeHelper;
import app.util.StringUtils;
import klt.route.KltRouteUtils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenHelper {
    /**
     * Sends the URL through openUrl (the router), not KltWebUtils. With a service URL S and id
     * "42", the route is S + "/mobile/questionnaire.htm?questionnaireId=42".
     */
    public static void openQuestionnaire(Context context, String questionnaireId) {
        StringBuilder urlBuilder = new StringBuilder(ServerConfig.getServiceUrl()).append("/mobile/questionnaire.htm?");
        urlBuilder.append("questionnaireId=").append(questionnaireId);
        openUrl(context, urlBuilder.toString());
    }

    /**
     * The path after "#" is a client-side route of the web page, so nothing after it counts as a
     * server query.
     */
    public static void openCreditExchange(Context context) {
        StringBuilder urlBuilder = new StringBuilder(ServerConfig.getServiceUrl()).append("/h5/order/#/exchangeCenter");
        KltWebUtils.openWebPage(context, urlBuilder.toString(), false, false);
    }

    /**
     * String.format turns a null id into the text "null" rather than failing.
     */
    public static void openVideoPlay(Context context, String videoId, String tenantId) {
        String url = "ui://klt.video/play?videoId=%s&video_home_isShare=true&tenantId=%s";
        openUrl(context, String.format(url, videoId, tenantId));
    }

    public static void openVideoPlayOne(Context context, String videoId, String authorId, int page) {
        StringBuilder sb = new StringBuilder("ui://klt.video/PlayOneActivity?");
        sb.append("videoId=").append(videoId).append("&");
        sb.append("authorId=").append(authorId).append("&");
        sb.append("page=").append(page);
        openUrl(context, sb.toString());
    }

    /**
     * The boolean is appended as the literal "true" or "false".
     */
    public static void openSeries(Context context, String seriesId, String userId, boolean isRequestSeries) {
        StringBuilder sb = new StringBuilder("ui://klt.video/SeriesActivity?");
        sb.append("seriesId=").append(seriesId).append("&");
        sb.append("userId=").append(userId);
        sb.append("&isRequestSeries=").append(isRequestSeries);
        openUrl(context, sb.toString());
    }

    public static void openSubscribed(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(ServerConfig.getServiceUrl()).append("/h5/weportal/#/subScribed/");
        KltWebUtils.openWebPage(context, sb.toString(), false, false);
    }

    /**
     * The school id is read at call time, so the link follows whichever school is current. This
     * page uses openWebPageWithTitle with the first flag true and an empty title, unlike most
     * pages here.
     */
    public static void openLearningTasks(Context context) {
        StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
        sb.append("/center/learningTaskListMobile.htm?");
        sb.append("schoolId=").append(SchoolManager.getInstance().getSchoolId());
        KltWebUtils.openWebPageWithTitle(context, sb.toString(), true, false, "");
    }

    public static void openThirdSdkList(Context context) {
        StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
        sb.append("/commonUsage/thirdSdkList.htm?");
        sb.append("sxz-lang=").append(LanguageUtils.getDefaultLanguageTag());
        KltWebUtils.openWebPage(context, sb.toString(), false, false);
    }

    /**
     * This is the central dispatch for in-app routes. Any exception from the router is caught and
     * logged at info level with its message only, so callers get no signal that the route failed.
     */
    public static void openUrl(Context context, String url) {
        try {
            RouterHolder.getInstance().route(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("OpenHelper", e.getMessage());
        }
    }

    /**
     * When the user is not logged in, the page is not opened. Instead, login is started with the
     * me-manager route as its target.
     */
    public static void openMyCollection(Context context) {
        if (SchoolBridgeHolder.getInstance().isLoggedIn()) {
            StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
            sb.append("/commonUsage/myCollection.htm");
            KltWebUtils.openWebPage(context, sb.toString(), false, false);
            return;
        }
        SchoolBridgeHolder.getInstance().login(context, "ui://klt.me/meManagerFragment");
    }

    /**
     * Malformed JSON or a missing key gives "", which yields false. The match ignores case, so
     * "Article" counts. Only JSONException is caught, so any other exception reaches the caller.
     */
    public static boolean isArticle(String option) {
        String resourcesType;
        try {
            JSONObject json = new JSONObject(option);
            resourcesType = json.optString("resourcesType");
        } catch (JSONException e) {
            resourcesType = "";
        }
        return "article".equalsIgnoreCase(resourcesType);
    }

    /**
     * Follows the same parse-and-compare pattern as isArticle, but for "course".
     */
    public static boolean isCourse(String option) {
        String resourcesType;
        try {
            JSONObject json = new JSONObject(option);
            resourcesType = json.optString("resourcesType");
        } catch (JSONException e) {
            resourcesType = "";
        }
        return "course".equalsIgnoreCase(resourcesType);
    }

    /**
     * All three fields must match, ignoring case: resourcesType "discuss", module "knowledge" and
     * page "detail". For example, {"resourcesType":"Discuss","module":"knowledge","page":"list"}
     * gives false. Null or empty input returns early, and any exception yields false.
     */
    public static boolean isDiscuss(String option) {
        if (TextUtils.isEmpty(option)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(option);
            String resourcesType = json.optString("resourcesType");
            String module = json.optString("module");
            String page = json.optString("page");
            if ("discuss".equalsIgnoreCase(resourcesType) && "knowledge".equalsIgnoreCase(module)) {
                return "detail".equalsIgnoreCase(page);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The comparison ignores case, so "SMALLVIDEO" also counts as a small video.
     */
    public static boolean isSmallVideo(String option) {
        String resourcesType;
        try {
            JSONObject json = new JSONObject(option);
            resourcesType = json.optString("resourcesType");
        } catch (JSONException e) {
            resourcesType = "";
        }
        return "smallVideo".equalsIgnoreCase(resourcesType);
    }

    /**
     * Builds an inner web URL first, then passes the whole of it through StringUtils.urlEncode and
     * adds it as the single "url" parameter of the in-app route. circleId and tenantId appear both
     * inside and outside that inner URL. This method calls the router directly instead of openUrl,
     * so its failures are logged at error level with toString().
     */
    public static void openLearningCircleDetail(Context context, String tenantId, String circleId) {
        try {
            StringBuilder url = new StringBuilder(65);
            String userId = "";
            boolean isLoggedIn = SchoolBridgeHolder.getInstance().isLoggedIn();
            // The userId fragment is added only for a logged-in user. Otherwise it stays empty and
            // the inner URL ends at tenantId.
            if (isLoggedIn) {
                userId = "&" + "userId" + "=" + LoginManager.getInstance().getUserId();
            }
            StringBuilder innerUrl = new StringBuilder();
            innerUrl.append(ServerConfig.getServiceUrl()).append("/ih5-discuss/learningCircle.html?");
            innerUrl.append("circleId").append("=").append(circleId);
            innerUrl.append("&").append("tenantId").append("=").append(tenantId);
            innerUrl.append(userId);
            url.append("ui://klt.home/learnDetailsActivity?");
            url.append("screenMode").append("=").append(false);
            url.append("&").append("statusBarMode").append("=").append(false);
            url.append("&").append("rightShare").append("=").append(true);
            url.append("&").append("circleId").append("=").append(circleId);
            url.append("&").append("tenantId").append("=").append(tenantId);
            url.append("&").append("url").append("=").append(StringUtils.urlEncode(innerUrl.toString()));
            RouterHolder.getInstance().route(context, url.toString());
        } catch (Exception e) {
            LogTool.errorWithTag("OpenHelper", e.toString());
        }
    }

    public static void openPermissionUsageList(Context context) {
        StringBuilder url = new StringBuilder(ServerConfig.getServiceUrl());
        url.append("/commonUsage/permissionUsageList.htm?");
        url.append("sxz-lang").append("=").append(LanguageUtils.getDefaultLanguageTag());
        KltWebUtils.openWebPage(context, url.toString(), false, false);
    }

    public static void openCancellation(Context context) {
        openUrl(context, "ui://klt.school/open?openPage=cancellation");
    }

    /**
     * Passes empty tab and role strings, so the class page opens with whatever the route utility
     * does for empty values.
     */
    public static void openResource(Context context, String option) {
        openResourceWithIds(context, option, "", "");
    }

    /**
     * A null option does nothing, and malformed JSON is ignored silently.
     */
    public static void openResourceWithIds(Context context, String option, String currentTab, String role) {
        if (option == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(option);
            // classId takes priority, and resourcesId is used only when classId is empty or
            // missing. For {"resourcesId":"7"} the id is "7", and with neither key present "" is
            // passed on.
            String resourcesId = json.optString("classId");
            if (TextUtils.isEmpty(resourcesId)) {
                resourcesId = json.optString("resourcesId");
            }
            KltRouteUtils.openClassInfoWithTabAndRole(context, resourcesId, currentTab, role);
        } catch (JSONException ignored) {
        }
    }

    /**
     * optInt returns 0 for a missing key, so applicationType decides the branch and an absent
     * value takes the else branch. For
     * {"applicationType":3,"courseResourceId":"c1","Id":"k","sessionsId":"s","status":"1"}, the
     * route is
     * CourseDetail?pageType=2&courseId=c1&courseResourceId=c1&applicationType=3&classId=k&associationId=s&courseStatus=1.
     */
    public static void openCourseDetail(Context context, String option) {
        String url;
        try {
            JSONObject json = new JSONObject(option);
            int applicationType = json.optInt("applicationType");
            if (applicationType != 0) {
                // The single courseResourceId fills both courseId and courseResourceId. classId
                // comes from the key "Id", and associationId comes from "sessionsId".
                String courseResourceId = json.optString("courseResourceId");
                StringBuilder sb = new StringBuilder("ui://klt.course/CourseDetail?");
                sb.append("pageType=").append(2).append("&");
                sb.append("courseId=").append(courseResourceId).append("&");
                sb.append("courseResourceId=").append(courseResourceId).append("&");
                sb.append("applicationType=").append(applicationType).append("&");
                sb.append("classId=").append(json.optString("Id")).append("&");
                sb.append("associationId=").append(json.optString("sessionsId")).append("&");
                sb.append("courseStatus=").append(json.optString("status"));
                url = sb.toString();
            } else {
                String courseId = json.optString("courseId");
                String classId = json.optString("classId");
                if (classId != null) {
                    StringBuilder sb = new StringBuilder("ui://klt.course/CourseDetail?");
                    sb.append("pageType=").append(2).append("&");
                    sb.append("classid=").append(classId);
                    url = sb.toString();
                } else {
                    StringBuilder sb = new StringBuilder("ui://klt.course/CourseDetail?");
                    sb.append("pageType=").append(1).append("&");
                    sb.append("courseId=").append(courseId);
                    url = sb.toString();
                }
            }
            openUrl(context, url);
        } catch (JSONException ignored) {
        }
    }

    public static void openMyCoupons(Context context) {
        StringBuilder url = new StringBuilder(ServerConfig.getServiceUrl());
        url.append("/h5/order/#/myCoupons");
        KltWebUtils.openWebPage(context, url.toString(), false, false);
    }


    /**
     * A null params object opens nothing. courseId becomes the path segment after
     * resourceLearning/, and the other seven fields become query values. Any null field is written
     * as "null" by String.format.
     */
    public static void openResourceLearning(Context context, NoteListBean.DataBean.RecordsBean.JumpUrlParams jumpUrlParams, long curVideoNoteTime) {
        if (jumpUrlParams == null) return;
        KltWebUtils.openWebPage(
                context,
                ServerConfig.getServiceUrl()
                        + String.format(
                        "/h5/weportal/#/resourceLearning/%s?applyId=%s&courseResourceId=%s&applicationType=%s&courseStatus=%s&blockId=%s&blockType=%s&currentNoteTime=%s",
                        jumpUrlParams.courseId,
                        jumpUrlParams.applyId,
                        jumpUrlParams.courseResourceId,
                        jumpUrlParams.applicationType,
                        jumpUrlParams.courseStatus,
                        jumpUrlParams.blockId,
                        jumpUrlParams.blockType,
                        String.valueOf(curVideoNoteTime)),
                false,
                false);
    }

    public static void openCourseDetailById(Context context, String courseId) {
        String url = "ui://klt.course/CourseDetail";
        StringBuilder sb = new StringBuilder(url);
        sb.append("?").append("pageType=").append(1).append("&");
        sb.append("courseId=").append(courseId);
        openUrl(context, sb.toString());
    }

    /**
     * The input is Base64 text that is decoded and then parsed as a URI. Its "extra" query
     * parameter holds JSON with the resource type and id. The module "school" must match exactly,
     * while "class" matches ignoring case. Other modules open nothing, as does a school link whose
     * type is not "invitation".
     */
    public static void openByUri(Context context, String sharedUri) {
        try {
            Uri uri = Uri.parse(StringUtils.base64Decode(sharedUri));
            String module = uri.getQueryParameter("module");
            String extra = uri.getQueryParameter("extra");
            String resourcesType = "";
            String resourcesId = "";
            if (!TextUtils.isEmpty(extra)) {
                JSONObject json = new JSONObject(extra);
                resourcesType = json.optString("resourcesType");
                resourcesId = json.optString("resourcesId");
            }
            if ("school".equals(module)) {
                if ("invitation".equals(resourcesType)) {
                    String url = "ui://klt.school/open";
                    StringBuilder sb = new StringBuilder(url);
                    sb.append("?").append("openPage=invitation").append("&");
                    sb.append("id=").append(resourcesId);
                    openUrl(context, sb.toString());
                }
            } else if ("class".equalsIgnoreCase(module)) {
                // openResource receives the original sharedUri argument, not the decoded URI.
                openResource(context, sharedUri);
            }
        } catch (Exception e) {
            // Decode, parse and routing failures all end here and are logged at info level.
            LogTool.infoWithTag("OpenHelper", e.getMessage());
        }
    }

    /**
     * The order of the checks matters: article, then smallVideo, then course, then discuss, and
     * the first match wins. Each check parses the option again. Malformed JSON fails at the first
     * parse, so nothing opens, not even the portal fallback.
     */
    public static void openPushResource(Context context, String option) {
        String url = "";
        try {
            JSONObject json = new JSONObject(option);
            String resourcesId = json.optString("resourcesId");
            if (isArticle(option)) {
                url = String.format("ui://klt.knowledge/libArticleDetail?&IdKey=%s", resourcesId);
            } else if (isSmallVideo(option)) {
                // The tenant passed to the video route is the current school id, not a value from
                // the option.
                url = String.format("ui://klt.video/play?videoId=%s&video_home_isShare=true&tenantId=%s",
                        resourcesId,
                        SchoolManager.getInstance().getSchoolId());
            } else if (isCourse(option)) {
                url = "ui://klt.course/CourseDetail?pageType=1&courseId=" + resourcesId;
            } else if (isDiscuss(option)) {
                url = String.format("ui://klt.knowledge/discussDetail?communityIdKey=%s&IdKey=%s",
                        json.optString("communityId"),
                        resourcesId);
            } else {
                // Unknown resource types fall back to the portal page
                url = String.format("klt://push.app.example?module=portal");
                // The fallback goes through SchoolBridgeHolder.openUri instead of the router and
                // returns right away.
                SchoolBridgeHolder.getInstance().openUri(context, url);
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                openUrl(context, url);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Like openLearningTasks, this passes true as the first flag, unlike most other web pages
     * here.
     */
    public static void openMyReviewList(Context context) {
        StringBuilder url = new StringBuilder(ServerConfig.getServiceUrl());
        url.append("/h5/weportal/#/homework/myReviewList");
        KltWebUtils.openWebPage(context, url.toString(), true, false);
    }

    public static void openLibArticle(Context context, String libId, String articleId) {
        String url = "ui://klt.knowledge/libArticleDetail?libIdKey=%s&IdKey=%s";
        openUrl(context, String.format(url, libId, articleId));
    }

    public static void openDiscussDetail(Context context, String communityIdKey, String id) {
        String url = "ui://klt.knowledge/discussDetail?communityIdKey=%s&IdKey=%s";
        openUrl(context, String.format(url, communityIdKey, id));
    }

    /**
     * A null cover becomes "" before being encoded with URLEncoder's single-argument form, which
     * uses the platform default charset. isShowXinDe is always sent as true. This route uses the
     * key "id", while openLiveWithScope uses "liveId".
     */
    public static void openLive(Context context, String courseResourceId, int rePlay,
                                String cover, String reId,
                                int xinDeType) {
        String url = "ui://klt.live/LiveMainActivity";
        StringBuilder sb = new StringBuilder();
        sb.append(url).append("?id=").append(courseResourceId).append("&rePlay=").append(rePlay)
                .append("&cover=").append(URLEncoder.encode(MeHelper.nullToEmpty(cover)))
                .append("&reId=").append(reId)
                .append("&isShowXinDe=").append(true)
                .append("&xinDeType=").append(xinDeType);
        openUrl(context, sb.toString());
    }

    /**
     * An empty scope is sent as 0, and an empty tenantId is left out entirely. For liveId "L",
     * rePlay "1" and both empty, the route is LiveMainActivity?liveId=L&rePlay=1&scope=0.
     */
    public static void openLiveWithScope(Context context, String liveId, String rePlay,
                                         String tenantId, String scope) {
        String url = "ui://klt.live/LiveMainActivity";
        StringBuilder sb = new StringBuilder();
        sb.append(url).append("?liveId=").append(liveId).append("&rePlay=").append(rePlay);
        if (!TextUtils.isEmpty(scope)) {
            sb.append("&scope=").append(scope);
        } else {
            sb.append("&scope=").append(0);
        }
        if (!TextUtils.isEmpty(tenantId)) {
            sb.append("&tenantId=").append(tenantId);
        }
        openUrl(context, sb.toString());
    }

    public static void openManageBench(Context context) {
        openUrl(context, "ui://klt.school/open?openPage=manageBench");
    }

    public static void openMapList(Context context) {
        String url = "ui://klt.school/open";
        StringBuilder sb = new StringBuilder(url);
        sb.append("?").append("openPage=mapList");
        openUrl(context, sb.toString());
    }

    /**
     * The page title comes from the string resource me_label_order, read through the given
     * context's resources at call time.
     */
    public static void openOrders(Context context) {
        StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
        sb.append("/h5/order/#/");
        KltWebUtils.openWebPageWithTitle(context, sb.toString(), false, false, context.getResources().getString(StringResources.me_label_order));
    }

    public static void openPersonalInfo(Context context) {
        StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
        sb.append("/commonUsage/personalInfoList.htm?");
        sb.append("sxz-lang=").append(LanguageUtils.getDefaultLanguageTag());
        KltWebUtils.openWebPage(context, sb.toString(), false, false);
    }

    /**
     * The path after "#" is a client-side route within personReport.html.
     */
    public static void openPersonReport(Context context) {
        StringBuilder sb = new StringBuilder(ServerConfig.getServiceUrl());
        sb.append("/istats/personReport.html#/personFile");
        KltWebUtils.openWebPage(context, sb.toString(), false, false);
    }
}
