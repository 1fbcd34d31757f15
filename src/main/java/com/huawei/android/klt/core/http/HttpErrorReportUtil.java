/*
 * Reports a failed HTTP call to a monitoring endpoint. reportError fills a ReportBean with a
 * snapshot of app, device, user and tenant data. It wraps the status code, URL and response in an
 * ErrorBean inside a WebPageUrl, which also carries the page URL stored through setCurrentPageUrl.
 * That wrapper becomes the report's remark as a JSON string. The report is then wrapped with a
 * time-derived token and posted asynchronously as JSON, and the result is only logged.
 */
package com.huawei.android.klt.core.http;

import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;

import java.io.IOException;
import java.util.Calendar;

import unnamed.ActivityTracker;
import unnamed.AppConfig;
import unnamed.BuildEnv;
import unnamed.HttpCacheControl;
import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpClientProvider;
import unnamed.HttpHeaders;
import unnamed.HttpMediaType;
import unnamed.HttpRequest;
import unnamed.HttpRequestBody;
import unnamed.HttpResponse;
import unnamed.JsonUtils;
import unnamed.SystemInfoUtils;
import unnamed.UserManager;

public class HttpErrorReportUtil {

    /**
     * Shared static state, empty until set; it is read when a WebPageUrl is constructed, so it
     * must be set before reportError for the report to include the page.
     */
    public static String currentPageUrl = "";

    /**
     * 上报移动端接口报错Bean
     */
    public static class ReportBean extends BaseBean {
        private static final long serialVersionUID = -2843953799873021598L;

        /**
         * Field initializers run on each construction, so every report captures the values current
         * at that moment.
         */
        public String errorCode = "app_request_error";
        public String subErrorInfo = "app_request_error_native";
        public String appName = AppConfig.getAppName();
        public String terminal = AppConfig.isSdk() ? "android-sdk" : "android";
        public String versionName = PackageUtils.getVersionName();
        public String fromPage = ActivityTracker.getInstance().getTopActivity().toString();
        public String language = LanguageUtils.getLanguage();
        public String level = "error";
        public String statusCode;
        public String resourceType = "";
        public String resourceId = "";
        public String remark;
        /**
         * Serialized to a JSON string, so the app info appears in the report as a string, not as a
         * nested object.
         */
        public String appInfo = JsonUtils.toJson(new AppInfo());
        public String errorInfoDescCn = "移动端接口报错";
        public String userId = UserManager.getInstance().getUserId();
        public String tenantId = SchoolManager.getInstance().getTenantId();
        /**
         * Milliseconds since the epoch at the time the bean is constructed.
         */
        public long logTime = Calendar.getInstance().getTime().getTime();
    }

    /**
     * 接口报错移动端接口报错Bean
     */
    public static class ErrorBean extends BaseBean {
        private static final long serialVersionUID = 2945647168839393295L;

        public int code;
        public String url;
        public String response;
    }

    /**
     * WebView页面地址、接口报错Bean
     */
    public static class WebPageUrl extends BaseBean {
        private static final long serialVersionUID = -6311159501110693753L;

        public String webPageUrl = HttpErrorReportUtil.getCurrentPageUrl();
        public ErrorBean responseError;
    }

    /**
     * 整体数据Bean
     */
    public static class ReportWholeBean extends BaseBean {
        private static final long serialVersionUID = -7530214692523433539L;

        public ReportBean data;
        public String token;
    }

    /**
     * 应用数据Bean
     */
    public static class AppInfo extends BaseBean {
        private static final long serialVersionUID = 6241424648912375147L;

        public String versionName = PackageUtils.getVersionName();
        public String appName = AppConfig.getAppName();
        public boolean isSdk = AppConfig.isSdk();
        /**
         * True for any build that BuildEnv does not mark as a release build.
         */
        public boolean isDebug = !BuildEnv.isRelease();
        public String vipOwner = AppConfig.getVipOwner();
        public boolean isOverseas = AppConfig.isOverseas();
        public String displayVersionInfo = SystemInfoUtils.getDisplayVersion();
        public String osFullNameInfo = SystemInfoUtils.getOsFullName();
        public String manufacture = Build.MANUFACTURER;
        public String brand = Build.BRAND;
        public String productModel = Build.PRODUCT;
        public String marketName = Build.MODEL;
        public String iterationVersion = AppConfig.getIterationVersion();
        public String appOpenUrlScheme = AppConfig.getUrlScheme();
        public String appOpenUrlPath = AppConfig.getUrlPath();
    }

    /**
     * 上报移动端接口报错
     *
     * @param code     错误码
     * @param errorUrl 错误接口地址
     * @param response 错误响应json
     */
    public static void reportError(int code, String errorUrl, String response) {
        HttpHeaders headers = new HttpHeaders.Builder()
                .add("Content-Type", "application/json").add("sxz-lang", LanguageUtils.getLanguage()).build();
        ReportBean reportBean = new HttpErrorReportUtil.ReportBean();
        // Stored as text, for example code 404 becomes "404".
        reportBean.statusCode = "" + code;

        ErrorBean errorBean = new HttpErrorReportUtil.ErrorBean();
        errorBean.code = code;
        errorBean.url = errorUrl;
        errorBean.response = response;

        WebPageUrl remarkBean = new HttpErrorReportUtil.WebPageUrl();
        remarkBean.responseError = errorBean;

        // The remark is itself JSON text, so the final body holds JSON encoded inside a JSON
        // string.
        reportBean.remark = JsonUtils.toJson(remarkBean);

        ReportWholeBean reportWholeBean = new HttpErrorReportUtil.ReportWholeBean();
        reportWholeBean.data = reportBean;

        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        // Keeps the last five digits of the seconds: 12345678 gives 12345678 - 123 * 100000 =
        // 45678.
        long token = currentTimeSeconds - (currentTimeSeconds / 100000) * 100000;
        // Reversed as text with no zero padding, so 45678 gives "87654" and 1200 gives "0021".
        reportWholeBean.token = new StringBuilder("" + token).reverse().toString();
        HttpRequestBody body = HttpRequestBody.create(
                HttpMediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(reportWholeBean));

        HttpRequest request = new HttpRequest.Builder().url("https://monitoring.app.example/api/uploadops")
                .headers(headers).cacheControl(HttpCacheControl.FORCE_NETWORK).post(body).build();

        // enqueue returns at once; the callbacks only log the outcome and never retry.
        HttpClientProvider.getClient().newCall(request).enqueue(new HttpCallback() {
            public void onFailure(@NonNull HttpCall call, @NonNull IOException e) {
                LogTool.info("HttpErrorReportUtil", "report error to ObservationPlatform failed");
            }

            public void onResponse(@NonNull HttpCall call, @NonNull HttpResponse response) {
                if (response.isSuccessful()) {
                    LogTool.info("HttpErrorReportUtil", "report error to ObservationPlatform success");
                } else {
                    LogTool.info("HttpErrorReportUtil", "report error to ObservationPlatform failed, " + response.code());
                }
            }
        });
    }

    /**
     * 获取当前页面url
     *
     * @return 当前页面url
     */
    public static String getCurrentPageUrl() {
        return currentPageUrl;
    }

    /**
     * 设置当前页面url
     *
     * @param currentPageUrl 当前页面url
     */
    public static void setCurrentPageUrl(String currentPageUrl) {
        HttpErrorReportUtil.currentPageUrl = currentPageUrl;
    }
}
