/*
 * Declares Retrofit calls for school invitations: validating them, counting them per tenant, and
 * listing them by page and approval status.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.school.JoinReViewBean;
import com.huawei.android.klt.data.bean.school.JoinReViewCountBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InvitationApi {
    /**
     * The body is a JSON string the caller builds; the reply comes back as a raw string.
     */
    @Headers("Content-Type:application/json")
    @POST("api/school/Invitation/validates")
    Call<String> validateInvitations(@Body String body);

    @GET("api/school/Invitation/count")
    Call<JoinReViewCountBean> getInviteCount(@Query("tenantId") String tenantId);

    /**
     * index and pageSize are ints, so they are always sent; a null tenantId or approvalStatus is
     * left out of the query.
     */
    @GET("api/school/Invitation/select")
    Call<JoinReViewBean> getInviteList(@Query("tenantId") String tenantId,
                                       @Query("approvalStatus") String approvalStatus,
                                       @Query("index") int index,
                                       @Query("pageSize") int pageSize);
}
