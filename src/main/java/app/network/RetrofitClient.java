package app.network;

import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

import app.async.MainThreadExecutor;
import app.common.ServerConfig;
import d.g.a.b.j1.net.converter.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds one shared Retrofit instance; create() may replace it when the configured service URL
 * changes.
 */
public class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    public Retrofit retrofit = buildRetrofit();

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public final Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ServerConfig.getServiceUrl());
        builder.client(OkHttpClientFactory.getRetrofitClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Callbacks answer on the main thread, as Retrofit does by itself only when it finds a
        // Dalvik VM: the view models set their LiveData values there.
        builder.callbackExecutor(MainThreadExecutor.getInstance());
        return builder.build();
    }

    public <T> T create(Class<T> cls) {
        // In the test environment the service is created from the existing instance without
        // checking the base URL.
        if (ServerConfig.isTestEnv()) {
            return this.retrofit.create(cls);
        }
        HttpUrl baseUrl = this.retrofit.baseUrl();
        // Scheme, host and (when not the scheme's default) port are compared with the setting.
        String currentUrl = baseUrl.scheme() + "://" + baseUrl.host()
                + (baseUrl.port() != HttpUrl.defaultPort(baseUrl.scheme()) ? ":" + baseUrl.port() : "");
        // Rebuild when the configured service URL no longer matches the current base URL
        if (!TextUtils.equals(ServerConfig.getServiceUrl(), currentUrl)) {
            this.retrofit = this.retrofit.newBuilder().baseUrl(ServerConfig.getServiceUrl()).build();
        }
        // A non-positive limit leaves the dispatcher's per-host request cap unchanged.
        int maxRequestsPerHost = SchoolManager.getInstance().getMaxRequestsPerHost();
        if (maxRequestsPerHost > 0 && (this.retrofit.callFactory() instanceof OkHttpClient)) {
            ((OkHttpClient) this.retrofit.callFactory()).dispatcher().setMaxRequestsPerHost(maxRequestsPerHost);
        }
        return this.retrofit.create(cls);
    }
}
