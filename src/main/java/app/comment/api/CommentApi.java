/*
 * Retrofit endpoints that fetch an upload address, upload a file to a caller-supplied address, and
 * post replies, likes and favorites as JSON strings.
 */
package app.comment.api;

import com.huawei.android.klt.compre.comment.data.UploadUrlData;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CommentApi {

    /**
     * The target URL and the headers both come from the caller, so this PUT reaches whatever
     * address and headers getUploadUrl returned.
     */
    @PUT
    Call<String> uploadFile(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @GET
    Call<UploadUrlData> getUploadUrl(@Url String url);

    /**
     * The three POST calls share a shape: a raw JSON string body with a fixed Content-Type, plus
     * tenantId and user_id headers supplied by the caller.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/universal/v2/comment/replySource")
    Call<String> replySource(@Body String string,
                             @Header("tenantId") String tenantId,
                             @Header("user_id") String userId);

    @Headers("Content-Type:application/json")
    @POST("/api/universal/v1/liked")
    Call<String> likeContent(@Body String string,
                             @Header("tenantId") String tenantId,
                             @Header("user_id") String userId);

    @Headers("Content-Type:application/json")
    @POST("/api/universal/v1/favor")
    Call<String> favorContent(@Body String string,
                              @Header("tenantId") String tenantId,
                              @Header("user_id") String userId);
}
