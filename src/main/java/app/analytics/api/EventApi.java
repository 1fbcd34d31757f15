/*
 * Retrofit declarations for posting event JSON bodies: an authenticated path, an open path used
 * without login, and one whose full URL is given at call time.
 */
package app.analytics.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface EventApi {

    @POST("api/message/v1/event")
    Call<String> postEventMessage(@Body RequestBody requestBody);

    //无登录埋点接口
    @POST("api/message/v1/open/event")
    Call<String> postOpenEventMessage(@Body RequestBody requestBody);

    @POST
    Call<String> postEventToUrl(@Url String url, @Body RequestBody requestBody);
}
