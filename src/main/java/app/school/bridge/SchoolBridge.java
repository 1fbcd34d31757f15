package app.school.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.navigation.NavigationRouter;
import app.share.WeChatShare;

import com.huawei.android.klt.core.app.bean.PartUploadConfig;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;

import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.options.LaunchOptions;
import d.g.a.b.j1.i.options.ShareInfo;
import d.g.a.b.j1.i.options.StatusInfo;
import d.g.a.b.j1.i.upload.UploadCallback;
import d.g.a.b.j1.j.nav.NavigationHost;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/**
 * Single entry point other modules call for school, login, media and upload actions;
 * SchoolNavigator is the implementation installed by SchoolBridgeInitializer.
 */
public interface SchoolBridge {
    boolean isLoggedIn();

    void logoutSilently(Context context);

    void restartApp(Context context);

    void openSchool(Context context, ShareInfo shareInfo);

    void playVideo(Context context, String url, String title);

    void saveImageToAlbum(Context context, String title, String url, String message, Bitmap bitmap);

    void openSchoolWithFlag(Context context, String title, boolean shouldGo);

    void openSchoolByUrl(Context context, String url);

    void logout(Context context, boolean needCallback);

    void upload(int id, String url, String filePath, TaskCallback callback);

    void shareImage(Context context, String title, String url, String message, Bitmap bitmap);

    void performLogout(Context context, StatusInfo statusInfo);

    void openSchoolManage(Context context);

    void openSchoolListSimple(Context context);

    /**
     * index becomes the selected image; the last flag is forwarded to LaunchOptions.setEnabled.
     */
    void previewImages(Context context, String[] images, int index, boolean shouldScan, boolean unused);

    void processJsonAction(Context context, JSONObject data);

    /**
     * Returns true only when a transfer page was started; false means the caller should handle the
     * url itself.
     */
    boolean transferToSchool(Context context, String method, boolean exitApp);

    void openScreenModule(Context context, String url, SCREEN_SWITCH_MODULE module);

    void openThumbPreview(Context context, LaunchOptions options);

    void saveScreenshot(boolean shouldScan, Bitmap bitmap, String style);

    void openModule(Context context, String schoolName);

    void openSchoolListPage(Context context, boolean finishCurrent);

    void uploadFile(Context context, String filePath, String tenantId, UploadCallback callback);

    void finishActivity(Context context);

    /**
     * Same as transferToSchool with exitApp false.
     */
    boolean transferUser(Context context, String method);

    void pickCourse(Activity activity, int requestCode, String delimiter);

    String getCookie();

    void previewImagesAt(Context context, String[] images, int index, boolean canScan);

    void openQrScanner(Context context);

    void uploadPartFile(Context context, PartUploadConfig config, UploadCallback callback);

    boolean isSchoolManager();

    void clearCache(String taskId);

    boolean isNotVerified();

    boolean isTrialUser();

    boolean isCacheReady();

    void reportEvent(String message, Map<String, Object> metrics, Map<String, Object> dimensions);

    /**
     * May throw IOException; the boolean reports the helper's own result.
     */
    boolean copyFile(File sourcePath, File destPath) throws IOException;

    /**
     * The group name of a member who is in no group of the school.
     */
    String getDefaultGroupName();

    boolean isPublicSchool();

    void openLink(Activity activity, String url);

    void openPage(Context context, String token);

    /**
     * Whether the school's own decorated cards (the home page's component 002) are shown; the app
     * carries no decoration kit.
     */
    default boolean isDecorateEnabled() {
        return false;
    }

    /**
     * Switches to school; with none, the user picks one from the school list.
     */
    default void switchSchool(Context context, com.huawei.android.klt.core.login.bean.SchoolBean school) {
        if (school == null) {
            openSchoolListSimple(context);
        } else {
            app.school.api.SchoolUtils.switchSchool(school);
        }
    }

    // ---- the same entries under the forms other callers use

    /**
     * The images from the first one; the same as previewImagesSimple.
     */
    default void previewImages(Context context, String[] images, boolean canScan) {
        previewImagesSimple(context, images, canScan);
    }

    /**
     * The images from the one at index; the same as previewImagesAt.
     */
    default void previewImages(Context context, String[] images, int index, boolean canScan) {
        previewImagesAt(context, images, index, canScan);
    }

    /**
     * The login listener's last step, once the app's own state is cleared: signs the user out
     * here and opens the page to choose a school and sign in again.
     */
    default void notifyLogin(Context context, StatusInfo statusInfo) {
        performLogout(context, statusInfo == null ? new StatusInfo() : statusInfo);
    }

    /**
     * The login, from a page a guest cannot use (the link names that page).
     */
    default void login(Context context, String uri) {
        LoginManager.getInstance().notifyLogin(context, new StatusInfo());
    }

    /**
     * The main screen's learning tab (the learner's own study), from a page shown on the main
     * screen; uri is not used, the tab opens on its first page.
     */
    default void openLearnPage(Context context, String uri) {
        if (context instanceof NavigationHost) {
            ((NavigationHost) context).showTab("center", 0, false);
        }
    }

    /**
     * A page named by its link (a route or a web address); the same as openPage.
     */
    default void openUri(Context context, String uri) {
        openPage(context, uri);
    }

    /**
     * A page named by its link; guestAllowed: a guest may open it too (the join-school page, a
     * live room opened from the login), else a guest signs in first.
     */
    default void openUri(Context context, String uri, boolean guestAllowed) {
        if (guestAllowed || LoginManager.getInstance().isLoggedIn()) {
            openPage(context, uri);
        } else {
            login(context, uri);
        }
    }

    default void openUrl(Context context, String url) {
        openPage(context, url);
    }

    /**
     * An app route (ui://...) is opened here and answers true; any other link is left to the
     * caller (false), which opens it as a web page.
     */
    default boolean openUriIfHandled(Context context, String uri) {
        if (uri == null || !uri.startsWith("ui://")) {
            return false;
        }
        openPage(context, uri);
        return true;
    }

    /**
     * The school's home page (the main screen's first tab).
     */
    default void openSchoolHome(Context context) {
        openPage(context, "ui://klt.home");
    }

    /**
     * Shows the saved files (images) in the preview; the same as previewImagesSimple.
     */
    default void openFiles(Context context, String[] files, boolean canScan) {
        previewImagesSimple(context, files, canScan);
    }

    /**
     * Whether the parts of a page that belong to a user show (the sharer's name and picture on a
     * share card, the publish tip): someone is signed in.
     */
    default boolean isEnabled() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * Whether the user's own rewards apply (points for sharing, the points guide): someone is
     * signed in.
     */
    default boolean isAvailable() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * Whether a share card shows the sharer's name and picture: someone is signed in.
     */
    default boolean isCardEnabled() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * Whether the school is a main (parent) school: the manager status when one is known, else the
     * flag kept with the school (as the navigation reads it).
     */
    default boolean isMainSchool() {
        if (!android.text.TextUtils.isEmpty(app.utils.OpenHelper.getMainManagerStatus())) {
            return app.utils.OpenHelper.isMainManager();
        }
        return app.util.PreferenceUtils.readBoolean("preferences_klt", "main_school_type", false);
    }

    void selectGroup(Activity activity, String prefix);

    void previewImagesSimple(Context context, String[] images, boolean canScan);

    /**
     * Whether short links are made for the school's own domain (when the app runs on a site
     * domain) rather than as permanent platform links.
     */
    default boolean isShortLinkEnabled() {
        return ServerConfig.isUseSiteDomain();
    }

    /**
     * WeChat, reached through its share screens (app.share.WeChatShare)
     */
    default boolean isWeChatInstalled() {
        return WeChatShare.isInstalled(SystemUtil.getAppContext());
    }

    default void shareWebPageToSession(Context context, String url, String title, String desc, Bitmap thumb) {
        WeChatShare.shareWebPage(context, url, title, desc, false);
    }

    default void shareWebPageToTimeline(Context context, String url, String title, String desc, Bitmap thumb) {
        WeChatShare.shareWebPage(context, url, title, desc, true);
    }

    default void shareTextToWeChat(String text) {
        WeChatShare.shareText(SystemUtil.getAppContext(), text, false);
    }

    /**
     * Sends a packed crash log (copyFile uploads it)
     */
    default boolean uploadCrashLog(File zipFile, File logFile) throws IOException {
        return copyFile(zipFile, logFile);
    }

    // ---- the same questions under the names SHELL callers ask them

    /**
     * Per-user settings can be kept: someone is signed in.
     */
    default boolean isReady() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * A trial (guest) member of the school.
     */
    default boolean isGuest() {
        return isTrialUser();
    }

    /**
     * The school has learning points switched on.
     */
    default boolean isIntegralEnabled() {
        return SchoolManager.getInstance().isPointsSwitchOn();
    }

    /**
     * The school's tab bar leaves out the knowledge tab.
     */
    default boolean isKnowledgeTabHidden() {
        return !SchoolManager.getInstance().isNavigationKnowledgeOn();
    }

    /**
     * The name a watermark shows for the signed-in user.
     */
    default String getWatermarkName() {
        return LoginManager.getInstance().getDisplayName();
    }

    /**
     * Opens the login page through the launcher the login module set.
     */
    default void openLogin(Context context, StatusInfo statusInfo) {
        LoginManager.getInstance().notifyLogin(context, statusInfo);
    }

    /**
     * Brings the main screen back on top (as a web page's "Home"/"Knowledge" does), so that a tab
     * switch posted next reaches it.
     */
    default void prepareNavigation(Activity activity, String url) {
        NavigationRouter.NavigationHandler handler = NavigationRouter.getCurrent();
        if (handler == null) {
            return;
        }
        NavigationRouter.NavigationParams params = new NavigationRouter.NavigationParams();
        params.url = url;
        params.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        handler.openActivity(activity, params);
    }
}
