/*
 * Groups Retrofit calls for agreement signing, portal templates and small status flags such as
 * night care and red-dot markers. Paths starting with "/" resolve from the host root, while paths
 * without it resolve under the base URL's path, so the two styles here reach different prefixes
 * when the base URL has a path.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.agreement.AgreementData;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementBean;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementData;
import com.huawei.android.klt.data.bean.agreement.DataProcessAgreementBean;
import com.huawei.android.klt.data.bean.school.SchoolDataCenterBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AgreementService {

    /**
     * A null tenantId or version drops that query parameter instead of sending it empty.
     */
    @GET("api/portal/api/v1/portal/mobile-template-list")
    Call<String> getMobileTemplateList(@Query("tenantId") String tenantId, @Query("version") String version);

    /**
     * The body is a ready JSON string, and the header declares its content type.
     */
    @Headers({"Content-Type:application/json"})
    @POST
    Call<ConventionAgreementData> fetchConventionAgreement(@Url String url, @Body String body);

    @GET
    Call<String> getByUrlWithVersion(@Url String url, @Query("clientVersion") String clientVersion,
            @Query("platform") String platform);

    @Headers({"Content-Type:application/json"})
    @POST("api/ischool/v1/agreements/compare-and-sign-lastest-agreement")
    Call<AgreementData> compareAndSignLatestAgreement(@Body String body);

    @GET("api/universal/v1/night/care")
    Call<String> getNightCareStatus();

    @GET("api/teamchat/studyteamchat/getTeamRedDot")
    Call<String> getTeamRedDot();

    @GET("api/km/bff/v1/redhot ")
    Call<String> getRedHotStatus();

    @GET("/api/ischool/v1/agreements/check-if-sign-lastest-agreement")
    Call<ConventionAgreementBean> checkLatestAgreementSigned(@Query("lang") String lang);

    @GET("/api/assist/v2/agreement/isSignSchoolDataProcessAgreement")
    Call<ConventionAgreementBean> isSchoolDataProcessAgreementSigned(@Query("lang") String lang);

    /**
     * The argument is sent as the "type" query parameter, so "x" gives ?type=x.
     */
    @GET("/api/dashboard/v1/dept/report/overview")
    Call<SchoolDataCenterBean> getDeptOverviewReport(@Query("type") String tenantId);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<ConventionAgreementData> fetchConventionAgreementByUrl(@Url String url, @Body String body);

    @GET("/api/assist/v2/agreement/open/getLatestDataProcessAgreement")
    Call<DataProcessAgreementBean> getLatestDataProcessAgreement(@Query("lang") String lang);
}
