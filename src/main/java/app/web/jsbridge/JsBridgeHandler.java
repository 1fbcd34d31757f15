package app.web.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.navigation.KltWebUtils;
import app.navigation.NavigationRouter;
import app.host.res.StringResourceIds;
import app.utils.OpenHelper;
import app.share.ShareUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.login.LoginManager;
import app.async.ExecutorManager;
import app.route.RouterHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.widget.util.ToastUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;
import d.g.a.b.j1.crash2.KltLog;

import klt.route.KltRouteUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外提供JS接口时的处理类，比如gotoPersonal等
 */
public class JsBridgeHandler extends BaseJsApi {

    /**
     * Callback waiting for the course picker's result. A second gotoAddDestination before the
     * result arrives overwrites it, so only the latest caller is answered.
     */
    public KltJsCallbackBean pendingCallback;

    public JsBridgeHandler(BridgeHost host) {
        super(host);
    }

    /**
     * Replies to a pending gotoAddDestination call once the picker returns. Results with other
     * request codes leave pendingCallback untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingCallback == null) {
            return;
        }
        //gotoAddDestination 的请求码
        if (requestCode == 20001) {
            // RESULT_OK passes on the JSON string stored in "extra_selected_data". Any other
            // result code, such as a cancel, still reports success with "[]", so the page always
            // receives a list.
            if (resultCode == Activity.RESULT_OK) {
                String json = (String) data.getSerializableExtra("extra_selected_data");
                sendCallback(pendingCallback, "0", "success", json);
            } else {
                sendCallback(pendingCallback, "0", "success", "[]");
            }
            // Cleared only after replying, so a later result cannot answer the same callback
            // twice.
            pendingCallback = null;
        }
    }

    /**
     * Returns true unconditionally, so the host is told this handler takes part in activity
     * results.
     */
    @Override
    public boolean handlesActivityResult() {
        return true;
    }

    /**
     * Names the page may call. Some listed names have no case in invokeApi, for example setTitle,
     * closeWindow and shareData. Those reach only host.handleJsCall and then the default log line.
     */
    @Override
    public String[] getApiNames() {
        return new String[]{
            "openBrowser",
            "openWebview",
            "openMdmPage",
            "setCustomBackground",
            "gotoAddDestination",
            "addNavRightTextButton",
            "setTitle",
            "closeWindow",
            "exitCollege",
            "showSensitiveContentAlert",
            "addNavRightIconButton",
            "gotoPersonal",
            "go2PersonHomePage" ,
            "gotoExamDetail",
            "gotoLiveDetail",
            "gotoHomePage",
            "openReportWebView",
            "gotoCourseDetail",
            "goToSearchWithEquity",
            "shareData", // 分享能力
            "shareDataInScene",
            "selectedClassificationToSearch",
            "cancelClassificationModel",
            "confirmClassificationModel",
            "openScanQRCode",
            "getStatusBarHeight",
            "setWatermark",
            "removeWatermark",
            "close",
            "navigateBack",
            "passLiveParams",
            "goToLive",
            "setNavigationBarStatus",
            "setNavigationBarColor",
            "setNavigationBarMask",
            "moreMenu",
            "isCompatibleChooseImages",
            "showSkeleton",
            "hideSkeleton",
            "gotoRecommendStudyMap",
            "antiScreenshotSwitch",
            "setUpCurrentModule",
            "hideKeyboard",
            "openInactiveMemberPage",
            "getRadarData",
            "gotoKnowledgeDetail",
            "openNativePublishSuccess",
            "showShareDialog",
            "showAi",
            "makeUEMTrackEvent",
            "gotoNativePage",
            "enterCollege",
            "showApplyJoinResult",
            "exchangeCountry",
        };
    }

    /**
     * Dispatch runs in two stages: the host sees every call, then the switch below may also act on
     * the same call. Most handlers read callback.paramJson directly.
     */
    @Override
    public void invokeApi(String name, KltJsCallbackBean callback) {
        // Without a host nothing runs, not even the host forwarding, and no reply is sent.
        if (host == null) {
            return;
        }
        host.handleJsCall(name, callback);
        try {
            // Switching on a null name throws inside the try, so the catch below logs it.
            switch (name) {
                case "getStatusBarHeight":
                    getStatusBarHeight(callback);
                    break;
                case "openScanQRCode": //扫一扫
                    SchoolBridgeHolder.getInstance().openQrScanner(host.getContext());
                    break;
                case "setUpCurrentModule": //设置当前module
                    setCurrentModule(callback);
                    break;
                case "openReportWebView": //举报
                    openReportWebView(callback);
                    break;
                case "openWebview":
                case "openMdmPage":
                    openWebview(callback);
                    break;
                case "openBrowser": //打开网页浏览器
                    openBrowser(callback);
                    break;
                case "gotoNativePage": //打开原生页面
                	gotoNativePage(callback);
                    break;
                case "gotoRecommendStudyMap": //查看推荐学习地图
                    openRecommendStudyMap(callback);
                    break;
                case "go2PersonHomePage":
                case "gotoPersonal": //个人主页入口
                    // A missing paramJson is dropped silently. Taps that ClickUtils.isFastClick
                    // reports within its 1400L window are dropped as repeats. A logged-out user is
                    // sent to the school entry via openSchoolByUrl with a null URL instead of the
                    // profile.
                    if (callback.paramJson == null) {
                        return;
                    }
                    if (ClickUtils.isFastClick(1400L)) {
                        return;
                    }
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        //没登录，跳转登录
                        SchoolBridgeHolder.getInstance().openSchoolByUrl(host.getContext(), null);
                        return;
                    }
                    openPersonalSpace(callback);
                    break;
                case "gotoExamDetail":
                    openExamDetail(callback);
                    break;
                case "goToLive":
                case "passLiveParams": //直播
                    openLiveFromJs(callback);
                    break;
                case "gotoLiveDetail":
                    openLiveDetail(callback);
                    break;
                case "gotoCourseDetail":
                    openCourseDetail(callback);
                    break;
                case "goToSearchWithEquity":
                    openSearchWithEquity(callback);
                    break;
                case "gotoHomePage": //打开首页
                    SchoolBridgeHolder.getInstance().openLink(host.getContext(), "ui://klt.home");
                    break;
                case "selectedClassificationToSearch": //打开搜索页
                    // The portal search page URL is the configured service URL plus a fixed hash
                    // route.
                    KltWebUtils.startWebViewActivity(host.getContext(), new KltWebUtils.WebStartBuilder()
                        .setUrl(ServerConfig.getServiceUrl() + "/h5/weportal/#/search/result?type=portalSearch")
                    );
                    break;
                case "gotoAddDestination":
                    startAddDestination(callback);
                    break;
                case "gotoKnowledgeDetail": //知识详情
                case "openNativePublishSuccess":
                    openKnowledgeDetail(callback);
                    break;
                case "antiScreenshotSwitch":
                    antiScreenshotSwitch(callback);
                    break;
                case "hideKeyboard":
                    hideKeyboard();
                    break;
                case "isCompatibleChooseImages":
                    // Fixed capability reply: the page always receives
                    // {"isCompatibleChooseImages":true}.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("isCompatibleChooseImages", true);
                        sendCallback(callback, "0", "success", json.toString());
                    } catch (JSONException e) {
                        LogTool.errorWithTag(tag, e.getMessage());
                    }
                    break;
                case "openInactiveMemberPage":
                    // groupId is read without a null check, so a call with no paramJson ends in
                    // the catch below.
                    openMemberPage(callback.paramJson.optString("groupId"));
                    break;
                case "shareDataInScene":
                    shareInScene(callback);
                    break;
                case "enterCollege":
                    openCollege(callback);
                    break;
                case "showApplyJoinResult":
                    //关闭当前页面,并重定向到其他页面
                    invokeApi("closeWindow", null);
                    applyJoinResult(callback);
                    break;
                case "exchangeCountry":
                    //切换国家
                    exchangeCountry(callback);
                    break;
                default:
                    LogTool.debugWithTag(JsBridgeHandler.class.getSimpleName(), name + " not here!");
                    break;

            }
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onPageEnd(String url) {
        super.onPageEnd(url);
        ExecutorManager.getInstance().post(() -> applyAntiScreenshotForUrl(url));
    }

    /**
     * The host can be gone by the time the posted task runs, so it is checked again here.
     */
    private void applyAntiScreenshotForUrl(String url) {
        if (host == null) {
            return;
        }
        GlobalScreenShotUtil.setPageKey(host.getContext(), url);
        GlobalScreenController.refreshScreenShot(host.getContext());
    }

    /**
     * Runs the policy switch off the calling thread through ExecutorManager.
     */
    public final void antiScreenshotSwitch(KltJsCallbackBean callback) {
        ExecutorManager.getInstance().post(() -> applyAntiScreenshot(callback));
    }

    /**
     * Stores the page's "isImplemented" value as the policy for its domain. It then makes that
     * domain the current page key, so the refresh that follows applies the new policy straight
     * away.
     */
    private void applyAntiScreenshot(KltJsCallbackBean callbackBean) {
        //切换
        String isImplemented = callbackBean.paramJson.optString("isImplemented");
        KltLog.debug(tag, "antiScreenshotSwitch ==> " + callbackBean.domain
            + " isImplemented: " + isImplemented);
        GlobalScreenShotUtil.setPolicy(host.getContext(), callbackBean.domain, isImplemented);
        GlobalScreenShotUtil.setPageKey(host.getContext(), callbackBean.domain);
        GlobalScreenController.refreshScreenShot(host.getContext());
    }

    /**
     * Keyboard hiding touches views, so it is run on the UI thread.
     */
    public final void hideKeyboard() {
        host.getContext().runOnUiThread(this::refreshDecorView);
    }

    private void refreshDecorView() {
        // A window may be missing, for example once the activity is finishing, and then nothing is
        // hidden.
        if (host.getContext().getWindow() != null) {
            ScreenUtils.hideKeyboard(host.getContext().getWindow().getDecorView());
        }
    }

    /**
     * Same threading as antiScreenshotSwitch, but the policy is chosen by module name rather than
     * by an explicit flag.
     */
    public final void setCurrentModule(KltJsCallbackBean callback) {
        ExecutorManager.getInstance().post(() -> applyAntiScreenshotByModule(callback));
    }

    private void applyAntiScreenshotByModule(KltJsCallbackBean callbackBean) {
        //切换
        String module = callbackBean.paramJson.optString("module");
        KltLog.debug(tag, "antiScreenshotSwitchByModule ==> " + callbackBean.domain
            + " module: " + module);
        // Passes the page domain and the "module" string; an absent key gives an empty module.
        GlobalScreenController.onH5AntiChanged(host.getContext(), callbackBean.domain, module);
    }

    /**
     * Passes tenantId, empty if absent, to the current navigation handler. With no handler
     * registered the call does nothing and sends no reply.
     */
    public final void openCollege(KltJsCallbackBean callback) {
        String tenantId = callback.paramJson.optString("tenantId");
        NavigationRouter.NavigationHandler current = NavigationRouter.getCurrent();
        if (current == null) {
            return;
        }
        current.openUrl(host.getContext(), tenantId);
    }

    /**
     * Both countryCode and site default to empty strings and go to the current handler's
     * openWebPage.
     */
    public final void exchangeCountry(KltJsCallbackBean callback) {
        String countryCode = callback.paramJson.optString("countryCode");
        String site = callback.paramJson.optString("site");
        NavigationRouter.NavigationHandler current = NavigationRouter.getCurrent();
        if (current == null) {
            return;
        }
        current.openWebPage(host.getContext(), countryCode, site);

    }

    /**
     * Shares a page or an image to a scene. A "shareType" of 1 becomes ShareData type 2 (image
     * share); any other value becomes 0. In an image share, "url" is the image itself. It is
     * loaded undecoded and used as the thumbnail. Otherwise "url" is URL-decoded and used as the
     * link. An optional "coverUrl" is then loaded as a 150x150 thumbnail before sharing, and with
     * no cover the link is shared at once. "shareScene" is passed on to launchShare.
     */
    public final void shareInScene(KltJsCallbackBean callback) {
        if (callback == null) {
            return;
        }
        // Missing params or context give "-1"/"failed" before any work starts.
        if (callback.paramJson == null || host.getContext() == null) {
            sendCallback(callback, "-1", "failed", "{}");
            return;
        }
        String coverUrl = StringUtils.urlDecode(callback.paramJson.optString("coverUrl"));
        final ShareData shareData = new ShareData();
        shareData.title = callback.paramJson.optString("title");
        shareData.desc = callback.paramJson.optString("desc");
        shareData.shareType = callback.paramJson.optInt("shareType", 0) == 1
            ? 2 : 0;
        final int shareScene = callback.paramJson.optInt("shareScene");
        // A BaseActivity is required for showLoading and hideLoading and for the share helpers.
        if (!(host.getContext() instanceof BaseActivity)) {
            sendCallback(callback, "-1", "failed", "{}");
            return;
        }
        // This local name shadows the field, which is why the rest of the method writes this.host
        // for the bridge host.
        final BaseActivity host = (BaseActivity) this.host.getContext();
        if (shareData.shareType == 2) {
            shareData.url = callback.paramJson.optString("url");
            this.host.getContext().runOnUiThread(host::showLoading);
            // The image is loaded with the application context and cached on disk and in memory.
            ImageLoaderHub.getInstance().fromPath(shareData.url).context(SystemUtil.getAppContext())
                .cacheOnDisk(true).cacheInMemory(true).callback(new ImageCallback() {
                @Override
                public boolean onBitmapReady(Bitmap bitmap, ImageRequest imageRequest) {
                    // Sharing starts on the UI thread once the bitmap arrives.
                    shareData.thumb = bitmap;
                    JsBridgeHandler.this.host.getContext()
                        .runOnUiThread(() -> shareWhenReady(host, shareData, shareScene));
                    return false;
                }

                @Override
                public boolean onLoadFinished(boolean success, Exception exception) {
                    JsBridgeHandler.this.host.getContext().runOnUiThread(host::hideLoading);
                    // If the load fails, only a toast is shown and nothing is shared, yet the page
                    // is still told "0"/"success".
                    if (!success) {
                        ToastUtils.makeToast(JsBridgeHandler.this.host.getContext(),
                            JsBridgeHandler.this.host.getContext()
                                .getString(StringResourceIds.host_integral_share_fail_toast)).show();
                    }
                    JsBridgeHandler.this.sendCallback(callback, "0", "success", "{}");
                    return false;
                }

                private void shareWhenReady(BaseActivity host, ShareData data, int shareScene) {
                    launchShare(host, data, shareScene);
                }
            }).start();
            return;
        }
        shareData.url = StringUtils.urlDecode(callback.paramJson.optString("url"));
        // With no cover image, the share starts immediately without a thumbnail.
        if (TextUtils.isEmpty(coverUrl)) {
            launchShare(host, shareData, shareScene);
            sendCallback(callback, "0", "success", "{}");
            return;
        }
        this.host.getContext().runOnUiThread(host::showLoading);
        // The cover is center-cropped to 150x150 and loaded with the activity context.
        ImageLoaderHub.getInstance().fromPath(coverUrl).context(this.host.getContext()).centerCrop().size(150, 150)
            .cacheOnDisk(true).cacheInMemory(true).callback(new ImageCallback() {
            @Override
            public boolean onBitmapReady(Bitmap bitmap, ImageRequest imageRequest) {
                shareData.thumb = bitmap;
                JsBridgeHandler.this.host.getContext()
                    .runOnUiThread(() -> shareWhenReady(host, shareData, shareScene));
                return false;
            }

            @Override
            public boolean onLoadFinished(boolean success, Exception exception) {
                JsBridgeHandler.this.host.getContext().runOnUiThread(host::hideLoading);
                // On failure, sharing goes ahead without a thumbnail. On success the share was
                // already started from onBitmapReady.
                if (!success) {
                    launchShare(host, shareData, shareScene);
                }
                JsBridgeHandler.this.sendCallback(callback, "0", "success", "{}");
                return false;
            }

            private void shareWhenReady(BaseActivity host, ShareData shareData, int shareScene) {
                launchShare(host, shareData, shareScene);
            }
        }).start();

    }

    public final void openMemberPage(String groupId) {
        // groupId is passed on as read, and may be empty.
        OpenHelper.openInactiveMembers(host.getContext(), groupId);
    }

    /**
     * Converts the status bar height from px to dp and replies through KltWebUtils.postJsCallback.
     * If putOpt fails, the reply is still "0" with an empty object.
     */
    public final void getStatusBarHeight(KltJsCallbackBean callback) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("statusBarHeight", DensityUtils.pxToDp(DensityUtils.getStatusBarHeight(host.getContext())));
        } catch (JSONException e) {
            LogTool.errorWithTag("postNavBarStatusHeight ", "error:" + e.getMessage());
        }
        KltWebUtils.postJsCallback(callback, "0", "success", object.toString());
    }

    /**
     * A URL that fails KltWebUtils.isAllowedUrl opens in a screen module. That module comes from
     * the "module" param, or is resolved from the host when absent. An allowed URL first goes to
     * transferUser, which can take over the navigation. Otherwise it opens as a titled web page
     * with the isFullMode and isDarkMode flags, both false by default.
     */
    public final void openWebview(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        String url = callback.paramJson.optString("url", "");
        // An empty or missing "url" gives "-1"/"failed". A missing paramJson returns without any
        // reply.
        if (TextUtils.isEmpty(url)) {
            sendCallback(callback, "-1", "failed", "{}");
            return;
        }
        if (!KltWebUtils.isAllowedUrl(url)) {
            String moduleName = callback.paramJson.optString("module", GlobalScreenController.resolveModule(host).getKey());
            SchoolBridgeHolder.getInstance().openScreenModule(host.getContext(), url, SCREEN_SWITCH_MODULE.getModule(moduleName));
        } else {
            boolean isFullMode = callback.paramJson.optBoolean("isFullMode", false);
            boolean isDarkMode = callback.paramJson.optBoolean("isDarkMode", false);
            String url2 = callback.paramJson.optString("url", "");
            if (SchoolBridgeHolder.getInstance().transferUser(host.getContext(), url)) {
                return;
            }
            KltWebUtils.openWebPageWithTitle(host.getContext(), url, isFullMode, isDarkMode, url2);
        }
    }

    /**
     * Opens the URL outside the app through SystemUtil.openInBrowser. An empty URL gives "-1".
     */
    public final void openBrowser(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        String url = callback.paramJson.optString("url", "");
        if (TextUtils.isEmpty(url)) {
            sendCallback(callback, "-1", "failed", "{}");
            return;
        }
        SystemUtil.openInBrowser(host.getContext(), url);
    }

    public final void openReportWebView(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            sendCallback(callback, "-1", "param is null", "{}");
            return;
        }
        // isNull is true both for an absent key and for a JSON null, so all four fields must be
        // present and non-null.
        if (callback.paramJson.isNull("businessKey") || callback.paramJson.isNull("sceneId")
            || callback.paramJson.isNull("subSceneId") || callback.paramJson.isNull("additionalContext")) {
            // 任一字段为空则返回失败
            sendCallback(callback, "-1", "failed", "{}");
            return;
        }
        // The whole param object is passed on to processJsonAction.
        SchoolBridgeHolder.getInstance().processJsonAction(host.getContext(), callback.paramJson);
        // 注意，此处传递的是pendingCallback
        sendCallback(pendingCallback, "0", "success", "{}");
    }

    /**
     * Accepts two shapes. A "jumpParams" object carries liveId, redirectType and scope. Otherwise
     * liveId, rePlay and scope sit at the top level. An empty liveId stops navigation.
     */
    public final void openLiveFromJs(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        String liveId;
        String rePlay;
        String scope;
        if (callback.paramJson.has("jumpParams")) {
            JSONObject jumpParams = callback.paramJson.optJSONObject("jumpParams");
            liveId = jumpParams.optString("liveId");
            rePlay = jumpParams.optString("redirectType");
            scope = jumpParams.optString("scope");
        } else {
            liveId = callback.paramJson.optString("liveId");
            rePlay = callback.paramJson.optString("rePlay");
            scope = callback.paramJson.optString("scope");
        }
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        // Any value other than exactly "0", including an empty one, counts as a replay. For
        // example, rePlay "" with liveId "9" and scope "a" gives "...?id=9&rePlay=1&scope=a".
        boolean isReplay = !"0".equals(rePlay);
        String url = "ui://klt.live/LiveMainActivity?id=" + liveId + "&rePlay=" + (isReplay ? "1" : "0") + "&scope=" + scope;
        try {
            RouterHolder.getInstance().navigate(host.getContext(), url);
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Nothing is shared once the activity is destroyed, which can happen while an image is still
     * loading. shareScene 0 uses shareToWeChatTimeline, 1 uses shareToWeChatSession, and every
     * other value uses the system share sheet.
     */
    public final void launchShare(BaseActivity host, ShareData shareData, int shareScene) {
        if (SystemUtil.isActivityDestroyed(host)) {
            return;
        }
        if (shareScene == 0) {
            ShareUtils.shareToWeChatTimeline(host, null, shareData, null, null);
        } else if (shareScene == 1) {
            ShareUtils.shareToWeChatSession(host, null, shareData, null, null);
        } else {
            ShareUtils.shareToSystem(null, shareData, host, null, null);
        }
    }

    public final void startAddDestination(KltJsCallbackBean callback) {
        // Must be stored before the picker starts so that onActivityResult has a callback to
        // answer.
        pendingCallback = callback;
        String paramsJson = "{}";
        if (callback.paramJson != null) {
            paramsJson = callback.paramJson.toString();
        }
        // The request code 20001 has to match the check in onActivityResult. A missing paramJson
        // is sent as "{}".
        SchoolBridgeHolder.getInstance().pickCourse(host.getContext(),
            20001, paramsJson);
    }

    public final void openSearchWithEquity(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        try {
            String vipPackageId = callback.paramJson.optString("vipPackageId");
            // Builds a match-all search URL for the given vipPackageId, empty if absent, and
            // appends it to the service URL.
            String url = ServerConfig.getServiceUrl() + KltRouteUtils.buildSearchUrl(
                KltRouteUtils.SearchBuilder.create()
                    .setMatchAll(true)
                    .setVipPackageId(vipPackageId));
            KltWebUtils.startWebViewActivity(host.getContext(),
                new KltWebUtils.WebStartBuilder().setUrl(url));
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 打开课程详情
     */
    public final void openCourseDetail(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        try {
            // get throws if "params" is missing, and the cast throws if it is not an object. Both
            // are logged by the catch, and no navigation happens.
            JSONObject params = (JSONObject) callback.paramJson.get("params");
            String courseId = params.optString("courseId");
            String url = "ui://klt.course/CourseDetail?pageType=1&courseId=" + courseId;
            RouterHolder.getInstance().navigate(host.getContext(), url);
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 打开个人空间页面
     */
    public final void openPersonalSpace(KltJsCallbackBean callback) {
        try {
            String userId;
            // Reads userId from a nested "params" object, or "id" from the top level. invokeApi
            // has already rejected a null paramJson.
            if (callback.paramJson.has("params")) {
                JSONObject params = (JSONObject) callback.paramJson.get("params");
                userId = params.optString("userId");
            } else {
                userId = callback.paramJson.optString("id");
            }
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            String url = "ui://klt.me/MeSpaceActivity?user_id=" + userId;
            RouterHolder.getInstance().navigate(host.getContext(), url);
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 直播
     */
    public final void openLiveDetail(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        try {
            JSONObject params = (JSONObject) callback.paramJson.get("params");
            String liveId = params.optString("liveId");
            String reId = params.optString("replayId");
            String xinDeId = params.optString("experienceId");
            String xinDeValue = "";
            //判断是否有心得，有才传
            boolean isHaveXinDe = !TextUtils.isEmpty(xinDeId);
            if (isHaveXinDe) {
                //心得类型
                String xinDeType = params.optString("experienceType");
                xinDeValue = "&reId=" + xinDeId + "&isShowXinDe=true" + "&xinDeType=" + xinDeType;
            }
            if (TextUtils.isEmpty(reId)) {
                String url = "ui://klt.live/LiveMainActivity?id=" + liveId + xinDeValue;
                RouterHolder.getInstance().navigate(host.getContext(), url);
            } else {
                String url = "ui://klt.live/LiveMainActivity?id=" + liveId + "&rePlay=1" + xinDeValue;
                RouterHolder.getInstance().navigate(host.getContext(), url);
            }
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    public final void openExamDetail(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        try {
            JSONObject params = (JSONObject) callback.paramJson.get("params");
            String examId = params.optString("examId");
            // examId may be empty if "params" lacks it.
            KltRouteUtils.openExamInfo(host.getContext(), examId);
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 打开知识 详情
     */
    public final void openKnowledgeDetail(KltJsCallbackBean callback) {
        try {
            String type;
            String id;
            // The presence of "moduleType" picks which key pair holds the type and the id. Only
            // "articles", "library" and "community_discuss" navigate, and any other type does
            // nothing.
            if (callback.paramJson.has("moduleType")) {
                type = callback.paramJson.optString("moduleType");
                id = callback.paramJson.optString("id");
            } else {
                type = callback.paramJson.optString("resourcesType");
                id = callback.paramJson.optString("resourcesId");
            }
            if ("articles".equals(type)) {
                String url = "ui://klt.knowledge/libArticleDetail?IdKey=" + id;
                RouterHolder.getInstance().navigate(host.getContext(), url);
            } else if ("library".equals(type)) {
                // Library articles also need libId, and discussions need communityId. Both are
                // read from the top level whichever key pair was used.
                String libId = callback.paramJson.optString("libId");
                String url = "ui://klt.knowledge/libArticleDetail?libIdKey=" + libId + "&IdKey=" + id;
                RouterHolder.getInstance().navigate(host.getContext(), url);
            } else if ("community_discuss".equals(type)) {
                String communityId = callback.paramJson.optString("communityId");
                String url = "ui://klt.knowledge/discussDetail?communityIdKey="
                    + communityId + "&IdKey=" + id;
                RouterHolder.getInstance().navigate(host.getContext(), url);
            }
        } catch (Exception e) {
            LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 打开推荐学习地图
     */
    public final void openRecommendStudyMap(KltJsCallbackBean callback) {
        if (callback.paramJson == null) {
            return;
        }
        // An absent mapId becomes an empty string.
        String mapId = callback.paramJson.optString("mapId");
        try {
            KltRouteUtils.openMap(host.getContext(), mapId, 0);
        } catch (Exception e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
    }

    public final void gotoNativePage(KltJsCallbackBean callback) {
        // Handles "Home", "ShortVideo", "Live" and "Knowledge". Other types do nothing, and no
        // reply is sent in any branch.
        String type = callback.paramJson.optString("type");
        String id = callback.paramJson.optString("id");
        if (TextUtils.equals(type, "Home")) {
            //首页
            NavigationRouter.NavigationHandler current = NavigationRouter.getCurrent();
            if (current == null) {
                return;
            }
            current.openActivity(host.getContext(), new NavigationRouter.NavigationParams());
        } else if (TextUtils.equals(type, "ShortVideo")) {
            // The video route carries the current school id as tenantId and marks the video as
            // shared.
            String url = String.format("ui://klt.video/play?videoId=%s&video_home_isShare=true&tenantId=%s", id, SchoolManager.getInstance().getSchoolId());
            try {
                RouterHolder.getInstance().navigate(host.getContext(), url);
            } catch (Exception e) {
                LogTool.infoWithTag(tag, e.getMessage());
            }
        } else if (TextUtils.equals(type, "Live")) {
            String replayId = callback.paramJson.optString("replayId");
            try {
                // As in openLiveDetail, a non-empty replayId only adds "&rePlay=1".
                if (TextUtils.isEmpty(replayId)) {
                    String url = "ui://klt.live/LiveMainActivity?id=" + id;
                    RouterHolder.getInstance().navigate(host.getContext(), url);
                } else {
                    String url = "ui://klt.live/LiveMainActivity?id=" + id + "&rePlay=1";
                    RouterHolder.getInstance().navigate(host.getContext(), url);
                }
            } catch (Exception e) {
                LogTool.errorWithTag(JsBridgeHandler.class.getSimpleName(), e.getMessage());
            }
        } else if (TextUtils.equals(type, "Knowledge")) {
            NavigationRouter.NavigationHandler current = NavigationRouter.getCurrent();
            if (current != null) {
                NavigationRouter.NavigationParams params = new NavigationRouter.NavigationParams();
                // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front rather
                // than stacking a new one. After that, "extraDic.pageName" picks the tab. Without
                // extraDic, only the activity is opened.
                params.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                current.openActivity(host.getContext(), params);
            }
            JSONObject extraDic = callback.paramJson.optJSONObject("extraDic");
            if (extraDic == null) {
                return;
            }
            String pageName = extraDic.optString("pageName");
            if (TextUtils.equals(pageName, "shortVideoList")) {
                OpenHelper.openPointsTabByRole();
            } else if (TextUtils.equals(pageName, "articleList")) {
                OpenHelper.openKnowledgeTab();
            } else if (TextUtils.equals(pageName, "documentList")) {
                OpenHelper.openPointsTab();
            }
        }
    }

    public final void applyJoinResult(KltJsCallbackBean callback) {
        // joinResult defaults to 0 when absent and is passed to the current handler's openTab.
        int joinResult = callback.paramJson.optInt("joinResult");
        NavigationRouter.NavigationHandler current = NavigationRouter.getCurrent();
        if (current == null) {
            return;
        }
        current.openTab(host.getContext(), joinResult);
    }
}
