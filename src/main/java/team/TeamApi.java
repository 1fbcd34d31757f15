/*
 * Retrofit declarations for two team POST calls that send a JSON string: isThereTeam returns a
 * TeamBean and createTeam a plain string.
 */
package team;

import com.huawei.android.klt.widget.interactive.bean.TeamBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TeamApi {
    /**
     * With no leading slash, the path resolves relative to the base URL's path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/team/team/v1/isThereTeam")
    Call<TeamBean> isThereTeam(@Body String jsonBody);

    @Headers({"Content-Type:application/json"})
    @POST("api/team/team/v1/createTeam")
    Call<String> createTeam(@Body String params);
}
