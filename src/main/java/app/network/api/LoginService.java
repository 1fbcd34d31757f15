/*
 * Covers login by JSON, by form and by bare URL, and also fetches login configuration and an image
 * captcha for an account. Most of these calls take the full address from the caller through @Url.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.login.bean.LoginData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LoginService {

    @Headers({"Content-Type:application/json"})
    @POST
    Call<LoginData> loginWithJson(@Url String url, @Body String body);

    @GET
    Call<String> fetchByUrl(@Url String url);

    /**
     * The account is sent as a query parameter, and a null account leaves it out.
     */
    @GET("api/accounts/open/login/account/open/code/imagevalid")
    Call<String> getImageCaptcha(@Query("account") String account);

    @FormUrlEncoded
    @POST
    Call<LoginBean> loginWithFormFields(@Url String url, @FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<LoginConfigBean> getLoginConfig(@Url String url, @Body String body);

    /**
     * Carries no body, so Retrofit posts an empty one and all data must already be in the URL.
     */
    @POST
    Call<LoginBean> loginByUrl(@Url String url);
}
