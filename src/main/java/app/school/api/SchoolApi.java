package app.school.api;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.widget.school.bean.KltDeptInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service; the relative paths are resolved against the base URL of the Retrofit instance
 * that creates it.
 */
public interface SchoolApi {

    /**
     * The body is sent as a raw JSON string, so the caller builds the payload text itself.
     */
    @POST("api/school/members/info/highConcurrency")
    @Headers("Content-Type:application/json")
    Call<KltDeptInfoBean> getDeptInfo(@Body String params);

    /**
     * get school
     *
     * @param schoolName tenant id of the school
     * @return school
     */
    @GET("api/school/schools/{tenantId}/")
    Call<SchoolBean> getSchool(@Path("tenantId") String schoolName);

    /**
     * get school extend config
     *
     * @return extend config
     */
    @GET("api/school/biz/extendConfig")
    Call<String> getExtendConfig();

    /**
     * get school logo
     *
     * @return School LOGO
     */
    @GET("api/portal/api/v1/portal/school-logo?type=mobile")
    Call<String> getSchoolLogo(@Query("schoolId") String schoolId);

    @GET("api/accounts/users/me")
    Call<String> getCurrentUser();
}
