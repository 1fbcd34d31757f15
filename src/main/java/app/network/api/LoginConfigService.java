/*
 * Posts a caller-built JSON string to a caller-supplied address and maps the reply to
 * LoginConfigBean.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.LoginConfigBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginConfigService {

    @Headers({"Content-Type:application/json"})
    @POST
    Call<LoginConfigBean> loadLoginConfig(@Url String url, @Body String body);
}
