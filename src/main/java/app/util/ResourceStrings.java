/*
 * Resolves strings, colours and drawables through the application that AppHolder returns, so
 * callers need no context of their own, and builds H5 page addresses by concatenation. Public
 * pages use ServerConfig.getBaseUrl plus a language suffix. Privilege, portal, share and team
 * addresses use ServerConfig.getServiceUrl and append the current school id from SchoolManager as
 * tenantId. Share addresses are layered: buildVideoShareUrl extends buildShareUrl, which extends
 * getQrBaseUrl.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.common.AppHolder;
import app.common.ServerConfig;

/**
 * The app's resources read without a screen at hand (through the application context), and the
 * H5 addresses the app opens or puts into share QR codes. Every address is built on the server
 * address that ServerConfig holds.
 */
public class ResourceStrings {

    /**
     * Sits between the base address and the page name in getPublicPage. It starts and ends with a
     * slash, so neither side adds one.
     */
    public static final String H5_PUBLIC = "/h5/public/html/";

    /**
     * The landing page a share QR code opens; it forwards to the route given as "url".
     */
    public static final String QR_SHARE_PAGE = "/h5/weportal/#/share";

    public static final String TEAM_PAGE = "/teamH5/formTeam.html";

    private ResourceStrings() {
    }

    public static Context getContext() {
        // Every resource lookup below goes through this, so all of them use the application's
        // configuration rather than an activity's.
        return AppHolder.getApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        // The args are the format arguments of the resource string; formatString performs the same
        // call.
        return getContext().getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    /**
     * Short form of getString.
     */
    public static String t(int resId) {
        return getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    // ------------------------------------------------------------------ public H5 pages

    /**
     * A public page in the reader's language: Chinese, or the "-en" page otherwise.
     */
    public static String getPublicPage(String name) {
        // Example: name "privacy" for a reader who is not Chinese gives base +
        // "/h5/public/html/privacy-en.html". For a Chinese reader the suffix is empty and the page
        // is privacy.html.
        return ServerConfig.getBaseUrl() + H5_PUBLIC + name + (LanguageUtils.isChinese() ? "" : "-en") + ".html";
    }

    public static String getStatementUrl() {
        return getPublicPage("privacy-statement");
    }

    public static String getPrivacyUrl() {
        return getPublicPage("privacy");
    }

    public static String getServiceUrl() {
        return getPublicPage("agreement");
    }

    /**
     * The member privileges page of the current school.
     */
    public static String getUrl() {
        // The school id is read at call time, so the address follows a school switch. It is
        // appended without encoding.
        return ServerConfig.getServiceUrl() + "/commonUsage/privilegePage.htm?tenantId="
                + SchoolManager.getInstance().getSchoolId();
    }

    /**
     * The school's portal home.
     */
    public static String getPageUrl() {
        return ServerConfig.getServiceUrl() + "/h5/weportal/#/";
    }

    // ------------------------------------------------------------------ share QR codes

    public static String getQrBaseUrl() {
        return ServerConfig.getServiceUrl() + QR_SHARE_PAGE;
    }

    /**
     * What a share card's QR code opens when it names no page: the school's share landing page.
     */
    public static String getDefaultQrCodeUrl() {
        // Carries only tenantId and no url parameter, unlike buildShareUrl.
        return getQrBaseUrl() + "?tenantId=" + SchoolManager.getInstance().getSchoolId();
    }

    public static String getDefaultQrUrl() {
        return getDefaultQrCodeUrl();
    }

    /**
     * An app route (ui://...) made into a QR address for the current school.
     */
    public static String resolve(String route) {
        return buildShareUrl(route, SchoolManager.getInstance().getSchoolId());
    }

    public static String buildShareUrl(String route, String schoolId) {
        // The route is percent-encoded with Uri.encode, so its own '?', '&' and '/' stay inside
        // the url parameter. A null route becomes an empty url value.
        return getQrBaseUrl() + "?url=" + Uri.encode(route == null ? "" : route) + "&tenantId=" + schoolId;
    }

    public static String buildVideoShareUrl(String route, String schoolId, String videoId) {
        // videoId comes after tenantId, so the share page receives url, tenantId and videoId in
        // that order.
        return buildShareUrl(route, schoolId) + "&videoId=" + videoId;
    }

    // ------------------------------------------------------------------ team study

    /**
     * The page that forms a study team around a resource (exams go without application data).
     */
    public static String buildTeamUrl(String resourceId, String resourceType) {
        // resourceId and resourceType are appended as given, without encoding, and the school id
        // is read at call time.
        return ServerConfig.getServiceUrl() + TEAM_PAGE + "?resourceId=" + resourceId + "&resourceType=" + resourceType
                + "&tenantId=" + SchoolManager.getInstance().getSchoolId();
    }

    public static String buildTeamUrlWithApplication(String resourceId, String resourceType, String applicationId,
            String applicationType) {
        // Appends the two application parameters after the tenantId that buildTeamUrl already ends
        // with.
        return buildTeamUrl(resourceId, resourceType) + "&applicationId=" + applicationId
                + "&applicationType=" + applicationType;
    }
}
