package app.network;

import app.common.ServerConfig;
import app.common.SystemUtil;

import com.huawei.android.klt.core.utility.PackageUtils;

import j.d0;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * OkHttpClientFactory: 统一创建和管理OkHttpClient实例
 *
 */
public class OkHttpClientFactory {

    public static volatile d0 defaultClient;
    public static volatile d0 glideClient;
    public static volatile d0 retrofitClient;

    // ==================== 公共API ====================

    /**
     * 获取默认用途的 OkHttpClient
     */
    public static synchronized d0 getDefaultClient() {
        if (defaultClient == null) {
            defaultClient = createClient("default");
        }
        return defaultClient;
    }

    /**
     * 获取Glide用途的 OkHttpClient
     */
    public static synchronized d0 getGlideClient() {
        if (glideClient == null) {
            glideClient = createClient("glide");
        }
        return glideClient;
    }

    /**
     * 获取Retrofit用途的 OkHttpClient
     */
    public static synchronized d0 getRetrofitClient() {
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
        File typeDir = new File(baseDir, type);
        if (!typeDir.exists()) {
            typeDir.mkdirs();
        }
        return typeDir;
    }

    /**
     * 创建OkHttpClient实例
     */
    public static d0 createClient(String type) {
        d0.b_2 builder = new d0.b_2();

        // 设置缓存
        // 注意：不同类型使用独立子目录
        // 缓存大小：512MB
        builder.c(new j.h_2(createCacheDir(type), 512L * 1024L * 1024L));

        // 超时设置
        builder.d(20, TimeUnit.SECONDS);
        builder.h(60, TimeUnit.SECONDS);
        builder.j(60, TimeUnit.SECONDS);

        // 设置缓存拦截器
        builder.a(HttpInterceptors.cacheInterceptor);

        // 只对非 default、非 glide 用途添加认证拦截器
        if (!"default".equals(type) && !"glide".equals(type)) {
            builder.a(HttpInterceptors.authInterceptor);
        }

        if (!PackageUtils.isRelease() && ServerConfig.isUseBackupHost()) {
            builder.i(SslUtils.getSocketFactory(), SslUtils.createTrustManager());
            builder.f(new SslUtils.TrustAllHostnameVerifier());
        }
        return builder.b();
    }
}
