/*
 * Declares Retrofit calls to point-service endpoints under the relative path api/point/v1. Each
 * call returns the raw response body as a String. Because the paths are relative, the base URL
 * comes from the Retrofit instance that creates this interface. The GET calls declare a JSON
 * Content-Type header. postWish puts its type into the path and its action into the query, and
 * neither POST call sends a body. A Call sends nothing until it is executed or enqueued.
 */
package d.g.a.b.i1.u.points;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PointApi {
    /**
     * post wish
     */
    @POST("api/point/v1/wish/{type}")
    Call<String> postWish(@Path("type") String type, @Query("action") int action);

    /**
     * get tasks list
     */
    @GET("api/point/v1/user/tasks")
    @Headers("Content-Type:application/json")
    Call<String> getTasks(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * get user info
     */
    @GET("api/point/v1/user")
    @Headers("Content-Type:application/json")
    Call<String> getUserInfo();

    /**
     * post pet event
     */
    @POST("api/point/v1/event/pet")
    Call<String> postPetEvent();

    /**
     * get pet info
     */
    @GET("api/point/v1/pet")
    @Headers("Content-Type:application/json")
    Call<String> getPet();

    /**
     * get bonus info
     */
    @GET("api/point/v1/bonus")
    @Headers("Content-Type:application/json")
    Call<String> getBonus(@Query("subType") String id, @Query("type") String type);

    /**
     * get checkin action
     */
    @GET("api/point/v1/checkin")
    @Headers("Content-Type:application/json")
    Call<String> getCheckin();
}
