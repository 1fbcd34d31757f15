package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.compre.siginview.calendar.dialog.SignInTipsDialog;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.widget.camera.ui.KltCameraActivity;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.host.res.StringResourceIds;
import app.share.ShareUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ClickUtils;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import klt.route.KltRouteUtils;
import app.navigation.KltWebUtils;
import app.widget.util.ToastUtils;
import app.route.RouterHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class OpenHelper {
    /**
     * Saved under the school-scoped pointsSwitchKey and read back by getPointsSwitchTime.
     * clearPointsSwitch wipes it together with the dialog flag in the same file.
     */
    public static void savePointsSwitchTime(String value) {
        PreferenceUtils.saveStringSync("preferences_points_switch_name", pointsSwitchKey(), value);
    }

    public static void clearSchoolType() {
        // The flag is stored as false rather than removed, so later reads see an explicit false.
        PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type", false);
    }

    public static void openAppMarket(Context context) {
        // The market URI names this app's own package, so the store page shown is this app's
        // listing.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The market intent starts only if some app can handle it, so devices without a store do
        // nothing.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (activities != null && activities.size() > 0) {
            context.startActivity(intent);
        }
    }

    public static void openCourseDetail(Context context, String pageType, String courseId, String classId, String courseResourceId, String applicationType) {
        StringBuilder sb = new StringBuilder("ui://klt.course/CourseDetail?");
        if (!TextUtils.isEmpty(pageType)) {
            sb.append("pageType=");
            sb.append(pageType);
        }
        try {
            if (!TextUtils.isEmpty(courseId)) {
                sb.append("&courseId=");
                sb.append(URLEncoder.encode(courseId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(classId)) {
                sb.append("&classId=");
                sb.append(URLEncoder.encode(classId, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            LogTool.errorWithTag("OpenHelper", e.getMessage());
        }
        if (!TextUtils.isEmpty(courseResourceId)) {
            sb.append("&courseResourceId=");
            sb.append(courseResourceId);
        }
        if (!TextUtils.isEmpty(applicationType)) {
            sb.append("&applicationType=");
            sb.append(applicationType);
        }
        try {
            RouterHolder.getInstance().openUri(context, sb.toString());
        } catch (Exception e) {
            LogTool.errorWithThrowable("OpenHelper", e);
        }
    }

    public static void openPointsTab() {
        // Goes to knowledge item 2 only when points are enabled and the knowledge tab is shown;
        // otherwise it falls back to the points home tab.
        if (SchoolBridgeHolder.getInstance().isIntegralEnabled() && !SchoolBridgeHolder.getInstance().isKnowledgeTabHidden()) {
            EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_knowledge&CurrentItem=2"));
        } else {
            openPointsHomeTab();
        }
    }

    /**
     * This is the shared fallback for openPointsTab, openArticle and openDocument when the
     * knowledge tab cannot be used.
     */
    public static void openPointsHomeTab() {
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_home"));
    }

    public static void openVideoSeries(Context context, String seriesId, String userId) {
        // seriesId and userId are concatenated without encoding, so a value containing "&" or "="
        // would split the query.
        String format = "ui://klt.video/SeriesActivity?seriesId=" + seriesId + "&userId=" + userId + "&isRequestSeries=true";
        try {
            RouterHolder.getInstance().openUri(context, format);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openVideoPortal(Context context, int position, String videoId, String pageDetailsUuid, String cardId, String videoType, String orderBy) {
        // Only an exact match with this literal maps to 1; any other value, including null, maps
        // to 2.
        int videoTypeValue = TextUtils.equals(videoType, "手动更新") ? 1 : 2;
        String format = "ui://klt.video/VideoPortalToStartActivity?page=" + position + "&videoId=" + videoId + "&pageDetailsUuid=" + pageDetailsUuid + "&cardId=" + cardId + "&videoType=" + videoTypeValue + "&orderBy=" + orderBy;
        try {
            RouterHolder.getInstance().openUri(context, format);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openFirstIdVideos(Context context, String id) {
        String format = "ui://klt.video/VideoPortalToStartActivity?videoId=" + id + "&isFirstIdVideos=true";
        try {
            RouterHolder.getInstance().openUri(context, format);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openKnowledgeDetail(Context context, String id) {
        String format = "ui://klt.knowledge/findDetail?IdKey=" + id;
        try {
            RouterHolder.getInstance().openUri(context, format);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openKnowledgeTab() {
        // Repeat taps are dropped. Unlike openArticle, this method posts knowledge item 1 without
        // checking whether the knowledge tab is hidden.
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_knowledge&CurrentItem=1"));
    }

    /**
     * The knowledge tab's article list (reading there earns points); the points home tab when
     * the school's tab bar has no knowledge tab.
     */
    public static void openArticle() {
        if (SchoolBridgeHolder.getInstance().isKnowledgeTabHidden()) {
            openPointsHomeTab();
            return;
        }
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_knowledge&CurrentItem=1"));
    }

    /**
     * The knowledge tab's document library; the points home tab when there is no knowledge tab.
     */
    public static void openDocument() {
        if (SchoolBridgeHolder.getInstance().isKnowledgeTabHidden()) {
            openPointsHomeTab();
            return;
        }
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_knowledge&CurrentItem=2"));
    }

    public static void openSmallVideo() {
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_small_video"));
    }

    /**
     * The sign-in rules (what each day's sign-in earns), over the given screen.
     */
    public static void openRule(FragmentActivity activity) {
        // A null or finishing screen gets no dialog and the call returns quietly.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new SignInTipsDialog().show(activity.getSupportFragmentManager(), "SignInTipsDialog");
    }

    public static void openPointsTabByRole() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Here the choice depends on SchoolManager's knowledge-navigation flag, not on the
        // SchoolBridgeHolder checks used by openPointsTab. Item 0 is used when that flag is on;
        // otherwise the small-video module is used.
        if (SchoolManager.getInstance().isNavigationKnowledgeOn()) {
            EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_knowledge&CurrentItem=0"));
        } else {
            EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_small_video"));
        }
    }



    /**
     * Only a stored value of exactly "1" counts. A missing value comes back as "" and gives false.
     */
    public static boolean isMainManager() {
        String managerStatus = getMainManagerStatus();
        boolean isNotEmpty = !TextUtils.isEmpty(managerStatus);
        return isNotEmpty && "1".equals(managerStatus);
    }
    public static void saveMainManagerStatus(String status) {
        // The key includes both the current user and the current school, so the status is read
        // back only under that same pair.
        PreferenceUtils.saveStringSync("preferences_main_manager_name", mainManagerKey(), status);
    }

    public static void clearMainManagerStatus() {
        // The clear takes only the file name, not mainManagerKey, so it is not limited to the
        // current user and school.
        PreferenceUtils.clearPreferences("preferences_main_manager_name");
    }

    public static void clearPointsSwitch() {
        // This file holds both the points switch time and the dialog flag, so both are cleared
        // here.
        PreferenceUtils.clearPreferences("preferences_points_switch_name");
    }

    public static void openOrderDetail(Context context, String orderId) {
        String serviceUrl = ServerConfig.getServiceUrl();
        // Example shape: the service URL, then "/h5/order/#/orderDetail/", then the order id, then
        // "?sxz-lang=" with the default locale code. The whole URL is then passed through
        // StringUtils.urlEncode before it is handed to the web view.
        String url = serviceUrl + "/h5/order/#/orderDetail/" + orderId + "?sxz-lang=" + LanguageUtils.getDefaultLocaleCode();
        try {
            Intent intent = new Intent(context, KltWebViewActivity.class);
            intent.putExtra("url", StringUtils.urlEncode(url));
            intent.putExtra("screenMode", false);
            intent.putExtra("statusBarMode", false);
            intent.putExtra("rightShare", false);
            context.startActivity(intent);
        } catch (Exception e) {
            LogTool.errorWithThrowable("OpenHelper", e);
        }
    }

    public static void openSignCompetition(Context context) {
        try {
            RouterHolder.getInstance().openUri(context, "ui://klt.me/SignViewCompetitionActivity");
        } catch (Exception e) {
            LogTool.errorWithThrowable("OpenHelper", e);
        }
    }

    /**
     * The value is read under dialogKey, the same key savePointsDialogShown writes. It therefore
     * returns the last value stored by that method for this school, or false if none was stored.
     */
    public static boolean isPointsSwitchOn() {
        return PreferenceUtils.readBoolean("preferences_points_switch_name", dialogKey(), false);
    }

    public static void savePointsDialogShown(boolean shown) {
        PreferenceUtils.saveBooleanSync("preferences_points_switch_name", dialogKey(), shown);
    }

    public static String getPointsSwitchTime() {
        // Returns "" when nothing has been saved for this school.
        return PreferenceUtils.readString("preferences_points_switch_name", pointsSwitchKey(), "");
    }

    public static String getMainManagerStatus() {
        return PreferenceUtils.readString("preferences_main_manager_name", mainManagerKey(), "");
    }

    /**
     * Example: user "u1" and school "s1" give "main_manager_user_status_u1_s1". A null id is added
     * as the text "null" by string concatenation.
     */
    public static String mainManagerKey() {
        String key = "main_manager_user_status_";
        String userId = LoginManager.getInstance().getUserId();
        key += userId;
        String schoolId = SchoolManager.getInstance().getSchoolId();
        key += "_" + schoolId;
        return key;
    }

    /**
     * There is no separator before the school id, so school "s1" gives "is_open_dialog_keys1".
     */
    public static String dialogKey() {
        return "is_open_dialog_key" + SchoolManager.getInstance().getSchoolId();
    }

    public static String pointsSwitchKey() {
        return "points_switch_on_ts_key" + SchoolManager.getInstance().getSchoolId();
    }

    /**
     * Searches the share targets for one package: the production or test package, chosen by
     * PackageUtils.isProductionRelease. If it is found, the URL is opened there directly with a
     * VIEW intent. Otherwise the no-target dialog is shown.
     */
    public static void shareToWeLink(Context activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean found = false;
        List<ResolveInfo> shareTargets = ShareUtils.queryShareTargets(activity);
        int targetIndex = -1;
        String welinkPackage = PackageUtils.isProductionRelease() ? "com.huawei.works" : "com.huawei.works.uat";
        if (shareTargets != null && shareTargets.size() > 0) {
            for (int i = 0; i < shareTargets.size(); i++) {
                // The package name is compared without regard to case, and empty or "NULL" names
                // are skipped. The loop does not stop at a match, so the last matching target
                // wins.
                if (!TextUtils.isEmpty(shareTargets.get(i).activityInfo.packageName) && !"NULL".equalsIgnoreCase(shareTargets.get(i).activityInfo.packageName) && shareTargets.get(i).activityInfo.packageName.equalsIgnoreCase(welinkPackage)) {
                    found = true;
                    targetIndex = i;
                }
            }
        } else {
            // With no share targets at all, the toast is shown and then, because found is still
            // false, the no-target dialog is also shown.
            ToastUtils.makeToast(activity, activity.getString(StringResourceIds.host_share_no_welink)).show();
        }
        if (found) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setPackage(shareTargets.get(targetIndex).activityInfo.packageName);
            activity.startActivity(intent);
            return;
        }
        ShareUtils.showNoWelinkDialog(activity);

    }

    public static void openCamera(Activity activity, int maxSeconds, int minSeconds) {
        Intent intent = new Intent(activity, KltCameraActivity.class);
        intent.putExtra("extraMaxSeconds", maxSeconds);
        intent.putExtra("extraMinSeconds", minSeconds);
        // The result comes back to this activity's onActivityResult under this request code, so
        // the handler there must check for the same number.
        activity.startActivityForResult(intent, 65221);
    }

    public static void openLiveDetail(Context context, boolean replay, String liveId, String cover) {
        String uri = null;
        if (replay) {
            try {
                // Only the cover is URL-encoded, and null becomes an empty value; liveId is
                // inserted as given. Replay adds "rePlay=1".
                uri = "ui://klt.live/LiveMainActivity?id=" + liveId + "&rePlay=1&cover=" + URLEncoder.encode(cover == null ? "" : cover, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else {
            try {
                uri = "ui://klt.live/LiveMainActivity?id=" + liveId + "&cover=" + URLEncoder.encode(cover == null ? "" : cover, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The URI stays null only when encoding failed, and in that case nothing is opened.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        try {
            RouterHolder.getInstance().openUri(context, uri);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openInactiveMembers(Context context, String groupId) {
        try {
            // groupId is appended without encoding.
            RouterHolder.getInstance().openUri(context, "ui://klt.school/inactiveMember?groupId=" + groupId);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public static void openMyStudy(Context context) {
        // A user who is not logged in is sent to the login flow instead, and the study page is not
        // opened afterwards by this method.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(context, null);
        } else {
            KltRouteUtils.openExperience(context);
        }
    }

    public static void openCertificate(Context context) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        try {
            RouterHolder.getInstance().openUri(context, "ui://klt.me/MeCertificateActivity");
        } catch (Exception e) {
            LogTool.errorWithThrowable("OpenHelper", e);
        }
    }

    public static void openPointsDetails(Context context) {
        // A null context only logs an error. Otherwise a logged-out user is sent to login, and a
        // logged-in user gets the points record web page with a fixed background color.
        if (context != null) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                SchoolBridgeHolder.getInstance().login(context, null);
                return;
            } else {
                KltWebUtils.openWebPageWithBackground(context, ServerConfig.getServiceUrl() + "/points/pointsH5Record.htm", "#EDF5FB");
                return;
            }
        }
        LogTool.errorWithTag("OpenHelper", "toWebViewPointsDetails getContext() is null");
    }

    public static void openPointsDetailsTab() {
        // Repeat taps are dropped before the event is posted.
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventBusHelper.post(new EventBusData("points_tab_switch", "ui://klt.widget/points?module=module_me&Page=points_details"));
    }
}
