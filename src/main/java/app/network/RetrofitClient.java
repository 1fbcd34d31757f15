package app.network;

import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

import app.common.ServerConfig;
import d.g.a.b.j1.net.converter.GsonConverterFactory;

import j.d0;
import j.z;

import m.s;

/**
 * Holds one shared Retrofit instance; create() may replace it when the configured service URL
 * changes.
 */
public class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    public s retrofit = buildRetrofit();

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public final s buildRetrofit() {
        s.b_2 builder = new s.b_2();
        builder.c(ServerConfig.getServiceUrl());
        builder.g(OkHttpClientFactory.getRetrofitClient());
        builder.b(GsonConverterFactory.create());
        builder.a(m.v.a.g_2.d());
        return builder.e();
    }

    public <T> T create(Class<T> cls) {
        // In the test environment the service is created from the existing instance without
        // checking the base URL.
        if (ServerConfig.isTestEnv()) {
            return this.retrofit.d(cls);
        }
        z baseUrl = this.retrofit.a();
        // Only scheme and host are compared, so a configured URL carrying a port or path never
        // matches and triggers a rebuild on every call.
        String currentUrl = baseUrl.D() + "://" + baseUrl.m();
        // Rebuild when the configured service URL no longer matches the current base URL
        if (!TextUtils.equals(ServerConfig.getServiceUrl(), currentUrl)) {
            this.retrofit = this.retrofit.f().c(ServerConfig.getServiceUrl()).e();
        }
        // A non-positive limit leaves the dispatcher's per-host request cap unchanged.
        int maxRequestsPerHost = SchoolManager.getInstance().getMaxRequestsPerHost();
        if (maxRequestsPerHost > 0 && (this.retrofit.c() instanceof d0)) {
            ((d0) this.retrofit.c()).i().k(maxRequestsPerHost);
        }
        return this.retrofit.d(cls);
    }
}
