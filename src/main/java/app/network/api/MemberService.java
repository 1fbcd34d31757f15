/*
 * Manages school members: validity and status checks, listing by group, by school or by activation
 * state, adding, deleting and updating members, and quota lookups for members and SMS. Paged lists
 * take page and pageSize as ints, and these are always sent because primitives cannot be null.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.member.AddMemberData;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.data.bean.member.MemberOederNowBean;
import com.huawei.android.klt.data.bean.member.MemberSmsUpperLimitBean;
import com.huawei.android.klt.data.bean.member.MemberUpperLimitBean;
import com.huawei.android.klt.data.bean.school.InactiveMembersBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MemberService {

    @GET("api/ischool/v1/members/get-member-is-valid/")
    Call<StatusBean> checkMemberValid(@Query("tenantId") String tenantId, @Query("userId") String userId);

    /**
     * groupId is the only filter here that can be dropped, and a null value removes it from the
     * query.
     */
    @GET("api/school/schools/getUnactivatedMembers/")
    Call<InactiveMembersBean> listUnactivatedMembers(@Query("page") int page,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("groupId") String groupId);

    @GET("api/assist/privilege/usegeMetering/queryAllAvailable")
    Call<MemberSmsUpperLimitBean> getSmsUpperLimit(@Query("privilTypeCode") String privilTypeCode);

    /**
     * groupId fills the path and is URL-encoded, and a null value makes Retrofit throw instead of
     * sending the request.
     */
    @GET("api/school/groups/{groupId}/members/")
    Call<MemberListData> listGroupMembers(@Path("groupId") String groupId,
                                          @Query("page") int page,
                                          @Query("pageSize") int pageSize);

    @GET
    Call<StatusBean> getMemberByUrl(@Url String url, @Query("tenantId") String tenantId,
            @Query("userId") String userId);

    @HTTP(method = "DELETE", path = "api/school/members/", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<String> deleteMembers(@Body String body);

    @GET("api/school/members/select/curTenantMemberCount")
    Call<MemberUpperLimitBean> getMemberUpperLimit();

    @GET("api/school/members/selectMemberStatus")
    Call<StatusBean> getMemberStatus(@Query("tenantId") String tenantId);

    /**
     * tenantId sits in the path here, unlike the query parameter that the other tenant-scoped
     * calls use.
     */
    @GET("api/school/schools/{tenantId}/members/")
    Call<String> listSchoolMembers(@Path("tenantId") String tenantId,
                                   @Query("page") int page,
                                   @Query("pageSize") int pageSize);

    /**
     * The argument named tenantId fills the memberId path segment, so "m1" gives
     * api/school/members/m1/memberdegres.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("api/school/members/{memberId}/memberdegres")
    Call<MemberData> updateMemberDegree(@Path("memberId") String tenantId, @Body String body);

    @GET("api/ischool/v1/open/schools/school-details")
    Call<SchoolOpenDetailsBean> getSchoolDetails(@Query("tenantId") String tenantId);

    @Headers({"Content-Type:application/json"})
    @POST("api/school/members/")
    Call<AddMemberData> addMember(@Body String body);

    @GET("api/assist/privilege/queryStandardVersionPrivilegeInfoForApp")
    Call<MemberOederNowBean> getStandardPrivilegeInfo();

    /**
     * The trailing slash stays after the id, so ("u1", "t1") requests
     * api/school/members/u1/?tenantId=t1.
     */
    @GET("api/school/members/{userId}/")
    Call<MemberData> getMemberDetail(@Path("userId") String userId, @Query("tenantId") String tenantId);

    /**
     * No body is given, so Retrofit sends an empty PUT body, and clickedStats=1 is fixed in the
     * path.
     */
    @PUT("api/school/members/updateAllMemberClick?clickedStats=1")
    Call<String> markAllMembersClicked();
}
