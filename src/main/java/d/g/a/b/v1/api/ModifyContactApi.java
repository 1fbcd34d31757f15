package d.g.a.b.v1.api;

import com.huawei.android.klt.me.bean.ModifyPhoneData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 修改登录账号API
 */
public interface ModifyContactApi {

    //获取邮箱地址的 emailCode
    @PUT("api/accounts/rest/account/email/code")
    Call<String> getEmailCode();

    //效验原邮箱的 emailCode
    @PUT("api/accounts/rest/account/email/verifier")
    Call<String> verifyEmailCode(@Query("emailCode") String emailCode);

    //用户绑定邮箱时，获取邮箱验证码
    @GET("api/accounts/rest/account/bind/email-code")
    Call<String> getEmailBindCode(@Query("newEmail") String newEmail);


    //获取手机绑定的 CellphoneCode
    @PUT("api/accounts/rest/account/cellphone/code")
    Call<ModifyPhoneData> getCellphoneCode();

    //效验原手机号的 CellphoneCode
    @PUT("api/accounts/rest/account/cellphone/verifier")
    Call<ModifyPhoneData> verifyCellphoneCode(@Query("smsCode") String smsCode);

    //请求新手机号的的 CellphoneCode
    @Headers({"Content-Type:application/json"})
    @PUT("api/accounts/rest/account/cellphone/newcode")
    Call<ModifyPhoneData> requestNewCellphoneCode(@Body String json);

    //更新 Cellphone
    @PUT("api/accounts/rest/account/cellphone/update")
    Call<ModifyPhoneData> updateCellphone(@Query("smsCode") String smsCode);


    //修改邮箱地址，请求新邮箱地址的 EmailCode
    @PUT("api/accounts/rest/account/email/newcode")
    Call<String> requestNewEmailCode(@Query("newEmail") String newMail);

    //更新邮箱地址接口
    @PUT("api/accounts/rest/account/email/update")
    Call<String> updateEmail(@Query("emailCode") String emailCode);

    //手机修改账号绑定
    @Headers({"Content-Type:application/json"})
    @PUT("api/accounts/user/mobile/bind")
    Call<String> bindMobile(@Body String json);

    //邮箱修改账号绑定
    @PUT("api/accounts/user/email/bind")
    Call<String> bindEmail(@Query("emailCode") String emailCode, @Query("newEmail") String newEmail);

    //绑定账号时获取短信验证码
    @Headers({"Content-Type:application/json"})
    @POST("api/accounts/rest/account/bind/sms-code")
    Call<String> bindSmsCode(@Body String json);


    //第三方用户绑定账号
    @Headers({"Content-Type:application/json"})
    @POST("api/auth/open/thirdlogin/third_user/to/bind")
    Call<String> bindThirdUser(@Body String json);

    //查询第三方绑定账号信息
    @GET("api/accounts/user/to/third_accoount")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<String> getThirdAccountList();

    //取消第三方绑定
    @GET("api/accounts/rest/account/unbind")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<String> unbindThirdPlatform(@Query("openId") String openId, @Query("thirdPlatFormType") String thirdPlatFormType);

}
