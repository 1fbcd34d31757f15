/*
 * Declares the Retrofit endpoints used for file transfer. Some calls take a full URL through @Url,
 * and the part-upload calls use relative paths on the client's base URL. DownloadHelper uses
 * downloadFile, whose @Streaming body is read piece by piece rather than buffered whole.
 * UploadQueue uses uploadPart for each queued part.
 */
package d.g.a.b.c2.upload;

import com.huawei.android.klt.widget.web.jsbridge.network.upload.UploadUrlData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UploadApi {
    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @Part MultipartBody.Part part);

    @GET
    Call<UploadUrlData> fetchUploadUrl(@Url String url);

    @PUT
    Call<String> putFileToUrl(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @GET
    Call<String> fetchText(@Url String url);

    @GET
    @Headers("Content-Type:application/json")
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> headers);

    @GET("api/common/api/partfile/v1/combinePart")
    @Headers("Content-Type:application/json")
    Call<String> combineParts(@QueryMap Map<String, Object> params);

    @Headers("Content-Type:application/json")
    @POST("api/common/api/partfile/v1/initPartUploadTaskByEntity")
    Call<String> initPartUpload(@Query("bucketName") String maxLifeCycle, @Body String businessId, @Query("module") String module, @Query("partSize") long partSize);


    /**
     * The type is fully qualified because UploadUrlData is already imported from another package
     * for fetchUploadUrl, so the two calls parse into different types.
     */
    @GET
    Call<com.huawei.android.klt.widget.filehelper.bean.UploadUrlData> fetchUploadInfo(@Url String url);

    @Multipart
    @POST("api/common/api/partfile/v1/open/uploadPart")
    Call<String> uploadPart(@Query("uploadId") String uploadId, @Query("partNumberList") String partNumberList, @Query("combine") String combine, @Part MultipartBody.Part file);
}
