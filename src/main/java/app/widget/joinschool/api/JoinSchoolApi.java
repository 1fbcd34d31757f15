/*
 * Declares a Retrofit call that posts a JSON string body to the join-school filling endpoint and
 * returns the raw response string.
 */
package app.widget.joinschool.api;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface JoinSchoolApi {

    @POST("/api/school/Invitation/fillingJoinSchoolNew")
    @Headers("Content-Type:application/json")
    Call<String> submitJoinApplication(@Body String body);
}
