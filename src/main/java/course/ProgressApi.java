/*
 * Retrofit declarations for the two PUT endpoints that take study progress, one keyed by course
 * uuid and one by resource application id. Both send the given string as a JSON body and return
 * the response as a string.
 */
package course;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 课程进度API接口定义
 */
public interface ProgressApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, not from any path in
     * the base URL.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("/api/student/api/student/course/progress/application/{resourceApplyId}")
    Call<String> updateApplicationProgress(@Path("resourceApplyId") String resourceApplyId, @Body String params);

    @Headers({"Content-Type:application/json"})
    @PUT("/api/student/api/student/course/progress/{uuid}")
    Call<String> updateCourseProgress(@Path("uuid") String uuid, @Body String params);
}
