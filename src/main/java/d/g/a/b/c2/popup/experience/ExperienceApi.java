/*
 * Retrofit endpoints that create an experience or update one by id. Both send a JSON string body
 * and return the raw response body as a String.
 */
package d.g.a.b.c2.popup.experience;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ExperienceApi {
    @Headers({"Content-Type:application/json"})
    @POST("api/universal/v1/experience/createExperiences")
    Call<String> createExperience(@Body String body);

    @Headers({"Content-Type:application/json"})
    @PUT("api/universal/v1/experience/updateExperiences/{experienceId}")
    Call<String> updateExperience(@Body String body, @Path("experienceId") String experienceId);
}
