package app.exam.team.api;

import com.huawei.android.klt.exam.bean.ExamCreateTeamBean;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for creating exam teams.
 */
public interface ExamTeamApi {
    /**
     * The typed RequestBody body is sent as UTF-8 JSON. The leading slash makes the path absolute.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/api/team/team/v1/createTeam")
    Call<ExamCreateTeamBean> createTeam(@Body RequestBody body);
}
