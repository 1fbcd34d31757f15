/*
 * Retrofit POST to a full URL given per call, body read as String.
 */
package app.login;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginInitApi {

    @POST
    Call<String> postLoginInit(@Url String url);
}
