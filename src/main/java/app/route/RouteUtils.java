package app.route;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.exception.BaseException;
import com.huawei.android.klt.core.log.LogTool;

import app.async.ExecutorManager;
import app.common.ServerConfig;
import d.g.a.b.j1.crash2.KltLog;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.util.StringUtils;
import klt.route.KltRouteUtils;
import app.utils.OpenHelper;

import java.net.URI;
import java.net.URISyntaxException;

public class RouteUtils {

    /**
     * Tries the strict java.net.URI parser first; if that rejects the string, Android's lenient
     * Uri splits it into parts and the multi-argument URI constructor rebuilds it, quoting
     * characters the strict parser refused, e.g. a space in the path becomes %20.
     */
    public static URI parseUri(String uriString) throws BaseException {
        if (TextUtils.isEmpty(uriString)) {
            throw new BaseException(20000, "uriString is empty.");
        }

        URI uri;

        try {
            uri = new URI(uriString);
        } catch (URISyntaxException e) {

            Uri androidUri = Uri.parse(uriString);

            try {
                uri = new URI(androidUri.getScheme(),
                        androidUri.getUserInfo(),
                        androidUri.getHost(),
                        androidUri.getPort(),
                        androidUri.getPath(),
                        androidUri.getQuery(),
                        androidUri.getFragment()
                );
            } catch (URISyntaxException ex) {
                // Reached only when even the rebuilt form is invalid; the failure is logged and
                // rethrown as code 20001.
                KltLog.error("RouteUtils", "URISyntaxException, format uri error. uri: " + uriString);
                throw new BaseException(20001, "format uri error. uri: " + uriString);
            }
        }

        return uri;
    }

    /**
     * 去除 URL 中的 source=app 参数
     */
    public static String removeAppSource(String url) {
        // Null or empty input yields an empty string rather than null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.contains("source=app")){
            return url;
        }
        // The leading-ampersand form is stripped first, e.g. a?x=1&source=app&y=2 becomes
        // a?x=1&y=2; when the parameter starts the query, as in a?source=app&y=2, its trailing
        // ampersand goes instead, giving a?y=2.
        return url.replaceAll("&source=app", "").replaceAll("source=app&", "");
    }

    /**
     * 判断是否是证书 URL
     */
    public static boolean isCertificateUrl(String url) {
        try {
            boolean isCertificate = false;
            // Matches either a direct certificate-list route anywhere in the string or a wrapper
            // whose decoded url parameter starts with it; a null url throws here and ends in the
            // catch, returning false.
            if (url.contains("ui://klt.me/certificateList")) {
                isCertificate = true;
            } else {
                String fromUrl = Uri.parse(url).getQueryParameter("url");
                if (!TextUtils.isEmpty(fromUrl)) {
                    String linkUrl = StringUtils.base64Decode(fromUrl);
                    if (linkUrl.startsWith("ui://klt.me/certificateList")) {
                        isCertificate = true;
                    }
                }
            }
            return isCertificate;
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", e.getMessage());
            return false;
        }
    }

    /**
     * 判断是否打开新开一个H5页面的URL
     */
    public static boolean isOpenBrowserUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Both conditions are plain substring checks, so the url= text may appear anywhere in the
        // string, not only as a query key.
        return (url.contains("commonUsage/openBrowser.htm") || url.contains("commonUsage/openBrowserNew.htm"))
                && url.contains("url=");
    }

    /**
     * 判断是否是Home主界面
     */
    public static boolean isHomeUrl(String url) {
        try {
            String fromUrl = Uri.parse(url).getQueryParameter("url");
            if (!TextUtils.isEmpty(fromUrl)) {
                String linkUrl = StringUtils.base64Decode(fromUrl);
                return linkUrl.startsWith("ui://klt.manager/home");
            }
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断是否是http链接
     */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A prefix check, so https links also pass.
        return url.startsWith("http");
    }

    /**
     * 判断是否是 ui:// 路由链接
     */
    public static boolean isUiUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("ui://");
    }

    public static boolean isLearningCircleUrl(String url) {
        try {
            // Same two-way test as isCertificateUrl: the learning-circle page path in the string,
            // or a wrapped route whose decoded url starts with the learning-circle detail route.
            boolean isLearningCircle = false;
            if (url.contains("/ih5-discuss/learningCircle.html")) {
                isLearningCircle = true;
            } else {
                String fromUrl = Uri.parse(url).getQueryParameter("url");
                if (!TextUtils.isEmpty(fromUrl)) {
                    String linkUrl = StringUtils.base64Decode(fromUrl);
                    if (linkUrl.startsWith("ui://klt.learningCircle/detail")) {
                        isLearningCircle = true;
                    }
                }
            }
            return isLearningCircle;
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
            return false;
        }
    }

    /**
     * 判断是否是H5路由
     */
    public static boolean isH5Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isBrowser = false;
        // Only chat-room links, as judged by KltRouteUtils, count as H5 here.
        if (KltRouteUtils.isChatRoomUrl(url)) {
            isBrowser = true;
        }
        return isBrowser;
    }

    public static boolean isVideoUrl(String url) {
        try {
            boolean isVideoUrl = false;
            if (url.contains("ih5-video/openVideos.html")) {
                isVideoUrl = true;
            } else {
                String fromUrl = Uri.parse(url).getQueryParameter("url");
                if (!TextUtils.isEmpty(fromUrl)) {
                    String linkUrl = StringUtils.base64Decode(fromUrl);
                    if (linkUrl.startsWith("ui://klt.video/play")) {
                        isVideoUrl = true;
                    }
                }
            }
            return isVideoUrl;
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
            return false;
        }
    }

    public static String extractUrlParam(String url) {
        // Only open-browser links are unwrapped; anything else, a missing url parameter or an
        // empty decode gives an empty string.
        if (!isOpenBrowserUrl(url)) {
            return "";
        }

        // getQueryParameter percent-decodes the value before it is base64-decoded.
        String fromUrl = Uri.parse(url).getQueryParameter("url");
        if (TextUtils.isEmpty(fromUrl)) {
            return "";
        } else {
            String linkUrl = StringUtils.base64Decode(fromUrl);
            if (TextUtils.isEmpty(linkUrl)) {
                return "";
            }
            return linkUrl;
        }
    }

    /**
     * 打开页面
     */
    public static void openScreen(Context context, String url, SCREEN_SWITCH_MODULE screen) {
        // Delegates entirely to the school bridge, passing the screen module through unchanged.
        SchoolBridgeHolder.getInstance().openScreenModule(context, url, screen);
    }

    /**
     * 学习圈详情页
     */
    public static void openLearningCircle(Context context, String url) {
        // If the school bridge takes over the link for user transfer, nothing else is opened.
        if (SchoolBridgeHolder.getInstance().transferUser(context, url)) {
            return;
        }

        try {
            String fromUrl = Uri.parse(url).getQueryParameter("url");
            if (!TextUtils.isEmpty(fromUrl)) {
                String linkUrl = StringUtils.base64Decode(fromUrl);
                if (linkUrl.startsWith("ui://klt.learningCircle/detail")) {
                    Uri learningCircle = Uri.parse(StringUtils.base64Decode(fromUrl));
                    String circleId = learningCircle.getQueryParameter("circleId");
                    String tenantId = learningCircle.getQueryParameter("tenantId");
                    StringBuilder sb = new StringBuilder();
                    String userId = "";
                    if(SchoolBridgeHolder.getInstance().isPublicSchool()){
                        userId = "&userId="+ LoginManager.getInstance().getUserId();
                    }
                    // Rebuilds the circle page on the configured server from the decoded route's
                    // circleId and tenantId, then wraps it url-encoded in a learnDetailsActivity
                    // route, e.g. circleId=7&tenantId=3 gives
                    // .../ih5-discuss/learningCircle.html?circleId=7&tenantId=3 inside the url
                    // parameter.
                    String chatRoomUrl = ServerConfig.getServiceUrl() + "/ih5-discuss/learningCircle.html?circleId=" + circleId + "&tenantId=" + tenantId + userId;
                    sb.append("ui://klt.home/learnDetailsActivity?")
                            .append("screenMode=false")
                            .append("&statusBarMode=false")
                            .append("&rightShare=true")
                            .append("&circleId=" + circleId)
                            .append("&tenantId=" + tenantId)
                            .append("&url=" + StringUtils.urlEncode(chatRoomUrl));
                    // Navigation errors are caught below and only logged.
                    RouterHolder.getInstance().navigate(context, sb.toString());
                }
            }
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
        }

    }

    /**
     * 证书入口
     */
    public static void openCertificate(Context context, String url) {

        // 校内链接优先处理
        if (SchoolBridgeHolder.getInstance().transferUser(context, url)) {
            return;
        }

        // Logged-out users are sent to the school entry for the same URL instead of the
        // certificate screen.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().openSchoolByUrl(context, url);
            return;
        }
        // 带 has_checked=1 时延迟 500ms 再跳转证书页面
        if (url.contains("has_checked=1")){
            // The delayed task keeps its own try, since an exception thrown later on the executor
            // cannot reach this method's caller.
            ExecutorManager.getInstance().postDelayed(()->{
                try {
                    RouterHolder.getInstance().navigate(context, "ui://klt.me/MeCertificateActivity");
                } catch (Exception e) {
                    LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
                }
            },500L);
        }else {
            // Without the flag the certificate screen opens at once; both branches navigate to the
            // same route.
            try {
                RouterHolder.getInstance().navigate(context, "ui://klt.me/MeCertificateActivity");
            } catch (Exception e) {
                LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
            }
        }
    }

    /**
     * 打开视频
     */
    public static void openVideo(Context context, String url) {
        try {
            String fromUrl = Uri.parse(url).getQueryParameter("url");
            if (!TextUtils.isEmpty(fromUrl)) {
                String linkUrl = StringUtils.base64Decode(fromUrl);
                if (linkUrl.startsWith("ui://klt.video/play")) {
                    Uri learningCircle = Uri.parse(StringUtils.base64Decode(fromUrl));
                    String videoId = learningCircle.getQueryParameter("videoId");
                    OpenHelper.openFirstIdVideos(context, videoId);
                }
            }
        } catch (Exception e) {
            LogTool.infoWithTag("RouteUtils", "error" + e.getMessage());
        }
    }
}
