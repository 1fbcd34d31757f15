/*
 * Declares the Retrofit calls for feedback: reading school business settings by config type,
 * posting a feedback body passed as a string, and posting feedback with an attached log file as a
 * multipart request whose other fields all travel as query parameters.
 */
package d.g.a.b.c2.feedback;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.widget.suggestions.bean.SuggestionExtendBean;

import okhttp3.MultipartBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FeedbackApi {

    /**
     * Without a leading slash this path resolves under the base URL's path, while the two POST
     * paths below start with "/" and so resolve from the host root.
     */
    @GET("api/ischool/v1/schools/select-school-business-config")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<SuggestionExtendBean> getSchoolBusinessConfig(@Query("configTypes") String configTypes);

    @POST("/api/school/feedback/addFeedback")
    @Headers({"Content-Type: application/json"})
    Call<BaseResultBean> addFeedback(@Body String body);

    @Multipart
    @POST("/api/assist/feedback/addFeedbackWithLog")
    Call<String> addFeedbackWithLog(
            @Part MultipartBody.Part file,
            @Query("allowContact") Integer allowContact,
            @Query("feedbackContent") String feedbackContent,
            @Query("feedbackType") Integer feedbackType,
            @Query("picUrl") String picUrl,
            @Query("tenantId") String tenantId,
            @Query("schoolName") String schoolName,
            @Query("userId") String userId, @Query("userName") String userName,
            @Query("phone") String phone, @Query("phoneNumber") String phoneNumber,
            @Query("clientType")Integer clientType, @Query("osType") String osType,
            @Query("osVersion") String osVersion, @Query("phoneManufacturer") String phoneManufacturer,
            @Query("phoneType") String phoneType, @Query("appVersion") String appVersion
    );
}
