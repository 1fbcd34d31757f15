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

import j.a0;
import j.d0;
import j.f0;
import j.h0;
import j.i0;
import j.w;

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
    public static final a0 cacheInterceptor = chain -> {
        f0 request = chain.E();
        if (request.b().h()) {
            return chain.c(request);
        }
        // 检查网络是否可用
        if (!NetworkUtils.isConnected()) {
            // 无网络时只读取缓存
            f0.a builder = request.h();
            builder.c(j.i_2.b);
            return chain.c(builder.b());
        }
        // 有网络时直接请求
        return chain.c(request);
    };

    /**
     * 认证拦截器
     * <p>
     * 作用：统一处理请求响应、base URL、Token刷新、重试逻辑
     * 适用于：需要认证的业务请求
     */
    public static final a0 authInterceptor = HttpInterceptors::intercept;

    // ==================== 公共方法 ====================

    /**
     * 检查是否为 token 请求（用于判断是否应该跳过 Authorization header）
     */
    public static boolean isTokenRequest(f0 request) {
        if (request == null || request.j() == null) {
            return false;
        }
        String url = request.j().toString();
        return url.contains("api/auth/oauth/token");
    }

    public static h0 intercept(a0.a chain) throws IOException {
        // 1. 构建请求
        f0 request = buildRequest(chain).b();

        logRequest(request, false);

        try {
            // 2. 执行请求
            h0 response = chain.c(request);

            logResponse(response);

            // 3. 统一处理 response 的 InputStream
            int code = response.E();
            if (code == 200 || code == 400) {
                i0 responseBody = response.r();
                if (responseBody != null) {
                    Charset charset = HttpUtil.getCharset(responseBody);
                    byte[] allBytes = responseBody.E();
                    
                    // 记录响应数据
                    HttpUtil.logResponseData(charset, allBytes);
                    byte[] newBytes = HttpUtil.convertResponseBytes(charset, allBytes);
                    
                    // 创建新的ResponseBody
                    i0 newResponseBody = i0.V(responseBody.T(), newBytes);
                    response = response.W().b(newResponseBody).c();
                }
            }

            // 4. 处理业务错误事件
            Pair pair = HttpUtil.getResultInfo(request,code, response);
            String resultCode = pair == null ? null : (String) pair.first;

            if (code == 503) {
                if ("901100003".equals(resultCode)) {
                    // 服务升级维护中
                    EventBusHelper.post(new EventBusData("90110000"));
                }
            } else if ("901100004".equals(resultCode)) {
                EventBusHelper.post(new EventBusData(resultCode, request.j().F().toString()));
            } else if (HttpUtil.isLoginLimited(response)) {
                // 登录数量限制
                postLoginLimitEvent(
                        request,
                        resultCode,
                        response.G("current-login-type"),
                        response.G("tenant-login-type")
                );
            } else if ("901100005".equals(resultCode)) {
                // 未登录
                if (isSameDomain(request) || !LoginManager.getInstance().isLoggedIn()) {
                    if (ServerConfig.isOfflineMode()) {
                        // 离线包模式
                        handleLogout();
                    } else {
                        EventBusHelper.post(new EventBusData(resultCode));
                        KltLog.error("OkHttpInterceptorFactory", "login url: " + request.j());
                    }
                } else {
                    KltLog.error("OkHttpInterceptorFactory", "login but not my domain: " + request.j());
                    return response;
                }
            } else if (HttpUtil.isTokenExpired(code, response)) {
                // token 过期
                if (!TextUtils.isEmpty(LoginManager.getInstance().getUserId())) {
                    return refreshTokenAndRetry(chain, request, response);
                }
            }
            
            // 5. 重试逻辑
            if (ServerConfig.isProxyEnabled()) {
                return retryOnCookieExpired(chain, response);
            }
            return response;

        } catch (Exception e) {
            // 网络异常或其他错误，抛出IOException让请求失败
            KltLog.error("OkHttpInterceptorFactory", "doIntercept Exception: " + request.j() + " " + e.getMessage());
            throw new IOException("this request has Error :" + e.getMessage(), e);
        }
    }

    public static void handleLogout() {
        if (authHandler.isLoggedIn()) {
            authHandler.relogin();
        } else {
            authHandler.logout();
        }
    }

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

    public static f0.a buildRequest(a0.a chain) {
        f0 request = chain.E();

        f0.a builder = request.h();

        // 1. 处理 host
        String url = request.j().m();
        if (HttpUtil.shouldReplaceHost(url)) {
            String baseUrl = HttpUtil.getBaseHost();
            if (!baseUrl.equals(url)) {
                builder.k(request.j().p().g(baseUrl).c());
            }
        }

        // 2. 处理proxy type
        boolean acceptCookie = false;
        if (ServerConfig.isProxyEnabled()) {
            String proxyType = request.c("proxyType");
            String url2 = StringUtils.buildProxyUrl(request.j().toString(), proxyType);
            if (!TextUtils.isEmpty(proxyType)) {
                // 移除 proxyType 请求头
                builder.h("proxyType");
            }
            acceptCookie = StringUtils.isCookieUrl(url2);
            builder.j(url2);
        }

        // 3. 添加通用headers
        addCommonHeaders(request, builder);

        // 4. 添加认证headers（同一域名或接受cookie）
        if (isSameDomain(request) || acceptCookie) {
            String cookie = HttpUtil.getCookie();
            if (!TextUtils.isEmpty(cookie)) {
                builder.a("Cookie", cookie);
            }
            String accessToken = LoginManager.getInstance().getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                builder.a("Authorization", "Bearer " + accessToken);
            }
        }

        // 5. 添加userId/schoolId
        addUserHeaders(request, builder);

        // 6. 添加channel
        String channel = request.c("channel");
        if (TextUtils.isEmpty(channel)) {
            channel = LoginManager.getInstance().getChannel();
            builder.a("channel", channel);
        }

        // 7. 添加设备信息
        addDeviceHeaders(request, builder);

        // 8. 移除 token 请求的 Authorization header（只对 token 请求移除）
        //    使用独立的 isTokenRequest 方法进行判断
        //    只有 token 请求才移除，其他请求不受影响
        if (isTokenRequest(request)) {
            builder.h("Authorization");
        }
        return builder;
    }

    // 从请求头获取accessToken
    public static String extractToken(f0 request) {
        String authToken = request.c("Authorization");
        if (!TextUtils.isEmpty(authToken)) {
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
        return String.format("%s/%s (android; android%s; %s)", terminal, version, androidVersion, androidModel);
    }

    public static boolean isSameDomain(f0 request) {
        return ServerConfig.isOwnHost(request.j().m());
    }

    @Nullable
    public static h0 retryOnCookieExpired(a0.a chain,h0 response) throws IOException {
        if (!"1000".equals(HttpUtil.getResultCode(response))) {
            return response;
        }
        LoginStateListener handler = authHandler;
        if (handler == null) {
            return response;
        }
        if (handler.isLoggedIn()) {
            boolean isRefresh = handler.refreshCookie();
            KltLog.debug("OkHttpInterceptorFactory", "[method: doIntercept] refreshCookie: " + isRefresh);
            if (isRefresh) {
                return retryRequest(chain,response);
            } else {
                handler.logout();
            }
        } else {
            handler.logout();
        }
        return response;
    }

    // ==================== 工具方法 ====================

    /**
     * 添加通用HTTP headers
     */
    public static void addCommonHeaders(f0 request, f0.a builder) {
        // 语言相关
        if (TextUtils.isEmpty(request.c("lang"))) {
            if (ServerConfig.isOfflineMode()) {
                // 离线模式下
                builder.a("lang", LanguageUtils.getSdkLanguage());
            } else {
                builder.a("lang", LanguageUtils.getLanguage());
            }
        }
        if (TextUtils.isEmpty(request.c("sxz-lang"))) {
            builder.a("sxz-lang", LanguageUtils.getSxzLanguage());
        }

        // 设备相关
        if (TextUtils.isEmpty(request.c("uuid"))) {
            builder.a("uuid", DeviceUtils2.getDeviceId());
        }
        if (TextUtils.isEmpty(request.c("deviceName"))) {
            builder.a("deviceName", "android_" + Build.MODEL + "_" + Build.VERSION.RELEASE);
        }

        // 应用相关
        if (TextUtils.isEmpty(request.c("appId"))) {
            builder.a("appId", SystemUtil.getAppId());
        }
        if (TextUtils.isEmpty(request.c("appName"))) {
            builder.a("appName", ServerConfig.getAppName());
        }
        if (TextUtils.isEmpty(request.c("appVersion"))) {
            builder.a("appVersion", PackageUtils.getVersionName());
        }
        if (TextUtils.isEmpty(request.c("iterationVersion"))) {
            builder.a("iterationVersion", ServerConfig.getIterationVersion());
        }
        if (TextUtils.isEmpty(request.c("networkType"))) {
            builder.a("networkType", NetworkUtils.getNetworkType());
        }

        // User-Agent
        if (TextUtils.isEmpty(request.c("User-Agent"))) {
            builder.a("User-Agent", buildUserAgent());
        }
    }

    /**
     * 添加用户相关headers
     */
    public static void addUserHeaders(f0 request, f0.a builder) {
        String userId = LoginManager.getInstance().getUserId();
        if (userId == null) {
            userId = "";
        }

        // User ID
        if (TextUtils.isEmpty(request.c("user_id"))) {
            builder.a("user_id", userId);
        }

        // School/Tenant ID
        String schoolId = SchoolManager.getInstance().getSchoolId();
        if (TextUtils.isEmpty(request.c("School-Id"))) {
            builder.a("School-Id", schoolId);
        }
        if (TextUtils.isEmpty(request.c("school_id"))) {
            builder.a("school_id", schoolId);
        }
        if (TextUtils.isEmpty(request.c("tenant_id"))) {
            builder.a("tenant_id", schoolId);
        }

        if (TextUtils.isEmpty(request.c("userId"))) {
            builder.a("userId", userId);
        }
        if (TextUtils.isEmpty(request.c("tenantId"))) {
            builder.a("tenantId", schoolId);
        }
    }


    /**
     * 添加设备信息headers
     */
    public static void addDeviceHeaders(f0 request, f0.a builder) {
        if (TextUtils.isEmpty(request.c("operatorName"))) {
            builder.a("operatorName", DeviceUtils2.getOperatorName());
        }
        if (TextUtils.isEmpty(request.c("isRoot"))) {
            builder.a("isRoot", DeviceUtils2.getRootState());
        }
        if (TextUtils.isEmpty(request.c("displaySize"))) {
            builder.a("displaySize", DeviceUtils2.getDisplayWidth() + ":" + DeviceUtils2.getDisplayHeight());
        }

        if (ServerConfig.isOfflineMode()) {
            builder.a("terminal", "android-sdk");
            builder.a("sdkVersion", ServerConfig.getSdkVersion());
        } else {
            builder.a("terminal", "android");
        }
    }

    public static void postLoginLimitEvent(f0 request, String resultCode, String currLoginType, String tenantType) {
        HttpLoginLimitBean limitBean = HttpLoginLimitBean.create(currLoginType, tenantType);
        LoginLimitEvent limitEvent = new LoginLimitEvent();
        limitEvent.httpLoginLimitBean = limitBean;
        limitEvent.currUrl = request.j().F().toString();
        EventBusHelper.post(new EventBusData(resultCode, limitEvent));
    }

    public static synchronized h0 refreshTokenAndRetry(a0.a chain, f0 request, h0 response) throws IOException {
        // 如果没有 Access Token，不再刷新
        if (TextUtils.isEmpty(LoginManager.getInstance().getAccessToken())) {
            onRefreshFailed("the accessToken is null", "");
            return response;
        }

        // 检查 Access Token 是否有更新，如果有那么用这个 Access Token 去请求
        if (!TextUtils.equals(LoginManager.getInstance().getAccessToken(), extractToken(request))) {
                return retryRequest(chain, response);
        }
        long start = System.currentTimeMillis();
        String resultContent = "";

        // 刷新 Token
        w.a formBuilder = new w.a();
        formBuilder.a("grant_type", "refresh_token");
        String refreshToken = LoginManager.getInstance().getRefreshToken();
        formBuilder.a("refresh_token", refreshToken);
        formBuilder.a("deviceId", DeviceUtils2.getDeviceId());

        f0 refreshTokenRequest = new f0.a()
                .j(ServerConfig.getBaseUrl() + "/api/auth/oauth/token")
                .d("terminal", "android")
                .d("User-Agent", buildUserAgent())
                .c(j.i_2.a)
                .g(formBuilder.c())
                .b();

        logRequest(refreshTokenRequest, false);

        d0 client = OkHttpClientFactory.getDefaultClient();
        String resultCode = resultContent;
        try {
            // refreshToken 直接执行
            h0 responseRefreshToken = client.a(refreshTokenRequest).F();
            logResponse(responseRefreshToken);

            if (responseRefreshToken.J() && responseRefreshToken.r() != null) {
                resultContent = responseRefreshToken.r().X();
                LoginBean loginBean = new Gson().fromJson(resultContent, LoginBean.class);
                if (!TextUtils.isEmpty(loginBean.userId)) {
                    LoginManager.getInstance().saveLoginTokens(
                            loginBean.accessToken, 
                            loginBean.refreshToken,
                            loginBean.userId, 
                            loginBean.userName
                    );
                    return retryRequest(chain,response);
                }
                onRefreshFailed("refreshToken fail without userId " + resultContent, "");
            } else {
                if (responseRefreshToken.r() != null) {
                    resultContent = responseRefreshToken.r().X();
                    if (!TextUtils.isEmpty(resultContent)) {
                        resultCode = parseResultCode(resultContent);
                    }
                }
                onRefreshFailed("refreshToken fail " + responseRefreshToken.E(), resultCode);
            }
            reportRefreshResult(false, responseRefreshToken.E(), start, refreshToken, resultContent);
        } catch (Exception e) {
            onRefreshFailed(e.getMessage(), "");
            reportRefreshResult(false, -1, start, refreshToken, resultContent);
        }

        if (ServerConfig.isOfflineMode() && !ServerConfig.isProxyEnabled()) {
            // try again
            return retryRequest(chain, response);
        } else {
            return response;
        }
    }

    public static void onRefreshFailed(String reason, String resultCode) {
        KltLog.error("OkHttpInterceptorFactory", "refreshFail reason: " + reason + " resultCode: " + resultCode);
        if (ServerConfig.isOfflineMode()) {
            handleLogout();
        } else {
            LoginManager.getInstance().logout();
            String tokenOverdue = "token_overdue";
            EventBusHelper.post(new EventBusData(tokenOverdue, resultCode));
        }
    }

    public static h0 retryRequest(a0.a chain,h0 response) throws IOException {
        response.close();
        // 重新构建请求 - buildRequest 会从 LoginManager 获取最新的 access token
        f0 retryRequest = buildRequest(chain).b();

        logRequest(retryRequest, true);

        try {

            h0 retryResponse = chain.c(retryRequest);
            KltLog.debug("OkHttpInterceptorFactory", "[method: resetRequest] response: " + retryResponse);
            logResponse(retryResponse);
            return retryResponse;
        } catch (Exception e) {
            // 重试时异常，抛出IOException
            KltLog.error("OkHttpInterceptorFactory", "resetRequest Exception: " + retryRequest.j() + " " + e.getMessage());
            throw new IOException("this request has Error :" + e.getMessage());
        }
    }

    public static void replaceRequestBody(f0 request, j.g0 requestBody) {
        try {
            Field bodyField = f0.class.getDeclaredField("d");
            AccessController.doPrivileged(new SetAccessibleAction(bodyField));
            bodyField.set(request, requestBody);
        } catch (Exception e) {
            KltLog.debug("OkHttpInterceptorFactory", "replace request body error:" + request);
        }
    }

    public static void logRequest(f0 request, boolean blockLog) {
        String tag = blockLog ? "resetRequest" : "doIntercept";
        String log = String.format("[method: %s] request: ", tag);
        if (BuildTypeUtils.isRelease()) {
            log += request.j().toString();
        } else {
            log += request + System.lineSeparator() + "request.headers:" + System.lineSeparator() + request.e();
            f0 newRequest = request.h().b();
            k.f_2 buffer = new k.f_2();
            j.g0 requestBody = newRequest.a();
            if (requestBody != null) {
                try {
                    if (requestBody.a() < 1024L) {
                        requestBody.j(buffer);
                        log += System.lineSeparator() + "request.body:" + buffer.peek().B().utf8();
                        // 请求体已被读取，换成缓冲区的副本
                        replaceRequestBody(request, j.g0.f(requestBody.b(), buffer.clone().h()));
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

    public static void logResponse(h0 response) {
        // 使用 HttpUtil 封装的日志打印方法
        HttpUtil.logResponse(response);
    }

    public static void reportRefreshResult(boolean success, int code, long start, String refreshToken, String responseBody) {
        if (ServerConfig.isOfflineMode()) {
            return;
        }
        Map<String, Object> result = StringUtils.buildReportParams(success, code, start, System.currentTimeMillis());
        Map<String, Object> extras = new HashMap<>();
        extras.put("refreshToken", refreshToken == null ? "" : refreshToken);
        extras.put("response", responseBody == null ? "" : responseBody);
        SchoolBridgeHolder.getInstance().reportEvent("refreshToken", result, extras);
    }

    public static Object makeAccessible(Field field) {
        field.setAccessible(true);
        return null;
    }

}
