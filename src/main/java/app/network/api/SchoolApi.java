/*
 * Declares the Retrofit endpoints for schools: creating and updating schools and sub-schools,
 * reading details, lists and configuration, invite codes and switches, joining, logos and text
 * moderation. Each method returns an unexecuted Call, so the caller chooses when and how to run
 * it. Relative paths resolve against the Retrofit base URL, and request bodies are passed as
 * ready-made JSON strings under a JSON content-type header. Several calls return Call<String> and
 * leave parsing of the raw body to the caller.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolData;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.member.MemberInviteReviewBean;
import com.huawei.android.klt.data.bean.member.SwitchSchoolData;
import com.huawei.android.klt.data.bean.member.SwitchSchoolGameTeamData;
import com.huawei.android.klt.data.bean.member.SwitchSchoolInquireData;
import com.huawei.android.klt.data.bean.school.ChildSchoolListData;
import com.huawei.android.klt.data.bean.school.CreateSchoolData;
import com.huawei.android.klt.data.bean.school.InviteCodeData;
import com.huawei.android.klt.data.bean.school.JoinSchoolData;
import com.huawei.android.klt.data.bean.school.SchoolConfigData;
import com.huawei.android.klt.data.bean.school.SchoolDomainData;
import com.huawei.android.klt.data.bean.school.SchoolLogoData;
import com.huawei.android.klt.data.bean.school.SchoolStatsData;
import com.huawei.android.klt.data.bean.school.SyncStatusData;
import com.huawei.android.klt.data.bean.upload.UpdateStatusBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SchoolApi {

    /**
     * Paths ending in a slash are sent with that slash; Retrofit does not trim it.
     */
    @Headers("Content-Type:application/json")
    @POST("api/school/schools/")
    Call<CreateSchoolData> createSchool(@Body String params);

    /**
     * Same path as getOpenSchoolDetails, but sent without tenantId and read into a different
     * response type.
     */
    @GET("api/ischool/v1/open/schools/school-details")
    Call<SchoolData> getSchoolDetails();

    @Headers("Content-Type:application/json")
    @POST("api/school/schools/{tenantId}/subSchools/")
    Call<SchoolBean> createSubSchool(@Path("tenantId") String tenantId,
                                     @Body String body);


    /**
     * A null tenantId makes Retrofit throw when the call is built, since path values may not be
     * null; null query values are instead left out.
     */
    @GET("api/school/schools/{tenantId}/")
    Call<SchoolBean> getSchool(@Path("tenantId") String tenantId);

    @GET("api/ischool/v1/open/schools/school-details")
    Call<SchoolOpenDetailsBean> getOpenSchoolDetails(@Query("tenantId") String schoolId);

    /**
     * The caller supplies the whole URL, which replaces the base URL; tenantId is still appended
     * as a query parameter.
     */
    @GET
    Call<SchoolOpenDetailsBean> getOpenSchoolDetailsByUrl(@Url String url, @Query("tenantId") String schoolId);

    @Headers("Content-Type:application/json")
    @PUT("api/school/schools/{tenantId}/")
    Call<SchoolBean> updateSchool(@Path("tenantId") String tenantId,
                                  @Body String body);

    @GET("api/school/schools/open/school/verification")
    Call<StatusBean> verifySchoolName(@Query("name") String name);

    /**
     * The fixed count=0 stays in the path and Retrofit appends tenantId, page and pageSize after
     * it, for example ...?count=0&tenantId=t1&page=1&pageSize=20.
     */
    @GET("api/school/schools/firstSchools/subSchoolPage?count=0")
    Call<String> getSubSchoolPage(@Query("tenantId") String tenantId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/school/schools/{tenantId}/subSchools/")
    Call<ChildSchoolListData> getSubSchools(@Path("tenantId") String tenantId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/school/schools/firstSchoolsApp")
    Call<SchoolListData> getFirstSchools(@Query("roleCodeStrings") String roleCodeStrings,
                                         @Query("page") int page,
                                         @Query("pageSize") int pageSize);

    @GET("api/school/schools/firstSchools/subSchoolPage2?count=0")
    Call<String> getSubSchoolPage2(@Query("tenantId") String tenantId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type=dept is fixed in the path; userId and deptId are added as further queries.
     */
    @GET("api/school/code/{tenantId}?type=dept")
    Call<InviteCodeData> getDeptInviteCode(@Path("tenantId") String tenantId,
                                           @Query("userId") String userId,
                                           @Query("deptId") String deptId);

    /**
     * A GET that changes data: the validity in days is an int, so it is always sent.
     */
    @GET("api/school/code/updateOne")
    Call<InviteCodeData> updateInviteCode(@Query("tenantId") String tenantId,
                                          @Query("userId") String userId,
                                          @Query("day") int day,
                                          @Query("code") String code);

    @GET("api/school/code/select/open/{code}")
    Call<InviteCodeData> getInviteCodeOpen(@Path("code") String code);

    @GET("api/school/getSchoolOnPremises")
    Call<SchoolStatsData> getSchoolOnPremises();


    /**
     * Mixes query parameters with a JSON string body in one POST.
     */
    @Headers("Content-Type:application/json")
    @POST("api/school/code/joinSchoolApp")
    Call<JoinSchoolData> joinSchool(@Query("code") String code,
                                    @Query("joiningMode") String joiningMode,
                                    @Query("remark") String remark,
                                    @Body String body);

    @GET("api/ischool/v1/schools/first-schools-all-page")
    Call<SchoolListData> getFirstSchoolsAllPage(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/school/code/select/codeConfig")
    Call<MemberInviteReviewBean> getInviteCodeConfig();

    @GET("api/ischool/v1/schools/select-school-domain-for-front")
    Call<SchoolDomainData> getSchoolDomain(@Query("tenantId") String tenantId);

    /**
     * The flag is a String and is passed through as written.
     */
    @Headers("Content-Type:application/json")
    @POST("api/school/schools/enableInviteSwitch")
    Call<SwitchSchoolData> enableInviteSwitch(@Query("isEnable") String isEnable);

    @GET("api/school/schools/selectInviteSwitch")
    Call<SwitchSchoolInquireData> getInviteSwitch();

    @GET("api/ischool/v1/open/schools/select-school-config")
    Call<SchoolConfigData> getSelectSchoolConfig();

    @Headers("Content-Type:application/json")
    @POST("api/common/api/moderation/v1/moderationSyncTexts")
    Call<String> syncModerationTexts(@Body String body);

    /**
     * getSchoolLogo and updateSchoolLogo share one path with a fixed type=mobile and differ by GET
     * and PUT; the new logo URL goes in the logUrl query, not a body.
     */
    @GET("api/portal/api/v1/portal/school-logo?type=mobile")
    Call<SchoolLogoData> getSchoolLogo(@Query("schoolId") String schoolId);

    @PUT("api/portal/api/v1/portal/school-logo?type=mobile")
    Call<UpdateStatusBean> updateSchoolLogo(@Query("schoolId") String schoolId, @Query("logUrl") String logUrl);

    @GET("api/ischool/v1/schools/last-school-detail")
    Call<String> getLastSchoolDetail();

    @Headers("Content-Type:application/json")
    @PUT("api/school/biz/extendConfig")
    Call<SwitchSchoolGameTeamData> updateExtendConfig(@Body String body);

    @GET("api/school/biz/extendConfig")
    Call<String> getExtendConfig();

    @GET("api/ischool/v1/open/jump-school-from-config")
    Call<SchoolData> getJumpSchoolFromConfig();

    /**
     * The leading slash makes this path absolute from the host root, dropping any path in the base
     * URL; the POST carries no body.
     */
    @POST("/api/school/synch/status/getSynchStatus")
    Call<SyncStatusData> getSyncStatus();

    /**
     * Fetches any full URL and returns its body as a raw string.
     */
    @GET
    Call<String> fetchUrl(@Url String url);

}
