package app.shared.lib.core.module.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The school alliance's questions (AllianceManagerViewModel): the school's business config and its
 * membership of a union at the addresses the caller builds, and whether the user manages the main
 * school of the alliance.
 */
public interface SchoolApiService {

    @GET
    Call<String> querySchoolBusinessConfig(@Url String url);

    @GET
    Call<String> checkJoinUnion(@Url String url);

    @GET("api/ischool/v1/tenant-union/check-main-school-manager")
    Call<String> checkManagerIdentity();
}
