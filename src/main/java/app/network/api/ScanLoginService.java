/*
 * Sends the QR-code login steps scan, confirm and cancel as URL-encoded forms built from the
 * caller's field map, each returning ScanLoginData.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.scanlogin.ScanLoginData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScanLoginService {

    /**
     * A null key or value in the map makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("api/auth/rest/v1/qrcode.login/confirm")
    Call<ScanLoginData> confirmScanLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/auth/rest/v1/qrcode.login/cancel")
    Call<ScanLoginData> cancelScanLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/auth/rest/v1/qrcode.login/scan")
    Call<ScanLoginData> scanQrLogin(@FieldMap Map<String, String> params);
}
