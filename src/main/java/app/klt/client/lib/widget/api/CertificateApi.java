/*
 * A Retrofit service for one GET endpoint, plus a static helper that builds the service from the
 * shared RetrofitClient and queues the request.
 */
package app.klt.client.lib.widget.api;

import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 证书接口：个人证书详情（证书图片、有效期、详情地址）
 */
public interface CertificateApi {
    @GET("api/manager/api/certificate/getPersonalCertificateDetail/{certificateReceiveId}")
    Call<String> getPersonalCertificateDetail(@Path("certificateReceiveId") String certificateReceiveId);

    /**
     * 异步取证书详情，结果交给 callback
     */
    static void fetchCertificateDetail(String certificateReceiveId, Callback<String> callback) {
        // Each call creates a new service proxy; enqueue returns at once and the callback later
        // gets either the response or the failure.
        RetrofitClient.getInstance().create(CertificateApi.class).getPersonalCertificateDetail(certificateReceiveId)
                .enqueue(callback);
    }
}
