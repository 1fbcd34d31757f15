/*
 * Declares the Retrofit calls behind the course pages. Each returns an RxJava Observable of a
 * CourseResp wrapping the payload, and nothing is sent until a caller subscribes. Path values come
 * from the method arguments, so ids are placed into the URL segments exactly as given.
 */
package com.huawei.android.klt.home.index.repository;

import com.huawei.android.klt.home.data.bean.GetAnswerResultBean;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.data.bean.GetCourseInfoBean;
import com.huawei.android.klt.home.data.bean.GetLearnersBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The course service the course pages read: a course's details, its catalog (the chapter tree with
 * the learner's progress) and a block's study record, its learners and plan, enrolment, the study
 * record of a chapter and the answers to a chapter's quiz.
 */
public interface CourseApi {
    /**
     * Paths are relative, so the full URL depends on the base URL of the Retrofit instance that
     * creates this interface.
     */
    @GET("api/student/api/student/course/{courseId}")
    Observable<CourseResp<GetCourseInfoBean>> getCourseInfo(@Path("courseId") String courseId);

    @GET("api/student/api/student/course/{courseId}/catalog")
    Observable<CourseResp<GetCourseCatalogBean>> getCourseCatalog(@Path("courseId") String courseId);

    /**
     * The block record comes back as the same catalog bean as the full catalog, but it is
     * addressed by class and block rather than by course.
     */
    @GET("api/student/api/student/course/class/{classId}/block/{blockId}")
    Observable<CourseResp<GetCourseCatalogBean>> getBlockRecord(@Path("classId") String classId,
                                                                @Path("blockId") String blockId);

    @GET("api/student/api/student/course/{courseId}/learners")
    Observable<CourseResp<GetLearnersBean>> getLearners(@Path("courseId") String courseId);

    @POST("api/student/api/student/course/{courseId}/enroll")
    Observable<CourseResp<String>> enrollCourse(@Path("courseId") String courseId);

    /**
     * The body is a JSON string the caller has already built, and the header declares it as JSON.
     * How the String is written into the request depends on the converter the Retrofit instance
     * uses.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("api/student/api/student/course/{courseId}/record")
    Observable<CourseResp<String>> saveLearningRecord(@Path("courseId") String courseId, @Body String body);

    @Headers({"Content-Type:application/json"})
    @POST("api/student/api/student/course/quiz/{blockId}/answer")
    Observable<CourseResp<Object>> submitAnswer(@Path("blockId") String blockId, @Body String body);

    /**
     * classId goes in the query string, not the path, and Retrofit omits a query parameter whose
     * value is null.
     */
    @GET("api/student/api/student/course/quiz/{blockId}/result")
    Observable<CourseResp<GetAnswerResultBean>> getAnswerResult(@Path("blockId") String blockId,
                                                                @Query("classId") String classId);
}
