/*
 * Declares Retrofit calls whose responses are read as raw strings. All except uploadPart take
 * their full URL per call through @Url; uploadPart uses a path relative to the Retrofit base URL.
 */
package app.web.bridge.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The uploads a page asks the app for: one picture, the state of an uploaded file, and a video in
 * parts (start, then each part).
 */
public interface UploadApi {

    /**
     * The part name carries its own filename parameter, so the body is sent as a form file named
     * image.
     */
    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @Part("file\"; filename=\"image\"") RequestBody file);

    @GET
    Call<String> queryFileStatus(@Url String url);

    @FormUrlEncoded
    @POST
    Call<String> initMultipartUpload(@Url String url, @FieldMap Map<String, String> formDatas,
                                     @HeaderMap Map<String, String> headers);

    /**
     * The upload id, the part number list and testFail travel in the query string; the multipart
     * part carries the bytes.
     */
    @Multipart
    @POST("api/common/api/partfile/v1/open/uploadPart")
    Call<String> uploadPart(@Query("uploadId") String uploadId, @Query("partNumberList") String partNumberList,
                            @Query("testFail") int testFail, @Part MultipartBody.Part file);
}
