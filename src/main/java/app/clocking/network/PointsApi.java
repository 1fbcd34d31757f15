/*
 * Retrofit declarations for three points endpoints: two POSTs that send a ready-made JSON string
 * as the body, and one GET with subType and type query parameters. Each method only builds a Call,
 * which the caller must execute or enqueue.
 */
package app.clocking.network;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PointsApi {
    @Headers({"Content-Type:application/json"})
    @POST("api/point/v1/event/learn")
    Call<String> postLearnEvent(@Body String formData);

    @GET("api/point/v1/bonus")
    @Headers({"Content-Type:application/json"})
    Call<String> getBonus(@Query("subType") String subType, @Query("type") String type);

    @Headers({"Content-Type:application/json"})
    @POST("api/point/v1/event/share")
    Call<String> postShareEvent(@Body String formData);
}
