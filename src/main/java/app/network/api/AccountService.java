/*
 * Declares Retrofit calls for account data and email status, with the caller passing every
 * endpoint address through @Url, so this interface fixes only the HTTP methods, headers and form
 * fields. Reading and updating account details send per-call Authorization and user_id headers,
 * while login and the email checks post URL-encoded forms.
 */
package app.network.api;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.data.bean.StatusBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AccountService {

    @GET
    Call<BaseResultBean> getAccountDetail(@Url String url,
                                          @Header("Authorization") String auth,
                                          @Header("user_id") String userId);

    /**
     * Each map entry becomes one form field, and Retrofit throws if the map holds a null key or
     * value.
     */
    @FormUrlEncoded
    @POST
    Call<LoginBean> loginWithForm(@Url String url,
                                  @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<StatusBean> checkEmailStatus(@Url String url,
                                      @Field("email") String email);

    @FormUrlEncoded
    @POST
    Call<StatusBean> submitEmailStatus(@Url String url,
                                       @Field("email") String email,
                                       @Field("key") String key,
                                       @Field("left") int left);

    @PUT
    Call<BaseResultBean> updateAccountDetail(@Url String url,
                                             @Header("Authorization") String auth,
                                             @Header("user_id") String userId);
}
