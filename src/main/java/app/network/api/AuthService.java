/*
 * Posts login and status forms and sends JSON data with per-call authorization to addresses the
 * caller gives. The form methods take whole field maps, and the two JSON methods share the same
 * header pair and differ only in POST versus PUT.
 */
package app.network.api;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.data.bean.StatusBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AuthService {

    /**
     * Every map entry is URL-encoded into one form field, and a null key or value makes Retrofit
     * throw before the request goes out.
     */
    @FormUrlEncoded
    @POST
    Call<LoginBean> loginByForm(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<StatusBean> checkStatusByForm(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<StatusBean> submitFormStatus(@Url String url, @FieldMap Map<String, String> data);

    /**
     * A null auth or userId leaves that header out instead of sending it empty.
     */
    @Headers({"Content-Type:application/json"})
    @POST
    Call<BaseResultBean> postAuthorizedData(@Url String url,
                                            @Header("Authorization") String auth,
                                            @Header("user_id") String userId,
                                            @Body String body);

    @PUT
    @Headers({"Content-Type:application/json"})
    Call<BaseResultBean> updateAuthorizedData(@Url String url,
                                              @Header("Authorization") String auth,
                                              @Header("user_id") String userId,
                                              @Body String body);
}
