package app.web.bridge.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.InputStream;
import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit service used by the web bridge.
 */
public interface HttpService {

    /** Plain GET. */
    @GET
    Call<String> get(@Url String url);

    /** GET with query parameters and custom headers. */
    @GET
    Call<String> getWithQuery(@Url String url,
                              @QueryMap Map<String, String> params,
                              @HeaderMap Map<String, String> headers);

    /** GET returning the raw response stream. */
    @GET
    Call<InputStream> downloadStream(@Url String url,
                                     @QueryMap Map<String, String> params,
                                     @HeaderMap Map<String, String> headers);

    /** Plain GET, used for the OAuth authorize request. */
    @GET
    Call<String> getPlain(@Url String url);

    /** POST with JSON body. */
    @POST
    @Headers({"Content-Type:application/json"})
    Call<String> postJson(@Url String url, @Body String json,
                          @HeaderMap Map<String, String> headers);

    /** PUT with JSON body. */
    @PUT
    @Headers({"Content-Type:application/json"})
    Call<String> putJson(@Url String url, @Body String json,
                         @HeaderMap Map<String, String> headers);

    /** DELETE with body. */
    @HTTP(method = "DELETE", hasBody = true)
    Call<String> deleteJson(@Url String url, @Body String json,
                            @HeaderMap Map<String, String> headers);

    /**
     * Uploads one part of a file as multipart.
     *
     * @param uploadId    upload identifier
     * @param chunkIndex  partNumberList value
     * @param retryCount  testFail value
     * @param file        part data
     * @return raw response body
     */
    @Multipart
    @POST("api/common/api/partfile/v1/open/uploadPart")
    Call<String> uploadPart(@Query("uploadId") String uploadId,
                            @Query("partNumberList") String chunkIndex,
                            @Query("testFail") int retryCount,
                            @Part MultipartBody.Part file);

    /**
     * PUT with a raw request body.
     */
    @PUT
    Call<String> putBody(@Url String url, @Body RequestBody body);
}
