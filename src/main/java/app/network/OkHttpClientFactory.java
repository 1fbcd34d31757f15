/*
 * Lazily builds and caches three OkHttpClient instances, one for each use. Each has its own disk
 * cache directory, the same timeouts and the network cache interceptor. Only types other than
 * "default" and "glide" also get the auth interceptor, so the default client that refreshes tokens
 * never re-enters the auth logic. The getters are synchronized on the class, so each client is
 * created exactly once even if the first calls happen at the same time.
 */
package app.network;

import app.common.ServerConfig;
import app.common.SystemUtil;

import com.huawei.android.klt.core.utility.PackageUtils;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * OkHttpClientFactory: 统一创建和管理OkHttpClient实例
 *
 */
public class OkHttpClientFactory {

    /**
     * Volatile, so a client assigned inside a synchronized getter is visible to other threads;
     * each field stays null until its getter is first called.
     */
    public static volatile OkHttpClient defaultClient;
    public static volatile OkHttpClient glideClient;
    public static volatile OkHttpClient retrofitClient;

    // ==================== 公共API ====================

    /**
     * 获取默认用途的 OkHttpClient
     */
    public static synchronized OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            defaultClient = createClient("default");
        }
        return defaultClient;
    }

    /**
     * 获取Glide用途的 OkHttpClient
     */
    public static synchronized OkHttpClient getGlideClient() {
        if (glideClient == null) {
            glideClient = createClient("glide");
        }
        return glideClient;
    }

    /**
     * 获取Retrofit用途的 OkHttpClient
     */
    public static synchronized OkHttpClient getRetrofitClient() {
        if (retrofitClient == null) {
            retrofitClient = createClient("retrofit");
        }
        return retrofitClient;
    }

    // ==================== 工具方法 ====================

    /**
     * 创建Cache目录（每种类型一个独立子目录）
     */
    public static File createCacheDir(String type) {
        File baseDir = new File(SystemUtil.getAppContext().getCacheDir(), "http_cache");
        // Each type gets its own folder, cacheDir/http_cache/<type>; for example, "glide" uses
        // http_cache/glide, so the caches never share files.
        File typeDir = new File(baseDir, type);
        if (!typeDir.exists()) {
            typeDir.mkdirs();
        }
        return typeDir;
    }

    /**
     * 创建OkHttpClient实例
     */
    public static OkHttpClient createClient(String type) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置缓存
        // 注意：不同类型使用独立子目录
        // 缓存大小：512MB
        builder.cache(new Cache(createCacheDir(type), 512L * 1024L * 1024L));

        // 超时设置
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        // 设置缓存拦截器
        builder.addInterceptor(HttpInterceptors.cacheInterceptor);

        // 只对非 default、非 glide 用途添加认证拦截器
        if (!"default".equals(type) && !"glide".equals(type)) {
            // Any type other than "default" and "glide" gets the auth interceptor, so "retrofit"
            // does, and so would any new type name.
            builder.addInterceptor(HttpInterceptors.authInterceptor);
        }

        if (!PackageUtils.isProductionRelease() && ServerConfig.isUseBackupHost()) {
            // Only outside production release builds, and only when the backup host is in use, are
            // TLS sockets and hostname checks taken from SslUtils instead of the defaults.
            builder.sslSocketFactory(SslUtils.getSocketFactory(), SslUtils.createTrustManager());
            builder.hostnameVerifier(new SslUtils.TrustAllHostnameVerifier());
        }
        return builder.build();
    }
}
