package app.permission;

import com.huawei.android.klt.widget.bean.PermissionBean;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for permission, position task, certificate, AI switch and school queries.
 * Most return raw JSON strings that PermissionManager parses itself.
 */
public interface PermissionApi {

    /**
     * 检查是否有指定操作权限
     * @param param 请求参数
     * @return 返回结果
     */
    @GET("api/acl/v1/operation/hasPermission")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<String> hasOperationPermission(@Query("operationCodeList") String param);

    /**
     * 获取岗位任务状态
     * @return 返回结果
     */
    @GET("/api/personal-center/v1/ai-positions/compulsory-position-degree")
    Call<String> getCompulsoryPositionDegree();

    /**
     * 获取个人证书详情
     * @param certificateReceiveId 证书ID
     * @return 返回结果
     */
    @GET("api/manager/api/certificate/getPersonalCertificateDetail/{certificateReceiveId}")
    Call<String> getCertificateDetail(@Path("certificateReceiveId") String certificateReceiveId);

    /**
     * 检查是否有指定操作权限
     * @param requestBody 请求数据
     * @return 返回结果
     */
    @POST("api/acl/v1/operation/hasPermission")
    Call<PermissionBean> postHasPermission(@Body RequestBody requestBody);

    /**
     * 检查AI微模型是否开启
     * @return 返回结果
     */
    @GET("api/ai/micromodel/isEnable")
    Call<String> isAiMicromodelEnabled();

    /**
     * 获取学校详情
     * @param tenantId 租户ID
     * @return 返回结果
     */
    @GET("api/ischool/v1/open/schools/school-details")
    Call<String> getSchoolDetails(@Query("tenantId") String tenantId);
}
