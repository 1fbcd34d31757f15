package app.home.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.LearnResBean;
import com.huawei.android.klt.home.index.ui.home.LearnDetailsActivity;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.resources.StringResources;
import app.route.RouteOptions;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;
import app.share.ShareUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.utils.OpenHelper;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Various utility/helper methods for the home module.
 */
public class LearnHomeUtils {
    /**
     * 过滤首页导航页签：自定义页签（pageId为0）只保留会员中心和外部链接页签
     */
    public static void filterNavigationPages(List<HomeTabBean.NavigationPage> list) {
        // A null list, an empty list or a single page is left untouched, even a lone custom page
        // that would otherwise be filtered out.
        if (list == null || list.size() <= 1) {
            return;
        }
        // Filters into a copy, then clears and refills the caller's list, so its reference sees
        // the result with the original order kept.
        List<HomeTabBean.NavigationPage> aList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeTabBean.NavigationPage navigationPage = list.get(i);
            String diyUrl = navigationPage.diyUrl;
            String pageId = navigationPage.pageId;
            // Pages with any pageId other than "0", null included, are kept; "0" pages survive
            // only for member center or external links.
            if (!"0".equals(pageId)) {
                aList.add(navigationPage);
            } else if (isMemberCenterUrl(diyUrl) || isExternalUrl(diyUrl)) {
                aList.add(navigationPage);
            }
        }
        list.clear();
        list.addAll(aList);
    }

    public static void openUrl(Context context, String url) {
        openUrlInternal(context, url, false);
    }

    /**
     * Empty URLs are ignored. Knowledge list links switch to the points tab, and document library
     * links are rewritten to the native library route. Everything else goes to the router with
     * needLogin, and any exception is only logged.
     */
    public static void openUrlInternal(Context context, String url, boolean needLogin) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (url.contains("knowledge/knowledgeList.htm") || url.contains("knowledge/libList.htm")) {
                if (url.contains("knowledge/knowledgeList.htm")) {
                    OpenHelper.openPointsTab();
                } else {
                    Uri parse = Uri.parse(url);
                    // A missing query parameter yields null, which String.format writes as the
                    // text "null".
                    RouterHolder.getInstance().navigate(context, String.format("ui://klt.knowledge/documentLibraryList?communityId=%s&libId=%s&catalogId=%s", parse.getQueryParameter("communityId"), parse.getQueryParameter("libId"), parse.getQueryParameter("catalogId")));
                }
            } else {
                RouteOptions routeOptions = new RouteOptions();
                routeOptions.needLogin = needLogin;
                RouterHolder.getInstance().navigate(context, url, routeOptions);
            }
        } catch (Exception e) {
            LogTool.logError(e.getMessage());
        }
    }

    public static void openLiveRoom(Activity activity, LearnResBean learnResBean) {
        if (learnResBean != null) {
            try {
                // A redirectType of "0" gives rePlay=0; any other value, null included, gives
                // rePlay=1.
                boolean equals = "0".equals(learnResBean.redirectType);
                RouterHolder.getInstance().navigate(activity, "ui://klt.live/LiveMainActivity?id=" + learnResBean.liveId + "&rePlay=" + (!equals ? 1 : 0) + "&scope=" + learnResBean.scope);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns true only when the URL parses and its host is not one ServerConfig knows. Null input
     * or a parse exception gives false.
     */
    public static boolean isExternalUrl(String url) {
        if (url == null) {
            return false;
        }
        boolean isKnownHost;
        try {
            Uri parse = Uri.parse(url);
            if (parse == null) {
                return false;
            }
            isKnownHost = ServerConfig.isKnownHost(parse.getHost());
        } catch (Exception e) {
            LogTool.logException(e);
            return false;
        }
        return !isKnownHost;
    }

    public static boolean isMemberCenterUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            Uri parse = Uri.parse(url);
            if (parse == null) {
                return false;
            }
            // Needs both a member center page path and a known host, so the same path on another
            // host is rejected.
            return ((url.contains("/commonUsage/memberCenter.htm") || url.contains("/commonUsage/memberCenterPC.htm")) && ServerConfig.isKnownHost(Uri.parse(url).getHost())) ? true : false;
        } catch (Exception e) {
            LogTool.logException(e);
            return false;
        }
    }

    public static void openUserWePortal(Activity activity, String userId) {
        KltWebUtils.startWebViewActivity(activity, new KltWebUtils.WebStartBuilder().setUrl(ServerConfig.getServiceUrl() + String.format("/h5/weportal/#/user/%s/%s?type=1", SchoolManager.getInstance().getSchoolId(), userId)));
    }

    /**
     * The language comes from the second element of the school name pair; name and nameEn only
     * feed that choice, and showName is what gets returned. Simplified Chinese allows 8 characters
     * and other languages 16, so a 10-character Chinese name becomes its first 8 plus "...". A
     * null or empty showName comes back unchanged.
     */
    public static String getShowName(HomeTabBean.NavigationPage navigationPage) {
        Pair<String, String> schoolNamePair = SchoolManager.getInstance().getSchoolNamePair(navigationPage.name, navigationPage.nameEn, true);
        String showName = navigationPage.showName;
        if (LanguageUtils.isSimplifiedChineseCode(schoolNamePair.second)) {
            if (!TextUtils.isEmpty(showName) && showName.length() > 8) {
                return showName.substring(0, 8) + "...";
            }
            return showName;
        } else if (TextUtils.isEmpty(showName) || showName.length() <= 16) {
            return showName;
        } else {
            return showName.substring(0, 16) + "...";
        }
    }

    /**
     * Returns 0 (View.VISIBLE) when isValueBelow holds and 8 (View.GONE) otherwise, so the view
     * shows only for a real lower price.
     */
    public static int getPriceVisibility(String str, String str2) {
        return isValueBelow(str, str2).booleanValue() ? 0 : 8;
    }

    /**
     * Returns true when str2 is positive and smaller than str: ("99", "59") gives true, while
     * ("99", "0") and ("99", "120") give false. Null or unparsable input is caught and gives
     * false.
     */
    public static Boolean isValueBelow(String str, String str2) {
        try {
            return Double.valueOf(str2) > 0.0d && Double.valueOf(str2) < Double.valueOf(str);
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }

    /**
     * Empty, zero, negative or unparsable input gives false.
     */
    public static Boolean isPositive(String str) {
        try {
            return !TextUtils.isEmpty(str) && Double.valueOf(str) > 0.0d;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }

    public static String getShareDesc(String str) {
        return SystemUtil.getAppContext().getResources().getString(StringResources.learn_share_desc, SchoolManager.getInstance().getSchoolDisplayName(), str);
    }

    /**
     * Each parameter is added only when non-empty. courseId and classId are URL-encoded as UTF-8
     * and the rest are appended as given. Any exception, encoding included, cancels the navigation
     * silently.
     */
    public static void openCourseDetail(Context context, String pageType, String courseId, String classId, String courseResourceId, String applicationType, String courseStatus, String sessionsId) {
        try {
            StringBuilder sb = new StringBuilder(130);
            sb.append("ui://klt.course/CourseDetail?");
            if (!TextUtils.isEmpty(pageType)) {
                sb.append("pageType=" + pageType);
            }
            if (!TextUtils.isEmpty(courseId)) {
                sb.append("&courseId=" + URLEncoder.encode(courseId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(classId)) {
                sb.append("&classId=" + URLEncoder.encode(classId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(courseResourceId)) {
                sb.append("&courseResourceId=" + courseResourceId);
            }
            if (!TextUtils.isEmpty(applicationType)) {
                sb.append("&applicationType=" + applicationType);
            }
            if (!TextUtils.isEmpty(courseStatus)) {
                sb.append("&courseStatus=" + courseStatus);
            }
            if (!TextUtils.isEmpty(sessionsId)) {
                sb.append("&sessionsId=" + sessionsId);
            }
            RouterHolder.getInstance().navigate(context, sb.toString());
        } catch (Exception unused) {
        }
    }

    public static void startCircleShare(Context context, String tenantId, String circleId, String title, String desc, String str5) {
        String userIdParam;
        // The userId parameter is added only for a logged-in user, so links shared by guests carry
        // only the circle and tenant ids.
        if (SchoolBridgeHolder.getInstance().isLoggedIn()) {
            userIdParam = "&userId=" + LoginManager.getInstance().getUserId();
        } else {
            userIdParam = "";
        }
        String url = ServerConfig.getServiceUrl() + "/ih5-discuss/learningCircle.html?circleId=" + circleId + "&tenantId=" + tenantId + userIdParam;
        try {
            // The share data uses the same URL the page loads and is attached only when created; a
            // failure to start the activity is swallowed.
            ShareData createShareData = ShareUtils.createShareData(title, desc, url, null, 0);
            Intent intent = new Intent(context, LearnDetailsActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("screenMode", false);
            intent.putExtra("statusBarMode", false);
            intent.putExtra("rightShare", true);
            intent.putExtra("isLearnDetails", true);
            intent.putExtra("circleId", circleId);
            if (createShareData != null) {
                intent.putExtra("shareData", createShareData);
            }
            context.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * The view's layout params must be ConstraintLayout params or the cast throws; setting them
     * back makes the new margin take effect.
     */
    public static void setTopMargin(View view, float marginDp) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(marginDp);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns the original text with its parsed value, or ("0", null) for empty or unparsable
     * input. Callers test the null second element to know parsing failed.
     */
    public static Pair<String, Double> parsePeople(String count) {
        if (TextUtils.isEmpty(count)) {
            return new Pair<>("0", null);
        }
        try {
            return new Pair<>(count, Double.valueOf(Double.parseDouble(count)));
        } catch (Exception e) {
            LogTool.logTaggedError("getPeopleFormRules---", e.getMessage());
            return new Pair<>("0", null);
        }
    }

    /**
     * Unparsable or null input counts as 0, so decrementing it gives "-1"; "5" with increment true
     * gives "6".
     */
    public static String adjustReservationCount(boolean increment, String count) {
        long j;
        try {
            j = Long.parseLong(count);
        } catch (Exception e) {
            LogTool.logTaggedError("getReservationPeoples---", e.getMessage());
            j = 0;
        }
        return String.valueOf(increment ? j + 1 : j - 1);
    }

    public static void openMeSpace(Activity activity, String userId) {
        try {
            RouterHolder.getInstance().navigate(activity, "ui://klt.me/MeSpaceActivity?user_id=" + userId);
        } catch (Exception unused) {
        }
    }

    /**
     * Below 1000 the input is returned as given. From 1000 up it is divided by 1000 to one decimal
     * with rounding mode 4 (half up), so "1250" becomes "1.3k". The cap starts at 9998950 because
     * that value would round to 9999.0k, so from there the text is fixed at "9999k+".
     */
    public static String formatPeopleCount(String count) {
        Pair<String, Double> parsePeople = parsePeople(count);
        if (parsePeople.second == null) {
            return parsePeople.first;
        }
        double doubleValue = parsePeople.second.doubleValue();
        if (doubleValue >= 1000.0d && doubleValue < 9998950.0d) {
            return String.format("%sk", divideDecimal(count, "1000", 1, 4));
        }
        if (doubleValue >= 9998950.0d) {
            return String.format("%sk+", "9999");
        }
        return count;
    }

    /**
     * Returns the platform status_bar_height dimension only when hasNavigationBar reports true,
     * and 0 otherwise. A missing resource also gives 0: getIdentifier then returns 0 and the
     * lookup throws NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int dimensionPixelSize;
        if (!hasNavigationBar(context)) {
            return 0;
        }
        try {
            Resources resources = context.getResources();
            dimensionPixelSize = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        } catch (Resources.NotFoundException unused) {
            dimensionPixelSize = 0;
        }
        return dimensionPixelSize;
    }

    /**
     * Starts from the framework's config_showNavigationBar flag, which is false when absent; an
     * exception while reading it returns false outright. The qemu.hw.mainkeys system property,
     * read through reflection, then overrides it: "1" gives false and "0" gives true. Any other
     * value or a reflection failure keeps the resource value.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean showNavigationBar;
        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            showNavigationBar = identifier > 0 ? resources.getBoolean(identifier) : false;
        } catch (Exception unused) {
            return false;
        }
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String mainKeys = (String) cls.getMethod("get", String.class).invoke(cls, "qemu.hw.mainkeys");
            if ("1".equals(mainKeys)) {
                return false;
            }
            if ("0".equals(mainKeys)) {
                return true;
            }
        } catch (Exception unused) {
            // property not readable: keep the resource value
        }
        return showNavigationBar;
    }

    /**
     * Both numbers must parse as BigDecimal or it throws NumberFormatException.
     */
    public static String divideDecimal(String dividend, String divisor, int scale, int roundingMode) {
        // For example, ("1250", "1000", 1, 4) gives "1.3". A negative scale or a zero divisor
        // throws IllegalArgumentException, and the rounding mode is the int constant that
        // BigDecimal.divide accepts.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bigDecimal = new BigDecimal(dividend);
        BigDecimal bigDecimal2 = new BigDecimal(divisor);
        if (bigDecimal2.doubleValue() != 0.0d) {
            return bigDecimal.divide(bigDecimal2, scale, roundingMode).toString();
        }
        throw new IllegalArgumentException("The b2 must be a non-zero number.");
    }

    /**
     * Empty input gives an empty string. The year is read assuming the "yyyy-MM-dd'T'HH:mm:ss.SSS"
     * form, and yearPattern is joined directly before pattern, so it needs its own trailing
     * separator.
     */
    public static String formatDate(String time, String yearPattern, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Dates in the current year use only pattern; other years prepend yearPattern.
        if (DateTimeUtils.currentYear() == DateTimeUtils.getYear(time, "yyyy-MM-dd'T'HH:mm:ss.SSS")) {
            return DateTimeUtils.formatIsoDate(time, pattern);
        }
        return DateTimeUtils.formatIsoDate(time, yearPattern + pattern);
    }

    /**
     * textView2 is only ever made visible here, so a reused view must be reset by the caller. An
     * unparsable or null price stops at the exception before any text is set, leaving both views
     * unchanged.
     */
    public static void setPriceText(TextView textView, TextView textView2, boolean z, String str, String str2) {
        try {
            // No discount: only the price is shown. With a lower discount the discount is shown
            // and the original price struck through. A higher discount sets nothing.
            if (TextUtils.isEmpty(str2) || str.equals(str2)) {
                textView.setText(LinkSpanUtils.buildLinkText(textView.getContext(), "￥", str));
            } else if (Double.valueOf(str) > Double.valueOf(str2)) {
                textView.setText(LinkSpanUtils.buildLinkText(textView.getContext(), "￥", str2));
                textView2.setVisibility(View.VISIBLE);
                textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView2.setText("￥" + str);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Zero gives "1". Otherwise the seconds become days, hours and minutes; days and hours get
     * unit strings only when non-zero, and the minute count is always appended bare. Leftover
     * seconds raise a zero minute count to 1, so 30 gives "1" and 90061 gives 1 day, 1 hour and
     * "1".
     */
    public static String formatDuration(long seconds) {
        if (seconds == 0) {
            return "1";
        }
        long millis = seconds * 1000;
        int i = (int) (millis / 86400000);
        int hours = (int) ((millis % 86400000) / 3600000);
        int minutes = (int) (((millis % 86400000) % 3600000) / 60000);
        int remainderMillis = (int) (((millis % 86400000) % 3600000) % 60000);
        StringBuilder sb = new StringBuilder();
        if (i != 0) {
            sb.append(i);
            sb.append(SystemUtil.getAppContext().getString(StringResources.home_day));
        }
        if (hours != 0) {
            sb.append(hours);
            sb.append(SystemUtil.getAppContext().getString(StringResources.home_hour));
        }
        if (remainderMillis > 0 && minutes == 0) {
            minutes = 1;
        }
        sb.append(minutes);
        return sb.toString();
    }

    /**
     * Mode 2 selects the list mode label; every other value selects the default learning map mode
     * label.
     */
    public static String getMivoVexModeName(Context context, int i) {
        return context.getString(i == 2 ? StringResources.home_learning_map_mode_list : StringResources.home_learning_map_mode);
    }

    /**
     * Replaces each listed null text field with an empty string and leaves other fields untouched;
     * the bean itself must not be null.
     */
    public static void sanitizeContent(HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        contentsBean.author = nullToEmpty(contentsBean.author);
        contentsBean.cover = nullToEmpty(contentsBean.cover);
        contentsBean.deptName = nullToEmpty(contentsBean.deptName);
        contentsBean.id = nullToEmpty(contentsBean.id);
        contentsBean.name = nullToEmpty(contentsBean.name);
        contentsBean.reservationCount = nullToEmpty(contentsBean.reservationCount);
        contentsBean.startTime = nullToEmpty(contentsBean.startTime);
        contentsBean.endTime = nullToEmpty(contentsBean.endTime);
        contentsBean.status = nullToEmpty(contentsBean.status);
        contentsBean.type = nullToEmpty(contentsBean.type);
        contentsBean.viewCount = nullToEmpty(contentsBean.viewCount);
    }

    /**
     * Empty input gives "0", and a value without a dot is unchanged. Any ".0" cuts the text there,
     * so "12.0" and also "12.05" become "12"; otherwise one decimal is kept, turning "3.14" into
     * "3.1". A trailing dot, as in "5.", makes the substring throw, and the input is returned.
     */
    public static String trimDecimal(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        if (!str.contains(".")) {
            return str;
        }
        try {
            if (str.contains(".0")) {
                return str.substring(0, str.indexOf(".0"));
            }
            return str.substring(0, str.indexOf(".") + 2);
        } catch (Exception unused) {
            return str;
        }
    }

    /**
     * Turns null into "" and leaves every other string, empty included, as it is.
     */
    public static String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
