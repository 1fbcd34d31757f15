/*
 * Marks push messages read, registers an app endpoint with a JSON body and updates a device's push
 * close status. Every path starts with "/", so each resolves from the host root rather than under
 * the base URL's path.
 */
package app.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushService {

    @GET("/api/universal/v1/readAppPush")
    Call<String> markPushRead(@Query("id") String detailId);

    @Headers({"Content-Type:application/json"})
    @POST("/api/universal/v1/CreateApplicationEndpoint")
    Call<String> registerAppEndpoint(@Body String body);

    @GET("/api/universal/v1/updateCloseStatus")
    Call<String> updateCloseStatus(@Query("token") String token, @Query("userId") String userId,
                                   @Query("deviceId") String deviceId, @Query("isClose") String isClose);
}
