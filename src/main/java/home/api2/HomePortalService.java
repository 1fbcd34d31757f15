/*
 * Declares Retrofit endpoints for the portal home: page and navigation layouts, search,
 * subscriptions, leaderboards, learning circles, groups, goods, live reservations and message
 * counts. Some methods return a Call to execute or enqueue, others an RxJava Observable, which
 * needs the RxJava call adapter on the Retrofit instance; each subscription to such an Observable
 * sends its own request. Several endpoints are declared twice, with different response types or
 * with and without extra filters, so the method chosen decides how the same server data is sent
 * and parsed.
 */
package home.api2;

import com.huawei.android.klt.compre.comment.data.FavoriteData;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.home.data.bean.CustomRankingMoreBean;
import com.huawei.android.klt.home.data.bean.ExamSearchResourceBean;
import com.huawei.android.klt.home.data.bean.GetTopicDataBean;
import com.huawei.android.klt.home.data.bean.HomeDeleteLearnBean;
import com.huawei.android.klt.home.data.bean.HomeGroupListData;
import com.huawei.android.klt.home.data.bean.HomeManagerPageBean;
import com.huawei.android.klt.home.data.bean.HomePackageMoreBean;
import com.huawei.android.klt.home.data.bean.HomePageAuthenticationBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.data.bean.HomePostMoreBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.HonorDataBean;
import com.huawei.android.klt.home.data.bean.ManualUpdateMoreBean;
import com.huawei.android.klt.home.data.bean.MsgCountBean;
import com.huawei.android.klt.home.data.bean.PageTempDetailBean;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;
import com.huawei.android.klt.home.data.bean.TemplateInfoBean;
import com.huawei.android.klt.home.data.bean.TemplateSubscribeBean;
import com.huawei.android.klt.home.data.bean.VideoSearchResourceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomePortalService {
    /**
     * Every map entry becomes a query parameter; a null key or value makes Retrofit throw instead
     * of sending the request.
     */
    @GET("api/km/v1/subscribe/status")
    Call<TemplateSubscribeBean> getSubscribeStatus(@QueryMap Map<String, Object> params);

    /**
     * The leaderboard type is an int placed in the path, while module and label ids are queries
     * dropped when null.
     */
    @GET("api/portal/api/v1/portal/leaderboard-resource/{type}")
    Observable<RankingBean> getLeaderboard(@Path("type") int type, @Query("moduleId") String moduleId,
        @Query("labelId") String labelId);

    @GET("api/search/v1/search/clear")
    Observable<SearchHistoryAndHot> clearSearchHistory();

    /**
     * platform and version are ints, so they are always sent, even when zero.
     */
    @GET("api/portal/api/v1/portal/publish/resource")
    Observable<PortalSearchBean> getPublishResources(@Query("platform") int platform, @Query("version") int version,
        @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * The Java names currPage and pageSize go out as the query names page and size.
     */
    @GET("api/universal/v1/learningCircle/getLearningCircleList")
    Observable<HomePageLearnCircleBean> getLearningCircles(@Query("page") int currPage, @Query("size") int pageSize);

    /**
     * The caller supplies the JSON body as a string; the header declares it as JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("api/km/v1/subscribe/action")
    Call<TemplateSubscribeBean> updateSubscribe(@Body String requestBody);

    @Headers("Content-Type:application/json")
    @POST("/api/universal/v1/liked")
    Observable<FavoriteData> likeFavorite(@Body String requestBody);

    @GET("api/ischool/v1/open/schools/school-details")
    Observable<SchoolOpenDetailsBean> getSchoolDetails(@Query("tenantId") String tenantId);

    @Headers("Content-Type:application/json")
    @POST("api/portal/api/v1/portal/getVisibleResources")
    Call<HomePageAuthenticationBean> getVisibleResources(@Body String requestBody);

    @GET("api/portal/api/v1/portal/getOfferingPackages")
    Observable<HomePackageMoreBean> getOfferingPackages(@Query("pageNumber") int pageNumber,
        @Query("pageSize") int pageSize, @Query("orderBy") String orderBy);

    /**
     * The fixed cache query stays in the path. Each id in the list is sent as its own
     * goodsIdList[] parameter, so an empty list sends none; status is an int and is therefore
     * always sent.
     */
    @GET("api/mall/goods/v1/getGoodsVOListForPortal?cache=1")
    Call<HomePackageMoreBean> getGoodsList(@Query("goodsIdList[]") List<String> ids,
        @Query("orderType") String orderType,
        @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
        @Query("resourceType") String resourceType, @Query("status") int status);

    /**
     * Same reservation endpoints as the Call-based home service, here wrapped in an Observable.
     */
    @GET("/api/live/api/lives/v1/scheduleLiveBroadcast")
    Observable<ReservationLiveBean> getScheduleLive(@Query("liveId") String liveId);

    /**
     * The argument named platform is sent under the query name pushClient.
     */
    @GET("api/personal-center/getMessageCnt")
    Observable<MsgCountBean> getMessageCount(@Query("pushClient") int platform);

    @GET("/api/live/api/lives/v1/cancelAppointment")
    Observable<ReservationLiveBean> cancelAppointment(@Query("liveId") String liveId);

    /**
     * groupId fills the path while parentId is sent as a separate query also named groupId, so the
     * two values can differ; the trailing slash is part of the path.
     */
    @GET("api/school/groups/{groupId}/subGroups/")
    Call<HomeGroupListData> getSubGroups(@Path("groupId") String groupId, @Query("groupId") String parentId,
        @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * attribution is fixed in the path; both lists expand to one repeated parameter per element,
     * and null lists or strings are left out.
     */
    @GET("api/km/v1/communities/post/list?attribution=1")
    Observable<HomePostMoreBean> getCommunityPosts(@Query("durationType") String durationType,
        @Query("limit") int limit, @Query("page") int page, @Query("resourceTypeList[]") List<String> resourceTypeList,
        @Query("sortType") String sortType, @Query("type") String type, @Query("moduleId") String moduleId,
        @Query("categoryIds[]") List<String> categoryIds);

    @GET("api/portal/api/v1/portal/navigations")
    Observable<HomeTabBean> getNavigations(@Query("schoolId") String schoolId);

    @GET("api/search/v1/search/hotSearch")
    Observable<SearchHistoryAndHot> getHotSearch();

    @GET("api/km/v1/section/ownerInfo")
    Call<TemplateInfoBean> getOwnerInfo(@Query("categoryId")String categoryId,
        @Query("categoryIdPath")String categoryIdPath, @Query("sectionId")String sectionId,
        @Query("templateId")String templateId);

    /**
     * isDepartment is fixed to true in the path, so only the tenant and paging vary per call.
     */
    @GET("api/school/groups/?isDepartment=true")
    Call<HomeGroupListData> getDepartmentGroups(@Query("tenantId") String tenantId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * The id is a path segment and is percent-encoded by Retrofit.
     */
    @GET("api/km/v1/section/templateCategoryTree/{id}")
    Call<TemplateCategoryBean> getTemplateCategoryTree(@Path("id")String id);

    @GET("api/portal/api/v1/portal/search-video-resource")
    Observable<VideoSearchResourceBean> getVideoSearchResources(@Query("platform") int platform,
        @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("orderBy") String orderBy);

    /**
     * tenantId is sent under the snake-case query name tenant_id.
     */
    @GET("api/personal-center/portal/myStudy/getMyStudyList")
    Call<StudyCourseBean> getMyStudyList(@Query("userId") String userId, @Query("tenant_id") String tenantId,
        @Query("type") String type, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * The v2 variant takes only paging and ordering, while the next method also filters by module
     * and label.
     */
    @GET("api/portal/api/v1/portal/v2/exam-search-resource")
    Observable<ExamSearchResourceBean> getExamSearchResourcesV2(@Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("orderBy") String orderBy);

    @GET("api/portal/api/v1/portal/exam-search-resource")
    Observable<ExamSearchResourceBean> getExamSearchResources(@Query("pageNumber") int pageNumber,
        @Query("pageSize") int pageSize,
        @Query("orderBy") String orderBy, @Query("moduleId") String moduleId, @Query("labelId") String labelId);

    @Headers("Content-Type:application/json")
    @POST("api/portal/api/v1/portal/honor-card-data")
    Call<HonorDataBean> getHonorCardData(@Body String honorCardBody);

    /**
     * The map is sent as query parameters, not a body, under the same null rules as
     * getSubscribeStatus.
     */
    @GET("api/search/v1/O3/hottestCardMoreData")
    Observable<CustomRankingMoreBean> getHottestCardMoreData(@QueryMap Map<String, Object> hotCardMoreBodyMap);

    /**
     * Sends an HTTP DELETE with the circle id as the last path segment.
     */
    @DELETE("api/universal/v1/learningCircle/{id}")
    Observable<HomeDeleteLearnBean> deleteLearningCircle(@Path("id") String circleId);

    /**
     * Ten query parameters in a fixed order; the v2 method further down sends only the first five.
     */
    @GET("api/portal/api/v1/portal/special-search-resource")
    Observable<GetTopicDataBean> getSpecialSearchResources(
            @Query("category") String category,
            @Query("keyword") String keyword,
            @Query("currPage") int currPage,
            @Query("pageSize") int pageSize,
            @Query("platform") int platform,
            @Query("sort") String sort,
            @Query("source") String source,
            @Query("cardType") String cardType,
            @Query("moduleId") String moduleId,
            @Query("labelId") String labelId);

    @GET("api/search/v1/search/tips")
    Observable<SearchHintBean> getSearchTips(@Query("keyword") String keyword);

    /**
     * The boolean is sent as the text true or false, next to the fixed platform query.
     */
    @GET("api/portal/api/v1/portal/pages?platform=1")
    Observable<HomePageBean> getPagesById(@Query("id") String pageId, @Query("moduleId") String moduleId,
        @Query("labelId")String labelId, @Query("isDecoratePlateCard") boolean isDecorate);

    /**
     * searchPortal below posts the same body to the same endpoint but converts the reply to a
     * different bean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/portal/api/v1/portal/search/searchAndCategory")
    Observable<SearchAndCategoryBean> searchAndCategory(@Body String searchAndCategoryBody);

    /**
     * The same keyword search read as PortalSearchBean (the counts and the hits under data.list), as
     * the search screen lists it.
     */
    @Headers("Content-Type:application/json")
    @POST("api/portal/api/v1/portal/search/searchAndCategory")
    Observable<PortalSearchBean> searchPortal(@Body String searchAndCategoryBody);

    @GET("api/portal/api/v1/portal/getPageDetailsById")
    Observable<PageTempDetailBean> getPageDetailsById(@Query("pageId") String pageId);

    @GET("api/dashboard/v1/managers/pattern/overview")
    Call<HomeManagerPageBean> getManagerOverview(@Query("deptId") String deptId,
        @Query("intervalType") String intervalType);

    @GET("api/portal/api/v1/portal/v2/special-search-resource")
    Observable<GetTopicDataBean> getSpecialSearchResourcesV2(
            @Query("category") String category,
            @Query("keyword") String keyword,
            @Query("currPage") int currPage,
            @Query("pageSize") int pageSize,
            @Query("platform") int platform);

    /**
     * Returns the raw response as a String for the caller to parse, unlike the typed reservation
     * methods.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/live/api/lives/v1/batchSelectIsAppointment")
    Observable<String> batchSelectAppointment(@Body String requestBody);

    /**
     * The response is converted to ManualUpdateMoreBean; module and label ids are omitted when
     * null.
     */
    @GET("api/portal/api/v1/portal/manualUpdateMore?platform=1")
    Observable<ManualUpdateMoreBean> getManualUpdateMore(@Query("pageDetailsUuid") String pageDetailsUuid,
                                                  @Query("cardId") String cardId,
                                                  @Query("moduleId") String moduleId,
                                                  @Query("labelId") String labelId,
                                                  @Query("currPage") int currPage,
                                                  @Query("pageSize") int pageSize);
}
