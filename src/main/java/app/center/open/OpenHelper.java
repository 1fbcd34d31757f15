package app.center.open;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;

import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.center.cancel.StringUtils;
import app.navigation.KltWebUtils;
import klt.route.KltRouteUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OpenHelper {

    /**
     * 通用的打开网页或应用的方法
     */
    public static void openUrl(Context context, String url) {
        // Null or empty input opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // For example, ".../portal/home" goes down the web path, while ".../portal/class-view/1"
        // and any address without "/portal/" go to the router.
        if (url.contains("/portal/") && !url.contains("/class-view/")) {
            // Allowed addresses open in the in-app web page. Any other portal address goes to the
            // school bridge instead.
            if (KltWebUtils.isAllowedUrl(url)) {
                KltWebUtils.openWebPage(context, url, false, false);
            } else {
                SchoolBridgeHolder.getInstance().openUrl(context, url);
            }
        } else {
            // 判断路由
            openUri(context, url);
        }
    }

    /**
     * 联盟校打开方式
     */
    public static void openUnionSchool(Context context) {
        // The school id comes from the shared school manager at call time, so it is the school
        // selected when this is opened.
        String url =
            ServerConfig.getServiceUrl() + "/h5/order/#/task/harmony?schoolId=" + SchoolManager.getInstance()
                .getSchoolId() + "&tab=unionSchool";
        KltWebUtils.openWebPage(context, url, false, false);
    }

    /**
     * 岗位针对班级打开方式
     */
    public static void openAppPage(Context context, String uri, String openCode) {
        KltRouteUtils.openClassInfoWithTab(context, uri, openCode);
    }

    /**
     * 打开路由
     */
    public static void openUri(Context context, String url) {
        // Routing failures are logged with the exception message only, so callers never see an
        // error.
        try {
            RouterHolder.getInstance().open(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("OpenHelper", e.getMessage());
        }
    }

    public static void openCourseDetail(Context context, String courseId) {
        // pageType 1 is used for a course opened alone. openClassCourse uses pageType 2 and adds
        // the class id taken from publishId.
        String url = "ui://klt.course/CourseDetail?pageType=1&courseId=" + courseId;
        openUri(context, url);
    }

    public static void openClassCourse(Context context, String courseId, String publishId) {
        String url = "ui://klt.course/CourseDetail?pageType=2&courseId=" + courseId + "&classId=" + publishId;
        openUri(context, url);
    }

    public static void openHome(Context context) {
        // Offline mode opens the home route through the school bridge. Otherwise an event asks the
        // hosting screen to switch to the discover tab.
        if (ServerConfig.isOfflineMode()) {
            SchoolBridgeHolder.getInstance().openUri(context, "ui://klt.home");
        } else {
            EventBusHelper.post(new EventBusData("tab_switch_discover", null));
        }
    }

    public static void openLive(Context context, String liveId, boolean rePlay, String liveUrl) {
        String url;
        url = null;
        try {
            // A null liveUrl becomes an empty cover. The cover address is URL-encoded so its own
            // "?" and "&" cannot split this query.
            url =
                "ui://klt.live/LiveMainActivity?id=" + liveId + "&rePlay=" + rePlay + "&cover=" + URLEncoder.encode(
                    StringUtils.nullToEmpty(liveUrl), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            LogTool.debug(e.getMessage());
        }
        openUri(context, url);
    }

    /**
     * 管理台
     */
    public static void openManageBench(Context context) {
        openUri(context, "ui://klt.school/open?openPage=manageBench");
    }

    public static void openMapList(Context context) {
        openUri(context, "ui://klt.school/open?openPage=mapList");
    }

    /**
     * 打开H5 作业详情
     */
    public static void openHomework(Context context, String recordId, boolean isFinish) {
        String url;
        // A finished homework opens its result page and an unfinished one opens its answer page.
        // Both use the same record and tenant id.
        if (isFinish) {
            // 作业已经完成, 入口变成结果查看
            url =
                ServerConfig.getServiceUrl() + "/h5/weportal/#/homework/result/" + recordId + "?tenantId="
                    + SchoolManager.getInstance().getSchoolId();
        } else {
            url =
                ServerConfig.getServiceUrl() + "/h5/weportal/#/homework/answer/" + recordId + "?tenantId="
                    + SchoolManager.getInstance().getSchoolId();
        }
        openUri(context, url);
    }

    /**
     * 查看岗位标准
     */
    public static void openPositionProfile(Context context, String positionId) {
        // Rapid repeat taps are dropped before the empty-id check, so a quick second tap opens
        // nothing even with a valid id.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(positionId)) {
            return;
        }
        String serviceUrl =
            ServerConfig.getServiceUrl() + "/h5/weportal/#/positionProfileView?positionId=" + positionId;
        KltWebUtils.openWebPage(context, serviceUrl, false, false);
    }

    /**
     * 搜索元数据H5页面
     */
    public static void openH5Page(Context context, String keyWord) {
        // The search path comes from the route utilities with the keyword set. It is prefixed with
        // the service URL to form the full page address.
        KltWebUtils.startWebViewActivity(context,
            new KltWebUtils.WebStartBuilder().setUrl(ServerConfig.getServiceUrl()
                + KltRouteUtils.buildSearchUrl(KltRouteUtils.SearchBuilder.create().setKeyword(keyWord))));
    }
}
