package app.host.core.lib.widget.dialog.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 分享记录接口：分享证书等资源到学习圈
 */
public interface ShareApi {
    @POST("api/universal/v1/share")
    @Headers("Content-Type:application/json")
    Call<String> share(@Body String jsonString);
}
