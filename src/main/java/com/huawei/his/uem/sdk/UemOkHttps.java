/*
 * Wraps a single OkHttpClient that fetches collection configuration from a server and posts
 * collected data to a collector URL. init must run first, because it creates the client and stores
 * the Application that the request methods read; before that, okHttpClient is still null.
 * pullCongig and send2Server both hand their work to TrackerCore.syncExec and then enqueue an
 * asynchronous OkHttp call. Only a successful config result is passed back, and it goes through
 * mHandler on the main thread; send2Server callbacks run on OkHttp's callback thread. Cookie and
 * user-auth values stored in SprefUtils' app config are sent as the "cookie" and "x-other"
 * headers.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.EncrypUtils;
import com.huawei.his.uem.sdk.http.HttpGlobalDns;
import com.huawei.his.uem.sdk.http.HttpGlobalEventListener;
import com.huawei.his.uem.sdk.http.HttpGlobalInterceptor;
import com.huawei.his.uem.sdk.http.NetGlobalHooker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class UemOkHttps {
    /**
     * Content type used for every body sent by send2Server.
     */
    private final MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
    private OkHttpClient okHttpClient = null;
    /**
     * Bound to the main looper, so the posted pullCongig success callback runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mCtx;

    private UemOkHttps() {
    }

    /**
     * Returns the one instance held by UemOkHttpsInner, which the JVM creates once, when that
     * holder class is first initialized.
     */
    public static UemOkHttps getInstance() {
        return UemOkHttps.UemOkHttpsInner.UemOkHttps;
    }

    private OkHttpClient.Builder initHttpBuild() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        try {
            TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            builder.sslSocketFactory(sc.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception e) {
            UemLog.error(e);
        }

        return builder;
    }

    public Application getContext() {
        return this.mCtx;
    }

    /**
     * Installs the global event listener factory, DNS and interceptor in NetGlobalHooker, then
     * builds the client and stores the Application. Calling it again replaces the client.
     */
    public void init(Application application) {
        NetGlobalHooker.setEventListenerFactory(HttpGlobalEventListener.FACTORY);
        NetGlobalHooker.setDns(new HttpGlobalDns());
        NetGlobalHooker.setInterceptor(new HttpGlobalInterceptor());
        // Only the env value "beta" uses the builder from initHttpBuild. Any other value,
        // including null, gets a default OkHttpClient.
        if ("beta".equals(SprefUtils.getAppCfg().getEnv())) {
            this.okHttpClient = this.initHttpBuild().build();
        } else {
            this.okHttpClient = new OkHttpClient();
        }

        this.mCtx = application;
    }


    public void pullCongig(final String serverUrl, final Config config, final UCallBack callBack) {
        TrackerCore.syncExec(new Runnable() {
            public void run() {
                // Null or empty stored values become "", so addHeader always receives a non-null
                // value and both headers are always sent.
                String cookie = !TextUtils.isEmpty(SprefUtils.getAppCfg().getCookie()) ? SprefUtils.getAppCfg().getCookie() : "";
                String userAuth = !TextUtils.isEmpty(SprefUtils.getAppCfg().getUserAuth()) ? SprefUtils.getAppCfg().getUserAuth() : "";
                String desToken = EncrypUtils.getInstance().getDesToken(UemOkHttps.this.mCtx);
                StringBuilder mUrl = new StringBuilder();
                mUrl.append(serverUrl + "?appId=");
                mUrl.append(config.getAppkey());
                mUrl.append("&protocol=https&env=");
                mUrl.append(config.getEnv());
                mUrl.append("&platform=android&enterpriseId=");
                mUrl.append(config.getEnterpriseId());
                mUrl.append("&Authorization=");
                mUrl.append("Basic " + desToken);
                Request request = new Request.Builder().url(mUrl.toString()).addHeader("cookie", cookie).addHeader("x-other", userAuth).build();
                // callBack is reached only on the success path. A failure, a non-2xx status or a
                // body without the expected key is only logged.
                UemOkHttps.this.okHttpClient.newCall(request).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        UemLog.error(e);
                        UemLog.debug("https 配置信息获取失败，回调失败" + e.getMessage());
                    }

                    public void onResponse(Call call, final Response response) throws IOException {
                        if (null != response) {
                            // The body is read in full before the status is checked, so error
                            // responses are logged as well.
                            final String result = new String(response.body().bytes(), "UTF-8");
                            UemLog.debug("https 配置信息：" + result);
                            if (response.isSuccessful()) {
                                // Acceptance is a plain substring test for "collectorUrl"; nothing
                                // is parsed here, and the callback receives the raw text.
                                if (!TextUtils.isEmpty(result) && result.contains("collectorUrl")) {
                                    UemLog.debug("https 获取配置成功，获取Url ： " + mUrl.toString());
                                    UemOkHttps.this.mHandler.post(new Runnable() {
                                        public void run() {
                                            callBack.onSuccess(result);
                                        }
                                    });
                                } else {
                                    UemLog.debug("https 获取配置失败，关闭采集功能url： " + mUrl.toString());
                                    // A successful status with an empty or unexpected body
                                    // switches collection off through the control config.
                                    SprefUtils.getCtrlCfg().setEnable(false);
                                }
                            } else {
                                UemLog.debug("https 配置信息获取失败,状态不成功 ");
                            }
                        } else {
                            UemLog.debug("https 配置信息获取失败，异常");
                        }

                    }
                });
            }
        });
    }

    /**
     * Posts body as text/plain to the collector URL held in SprefUtils' control config, read when
     * the task runs, so it uses whatever URL is stored at that moment.
     */
    public void send2Server(final String body, final UCallBack callback) {
        TrackerCore.syncExec(new Runnable() {
            public void run() {
                RequestBody requestBody = RequestBody.create(UemOkHttps.this.mediaType, body);
                String cookie = SprefUtils.getAppCfg().getCookie();
                String userAuth = SprefUtils.getAppCfg().getUserAuth();
                Request.Builder requestBuilder = (new Request.Builder()).url(SprefUtils.getCtrlCfg().getCollectorUrl());
                // Unlike pullCongig, each header is added only when its stored value is non-empty.
                if (!TextUtils.isEmpty(cookie)) {
                    requestBuilder.addHeader("cookie", cookie);
                }

                if (!TextUtils.isEmpty(userAuth)) {
                    requestBuilder.addHeader("x-other", userAuth);
                }
                Request request = requestBuilder.post(requestBody).build();

                UemOkHttps.this.okHttpClient.newCall(request).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        UemLog.error(e);
                        // body.hashCode() serves as a tag that ties the success and failure log
                        // lines to the same payload.
                        UemLog.debug("https 上报数据异常,回调错误方法:" + body.hashCode());
                        callback.onError();
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        if (null != response) {
                            if (response.isSuccessful()) {
                                String message;
                                // message is used only for logging; it falls back to "0" when
                                // there is no body or reading it throws.
                                if (null != response.body()) {
                                    try {
                                        message = new String(response.body().bytes(), "UTF-8");
                                    } catch (Exception e) {
                                        UemLog.error(e);
                                        message = "0";
                                    }
                                } else {
                                    message = "0";
                                }

                                UemLog.debug("https 上报数据 成功  标记：" + body.hashCode() + ", 消息：" + message);
                                callback.onSuccess(response.body());
                            } else {
                                UemLog.debug("https 上报数据 失败： 标记：" + body.hashCode() + ", 消息：" + response.message());
                                callback.onError();
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Holder class for the lazily created singleton; its private constructor prevents instances of
     * the holder itself.
     */
    public static class UemOkHttpsInner {
        private static final UemOkHttps UemOkHttps = new UemOkHttps();

        private UemOkHttpsInner() {
        }
    }
}
