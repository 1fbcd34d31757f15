package app.link.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.exception.BaseException;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.web.dialog.KltTransparentWebDialogFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.WebPageBase;
import app.widget.util.ToastUtils;
import app.util.NumUtils;
import app.util.StringUtils;
import app.route.RouteOptions;
import app.route.RouteUtils;
import app.route.RouterHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.view.ids.StringIds;
import app.analytics.view.ActivityUtils;
import klt.route.KltRouteUtils;
import app.navigation.KltWebUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;
import app.async.AsyncTasks;
import app.async.ExecutorManager;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.net.URI;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

/**
 * URL 路由分发器。
 *
 * 按子系统拆分后的路由方法：
 * - {@link #routeExam}        考试 / 课程相关 URL
 * - {@link #routeCommunity}   社区 / 知识相关 URL
 * - {@link #routePortal}      portal 相关 URL
 * - {@link #routeLive}        直播相关
 * - {@link #routeMapDetail}   学习地图详情
 * - {@link #routeOrderCoupon} 学院加入 / 扫码登录 / 优惠券 / 证书等
 * - {@link #routeGeneric}     H5 / UI 路由 兜底
 */
public class UrlRouter extends RouteHandler {

    // 学习任务
    public static final Pattern LEARNING_TASK_PATTERN = Pattern.compile("/center/privateCenter.htm.*type=studyCenter_LearningTask");
    // 考试练习主页
    public static final Pattern EXERCISE_HOME_PATTERN = Pattern.compile("/iexam/\\d+/exercise/home");
    // 考试信息
    public static final Pattern EXAM_INFO_PATTERN = Pattern.compile("/iexam/\\d+/examInfo");

    /**
     * 门户页
     */
    public static final Pattern PORTAL_PATTERN = Pattern.compile("/portal/\\d+");
    // 门户搜索页
    public static final Pattern PORTAL_SEARCH_PATTERN = Pattern.compile("/portal/\\d+/search");

    // 不跟随重定向，读取 Location 后再在主线程分发
    private void resolveRedirect(URI uri) {
            // Stays null unless the server answers with a Location header, which leaves the
            // original URL as the fallback target.
            String redirectUrl = null;
            try {
                // Only an https URL yields an HttpsURLConnection; any other scheme fails this
                // cast, is caught and logged below, and the original URL is dispatched unchanged.
                HttpsURLConnection conn = (HttpsURLConnection) new java.net.URL(uri.toString()).openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("accept", "*/*");
                conn.setRequestProperty("connection", "Keep-Alive");
                conn.setRequestProperty("terminal", "android");
                // Three-second connect and read limits keep this background request short; a
                // timeout is logged like any other error and falls back to the original URL.
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                // Redirects are not followed, so the first response's Location header, the short
                // link's target, stays readable instead of being replaced by the final page.
                conn.setInstanceFollowRedirects(false);
                // Reading a header field sends the request implicitly; no explicit connect call is
                // needed.
                redirectUrl = conn.getHeaderField("Location");
            } catch (Exception ioe) {
                LogTool.error("ioe=" + ioe.toString());
            }
            final String finalUrl = (redirectUrl != null) ? redirectUrl : uri.toString();
            // Routing opens UI, so the resolved URL is handed back to the main thread before
            // dispatch; finalUrl is final so the lambda can capture it.
            AsyncTasks.getInstance().runOnMain(r -> dispatchResolved(finalUrl, r));
        }

    /**
     * Adapter that matches the callback shape runOnMain expects; the second argument is ignored.
     */
    private void dispatchResolved(String tempUrl, Object r) throws Exception {
            dispatchUrl(tempUrl);
        }

    /**
     * Plain substring tests anywhere in the URL, path and query alike, so a parameter value
     * containing the text also matches.
     */
    public final boolean containsBoth(String url, String first, String second) {
        return url.contains(first) && url.contains(second);
    }

    /**
     * Handles a portal link carrying a pageId query parameter, e.g. a /portal/12 path with
     * ?pageId=p1. It first offers the URL to the school bridge with router fallback enabled. Only
     * if that declines does it post a home_select_tab event whose bundle holds selectTabPageId p1
     * and the tenant id taken from the URL. Non-portal URLs, class-view URLs and URLs without
     * pageId return false, so the caller keeps routing.
     */
    public final boolean handlePortalTab(String url) {
        if (!url.contains("/portal/") || url.contains("/class-view/")) {
            return false;
        }
        Uri urlUri = Uri.parse(url);
        String pageId = urlUri.getQueryParameter("pageId");
        if (TextUtils.isEmpty(pageId)) {
            return false;
        }
        if (openInternal(context,url,true)) {
            return true;
        }
        EventBusData data = new EventBusData("home_select_tab");
        Bundle bundle = new Bundle();
        bundle.putString("selectTabPageId", pageId);
        bundle.putString("school_id", StringUtils.getTenantId(url));
        data.extra = bundle;
        EventBusHelper.post(data);
        return true;
    }

    /**
     * Each subsystem router catches its own exceptions and returns false, so a router that throws
     * just lets the next one try; only an exception from routeGeneric reaches the catch here.
     * Order matters because the tests overlap, e.g. a live URL with liveId= must be claimed by
     * routeLive before any later router inspects it.
     */
    public final void dispatchUrl(String forwardUrl) {
            try {
                if (!StringUtils.isEmpty(forwardUrl)) {
                    // 新门户模式
                    if (RouteConfig.newPortalEnabled) {
                        // With the new-portal flag on, routePortal only runs handlePortalTab; when
                        // that declines, the URL still goes through the full chain below, where
                        // the same tab check runs again.
                        if (routePortal(forwardUrl)) return;
                    }
                    // 传统模式：按子系统分发
                    if (routeLive(forwardUrl)) return;
                    if (routeCommunity(forwardUrl)) return;
                    if (routeExam(forwardUrl)) return;
                    if (routePortal(forwardUrl)) return;
                    if (routeMapDetail(forwardUrl)) return;
                    if (routeOrderCoupon(forwardUrl)) return;
                    // Reached only when no router claimed the URL; it returns nothing, so no
                    // further fallback follows.
                    routeGeneric(forwardUrl);
                } else {
                    LogTool.errorWithTag(this.getClass().getName(), "url is empty");
                }
            } catch (Exception e) {
                LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            }
        }

    /**
     * Shows the jump-confirmation web page for url, wrapped by buildJumpTipUrl, in a dialog.
     * Nothing happens unless the context resolves to a FragmentActivity, which the dialog fragment
     * needs. With route options present, the dialog is scoped to options.screenModule. The JS
     * bridge is attached after showing so the page's callbacks can close the dialog.
     */
    public final void showTransparentWebDialog(String url) {
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        RouteOptions options = getOptions();
        KltTransparentWebDialogFragment dialogFragment = new KltTransparentWebDialogFragment();
        if (options == null) {
            getRequestHelper().showDialog((FragmentActivity) activity,
                dialogFragment,
                KltRouteUtils.buildJumpTipUrl(url),
                null);
        } else {
            getRequestHelper().showDialogInModule((FragmentActivity) activity,
                dialogFragment,
                KltRouteUtils.buildJumpTipUrl(url),
                options.screenModule,
                null);
        }
        attachJsBridge((FragmentActivity) activity, dialogFragment);
    }


    /**
     * Requires a context. When host checking is on and the host is foreign, shouldOpenInDialog has
     * already shown the confirmation dialog, so the URL is not routed. Either way the result is
     * Boolean.TRUE, even when no router handled the URL or routing continues on a background
     * thread.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T doExecute(URI uri) throws BaseException {
        checkContext();
        if (RouteConfig.hostCheckEnabled && shouldOpenInDialog(uri)) {
            return (T) Boolean.TRUE;
        }
        handleUri(uri);
        return (T) Boolean.TRUE;
    }


    /**
     * 尝试在 APP 内部打开该 URL。返回 true 表示已处理，调用方直接 return。
     */
    public final boolean tryOpenInApp(Context ctx, String url) {
        // Passes useRouterIfFailed as false, so the school bridge alone decides; a false result
        // lets the caller fall back to its own native route. handlePortalTab instead calls
        // openInternal with true.
        return openInternal(ctx, url, false);
    }

    public final boolean openInternal(Context ctx, String url, boolean useRouterIfFailed) {
        return SchoolBridgeHolder.getInstance().transferToSchool(ctx, url, useRouterIfFailed);
    }

    /**
     * 返回 false 表示该链接被拦截，并已弹出跳转提示。
     */
    public final boolean checkHostAllowed(String url) {
        // Blocks links into the platform's own domain or into the current school's source or
        // third-party domain, matched by plain substring anywhere in the URL, except weportal H5
        // pages. A blocked link shows a toast and returns false; every other URL returns true.
        SchoolManager schoolManager = SchoolManager.getInstance();
        String sourceDomain = schoolManager.getSchoolSourceDomain();
        String thirdDomain = schoolManager.getSchoolThirdDomain();
        boolean urlInHost = !TextUtils.isEmpty(sourceDomain) && url.contains(sourceDomain);
        boolean urlInThirdHost = !TextUtils.isEmpty(thirdDomain) && url.contains(thirdDomain);

        if (url.contains("learning-platform.example") || urlInHost || urlInThirdHost) {
            if (url.contains("/h5/weportal")) {
                return true;
            }
            ToastUtils.makeToast(SystemUtil.getAppContext(),
                SystemUtil.getAppContext().getString(StringIds.host_link_jump_tip)).show();
            return false;
        }
        return true;
    }

    // ---- 子系统 UI 路由 ----

    /**
     * 直播相关路由（回放/详情/直播间/移动端）。
     *
     * @return true 表示已处理；false 表示未识别
     */
    public final boolean routeLive(String url) {
        try {
            // The replay test runs first because replay URLs also contain /live/ and liveId and
            // would otherwise reach the live-room branch.
            if (containsBoth(url, "/live/replay", "liveId=")) {
                // 直播回播
                Uri actUrl = Uri.parse(url);
                String paramValue = actUrl.getQueryParameter("liveId");
                String uiUrlStr = "ui://klt.live/LiveMainActivity?liveId=" + paramValue + "&rePlay=1";
                RouterHolder.getInstance().open(context, uiUrlStr);
                return true;
            } else if (containsBoth(url, "/live/", "liveId")) {
                if (tryOpenInApp(context, url)) return true;
                // 直播间
                String[] parts = url.split("\\?");
                if (parts.length > 1) {
                    String uiUrlStr = "ui://klt.live/LiveMainActivity?" + parts[1];
                    RouterHolder.getInstance().open(context, uiUrlStr);
                }
                // Returns true even when the URL has no query and nothing was opened, so later
                // routers never see it.
                return true;
            } else if (containsBoth(url, "/live/", "actId=")) {
                if (tryOpenInApp(context, url)) return true;
                // 直播详情
                String actUrlStr = "ui://klt.live/LiveMainActivity?url=" + url;
                RouterHolder.getInstance().open(context, actUrlStr);
                return true;
            } else if (url.contains("/live/") && url.contains("url=") && url.contains("/liveMobile/")) {
                // 移动端直播间
                routeLiveMobile(context, url);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    /**
     * 门户路由（新门户 / 传统模式）。
     *
     * @return true 表示已处理；false 表示未识别
     */
    public final boolean routePortal(String url) {
        try {
            // 新门户模式
            if (RouteConfig.newPortalEnabled) {
                return handlePortalTab(url);
            }

            // 传统模式：按 URL 特征分发
            if (containsBoth(url, "/portal/", "/question-survey/")) {
                // 门户调查 URL
                if (tryOpenInApp(context, url)) return true;
                openWebOrBrowser(url);
                return true;
            } else if (containsBoth(url, "/classInfo/", "/question-survey/")) {
                // classInfo 调查 URL
                if (tryOpenInApp(context, url)) return true;
                openWebOrBrowser(url);
                return true;
            } else if (containsBoth(url, "/portal/", "/class-view/")) {
                // 门户班级 URL
                if (tryOpenInApp(context, url)) return true;
                // The class id is the last path segment, e.g. a /portal/3/class-view/88 path gives
                // 88.
                Uri schemeUri = Uri.parse(url);
                String paramValue = schemeUri.getLastPathSegment();
                KltRouteUtils.openClassInfo(context, paramValue);
                return true;
            } else if (containsBoth(url, "/classInfo/", "/class-view/")) {
                // classInfo 班级 URL
                if (tryOpenInApp(context, url)) return true;
                Uri schemeUri = Uri.parse(url);
                String paramValue = schemeUri.getLastPathSegment();
                // Unlike the portal class branch, the tabBar query parameter is forwarded, and the
                // role is passed as an empty string.
                String tabBar = schemeUri.getQueryParameter("tabBar");
                KltRouteUtils.openClassInfoWithTabAndRole(context, paramValue, tabBar, "");
                return true;
            } else if (handlePortalTab(url)) {
                return true;
            } else if (PORTAL_PATTERN.matcher(url).find()) {
                // 门户 URL
                if (tryOpenInApp(context, url)) return true;
                String actUrlStr = url;
                // Search pages are rewritten to the service's own H5 search result page, keeping
                // the original query, e.g. /portal/5/search?kw=a becomes the service URL plus
                // /h5/weportal/#/search/result?kw=a; other portal pages open as given.
                if (PORTAL_SEARCH_PATTERN.matcher(url).find()) {
                    Uri actUrlUri = Uri.parse(url);
                    actUrlStr = ServerConfig.getServiceUrl() + "/h5/weportal/#/search/result?" + actUrlUri.getQuery();
                }
                KltWebUtils.openWebPage(context, actUrlStr, false, false);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    /**
     * 学习地图详情页（/center/privateCenter.htm?type=studyCenter_LearningTask）。
     * 从 URL 解析 mapDetailId，跳转 KltRouteUtils.openMap。
     */
    public final boolean routeMapDetail(String url) {
        try {
            if (LEARNING_TASK_PATTERN.matcher(url).find()) {
                if (tryOpenInApp(context, url)) return true;
                Uri uri = Uri.parse(url);
                // mapDetail 参数减 1 后传给 openMap
                int mapDetail = NumUtils.parseIntSafely(uri.getQueryParameter("mapDetail")) - 1;
                String mapDetailId = uri.getQueryParameter("mapDetailId");
                KltRouteUtils.openMap(context, mapDetailId, mapDetail);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    /**
     * 学院加入 / 扫码登录 / 优惠券 / 证书 / 需登录的链接。
     *
     * @return true 表示已处理；false 表示未识别
     */
    public final boolean routeOrderCoupon(String url) {
        try {
            // College-join and scan-login links go to the school entry screen with the full URL
            // base64-encoded, so its own query characters survive inside the url parameter;
            // tryOpenInApp is not consulted.
            if (url.contains("/joinCollegePage.htm")) {
                RouterHolder.getInstance().open(context, "ui://klt.school/entry?url=" + StringUtils.base64Encode(url));
                return true;
            } else if (containsBoth(url, "type=scanLogin", "sessionId=")) {
                RouterHolder.getInstance().open(context, "ui://klt.school/entry?url=" + StringUtils.base64Encode(url));
                return true;
            } else if (url.contains("/h5/order/#/getCoupon/")) {
                // 获取优惠券
                if (tryOpenInApp(context, url)) return true;
                KltWebUtils.openWebPage(context, url, false, false);
                return true;
            } else if (RouteUtils.isCertificateUrl(url)) {
                // 证书
                RouteUtils.openCertificate(context, url);
                return true;
            } else if (RouteUtils.isOpenBrowserUrl(url)) {
                // A logged-out user is sent to the school by URL. For a logged-in user the school
                // bridge is tried and its result ignored, so the URL counts as handled either way.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    SchoolBridgeHolder.getInstance().openSchoolByUrl(context, url);
                } else {
                    tryOpenInApp(context,url);
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    /**
     * isAllowedUrl 为真时用 WebView 打开，否则交给 SchoolBridgeHolder 外部打开。
     */
    public final void openWebOrBrowser(String url) {
        if (KltWebUtils.isAllowedUrl(url)) {
            KltWebUtils.openWebPage(context, url, false, false);
        } else {
            SchoolBridgeHolder.getInstance().openModule(context, url);
        }
    }

    public final void routeGeneric(String url) {
        // An allowed URL is first offered to the school bridge. Then a wrapped target is unwrapped
        // with extractUrlParam and the app source marker is stripped: an http result opens as a
        // web page, a ui result goes to the router, and anything else opens the original URL
        // without the app source.
        if (KltWebUtils.isAllowedUrl(url)) {
            if (tryOpenInApp(context, url)) return;
            String urlExtractParam = RouteUtils.extractUrlParam(url);
            String finalUrlStr = RouteUtils.removeAppSource(urlExtractParam);
            if (!TextUtils.isEmpty(finalUrlStr)) {
                if (RouteUtils.isHttpUrl(finalUrlStr)) {
                    KltWebUtils.openWebPage(context, finalUrlStr, false, false);
                } else if (RouteUtils.isUiUrl(finalUrlStr)) {
                    try {
                        RouterHolder.getInstance().open(context, finalUrlStr);
                    } catch (Exception e) {
                        // A router failure is only logged; no other route is tried afterwards.
                        LogTool.errorWithTag(UrlRouter.class.getName(), e.getMessage());
                    }
                } else {
                    String finalUrl = RouteUtils.removeAppSource(url);
                    KltWebUtils.openWebPage(context, finalUrl, false, false);
                }
            } else {
                // When no target could be extracted, the optional host check may veto the page
                // with a toast; otherwise the URL opens as a web page, with the H5 flag taken from
                // isH5Url.
                if (!RouteConfig.hostCheckEnabled || checkHostAllowed(url)) {
                    KltWebUtils.openWebPage(context,
                        RouteUtils.removeAppSource(url),
                        RouteUtils.isH5Url(url), false);
                }
            }
        } else {
            // URLs not allowed in the WebView go to openScreen in the options' screen module,
            // after the same optional host check.
            if (!RouteConfig.hostCheckEnabled || checkHostAllowed(url)) {
                RouteUtils.openScreen(context, url, getOptions().screenModule);
            }
        }
    }

    /**
     * 社区 / 知识 路由。
     *
     * @return true 表示已处理；false 表示未识别
     */
    public final boolean routeCommunity(String url) {
        try {
            // 帖子详情
            if (url.contains("/community/discussDetail.htm")) {
                if (tryOpenInApp(context, url)) return true;
                Uri schemeUri = Uri.parse(url);
                String communityId = schemeUri.getQueryParameter("communityId");
                String topicsId = schemeUri.getQueryParameter("discussId");
                // Missing communityId or discussId values are concatenated as the text null,
                // unlike the article branch below, which substitutes empty strings.
                RouterHolder.getInstance().open(context, "ui://klt.knowledge/discussDetail?communityIdKey=" + communityId + "&IdKey=" + topicsId);
                return true;
            } else if (url.contains("/community/community.htm")) {
                // 社区主页
                if (tryOpenInApp(context, url)) return true;
                String communityId = Uri.parse(url).getQueryParameter("communityId");
                RouterHolder.getInstance().open(context, "ui://klt.knowledge/communityHome?communityIdKey=" + communityId);
                return true;
            } else if (containsBoth(url, "/knowledge/", "articleId=")) {
                // 知识库文章详情
                if (tryOpenInApp(context, url)) return true;
                Uri schemeUri = Uri.parse(url);
                String IdKey = schemeUri.getQueryParameter("articleId");
                String libId = schemeUri.getQueryParameter("libId");
                String uiUrlStr = "ui://klt.knowledge/libArticleDetail"
                    + "?libIdKey=" + (StringUtils.isEmpty(libId) ? "" : libId)
                    + "&IdKey=" + (StringUtils.isEmpty(IdKey) ? "" : IdKey);
                RouterHolder.getInstance().open(context, uiUrlStr);
                return true;
            } else if (url.contains("/ih5-discuss/articleDetailPage.html")) {
                // 文章详情
                if (tryOpenInApp(context, url)) return true;
                // The full URL is passed so routeKnowledge can choose the target by its type
                // parameter.
                routeKnowledge(context, url);
                return true;
            } else if (RouteUtils.isLearningCircleUrl(url)) {
                RouteUtils.openLearningCircle(context, url);
                return true;
            } else if (RouteUtils.isVideoUrl(url)) {
                RouteUtils.openVideo(context, url);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    /**
     * 文章详情页：按 type 跳转知识库文章或社区帖子，url 参数优先。
     */
    public final void routeKnowledge(Context context, String url) {
        Uri schemeUri = Uri.parse(url);
        String type = schemeUri.getQueryParameter("type");
        String lang = schemeUri.getQueryParameter("sxz-lang");
        boolean isArticle = "articles".equals(type) || "library".equals(type);
        if (isArticle || "community_discuss".equals(type)) {
            String resourceId = schemeUri.getQueryParameter("resourceId");
            String uiUrlStr;
            if (isArticle) {
                uiUrlStr = String.format("ui://klt.knowledge/libArticleDetail?libIdKey=%s&IdKey=%s",
                    schemeUri.getQueryParameter("libId"), resourceId);
            } else {
                uiUrlStr = String.format("ui://klt.knowledge/discussDetail?communityIdKey=%s&IdKey=%s",
                    schemeUri.getQueryParameter("communityId"), resourceId);
            }
            // A non-empty url parameter is base64-decoded and replaces the built route entirely;
            // the language suffix is still appended after it.
            String targetUrl = schemeUri.getQueryParameter("url");
            if (!TextUtils.isEmpty(targetUrl)) {
                uiUrlStr = StringUtils.base64Decode(targetUrl);
            }
            // The language is joined with '&', after whatever query the route already has.
            String finalUrlStr = TextUtils.isEmpty(lang) ? uiUrlStr : uiUrlStr + "&sxz-lang=" + lang;
            try {
                RouterHolder.getInstance().open(context, finalUrlStr);
            } catch (Exception e) {
                LogTool.errorWithTag(UrlRouter.class.getName(), e.getMessage());
            }
        } else {
            // Any other type is only logged; the caller still treats the URL as handled.
            LogTool.errorWithTag(UrlRouter.class.getName(), "url is unknowm");
        }
    }

    /**
     * 考试 / 课程相关 URL（课程 / 考试信息 / 考试 / 考试详情）。
     *
     * @return true 表示已处理；false 表示未识别
     */
    public final boolean routeExam(String url) {
        try {
            // Course links are checked first, and the examInfo pattern before the broader /iexam/
            // test, since every examInfo pattern URL also contains /iexam/.
            if (isCourseLink(url)) {
                routeCourse(context, url);
                return true;
            } else if (EXAM_INFO_PATTERN.matcher(url).find()) {
                if (tryOpenInApp(context, url)) return true;
                Uri uri = Uri.parse(url);
                String examId = uri.getQueryParameter("examId");
                KltRouteUtils.openExamInfo(context, examId);
                return true;
            } else if (!EXERCISE_HOME_PATTERN.matcher(url).find() && url.contains("/iexam/")) {
                // 考试
                Uri uri = Uri.parse(url);
                String examId = uri.getQueryParameter("examId");
                KltRouteUtils.openExamInfo(context, examId);
                return true;
            } else if (url.contains("/examInfo/")) {
                // 考试详情
                routeExamInfo(context, url);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.errorWithTag(UrlRouter.class.getName(), e.toString());
            return false;
        }
    }

    public final void routeCourse(Context context,String url) {
        if (tryOpenInApp(context, url)) return;
        Uri schemeUri = Uri.parse(url);
        String courseId = schemeUri.getQueryParameter("courseId");
        String id = schemeUri.getQueryParameter("appId");
        String appType = schemeUri.getQueryParameter("appType");
        // Reads the same courseId parameter again, kept untrimmed for the courseResourceId suffix.
        String courseSourceId = schemeUri.getQueryParameter("courseId");

        // Text from the first '#' is dropped, e.g. 123#abc becomes 123; nothing below runs unless
        // the result is numeric.
        if (!TextUtils.isEmpty(courseId) && courseId.contains("#")) {
            courseId = courseId.split("#")[0];
        }
        if (StringUtils.isNumeric(courseId)) {
            try {
                // course-view links open by the trimmed courseId. Other course links use appId as
                // the courseId and append applicationType and courseResourceId only when present,
                // e.g. appId=9&appType=2&courseId=55 gives
                // ?pageType=1&courseId=9&applicationType=2&courseResourceId=55.
                if (url.contains("course-view")) {
                    String uiUrlStr = "ui://klt.course/CourseDetail" + "?pageType=1&courseId=" + courseId;
                    RouterHolder.getInstance().open(context, uiUrlStr);
                } else {
                    String applicationType = TextUtils.isEmpty(appType) ? "" : "&applicationType=" + appType;
                    String courseResourceId = TextUtils.isEmpty(courseSourceId) ? "" : "&courseResourceId=" + courseSourceId;
                    String uiUrlStr = "ui://klt.course/CourseDetail" + "?pageType=1&courseId=" + id + applicationType + courseResourceId;
                    RouterHolder.getInstance().open(context, uiUrlStr);
                }
            } catch (Exception e) {
                LogTool.errorWithTag(UrlRouter.class.getName(), e.getMessage());
            }
        }
    }

    public final void routeExamInfo(Context context,String url) {
        String repUrl = url;
        // Every '#' is removed so that a hash-routed query becomes a real query Uri can read, e.g.
        // /examInfo/#/?source=app&examId=3 becomes /examInfo//?source=app&examId=3.
        if (url.contains("#")) {
            repUrl = url.replace("#", "");
        }
        Uri schemeUri = Uri.parse(repUrl);
        String source = schemeUri.getQueryParameter("source");
        // For source=app, a logged-in user gets the native exam info after tryOpenInApp on the
        // rewritten URL, and a logged-out user is sent to the school with no URL. Any source other
        // than app or open does nothing.
        if ("app".equals(source)) {
            String examId = schemeUri.getQueryParameter("examId");
            boolean loggedIn = LoginManager.getInstance().isLoggedIn();
            if (loggedIn) {
                if (tryOpenInApp(context, repUrl)) return;
                try {
                    KltRouteUtils.openExamInfo(context, examId);
                } catch (Exception e) {
                    LogTool.errorWithTag(UrlRouter.class.getName(), e.getMessage());
                }
            } else {
                SchoolBridgeHolder.getInstance().openSchoolByUrl(context, null);
            }
        } else if ("open".equals(source)) {
            // Checks and opens the original URL, with its '#' kept, not the rewritten one.
            if (KltWebUtils.isAllowedUrl(url)) {
                KltWebUtils.openWebPage(context, url, false, false);
            } else {
                SchoolBridgeHolder.getInstance().openModule(context, url);
            }
        }
    }

    public final void attachJsBridge(FragmentActivity activity, KltTransparentWebDialogFragment dialogFragment) {
        // The bridge reacts to JS calls by name: openWebview, closeWindow and dismiss all dismiss
        // the dialog through the request helper, and any other name is only logged.
        dialogFragment.setBridgeHandler(new WebPageBase() {
            private void handleCallback(String it) {
                if ("openWebview".equals(it)) {
                    getRequestHelper().dismissDialog();
                } else if ("closeWindow".equals(it) || "dismiss".equals(it)) {
                    getRequestHelper().dismissDialog();
                } else {
                    LogTool.debugWithTag("HttpUri", "others");
                }
            }

            @Override
            public void loadPage(String title) {
                LogTool.debugWithTag("HttpUri", "onReceivedTitle " + title);
            }

            @Override
            public boolean handleJsCall(String s, KltJsCallbackBean kltJsCallbackBean) {
                // Dismissal touches the dialog, so it is posted to the activity's UI thread; the
                // call returns false at once, before the callback runs.
                activity.runOnUiThread(()->{
                    handleCallback(s);
                });
                return false;
            }

            @Override
            public Activity getContext() {
                return activity;
            }
        });
    }

    public final void routeLiveMobile(Context context,String url) {
        Uri schemeUri = Uri.parse(url);
        String liveUrl = schemeUri.getQueryParameter("url");
        if (TextUtils.isEmpty(liveUrl)) return;
        String liveUrlDecoder = StringUtils.base64Decode(liveUrl);
        if (TextUtils.isEmpty(liveUrlDecoder)) return;
        String[] parts = liveUrlDecoder.split("\\?");
        if (parts.length > 1) {
            String uiUrlStr = "ui://klt.live/LiveMainActivity?" + parts[1];
            if (tryOpenInApp(context, url.split("\\?")[0] + "?" + parts[1])) return;
            try {
                RouterHolder.getInstance().open(context, uiUrlStr);
            } catch (Exception e) {
                LogTool.errorWithTag(UrlRouter.class.getName(), e.getMessage());
            }
        }
    }

    public final boolean shouldOpenInDialog(URI uri) {
        // Returns false, so normal routing goes on, for a URI without a host and for hosts on the
        // platform domain, the configured service domain, or the school's source or third-party
        // domain. Any other host shows the confirmation dialog as a side effect and returns true,
        // so doExecute stops there.
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (hostMatches(host, "learning-platform.example")) {
            return false;
        }
        if (hostMatches(host, ServerConfig.getDomain())) {
            return false;
        }
        SchoolManager schoolManager = SchoolManager.getInstance();
        String sourceDomain = schoolManager.getSchoolSourceDomain();
        if (!TextUtils.isEmpty(sourceDomain) && hostMatches(host, sourceDomain)) {
            return false;
        }
        String thirdDomain = schoolManager.getSchoolThirdDomain();
        if (!TextUtils.isEmpty(thirdDomain) && hostMatches(host, thirdDomain)) {
            return false;
        }
        showTransparentWebDialog(uri.toString());
        return true;
    }

    private boolean hostMatches(String host, String domain) {
        // Case-insensitive match of the host against the domain itself or any of its subdomains:
        // with domain d, hosts d and m.d match, but a host that merely ends in d without a dot
        // before it does not. Locale.ROOT keeps lower-casing independent of the device language.
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }

    public final void handleUri(URI uri) {
        // Short links on a known host with /t/ need a network request to resolve, which Android
        // does not allow on the main thread, so they go to the executor and resolveRedirect
        // dispatches afterwards on the main thread. All other URIs dispatch synchronously.
        if (ServerConfig.isKnownHost(uri.getHost()) && uri.toString().contains("/t/")) {
            Runnable r = () -> resolveRedirect(uri);
            ExecutorManager.getInstance().execute(r);
        } else {
            dispatchUrl(uri.toString());
        }
    }

    // 课程类链接识别
    public final boolean isCourseLink(String url) {
        // Plain substring tests, so any of these markers anywhere in the URL makes routeExam treat
        // it as a course and hand it to routeCourse.
        return url.contains("course-view")
            || url.contains("application-view")
            || url.contains("external-view");
    }
}
