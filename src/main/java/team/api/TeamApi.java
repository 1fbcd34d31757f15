/*
 * Declares two Retrofit GET endpoints for team data; each returns a Call that sends nothing until
 * executed or enqueued, with the response body typed as a String.
 */
package team.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TeamApi {

    @GET("api/team/team/v1/getAllTeam")
    @Headers("Content-Type:application/json")
    Call<String> getAllTeam(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("refresh") int refresh);

    @GET("api/team/team/v1/teamAndGoalDetail/{teamId}")
    @Headers("Content-Type:application/json")
    Call<String> getTeamAndGoalDetail(@Path("teamId") String teamId);
}
