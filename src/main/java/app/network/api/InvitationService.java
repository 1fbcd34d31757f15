/*
 * Fetches one invitation through a single GET, sending the id as the invitationId query parameter.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.invitation.InvitationData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InvitationService {
    @GET("api/school/Invitation/selectOne")
    Call<InvitationData> getInvitationById(@Query("invitationId") String id);
}
