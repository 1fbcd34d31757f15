/*
 * Declares Retrofit endpoints for home-screen content: live reservations, exercise subjects and
 * knowledge points, portal resource lists, feedback, link saving and the manual update-more feed.
 * Each method returns a Retrofit Call, so nothing is sent until the caller executes or enqueues
 * it. Paths starting with a slash resolve from the host root of the base URL, while the rest
 * resolve relative to the base URL's own path. Query values are percent-encoded, and a null @Query
 * value leaves that parameter out of the request.
 */
package home.api;

import com.huawei.android.klt.home.data.bean.BoutiqueLiveBean;
import com.huawei.android.klt.home.data.bean.ComplexBean;
import com.huawei.android.klt.home.data.bean.ExerciseCountBean;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.home.data.bean.ExerciseListBean;
import com.huawei.android.klt.home.data.bean.FeekBackBean;
import com.huawei.android.klt.home.data.bean.MivoVexBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.home.data.bean.StudyRoomBean;
import com.huawei.android.klt.home.data.bean.VipPackagesBean;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeService {
    /**
     * Uses the same path as the Observable variant in the portal service but returns a Call;
     * cancelAppointment below takes the same liveId query.
     */
    @GET("/api/live/api/lives/v1/scheduleLiveBroadcast")
    Call<ReservationLiveBean> getScheduleLive(@Query("liveId") String liveId);

    @GET("/api/live/api/lives/v1/cancelAppointment")
    Call<ReservationLiveBean> cancelAppointment(@Query("liveId") String liveId);

    /**
     * Declares the response body as a String, so parsing is left to the caller; getResourceList
     * below sends the same four query parameters to a different endpoint.
     */
    @GET("api/team/applicationResource/getApplicationResourceList")
    Call<String> getApplicationResourceList(@Query("resourceName") String resourceName, @Query("page") int page,
        @Query("pageSize") int pageSize, @Query("resourceType") String resourceType);

    @GET("/api/iexercise/exercise/subject/v1/list/{pageNumber}/{pageSize}")
    Call<ExerciseListBean> getExerciseSubjectList(@Path("pageNumber") int pageNumber,
        @Path("pageSize") int pageSize, @QueryMap Map<String, Object> map);

    @GET("api/portal/api/v1/portal/learning-map-resource")
    Call<MivoVexBean> getMivoVexResources(@Query("orderBy") String orderBy,
        @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
        @Query("filterMapType") int filterMapType);

    @GET("api/personal-center/v1/Step/getResourceList")
    Call<String> getResourceList(@Query("resourceName") String resourceName, @Query("page") int page,
        @Query("pageSize") int pageSize, @Query("resourceType") String resourceType);

    @GET("api/portal/api/v1/portal/exam-ticket-resource")
    Call<MivoVexBean> getExamTicketResources(@Query("orderBy") String orderBy,
        @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * The url argument is sent as an ordinary query value and gets percent-encoded like the
     * others.
     */
    @GET("api/portal/api/v1/portal/feedback")
    Call<FeekBackBean> getFeedback(@Query("schoolName") String schoolName,
        @Query("name") String name, @Query("url") String url);

    @GET("/api/iexercise/exercise/subject/v1/knowledge/{pageNumber}/{pageSize}")
    Call<ExerciseKnowledgeListBean> getExerciseKnowledgeList(@Path("pageNumber") int pageNumber,
        @Path("pageSize") int pageSize, @QueryMap Map<String, Object> map);

    /**
     * The caller passes an already-built JSON string; the header fixes the declared content type.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/personal-center/link/v1/addLinkInfo")
    Call<String> addLinkInfo(@Body String addLinkInfo);

    @GET("api/portal/api/v1/portal/knowledge-resource")
    Call<SearchBean> getKnowledgeResources(@Query("pageNumber") int pageNumber,
        @Query("pageSize") int pageSize,
        @Query("displayLines") int displayLines, @Query("orderBy") String orderBy);

    /**
     * The Java parameter status is sent under the query name statusList.
     */
    @GET("api/portal/api/v1/portal/manager-resource")
    Call<SearchBean> getManagerResources(@Query("orderBy") String orderBy, @Query("pageNumber") int pageNumber,
        @Query("pageSize") int pageSize,
        @Query("keyword") String keyword, @Query("statusList") String status);

    /**
     * @param pageNumber 页码
     * @param pageSize 每页数量
     * @param status 课程状态
     * @param moduleId 模块id
     * @param labelId 标签id
     * @param categoryIds 多级分类id
     * @return 精品直播bean
     */
    @GET("api/portal/api/v1/portal/boutique-live-resource")
    Call<BoutiqueLiveBean> getBoutiqueLiveResources(@Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("status") String status,
                                                    @Query("moduleId") String moduleId,
                                                    @Query("labelId") String labelId,
                                                    @Query("categoryIds") String categoryIds);

    /**
     * @return vip入口相关资源
     */
    @GET("api/personal-center/portal/bounded-vip-packages")
    Call<VipPackagesBean> getVipPackages();

    @GET("/api/iexercise/exercise/subject/v1/count")
    Call<ExerciseCountBean> getExerciseCount();

    @GET("api/personal-center/portal/learningTask/getLearningTaskList")
    Call<StudyRoomBean> getLearningTaskList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
        @Query("currentVersion") String currentVersion);

    /**
     * Takes the same parameters as getManualUpdateMoreComplex but in a different order, so
     * positional callers must match each signature exactly.
     */
    @GET("/api/portal/api/v1/portal/certificate-resource")
    Call<ComplexBean> getCertificateResources(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber,
        @Query("pageDetailsUuid") String pageDetailsUuid, @Query("cardId") String cardId,
        @Query("orderBy") String orderBy, @Query("updateType") String updateType);
    @GET("api/portal/api/v1/portal/manualUpdateMore?platform=1")
    Call<MivoVexBean> getManualUpdateMoreMivoVex(@Query("cardId") String cardId,
        @Query("pageDetailsUuid") String pageDetailsUuid, @Query("status") String status,
        @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    @GET("api/portal/api/v1/portal/manualUpdateMore?platform=1")
    Call<SearchBean> getManualUpdateMoreSearch(@Query("cardId") String cardId,
        @Query("pageDetailsUuid") String pageDetailsUuid, @Query("status") String status,
        @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * Unlike the two methods above, this path starts with a slash and therefore resolves from the
     * host root rather than under the base URL path.
     */
    @GET("/api/portal/api/v1/portal/manualUpdateMore?platform=1")
    Call<ComplexBean> getManualUpdateMoreComplex(@Query("pageSize") int pageSize,
        @Query("currPage") int currPage, @Query("pageDetailsUuid") String pageDetailsUuid,
        @Query("cardId") String cardId, @Query("orderBy") String orderBy, @Query("updateType") String updateType);
}
