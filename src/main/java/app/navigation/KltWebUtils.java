/*
 * Static helpers for the app's in-app browser, in four groups. The first group opens
 * KltWebViewActivity from a WebStartBuilder after a URL allow check, and configures WebView
 * settings and the user agent. The second builds substitute responses for intercepted requests:
 * fonts from assets, png images cached under the external pictures directory with a digest kept in
 * preferences, and re-fetches through OkHttp with a fixed Referer. The third handles
 * render-process crashes by collecting entries in the static renderGoneLogs list and writing one
 * report after a 500 ms debounce held in logDisposable. The fourth builds JSON callback payloads
 * and javascript: strings and posts them on the event bus for pages to receive.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.widget.custom.KltWebView;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.KltJsWebview;
import com.huawei.android.klt.widget.web.KltWebViewActivity;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.analytics.view.ActivityUtils;
import app.async.AsyncTasks;
import app.async.ExecutorManager;
import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.host.HostChecker;
import app.host.res.ViewIds;
import d.g.a.b.j1.crash2.KltLog;
import d.g.a.b.j1.monitor.ActivityLifecycleMonitor;
import app.network.OkHttpClientFactory;
import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.util.DeviceUtils2;
import app.util.FileUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceUtils;
import app.util.StorageDirs;

import io.reactivex.disposables.Disposable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method of the outer class is static. The only shared state is the two static render-gone
 * fields, which are touched from the UI thread and from executor threads.
 */
public class KltWebUtils {


    /**
     * getPicsDir appends this directly to the external pictures directory path, so any separator
     * between the two must come from StorageDirs.appFolder.
     */
    public static final String picsDirName = StorageDirs.appFolder + "pics";

    /**
     * Null until addRenderGoneLog first needs it, then created as a CopyOnWriteArrayList. Entries
     * are appended on the caller's thread and read, then cleared, on an executor thread in
     * scheduleRenderGoneReport, and this list type lets that iteration run without a
     * ConcurrentModificationException.
     */
    public static List<String> renderGoneLogs;

    /**
     * Handle of the pending delayed report. scheduleRenderGoneReport disposes it before replacing
     * it, so a burst of crashes yields a single report.
     */
    public static Disposable logDisposable;

    /**
     * Checks run in this order: builder, URL, context. Any failure logs and returns, so no
     * activity starts. Each builder field is then copied into an intent extra under a fixed string
     * key, and the key spellings must stay exactly as written.
     */
    public static void startWebViewActivity(Context context, WebStartBuilder builder) {
        if (builder == null) {
            KltLog.error("JSNativeUtils", "webStartBuilder is null");
            return;
        }
        // The URL check runs before the context check, so a disallowed URL is logged as such even
        // when the context is also null.
        if (!isAllowedUrl(WebStartBuilder.getUrl(builder))) {
            KltLog.error("JSNativeUtils", "startWebViewActivity can not load url...");
            return;
        }

        if (context == null) {
            KltLog.error("JSNativeUtils", "startWebViewActivity context is null");
            return;
        }
        Intent it = new Intent(context, KltWebViewActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as the application or a service.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        it.putExtra("url", WebStartBuilder.getUrl(builder));
        it.putExtra("screenMode", WebStartBuilder.isScreenMode(builder));
        it.putExtra("statusBarMode", WebStartBuilder.isStatusBarMode(builder));
        it.putExtra("rightShare", WebStartBuilder.isRightShare(builder));
        it.putExtra("loadingType", WebStartBuilder.getLoadingType(builder));
        it.putExtra("is_class_page", WebStartBuilder.isClassPage(builder));
        it.putExtra("backgroud_color", WebStartBuilder.getBackgroundColor(builder));
        it.putExtra("page_backgroud_color", WebStartBuilder.getPageBackgroundColor(builder));
        it.putExtra("titlebar_title", WebStartBuilder.getTitleBarTitle(builder));
        // The share extra is left out entirely when no ShareData was set, rather than being stored
        // as null.
        if (WebStartBuilder.getShareData(builder) != null) {
            it.putExtra("shareData", WebStartBuilder.getShareData(builder));
        }
        it.putExtra("key_is_enterprise", WebStartBuilder.isEnterprise(builder));
        it.putExtra("key_is_assemble_dm", WebStartBuilder.isAssembleDm(builder));
        it.putExtra("isShowClose", WebStartBuilder.isShowClose(builder));
        it.putExtra("useResponsiveTitleStyle", WebStartBuilder.isResponsiveTitle(builder));
        context.startActivity(it);
    }

    /**
     * Through openWebPageWithOptions this sets screenMode true and statusBarMode false. It also
     * sets loading type 0, no share, not a class page, the given background colour and no title.
     */
    public static void openWebPageWithBackground(Context context, String url, String backgroundColor) {
        openWebPageWithOptions(context, url, true, false, 0, false, null, false, backgroundColor, null);
    }

    /**
     * The parameter names shift along the call chain. isLogin becomes openWebPageWithFlags'
     * rightShare, then openWebPageWithOptions' isLogin, and finally screenMode.
     * autoChangeStatusBarFontColor ends up as statusBarMode, and the builder's rightShare stays
     * false.
     */
    public static void openWebPage(Context context, String url, boolean isLogin, boolean autoChangeStatusBarFontColor) {
        openWebPageWithFlags(context, url, isLogin, autoChangeStatusBarFontColor, false, null, false);
    }

    /**
     * isLogin is stored as screenMode, not as any login setting. Fields not passed here keep the
     * builder defaults: pageBackgroundColor empty, enterprise and assemble flags false, close
     * button shown.
     */
    public static void openWebPageWithOptions(Context context, String url, boolean isLogin,
                                              boolean statusBarMode, int loadingType, boolean rightShare,
                                              ShareData shareData, boolean isClassPage,
                                              String backgroundColor, String titleBarTitle) {
        KltWebUtils.startWebViewActivity(context, new WebStartBuilder().setUrl(url).setScreenMode(isLogin).setStatusBarMode(statusBarMode).setLoadingType(loadingType).setRightShare(rightShare).setShareData(shareData).setClassPage(isClassPage).setBackgroundColor(backgroundColor).setTitleBarTitle(titleBarTitle));
    }

    /**
     * isFullScreen goes to screenMode and isLogin to statusBarMode. Everything else keeps the
     * WebStartBuilder defaults, so backgroundColor is "" and there is no share.
     */
    public static void openWebPageWithTitle(Context context, String url, boolean isFullScreen, boolean isLogin, String titleBarTitle) {
        KltWebUtils.startWebViewActivity(context, new WebStartBuilder().setUrl(url).setScreenMode(isFullScreen).setStatusBarMode(isLogin).setTitleBarTitle(titleBarTitle));
    }

    /**
     * Traced through openWebPageWithFlags, rightShare ends up as screenMode, isLogin as
     * statusBarMode, and isClassPage as the class-page flag. The builder's own rightShare is
     * false.
     */
    public static void openWebPageForClass(Context context, String url, boolean rightShare, boolean isLogin, boolean isClassPage) {
        openWebPageWithFlags(context, url, rightShare, isLogin, false, null, isClassPage);
    }

    /**
     * This is a plain substring match anywhere in the URL, including the query. injectFontResponse
     * relies on the same marker to find the asset name.
     */
    public static boolean isFontUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("/app_local_assets/fonts/");
    }

    /**
     * Same marker test that injectPngResponse uses to cut out the remote image key.
     */
    public static boolean isPngUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("/app_local_assets/png/");
    }

    /**
     * Returns false whenever either side is null or empty, so two empty strings are not treated as
     * equal.
     */
    public static boolean isSameNonEmpty(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && a.equals(b);
    }

    /**
     * Reads the Boolean tag that setLoginFlag stores on the decor view. It falls back to true when
     * the activity is destroyed, has no window, or the tag is missing or not a Boolean.
     */
    public static boolean isLoginFlag(Activity activity) {
        boolean isTouch = true;
        if (!SystemUtil.isActivityDestroyed(activity)) {
            if (activity.getWindow() != null) {
                View rootView = activity.getWindow().getDecorView();
                if (rootView != null) {
                    Object tag = rootView.getTag(ViewIds.host_web_loginflag);
                    if (tag instanceof Boolean) {
                        isTouch = (Boolean) tag;
                    }
                }
            }
        }
        return isTouch;
    }

    public static boolean isImageOrNonHttp(String url) {
        if (TextUtils.isEmpty(url) || (!url.startsWith("http") && !url.startsWith("https"))) {
            return true;
        } else {
            return url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".gif") || url.endsWith(".bmp");
        }
    }

    /**
     * OkHttp's Headers.get returns the last value for a name, so a repeated header such as two
     * Set-Cookie lines collapses to one entry. A null Headers yields an empty map.
     */
    public static Map<String, String> headersToMap(Headers headers) {
        Map<String, String> map = new HashMap<>();

        if (headers != null && headers.size() >= 0) {
            for (String key : headers.names()) {
                map.put(key, headers.get(key));
            }
        }

        return map;
    }

    /**
     * Returns true only if all of these hold: the request is non-null, the URL is non-empty,
     * ServerConfig.skipCnRewrite() is on, the URL has the fixed payment-host prefix, the request
     * headers map is non-null, and the Referer is absent or lacks the fixed marker.
     * buildRefererHeaders writes that same marker, so a request re-sent through fetchWebResponse
     * no longer matches here.
     */
    public static boolean shouldInterceptTenpay(WebResourceRequest request, String url) {
        if (request == null || TextUtils.isEmpty(url)) {
            return false;
        }

        if (!ServerConfig.skipCnRewrite()) {
            return false;
        }

        if (!url.startsWith("https://wx.tenpay.com/")) {
            return false;
        }

        Map<String, String> headers = request.getRequestHeaders();
        // A missing header map counts as "don't intercept", even though the Referer is then also
        // missing.
        if (headers == null) return false;

        String referer = headers.get("Referer");
        return referer == null || !referer.contains("learn.example");
    }

    /**
     * Serves a font bundled in the app's assets in place of the network request. Any failure, such
     * as a missing asset or a null context, is logged and gives null, meaning no substitute
     * response.
     */
    public static WebResourceResponse injectFontResponse(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            // The start index points just past the marker, and everything after it becomes the
            // asset path, query included. For example, ".../app_local_assets/fonts/a.ttf" opens
            // the asset "fonts/a.ttf".
            int start = url.indexOf("/app_local_assets/fonts/") + "/app_local_assets/fonts/".length();
            String fontPath = "fonts/" + url.substring(start);
            return new WebResourceResponse(
                    "application/octet-stream",
                    "UTF8",
                    context.getAssets().open(fontPath)
            );
        } catch (Exception e) {
            LogTool.warningWithTag("KltWebUtils", "injectFonts error: " + e.getMessage());
        }
        return null;
    }

    /**
     * The render-gone callback exists only from API 26, so older versions return false and do
     * nothing. Otherwise the event is posted first, then the view is logged, detached and
     * destroyed. Returning true tells WebView the app has handled the crash.
     */
    public static boolean onRenderProcessGone(WebView view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;

        postWebViewEvent(view, "event_web_onRenderProcessGone");

        if (view != null) {
            LogTool.infoWithTag("KltWebUtils", "onRenderProcessGone error: " + view.getUrl());
            // This must run before destroy, because it reads the view's URL and its own log lists.
            addRenderGoneLog(view);

            // A WebView should be removed from the view hierarchy before destroy is called. The
            // cast assumes the parent is a ViewGroup.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
        }

        return true;
    }

    public static WebResourceResponse injectPngResponse(Context context, String url) {
        if (TextUtils.isEmpty(url) || SystemUtil.isActivityDestroyed(context)) return null;

        int idx = url.indexOf("/app_local_assets/png/");
        String fileKey = url.substring(idx + "/app_local_assets/png/".length());
        // Because only the name before the first dot is kept, URLs ending in a.png and a.jpg, in
        // any folders, share one cached file and one digest entry.
        String[] arrs = fileKey.split("/");

        if (arrs.length <= 1) {
            return null;
        } else {
            String[] fileNameArrs = fileKey.split("/")[arrs.length - 1].split("\\.");
            if (getPicsDir(context) != null) {
                // The path is built by concatenating getPicsDir's result with the name.
                // loadLocalFileResponse builds the same string, so the file checked here is the
                // file that gets served.
                File file = new File(getPicsDir(context) + fileNameArrs[0]);
                String saveMd5 = getFileMd5(fileNameArrs[0]);
                String currentMd5 = FileUtils2.getSha256(getPicsDir(context) + fileNameArrs[0]);

                // A cached file is reused only if it exists and its current digest equals the one
                // stored after its last download. A changed or partly written file fails this test
                // and is fetched again.
                if (file.exists() && saveMd5.equals(currentMd5)) {
                    return loadLocalFileResponse(context, fileNameArrs[0]);
                } else {
                    Bitmap bitmap = BitmapUtils.downloadBitmap("https://" + fileKey);
                    if (bitmap != null) {
                        BitmapUtils.saveBitmap(bitmap, getPicsDir(context) + fileNameArrs[0]);
                        String downloadFileMd5 = FileUtils2.getSha256(getPicsDir(context) + fileNameArrs[0]);
                        saveFileMd5(fileNameArrs[0], downloadFileMd5);
                        return loadLocalFileResponse(context, fileNameArrs[0]);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the digest that saveFileMd5 stored for this cache name, from the same preference file
     * and key prefix. It returns "" when no digest was stored.
     */
    public static String getFileMd5(String file) {
        return PreferenceUtils.readString("preferences_file_md5_name", "preferences_file_md5_key" + file, "");
    }

    /**
     * Creates the directory if needed. It returns null when mkdirs fails or canonicalisation
     * throws, and callers then skip caching. The returned canonical path has no trailing
     * separator.
     */
    public static String getPicsDir(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + picsDirName);

        if (!file.exists()) {
            boolean create = file.mkdirs();
            if (!create) {
                return null;
            }
        }

        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            LogTool.error(e.getMessage());
        }

        return null;
    }

    /**
     * Counterpart of getFileMd5. It stores the digest of the file just saved so injectPngResponse
     * can validate that file on the next request.
     */
    public static void saveFileMd5(String file, String md5) {
        PreferenceUtils.saveStringSync("preferences_file_md5_name", "preferences_file_md5_key" + file, md5);
    }

    /**
     * Starts with a line separator, then joins the entries with separators and adds none at the
     * end. For example, ["u => A", "js"] gives "\nu => A\njs". A null or empty list gives "".
     */
    public static String getRenderGoneLogText() {
        if (renderGoneLogs == null || renderGoneLogs.isEmpty()) {
            return "";
        }

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(System.lineSeparator());
        int total = renderGoneLogs.size();
        for (int i = 0; i < total; i++) {
            logBuilder.append(renderGoneLogs.get(i));
            if (i < total - 1) {
                logBuilder.append(System.lineSeparator());
            }
        }
        return logBuilder.toString();
    }

    /**
     * Cancels a delayed report that hasn't run yet. Calling it when nothing is pending, or a
     * second time, does nothing.
     */
    public static void disposeLogTask() {
        if (logDisposable != null && !logDisposable.isDisposed()) {
            logDisposable.dispose();
        }
    }

    /**
     * Empties the list but keeps the same instance, so later addRenderGoneLog calls don't need to
     * recreate it.
     */
    public static void clearRenderGoneLogs() {
        if (renderGoneLogs != null) {
            renderGoneLogs.clear();
        }
    }

    /**
     * Debounces the report. Any pending task is cancelled, and a new one waits 500 ms on the main
     * thread before moving the work to an executor. For example, crashes at 0 ms and 200 ms
     * produce one report at about 700 ms containing both entries.
     */
    public static void scheduleRenderGoneReport() {
        if (renderGoneLogs == null || renderGoneLogs.isEmpty()) {
            return;
        }

        disposeLogTask();
        logDisposable = AsyncTasks.getInstance().runOnMainDelayed(o -> ExecutorManager.getInstance()
                .execute(() -> {
                    String logText = getRenderGoneLogText();
                    // An earlier report may already have cleared the list, leaving nothing to
                    // write.
                    if (TextUtils.isEmpty(logText)) {
                        return;
                    }
                    String infoLog = DeviceUtils2.getMemoryInfo();
                    // Memory info from DeviceUtils2 is appended after the collected entries, and
                    // the list is cleared only after the write call returns.
                    LogTool.writeErrorLog("XCrashHandler", logText + System.lineSeparator() + infoLog, "Log", "onRenderProcessGone");
                    clearRenderGoneLogs();
                }), 500L);
    }

    /**
     * Records "url => activity name", then, when the view type provides them, its JS API list,
     * request log and timing. Each extra entry is added only when non-empty. A report is then
     * scheduled.
     */
    public static void addRenderGoneLog(WebView view) {
        if (view == null || TextUtils.isEmpty(view.getUrl())) return;

        // Crashes that happen while the app is in the background are dropped: only a warning is
        // logged, and nothing is appended or scheduled.
        if (!ActivityLifecycleMonitor.getInstance().isInForeground()) {
            LogTool.warningWithTag("KltWebUtils", "addRenderGoneLog not foreground return");
            return;
        }

        String url = view.getUrl() + " => " + ActivityUtils.getActivityName(view.getContext());
        if (renderGoneLogs == null) {
            renderGoneLogs = new CopyOnWriteArrayList<>();
        }

        renderGoneLogs.add(url);

        if (view instanceof KltJsWebview) {
            String jsApiLog = ((KltJsWebview) view).getJsApiListForLog();
            if (!TextUtils.isEmpty(jsApiLog)) {
                renderGoneLogs.add(jsApiLog);
            }
        }

        if (view instanceof KltWebView) {
            KltWebView klt = (KltWebView) view;
            String requestLog = klt.getLogListForLog();
            if (!TextUtils.isEmpty(requestLog)) {
                renderGoneLogs.add(requestLog);
            }

            String usedTime = klt.getUsedTimeForLog();
            if (!TextUtils.isEmpty(usedTime)) {
                renderGoneLogs.add(usedTime);
            }
        }
        scheduleRenderGoneReport();
    }

    /**
     * The MIME type is derived from the extension of the local path. A missing file is logged and
     * gives null. The open stream is not closed here; it is handed over as the response body.
     */
    public static WebResourceResponse loadLocalFileResponse(Context context, String file) {
        String fileName = getPicsDir(context) + file;
        try {
            FileInputStream inputStream = new FileInputStream(new File(fileName));
            return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)), "UTF-8", inputStream);
        } catch (FileNotFoundException e) {
            LogTool.warningWithTag("KltWebUtils", "FileNotFoundException error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Gate used by startWebViewActivity before any intent is built; the decision belongs entirely
     * to HostChecker.
     */
    public static boolean isAllowedUrl(String url) {
        return HostChecker.isTrustedUrl(url);
    }

    /**
     * Uses HostChecker.isHostUrlAvailable, which is a separate check from the one in isAllowedUrl.
     */
    public static boolean isAllowedPage(String url) {
        return HostChecker.isHostUrlAvailable(url);
    }

    /**
     * Null, empty and http/https URLs come back unchanged. Otherwise one leading slash is dropped
     * and the result is joined to the API base with exactly one slash. For example, "/a/b" with a
     * base B becomes B + "/a/b", or B + "a/b" when B already ends in "/".
     */
    public static String toAbsoluteUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }

        if (url.startsWith("/")) {
            url = url.substring(1);
        }

        String baseUrl = ServerConfig.getApiBaseUrl();

        if (baseUrl.endsWith("/")) {
            return baseUrl + url;
        } else {
            return baseUrl + "/" + url;
        }
    }

    /**
     * configWebView turns geolocation off, so a page that needs it must call this after
     * configWebView.
     */
    public static void setGeolocationEnabled(WebSettings webSettings, boolean enabled) {
        if (webSettings == null) {
            return;
        }
        webSettings.setGeolocationEnabled(enabled);
    }

    /**
     * The user agent is rewritten first, then the settings are applied. JavaScript and DOM storage
     * are on. File, content and file-URL cross access are off. Zoom gestures work without
     * on-screen controls, and pages use a wide viewport scaled to fit.
     */
    public static void configWebView(WebView webView) {
        if (webView == null) return;

        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) return;

        // If buildUserAgent fails it returns "", and WebView then falls back to its default user
        // agent.
        webView.getSettings().setUserAgentString(buildUserAgent(webView.getSettings().getUserAgentString()));

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With multiple windows unsupported, window.open does not create a new WebView through
        // onCreateWindow.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Media can start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowContentAccess(false);

        // Mixed http/https content is blocked, also when the server configuration enables cookies.
        if (ServerConfig.isCookieEnabled()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Older Android WebView builds register these interfaces on their own, and removing them
        // stops page JavaScript from reaching them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Argument positions shift when forwarded. rightShare becomes screenMode, isLogin becomes
     * statusBarMode, and isNavBarHidden becomes the builder's rightShare. Loading type is 0, the
     * background colour is "", and there is no title.
     */
    public static void openWebPageWithFlags(Context context, String url, boolean rightShare,
                                            boolean isLogin, boolean isNavBarHidden,
                                            ShareData shareData, boolean isClassPage) {
        openWebPageWithOptions(context, url, rightShare, isLogin, 0, isNavBarHidden, shareData, isClassPage, "", null);
    }

    /**
     * Stores the flag as a Boolean view tag so isLoginFlag can read it back for as long as the
     * decor view lives. A destroyed activity or a missing window makes this a no-op.
     */
    public static void setLoginFlag(Activity activity, boolean flag) {
        if (!SystemUtil.isActivityDestroyed(activity)) {
            if (activity.getWindow() != null) {
                View rootView = activity.getWindow().getDecorView();
                if (rootView != null) {
                    rootView.setTag(ViewIds.host_web_loginflag, flag);
                }
            }
        }
    }

    /**
     * Fluent setters return this. The static getters take the builder explicitly and are what
     * startWebViewActivity reads. Defaults are all false or 0, empty colours, and null url, title
     * and share, except isShowClose, which starts true.
     */
    public static class WebStartBuilder {
        public String url;
        public boolean screenMode = false;
        public boolean statusBarMode = false;
        public int loadingType = 0;
        public boolean rightShare = false;
        public ShareData shareData = null;
        public boolean isClassPage = false;
        public String backgroundColor = "";
        public String pageBackgroundColor = "";
        public String titleBarTitle = null;
        public boolean isEnterprise = false;
        public boolean isAssembleDm = false;
        public boolean isShowClose = true;
        public boolean isResponsiveTitle = false;

        /**
         * The static accessors take the builder as an argument instead of reading this. Passing
         * null throws a NullPointerException, which is why startWebViewActivity checks for null
         * first.
         */
        public static String getUrl(WebStartBuilder builder) {
            return builder.url;
        }

        public static boolean isScreenMode(WebStartBuilder builder) {
            return builder.screenMode;
        }

        public static boolean isEnterprise(WebStartBuilder builder) {
            return builder.isEnterprise;
        }

        public static boolean isAssembleDm(WebStartBuilder builder) {
            return builder.isAssembleDm;
        }

        public static boolean isShowClose(WebStartBuilder builder) {
            return builder.isShowClose;
        }

        public static boolean isResponsiveTitle(WebStartBuilder builder) {
            return builder.isResponsiveTitle;
        }

        public static boolean isStatusBarMode(WebStartBuilder builder) {
            return builder.statusBarMode;
        }

        public static boolean isRightShare(WebStartBuilder builder) {
            return builder.rightShare;
        }

        public static int getLoadingType(WebStartBuilder builder) {
            return builder.loadingType;
        }

        public static boolean isClassPage(WebStartBuilder builder) {
            return builder.isClassPage;
        }

        public static String getBackgroundColor(WebStartBuilder builder) {
            return builder.backgroundColor;
        }

        public static String getPageBackgroundColor(WebStartBuilder builder) {
            return builder.pageBackgroundColor;
        }

        public static String getTitleBarTitle(WebStartBuilder builder) {
            return builder.titleBarTitle;
        }

        public static ShareData getShareData(WebStartBuilder builder) {
            return builder.shareData;
        }

        public WebStartBuilder() {
        }

        public WebStartBuilder setEnterprise(boolean enterprise) {
            isEnterprise = enterprise;
            return this;
        }

        public WebStartBuilder setAssembleDm(boolean assembleDm) {
            isAssembleDm = assembleDm;
            return this;
        }

        public WebStartBuilder setResponsiveTitle(boolean responsiveTitle) {
            isResponsiveTitle = responsiveTitle;
            return this;
        }

        public WebStartBuilder setShowClose(boolean showClose) {
            isShowClose = showClose;
            return this;
        }

        /**
         * The URL is not validated here; isAllowedUrl checks it only when startWebViewActivity
         * runs.
         */
        public WebStartBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public WebStartBuilder setScreenMode(boolean screenMode) {
            this.screenMode = screenMode;
            return this;
        }

        public WebStartBuilder setStatusBarMode(boolean statusBarMode) {
            this.statusBarMode = statusBarMode;
            return this;
        }

        public WebStartBuilder setLoadingType(int loadingType) {
            this.loadingType = loadingType;
            return this;
        }

        public WebStartBuilder setRightShare(boolean rightShare) {
            this.rightShare = rightShare;
            return this;
        }

        public WebStartBuilder setShareData(ShareData shareData) {
            this.shareData = shareData;
            return this;
        }

        public WebStartBuilder setClassPage(boolean classPage) {
            isClassPage = classPage;
            return this;
        }

        public WebStartBuilder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public WebStartBuilder setPageBackgroundColor(String pageBackgroundColor) {
            this.pageBackgroundColor = pageBackgroundColor;
            return this;
        }

        public WebStartBuilder setTitleBarTitle(String titleBarTitle) {
            this.titleBarTitle = titleBarTitle;
            return this;
        }
    }

    /**
     * Keeps the page's request headers and sets Referer to a fixed value, replacing any Referer
     * already present. A null header map starts from an empty one. The request itself must be
     * non-null.
     */
    public static Headers buildRefererHeaders(WebResourceRequest request) {
        Map<String, String> headers = request.getRequestHeaders();

        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Referer", "learn.example");
        return Headers.of(headers);
    }

    /**
     * Only non-GET requests on a KltWebView are recorded. The entry is built on an executor thread
     * and has the form "POST isForMainFrame=true <url>".
     */
    public static void logNonGetRequest(WebView webView, WebResourceRequest request) {
        if (webView == null || request == null) {
            return;
        }
        if (!(webView instanceof KltWebView)) {
            return;
        }
        String method = request.getMethod();
        if (TextUtils.isEmpty(method) || "GET".equalsIgnoreCase(method)) {
            return;
        }
        ExecutorManager.getInstance().execute(() -> {
            if (webView == null || request == null) return;
            String requestInfo = method + " isForMainFrame=" + request.isForMainFrame() + " " + request.getUrl();
            ((KltWebView) webView).addLog(requestInfo);
        });
    }

    /**
     * True only for the event code that postJsCallbackEvent, postJsCallbackByMethod and
     * postJsCallbackObject post.
     */
    public static boolean isJsCallbackEvent(String event) {
        return "event_js_callback".equals(event);
    }

    /**
     * Appends " KLT" to the base agent, then the version name, SDK level and model. A base "UA"
     * gives "UA KLT/<version> (android; android<sdk>; <model>)", and a null base is written as
     * "null". Any exception is logged and gives "".
     */
    public static String buildUserAgent(String userAgent) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(userAgent).append(" KLT");
            return String.format("%s/%s (android; android%s; %s)",
                    builder.toString(),
                    PackageUtils.getVersionName(),
                    String.valueOf(Build.VERSION.SDK_INT),
                    Build.MODEL);
        } catch (Exception e) {
            LogTool.warningWithTag("KltWebUtils", e.getMessage());
        }
        return "";
    }

    /**
     * Maps a page name or numeric type string to its page type; 0 when unknown.
     */
    public static int getPageType(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        // Matching is exact and case-sensitive. "examDetails" gives 3 and "8" gives 8, but "7" or
        // "ExamDetails" gives 0.
        switch (type) {
            case "examOngoing":
                return 4;
            case "courseDetails":
                return 1;
            case "8":
                return 8;
            case "9":
                return 9;
            case "10":
                return 10;
            case "11":
                return 11;
            case "12":
                return 12;
            case "courseLearing":
                return 2;
            case "examDetails":
                return 3;
            case "knowledgeDetails":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Re-sends the page's request synchronously through the shared OkHttp client, blocking the
     * calling thread. Request.Builder defaults to GET and no body is forwarded. Only the URL and
     * the headers from buildRefererHeaders are carried over. Any exception gives null.
     */
    public static WebResourceResponse fetchWebResponse(WebResourceRequest request) {
        try {
            Request fetchRequest = new Request.Builder()
                    .url(request.getUrl().toString())
                    .headers(buildRefererHeaders(request))
                    .build();

            Response response = OkHttpClientFactory.getDefaultClient().newCall(fetchRequest).execute();
            // Parameters are cut from the content type: "text/html; charset=utf-8" becomes
            // "text/html". A missing header becomes "text/html".
            String contentType = response.header("content-type", "text/html");
            int index = contentType.indexOf(";");
            if (index > 0) {
                contentType = contentType.substring(0, index);
            }
            // The content-encoding header value is passed to WebView as the encoding argument,
            // with "UTF-8" when the header is absent.
            String encoding = response.header("content-encoding", "UTF-8");
            // The body stream is handed to the WebResourceResponse without being read or closed
            // here.
            WebResourceResponse resourceResponse = new WebResourceResponse(contentType, encoding, response.body().byteStream());

            Map<String, String> map = KltWebUtils.headersToMap(response.headers());
            resourceResponse.setResponseHeaders(map);

            return resourceResponse;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Does nothing unless the context resolves to a FragmentActivity and NavigationRouter has a
     * current handler. Otherwise the handler opens the URL as a fragment page.
     */
    public static void showWebDialog(Context context, String url) {
        Activity activity = ActivityUtils.getActivity(context);

        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        NavigationRouter.NavigationHandler handler = NavigationRouter.getCurrent();
        if (handler == null) return;

        handler.openFragmentPage((FragmentActivity) activity, url);
    }

    /**
     * The query carries the school id from SchoolManager as tenantId. The page opens through
     * showWebDialog, so it shares that method's conditions.
     */
    public static void startPrivilegePage(Context context) {
        showWebDialog(context, ServerConfig.getServiceUrl()
                + String.format("/commonUsage/privilegePage.htm?tenantId=%s&onlyModal=true", SchoolManager.getInstance().getSchoolId()));
    }

    /**
     * Passes a null response, so the JSON result has no "response" field.
     */
    public static void postJsCallback(KltJsCallbackBean callbackBean, String code, String msg, String data) {
        postJsCallbackEvent(callbackBean, code, msg, data, null);
    }

    /**
     * The event carries three strings: the page callback name, the JSON result from
     * getCallbackResult, and the bean's webview code. A null bean posts nothing. If building the
     * JSON fails, the result string is null but the event is still posted.
     */
    public static void postJsCallbackEvent(KltJsCallbackBean callbackBean, String code, String msg, String data, String response) {
        if (callbackBean == null) {
            return;
        }

        EventBusData event = new EventBusData("event_js_callback");
        Bundle bundle = new Bundle();
        bundle.putString("key_js_callback_method", callbackBean.callback);
        bundle.putString("key_js_callback_result", getCallbackResult(callbackBean.callbackId, code, msg, data, response));
        bundle.putString("key_js_callback_webviewcode", callbackBean.webviewCode);
        event.extra = bundle;
        EventBusHelper.post(event);
    }

    /**
     * Same event shape as postJsCallbackEvent, but the three identifiers are passed in directly
     * instead of coming from a bean. An empty method name posts nothing.
     */
    public static void postJsCallbackByMethod(String callbackMethod, String callbackId, String webViewCode, String code, String msg, String data) {
        if (TextUtils.isEmpty(callbackMethod)) {
            return;
        }

        EventBusData eventBase = new EventBusData("event_js_callback");
        Bundle bundle = new Bundle();
        bundle.putString("key_js_callback_method", callbackMethod);
        bundle.putString("key_js_callback_result", getCallbackResultWithoutResponse(callbackId, code, msg, data));
        bundle.putString("key_js_callback_webviewcode", webViewCode);
        eventBase.extra = bundle;
        EventBusHelper.post(eventBase);
    }

    /**
     * Unlike getCallbackResult, data is always stored as a JSON string, not parsed. "{\"a\":1}"
     * arrives as "data":"{\"a\":1}". If building the JSON fails, the result key is simply missing
     * while the event is still posted.
     */
    public static void postJsCallbackObject(KltJsCallbackBean callbackBean, String code, String msg, String data) {
        if (callbackBean == null) {
            return;
        }

        EventBusData eventBase = new EventBusData("event_js_callback");
        Bundle bundle = new Bundle();
        bundle.putString("key_js_callback_method", callbackBean.callback);
        try {
            JSONObject obj = new JSONObject();
            obj.put("callbackId", callbackBean.callbackId);
            obj.put("code", code);
            obj.put("msg", msg);
            if (!TextUtils.isEmpty(data)) {
                obj.put("data", data);
            }
            bundle.putString("key_js_callback_result", obj.toString());
        } catch (Exception e) {
            KltLog.error("JSNativeUtils", "postEventBase64String .." + e.getMessage());
        }

        bundle.putString("key_js_callback_webviewcode", callbackBean.webviewCode);
        eventBase.extra = bundle;
        EventBusHelper.post(eventBase);
    }

    /**
     * Height is sent unchanged, while statusBarHeight is converted from px to dp. A JSON error is
     * only logged, and the callback still goes out with whatever fields were set.
     */
    public static void postNavBarStatusHeight(KltJsCallbackBean callbackBean, int statusBarHeight, int height) {
        JSONObject heightObj = new JSONObject();
        try {
            heightObj.putOpt("height", height);
            heightObj.putOpt("statusBarHeight", DensityUtils.pxToDp(statusBarHeight));
        } catch (JSONException e) {
            LogTool.infoWithTag("postNavBarStatusHeight ", "error:" + e.getMessage());
        }

        postJsCallback(callbackBean, "0", "success", heightObj.toString());
    }

    /**
     * Posts under its own event code, keyed by type instead of a callback bean. An empty type
     * posts nothing.
     */
    public static void postTypeJsCallback(String type, String code, String msg, String data) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        EventBusData eventBase = new EventBusData("event_type_js_callback");
        Bundle bundle = new Bundle();
        bundle.putString("event_type_js_callback_type", type);
        bundle.putString("event_type_js_callback_code", code);
        bundle.putString("event_type_js_callback_msg", msg);
        bundle.putString("event_type_js_callback_data", data);
        eventBase.extra = bundle;
        EventBusHelper.post(eventBase);
    }

    /**
     * Uses the WebView's hashCode, as a string, under the same webview-code key the JS callback
     * events use.
     */
    public static void postWebViewEvent(WebView webView, String eventCode) {
        if (webView == null || TextUtils.isEmpty(eventCode)) {
            return;
        }

        EventBusData eventBase = new EventBusData(eventCode);
        Bundle bundle = new Bundle();
        bundle.putString("key_js_callback_webviewcode", String.valueOf(webView.hashCode()));
        eventBase.extra = bundle;
        EventBusHelper.post(eventBase);
    }

    /**
     * "p?a=1" becomes "p?a=1&sxz-lang=<tag>" and "p" becomes "p?sxz-lang=<tag>". A URL that
     * already contains the parameter is returned unchanged, and null or empty input gives "".
     */
    public static String appendLangParam(String url) {
        if (TextUtils.isEmpty(url)) return "";

        if (url.contains("sxz-lang=")) {
            return url;
        }

        if (url.indexOf("?") > 0) {
            return url + "&" + "sxz-lang=" + LanguageUtils.getDefaultLanguageTag();
        }

        return url + "?" + "sxz-lang=" + LanguageUtils.getDefaultLanguageTag();
    }

    public static String getCallbackResultWithoutResponse(String callbackId, String code, String msg, String data) {
        return getCallbackResult(callbackId, code, msg, data, null);
    }

    /**
     * object格式为： {"code":"0","msg":"成功","callbackId":string, "data":{}}
     */
    public static String getCallbackResult(String callbackId, String code, String msg, String data, String response) {
        // Keys are set in this order: callbackId, code, msg, then optional response and data.
        // org.json's put with a null value removes the key, so a null callbackId leaves that field
        // out.
        try {
            JSONObject obj = new JSONObject();
            obj.put("callbackId", callbackId);
            obj.put("code", code);
            obj.put("msg", msg);
            if (!TextUtils.isEmpty(response)) {
                obj.put("response", response);
            }
            // Data is tried first as a JSON object, then as an array, and finally stored as plain
            // text. "{\"a\":1}" becomes an object, "[1]" an array, and "abc" the string "abc".
            // Each failed attempt is logged.
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject objData = new JSONObject(data);
                    obj.put("data", objData);
                } catch (JSONException e) {
                    KltLog.error("JSNativeUtils", "getCallbackResult JSONObject error!");
                    try {
                        JSONArray objData = new JSONArray(data);
                        obj.put("data", objData);
                    } catch (JSONException ee) {
                        KltLog.error("JSNativeUtils", "getCallbackResult JSONArray error!");
                        obj.put("data", data);
                    }
                }
            }
            return obj.toString();
        } catch (Exception e) {
            // Any other failure while building the JSON gives null, which postJsCallbackEvent
            // still places in its bundle.
            KltLog.error("JSNativeUtils", "getCallbackResult .." + e.getMessage());
            return null;
        }
    }

    /**
     * Passes no method, so the callback receives only its callbackId.
     */
    public static String getEventBackJs(KltJsCallbackBean callbackBean) {
        return getEventBackJsMethod(callbackBean, null);
    }

    /**
     * Builds a javascript: URL that calls the page callback with one JSON argument. The try/catch
     * wrapper makes a missing or throwing function a no-op on the page. For callback "f", id "7"
     * and no method the result is javascript:try{f({"callbackId":"7"})}catch(e){}. A null bean or
     * empty callback gives "".
     */
    public static String getEventBackJsMethod(KltJsCallbackBean callbackBean, String method) {
        if (callbackBean == null || TextUtils.isEmpty(callbackBean.callback)) {
            return "";
        }

        String paramStr = "";
        try {
            JSONObject obj = new JSONObject();
            obj.putOpt("callbackId", callbackBean.callbackId);
            // Only for "onNetworkStatusChange" are connection status and type added. The type is
            // the network type name when connected and "notReachable" otherwise.
            if (!TextUtils.isEmpty(method) && "onNetworkStatusChange".equals(method)) {
                boolean isConnected = NetworkUtils.isConnected();
                obj.putOpt("status", isConnected);
                String networkStatus = isConnected ? NetworkUtils.getNetworkTypeName() : "notReachable";
                obj.putOpt("type", networkStatus);
            }
            paramStr = obj.toString();
        } catch (Exception e) {
            KltLog.error("JSNativeUtils", "getEventBackJsMethod .." + e.getMessage());
        }
        // If the JSON step failed, paramStr stays empty and the page callback is invoked with no
        // argument.
        return "javascript:try{" + callbackBean.callback + "(" + paramStr + ")}catch(e){}";
    }
}
