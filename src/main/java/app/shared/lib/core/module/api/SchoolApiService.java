/*
 * Retrofit interface returning raw String bodies. The first two calls take a full address through
 * @Url. checkManagerIdentity's relative path resolves against the Retrofit base URL.
 */
package app.shared.lib.core.module.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The school's alliance checks: the school's business configuration and union membership (full
 * addresses handed in), and whether the user manages the union's head school.
 */
public interface SchoolApiService {
    @GET
    Call<String> querySchoolBusinessConfig(@Url String url);

    @GET
    Call<String> checkJoinUnion(@Url String url);

    @GET("api/ischool/v1/tenant-union/check-union-manager")
    Call<String> checkManagerIdentity();
}
