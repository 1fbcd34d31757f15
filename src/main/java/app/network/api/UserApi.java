/*
 * Declares Retrofit calls for user accounts: the current user, users looked up by an ID list, and
 * basic-info updates.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.member.UserData;
import com.huawei.android.klt.data.bean.member.UserListData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    @GET("api/accounts/users/me")
    Call<UserData> getCurrentUser();

    /**
     * Gives the same typed UserData result as getCurrentUser, but from a full URL the caller
     * gives.
     */
    @GET
    Call<UserData> fetchUser(@Url String url);

    /**
     * Same endpoint as getCurrentUser, returned as an unparsed string.
     */
    @GET("api/accounts/users/me")
    Call<String> getCurrentUserString();


    @Headers("Content-Type:application/json")
    @POST("api/accounts/ids/all/users/")
    Call<UserListData> getUsersByIds(@Body String body);

    /**
     * user_id goes in the query while the changed fields go in the JSON string body.
     */
    @Headers("Content-Type:application/json")
    @PUT("api/accounts/users/specified/basic")
    Call<StatusBean> updateBasicInfo(@Query("user_id") String userId, @Body String body);

}
