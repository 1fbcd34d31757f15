/*
 * Supplies the app's OkHttp interceptors. cacheInterceptor forces cache-only reads when there is
 * no network. authInterceptor rewrites each request in buildRequest (host swap, proxy URL, then
 * common, auth, user and device headers) and then inspects the response: the body of a 200 or 400
 * is read once and re-wrapped, and the result code drives events for maintenance, login limit,
 * logout and token expiry. An expired token goes through refreshTokenAndRetry, which posts to the
 * token endpoint on the default client and replays the request through retryRequest. authHandler
 * is shared static state read by the offline logout and cookie retry paths.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.http.data.HttpLoginLimitBean;
import com.huawei.android.klt.core.http.eventbus.LoginLimitEvent;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.common.HttpUtil;
import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.crash2.KltLog;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.login.LoginStateListener;
import app.school.bridge.SchoolBridgeHolder;
import app.util.BuildTypeUtils;
import app.util.DeviceUtils2;
import app.util.NetworkUtils;
import app.util.StringUtils;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HttpInterceptors: OkHttp拦截器工厂
 * <p>
 * 职责：
 * 1. 创建OkHttp拦截器（Cache、Auth）
 * 2. 处理HTTP请求/响应的统一逻辑
 * 3. 处理网络缓存
 * 4. 处理认证和Token自动刷新
 *
 */
public class HttpInterceptors {
    /**
     * Set through setAuthHandler; handleLogout calls it without a null check, so it has to be set
     * before any offline-mode logout path runs.
     */
    public static LoginStateListener authHandler;

    public static void setAuthHandler(LoginStateListener handler) {
        authHandler = handler;
    }

    // ==================== 公共API ====================
    /**
     * 网络缓存拦截器
     * <p>
     * 作用：检查网络可用性，无网络时只读缓存，有网络时正常请求
     * 适用于：所有需要缓存支持的请求
     */
    public static final Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        // A request that already asks for no-cache skips the offline logic entirely and is never
        // forced onto the cache.
        if (request.cacheControl().noCache()) {
            return chain.proceed(request);
        }
        // 检查网络是否可用
        if (!NetworkUtils.isConnected()) {
            // 无网络时只读取缓存
            Request.Builder builder = request.newBuilder();
            // FORCE_CACHE makes OkHttp answer only from the cache; if there is no cached entry,
            // the call gets a 504 instead of using the network.
            builder.cacheControl(CacheControl.FORCE_CACHE);
            return chain.proceed(builder.build());
        }
        // 有网络时直接请求
        return chain.proceed(request);
    };

    /**
     * 认证拦截器
     * <p>
     * 作用：统一处理请求响应、base URL、Token刷新、重试逻辑
     * 适用于：需要认证的业务请求
     */
    public static final Interceptor authInterceptor = HttpInterceptors::intercept;

    // ==================== 公共方法 ====================

    /**
     * 检查是否为 token 请求（用于判断是否应该跳过 Authorization header）
     */
    public static boolean isTokenRequest(Request request) {
        // A null request gives false, so callers do not need to check for null first.
        if (request == null || request.url() == null) {
            return false;
        }
        String url = request.url().toString();
        // This is a plain substring match on the full URL, so any URL that contains this path
        // counts as a token request, whatever its host or query.
        return url.contains("api/auth/oauth/token");
    }

    public static Response intercept(Interceptor.Chain chain) throws IOException {
        // 1. 构建请求
        Request request = buildRequest(chain).build();

        // Logging happens before proceed because, in non-release builds, logRequest may swap the
        // request's body for a buffered copy.
        logRequest(request, false);

        try {
            // 2. 执行请求
            Response response = chain.proceed(request);

            logResponse(response);

            // 3. 统一处理 response 的 InputStream
            int code = response.code();
            // Only 200 and 400 bodies are read. bytes() consumes the body completely, so the
            // response must be rebuilt with a new body or later readers would find it already
            // consumed.
            if (code == 200 || code == 400) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    Charset charset = HttpUtil.getCharset(responseBody);
                    byte[] allBytes = responseBody.bytes();
                    
                    // 记录响应数据
                    HttpUtil.logResponseData(charset, allBytes);
                    // The converted bytes, not the original ones, become the body that
                    // HttpUtil.getResultInfo and the caller see.
                    byte[] newBytes = HttpUtil.convertResponseBytes(charset, allBytes);
                    
                    // 创建新的ResponseBody
                    ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), newBytes);
                    response = response.newBuilder().body(newResponseBody).build();
                }
            }

            // 4. 处理业务错误事件
            Pair pair = HttpUtil.getResultInfo(request,code, response);
            // pair.first holds the business result code as a String; a null pair gives a null
            // code, so every string comparison below fails.
            String resultCode = pair == null ? null : (String) pair.first;

            // The branches are exclusive and checked in order: a 503 checks only for maintenance,
            // so it never reaches the login-limit or token handling.
            if (code == 503) {
                if ("901100003".equals(resultCode)) {
                    // 服务升级维护中
                    EventBusHelper.post(new EventBusData("90110000"));
                }
            } else if ("901100004".equals(resultCode)) {
                // The request URL is attached so the receiver knows which call produced this code.
                EventBusHelper.post(new EventBusData(resultCode, request.url().uri().toString()));
            } else if (HttpUtil.isLoginLimited(response)) {
                // 登录数量限制
                postLoginLimitEvent(
                        request,
                        resultCode,
                        response.header("current-login-type"),
                        response.header("tenant-login-type")
                );
            } else if ("901100005".equals(resultCode)) {
                // 未登录
                if (isSameDomain(request) || !LoginManager.getInstance().isLoggedIn()) {
                    // In offline mode the session is handed to authHandler; otherwise the result
                    // code itself is posted as an event.
                    if (ServerConfig.isOfflineMode()) {
                        // 离线包模式
                        handleLogout();
                    } else {
                        EventBusHelper.post(new EventBusData(resultCode));
                        KltLog.error("OkHttpInterceptorFactory", "login url: " + request.url());
                    }
                } else {
                    KltLog.error("OkHttpInterceptorFactory", "login but not my domain: " + request.url());
                    // This returns before the proxy retry step: while the user is logged in, a
                    // not-logged-in code from a foreign host is passed through with no logout.
                    return response;
                }
            } else if (HttpUtil.isTokenExpired(code, response)) {
                // token 过期
                if (!TextUtils.isEmpty(LoginManager.getInstance().getUserId())) {
                    // A refresh is tried only for a logged-in user; with an empty userId the
                    // response falls through to the proxy retry step.
                    return refreshTokenAndRetry(chain, request, response);
                }
            }
            
            // 5. 重试逻辑
            if (ServerConfig.isProxyEnabled()) {
                // When proxying is on, every response not already returned above is checked for
                // the cookie-expiry code 1000.
                return retryOnCookieExpired(chain, response);
            }
            return response;

        } catch (Exception e) {
            // 网络异常或其他错误，抛出IOException让请求失败
            KltLog.error("OkHttpInterceptorFactory", "doIntercept Exception: " + request.url() + " " + e.getMessage());
            // Any exception, including runtime ones from parsing or event posting, is wrapped as
            // an IOException, the exception type that OkHttp interceptors may throw.
            throw new IOException("this request has Error :" + e.getMessage(), e);
        }
    }

    public static void handleLogout() {
        if (authHandler.isLogged()) {
            authHandler.onLoginStart();
        } else {
            authHandler.onLoginEnd();
        }
    }

    /**
     * Returns "" when res is not valid JSON and also when the code key is missing, because
     * optString returns an empty string by default.
     */
    public static String parseResultCode(String res) {
        String resultCode = "";
        try {
            JSONObject jsonObject = new JSONObject(res);
            resultCode = jsonObject.optString("code");
        } catch (JSONException e) {
            LogTool.error(e.getMessage());
        }
        return resultCode;
    }

    /**
     * This always starts from chain.request(), so a retry rebuilt here picks up the current token
     * and headers rather than those of the failed attempt. The header checks in every step read
     * the original request, not the builder.
     */
    public static Request.Builder buildRequest(Interceptor.Chain chain) {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // 1. 处理 host
        String url = request.url().host();
        // A host is swapped only when HttpUtil marks it for replacement and it differs from the
        // base host; the scheme, path and query stay the same.
        if (HttpUtil.shouldReplaceHost(url)) {
            String baseUrl = HttpUtil.getBaseHost();
            if (!baseUrl.equals(url)) {
                builder.url(request.url().newBuilder().host(baseUrl).build());
            }
        }

        // 2. 处理proxy type
        boolean acceptCookie = false;
        // The proxy URL is derived from the original request URL, and builder.url replaces
        // whatever URL the host step above set.
        if (ServerConfig.isProxyEnabled()) {
            String proxyType = request.header("proxyType");
            String proxyUrl = StringUtils.replaceMagUrlWithParam(request.url().toString(), proxyType);
            if (!TextUtils.isEmpty(proxyType)) {
                // 移除 proxyType 请求头
                builder.removeHeader("proxyType");
            }
            // acceptCookie lets proxied URLs that StringUtils recognises receive the Cookie and
            // Authorization headers even when their host is not one of the app's own.
            acceptCookie = StringUtils.isMagUrl(proxyUrl);
            builder.url(proxyUrl);
        }

        // 3. 添加通用headers
        addCommonHeaders(request, builder);

        // 4. 添加认证headers（同一域名或接受cookie）
        if (isSameDomain(request) || acceptCookie) {
            String cookie = HttpUtil.getCookie();
            if (!TextUtils.isEmpty(cookie)) {
                builder.addHeader("Cookie", cookie);
            }
            String accessToken = LoginManager.getInstance().getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                builder.addHeader("Authorization", "Bearer " + accessToken);
            }
        }

        // 5. 添加userId/schoolId
        addUserHeaders(request, builder);

        // 6. 添加channel
        String channel = request.header("channel");
        // A channel header supplied by the caller is kept; otherwise the logged-in user's channel
        // is added.
        if (TextUtils.isEmpty(channel)) {
            channel = LoginManager.getInstance().getChannel();
            builder.addHeader("channel", channel);
        }

        // 7. 添加设备信息
        addDeviceHeaders(request, builder);

        // 8. 移除 token 请求的 Authorization header（只对 token 请求移除）
        //    使用独立的 isTokenRequest 方法进行判断
        //    只有 token 请求才移除，其他请求不受影响
        if (isTokenRequest(request)) {
            // This runs last so it overrides step 4; removeHeader drops every Authorization value,
            // including one the caller set.
            builder.removeHeader("Authorization");
        }
        return builder;
    }

    // 从请求头获取accessToken
    public static String extractToken(Request request) {
        String authToken = request.header("Authorization");
        if (!TextUtils.isEmpty(authToken)) {
            // Removes every "Bearer" occurrence and trims spaces, so "Bearer abc" becomes "abc"; a
            // missing header gives "".
            return authToken.replace("Bearer", "").trim();
        }
        return "";
    }

    /**
     * 构建 User-Agent
     */
    public static String buildUserAgent() {
        String terminal = "KLT";
        String version = PackageUtils.getVersionName();
        String androidVersion = android.os.Build.VERSION.SDK_INT + "";
        String androidModel = android.os.Build.MODEL;
        // For example, version 5.2.0 on SDK 33 with model X1 gives "KLT/5.2.0 (android; android33;
        // X1)".
        return String.format("%s/%s (android; android%s; %s)", terminal, version, androidVersion, androidModel);
    }

    public static boolean isSameDomain(Request request) {
        // Only the host is compared, so the port and path play no part.
        return ServerConfig.isOwnHost(request.url().host());
    }

    @Nullable
    public static Response retryOnCookieExpired(Interceptor.Chain chain, Response response) throws IOException {
        // Only the business code 1000 triggers any handling; every other response is returned
        // unchanged.
        if (!"1000".equals(HttpUtil.getResultCode(response))) {
            return response;
        }
        LoginStateListener handler = authHandler;
        if (handler == null) {
            return response;
        }
        if (handler.isLogged()) {
            // A true result from isExpired is treated as a completed refresh and the request is
            // replayed; false ends the login.
            boolean isRefresh = handler.isExpired();
            KltLog.debug("OkHttpInterceptorFactory", "[method: doIntercept] refreshCookie: " + isRefresh);
            if (isRefresh) {
                return retryRequest(chain,response);
            } else {
                handler.onLoginEnd();
            }
        } else {
            handler.onLoginEnd();
        }
        // Every path that does not retry returns the original response, still open.
        return response;
    }

    // ==================== 工具方法 ====================

    /**
     * 添加通用HTTP headers
     */
    public static void addCommonHeaders(Request request, Request.Builder builder) {
        // 语言相关
        if (TextUtils.isEmpty(request.header("lang"))) {
            // Each header in this method is added only when the original request lacks it, so a
            // caller can override any of them per request. Offline mode sends the system language,
            // and online mode sends the locale code.
            if (ServerConfig.isOfflineMode()) {
                // 离线模式下
                builder.addHeader("lang", LanguageUtils.getSystemLanguage());
            } else {
                builder.addHeader("lang", LanguageUtils.getLocaleCode());
            }
        }
        if (TextUtils.isEmpty(request.header("sxz-lang"))) {
            builder.addHeader("sxz-lang", LanguageUtils.getDefaultLanguageTag());
        }

        // 设备相关
        if (TextUtils.isEmpty(request.header("uuid"))) {
            builder.addHeader("uuid", DeviceUtils2.getAndroidId());
        }
        if (TextUtils.isEmpty(request.header("deviceName"))) {
            // For example, model X1 on Android 13 gives android_X1_13.
            builder.addHeader("deviceName", "android_" + Build.MODEL + "_" + Build.VERSION.RELEASE);
        }

        // 应用相关
        if (TextUtils.isEmpty(request.header("appId"))) {
            builder.addHeader("appId", SystemUtil.getAppId());
        }
        if (TextUtils.isEmpty(request.header("appName"))) {
            builder.addHeader("appName", ServerConfig.getAppName());
        }
        if (TextUtils.isEmpty(request.header("appVersion"))) {
            builder.addHeader("appVersion", PackageUtils.getVersionName());
        }
        if (TextUtils.isEmpty(request.header("iterationVersion"))) {
            builder.addHeader("iterationVersion", ServerConfig.getIterationVersion());
        }
        if (TextUtils.isEmpty(request.header("networkType"))) {
            builder.addHeader("networkType", NetworkUtils.getNetworkTypeName());
        }

        // User-Agent
        if (TextUtils.isEmpty(request.header("User-Agent"))) {
            builder.addHeader("User-Agent", buildUserAgent());
        }
    }

    /**
     * 添加用户相关headers
     */
    public static void addUserHeaders(Request request, Request.Builder builder) {
        // A null userId becomes "" so the header value is never null, since OkHttp's addHeader
        // rejects null values.
        String userId = LoginManager.getInstance().getUserId();
        if (userId == null) {
            userId = "";
        }

        // User ID
        if (TextUtils.isEmpty(request.header("user_id"))) {
            builder.addHeader("user_id", userId);
        }

        // School/Tenant ID
        String schoolId = SchoolManager.getInstance().getSchoolId();
        // The same school id is sent under four names (School-Id, school_id, tenant_id and
        // tenantId), and each is skipped if the request already has it.
        if (TextUtils.isEmpty(request.header("School-Id"))) {
            builder.addHeader("School-Id", schoolId);
        }
        if (TextUtils.isEmpty(request.header("school_id"))) {
            builder.addHeader("school_id", schoolId);
        }
        if (TextUtils.isEmpty(request.header("tenant_id"))) {
            builder.addHeader("tenant_id", schoolId);
        }

        // userId and user_id both carry the same value.
        if (TextUtils.isEmpty(request.header("userId"))) {
            builder.addHeader("userId", userId);
        }
        if (TextUtils.isEmpty(request.header("tenantId"))) {
            builder.addHeader("tenantId", schoolId);
        }
    }


    /**
     * 添加设备信息headers
     */
    public static void addDeviceHeaders(Request request, Request.Builder builder) {
        if (TextUtils.isEmpty(request.header("operatorName"))) {
            builder.addHeader("operatorName", DeviceUtils2.getSimOperatorType());
        }
        if (TextUtils.isEmpty(request.header("isRoot"))) {
            builder.addHeader("isRoot", DeviceUtils2.getRootStatus());
        }
        if (TextUtils.isEmpty(request.header("displaySize"))) {
            // Sent as width:height, for example 1080:2400.
            builder.addHeader("displaySize", DeviceUtils2.getScreenWidth() + ":" + DeviceUtils2.getScreenHeight());
        }

        // terminal and sdkVersion are added whether or not the request has them, unlike the
        // headers above, so a value the caller set is sent alongside them.
        if (ServerConfig.isOfflineMode()) {
            builder.addHeader("terminal", "android-sdk");
            builder.addHeader("sdkVersion", ServerConfig.getSdkVersion());
        } else {
            builder.addHeader("terminal", "android");
        }
    }

    public static void postLoginLimitEvent(Request request, String resultCode, String currLoginType, String tenantType) {
        // The two response headers give the current and tenant login types, and the event carries
        // them along with the request URL under the received result code.
        HttpLoginLimitBean limitBean = HttpLoginLimitBean.create(currLoginType, tenantType);
        LoginLimitEvent limitEvent = new LoginLimitEvent();
        limitEvent.httpLoginLimitBean = limitBean;
        limitEvent.currUrl = request.url().uri().toString();
        EventBusHelper.post(new EventBusData(resultCode, limitEvent));
    }

    /**
     * Synchronized on the class, so concurrent token expiries refresh one at a time. A thread that
     * had to wait finds a stored token that differs from the one in its request, and simply
     * replays.
     */
    public static synchronized Response refreshTokenAndRetry(Interceptor.Chain chain, Request request, Response response) throws IOException {
        // 如果没有 Access Token，不再刷新
        if (TextUtils.isEmpty(LoginManager.getInstance().getAccessToken())) {
            // With no access token there is nothing to refresh, so the session is ended and the
            // failed response is returned.
            onRefreshFailed("the accessToken is null", "");
            return response;
        }

        // 检查 Access Token 是否有更新，如果有那么用这个 Access Token 去请求
        if (!TextUtils.equals(LoginManager.getInstance().getAccessToken(), extractToken(request))) {
                // Another thread has already refreshed, because the stored token differs from the
                // one this request carried, so the request is replayed with the new token and no
                // second refresh happens.
                return retryRequest(chain, response);
        }
        long start = System.currentTimeMillis();
        String resultContent = "";

        // 刷新 Token
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("grant_type", "refresh_token");
        String refreshToken = LoginManager.getInstance().getRefreshToken();
        formBuilder.add("refresh_token", refreshToken);
        formBuilder.add("deviceId", DeviceUtils2.getAndroidId());

        Request refreshTokenRequest = new Request.Builder()
                .url(ServerConfig.getBaseUrl() + "/api/auth/oauth/token")
                .header("terminal", "android")
                .header("User-Agent", buildUserAgent())
                .cacheControl(CacheControl.FORCE_NETWORK)
                .post(formBuilder.build())
                .build();

        logRequest(refreshTokenRequest, false);

        // The default client has no auth interceptor, so the refresh call does not re-enter
        // intercept.
        OkHttpClient client = OkHttpClientFactory.getDefaultClient();
        String resultCode = resultContent;
        try {
            // refreshToken 直接执行
            Response responseRefreshToken = client.newCall(refreshTokenRequest).execute();
            logResponse(responseRefreshToken);

            if (responseRefreshToken.isSuccessful() && responseRefreshToken.body() != null) {
                resultContent = responseRefreshToken.body().string();
                LoginBean loginBean = new Gson().fromJson(resultContent, LoginBean.class);
                // A body without a userId counts as a failure, so tokens are saved only when the
                // response names a user.
                if (!TextUtils.isEmpty(loginBean.userId)) {
                    LoginManager.getInstance().saveLoginTokens(
                            loginBean.accessToken, 
                            loginBean.refreshToken,
                            loginBean.userId, 
                            loginBean.userName
                    );
                    // The success path returns here, so reportRefreshResult is reached only after
                    // a failure; the tokens are saved first so that buildRequest reads the new
                    // access token.
                    return retryRequest(chain,response);
                }
                onRefreshFailed("refreshToken fail without userId " + resultContent, "");
            } else {
                if (responseRefreshToken.body() != null) {
                    resultContent = responseRefreshToken.body().string();
                    if (!TextUtils.isEmpty(resultContent)) {
                        // On an HTTP failure, the JSON code from the body becomes the result code
                        // of the token_overdue event.
                        resultCode = parseResultCode(resultContent);
                    }
                }
                onRefreshFailed("refreshToken fail " + responseRefreshToken.code(), resultCode);
            }
            // Only failures reach this line, which is why success is passed as false.
            reportRefreshResult(false, responseRefreshToken.code(), start, refreshToken, resultContent);
        } catch (Exception e) {
            onRefreshFailed(e.getMessage(), "");
            // -1 stands for an exception with no HTTP status.
            reportRefreshResult(false, -1, start, refreshToken, resultContent);
        }

        // After a failed refresh, offline mode without a proxy still replays the request once;
        // every other setup returns the original failed response.
        if (ServerConfig.isOfflineMode() && !ServerConfig.isProxyEnabled()) {
            // try again
            return retryRequest(chain, response);
        } else {
            return response;
        }
    }

    public static void onRefreshFailed(String reason, String resultCode) {
        KltLog.error("OkHttpInterceptorFactory", "refreshFail reason: " + reason + " resultCode: " + resultCode);
        // Offline mode leaves the session to authHandler; online mode logs out locally and posts
        // token_overdue with the server's code.
        if (ServerConfig.isOfflineMode()) {
            handleLogout();
        } else {
            LoginManager.getInstance().logout();
            String tokenOverdue = "token_overdue";
            EventBusHelper.post(new EventBusData(tokenOverdue, resultCode));
        }
    }

    public static Response retryRequest(Interceptor.Chain chain, Response response) throws IOException {
        // The failed response is closed first so its connection is released, and callers must not
        // read it afterwards.
        response.close();
        // 重新构建请求 - buildRequest 会从 LoginManager 获取最新的 access token
        Request retryRequest = buildRequest(chain).build();

        logRequest(retryRequest, true);

        try {

            // proceed on the same chain passes the replay only through the interceptors after this
            // one, so a replay never starts another refresh or retry.
            Response retryResponse = chain.proceed(retryRequest);
            KltLog.debug("OkHttpInterceptorFactory", "[method: resetRequest] response: " + retryResponse);
            logResponse(retryResponse);
            return retryResponse;
        } catch (Exception e) {
            // 重试时异常，抛出IOException
            KltLog.error("OkHttpInterceptorFactory", "resetRequest Exception: " + retryRequest.url() + " " + e.getMessage());
            throw new IOException("this request has Error :" + e.getMessage());
        }
    }

    /**
     * Writes the private body field of an already-built Request through reflection, with
     * setAccessible run inside AccessController.doPrivileged by SetAccessibleAction. Any failure
     * is only logged, and the request keeps its old body.
     */
    public static void replaceRequestBody(Request request, RequestBody requestBody) {
        try {
            Field bodyField = Request.class.getDeclaredField("body");
            AccessController.doPrivileged(new SetAccessibleAction(bodyField));
            bodyField.set(request, requestBody);
        } catch (Exception e) {
            KltLog.debug("OkHttpInterceptorFactory", "replace request body error:" + request);
        }
    }

    public static void logRequest(Request request, boolean blockLog) {
        // blockLog only chooses the tag: true for replays (resetRequest) and false for first
        // attempts (doIntercept).
        String tag = blockLog ? "resetRequest" : "doIntercept";
        String log = String.format("[method: %s] request: ", tag);
        // Release builds log only the URL, never the headers or the body.
        if (BuildTypeUtils.isRelease()) {
            log += request.url().toString();
        } else {
            log += request + System.lineSeparator() + "request.headers:" + System.lineSeparator() + request.headers();
            Request newRequest = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody requestBody = newRequest.body();
            if (requestBody != null) {
                try {
                    // Bodies under 1024 bytes are printed; an unknown length, reported as -1, also
                    // passes this check.
                    if (requestBody.contentLength() < 1024L) {
                        requestBody.writeTo(buffer);
                        log += System.lineSeparator() + "request.body:" + buffer.clone().readUtf8();
                        // 请求体已被读取，换成缓冲区的副本
                        replaceRequestBody(request, RequestBody.create(requestBody.contentType(), buffer.clone().readByteArray()));
                    } else {
                        log += System.lineSeparator() + "request.body: no print for too large";
                    }
                } catch (Exception e) {
                    KltLog.debug("OkHttpInterceptorFactory", "request body output error:" + request);
                }
            }
        }
        KltLog.info("OkHttpInterceptorFactory", log);
    }

    public static void logResponse(Response response) {
        // 使用 HttpUtil 封装的日志打印方法
        HttpUtil.logResponse(response);
    }

    public static void reportRefreshResult(boolean success, int code, long start, String refreshToken, String responseBody) {
        // Offline mode reports nothing.
        if (ServerConfig.isOfflineMode()) {
            return;
        }
        Map<String, Object> result = StringUtils.buildResultMap(success, code, start, System.currentTimeMillis());
        Map<String, Object> extras = new HashMap<>();
        // The refresh token itself is never reported, only "***" or "" to show whether one
        // existed.
        extras.put("refreshToken", TextUtils.isEmpty(refreshToken) ? "" : "***");
        // Only the code parsed from the body is reported, never the body itself.
        extras.put("response", TextUtils.isEmpty(responseBody) ? "" : parseResultCode(responseBody));
        SchoolBridgeHolder.getInstance().reportEvent("refreshToken", result, extras);
    }

    public static Object makeAccessible(Field field) {
        // Returns null only so that SetAccessibleAction.run has a value to return.
        field.setAccessible(true);
        return null;
    }

}
