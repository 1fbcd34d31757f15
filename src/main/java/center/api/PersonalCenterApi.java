/*
 * Declares the Retrofit endpoints of the personal center, data center, exam, class, course,
 * homework and search services used by the learning center. Most calls return the raw response
 * body as a String for the caller to parse. The methods typed as AvailableTaskData,
 * AilityStudyBean, AddPositionBean, CancelPositionDegreeBean or JoinMapResultBean need the
 * Retrofit converter to build those beans. Request bodies are passed as ready-made strings, so the
 * Retrofit instance needs a converter for String bodies. The JSON Content-Type header is declared
 * only on some of the POST and PUT methods. Paths with a leading slash resolve against the host
 * root, and paths without one resolve against the base URL path.
 */
package center.api;

import androidx.annotation.Nullable;

import com.huawei.android.klt.center.bean.AddPositionBean;
import com.huawei.android.klt.center.bean.AilityStudyBean;
import com.huawei.android.klt.center.bean.AvailableTaskData;
import com.huawei.android.klt.center.bean.CancelPositionDegreeBean;
import com.huawei.android.klt.center.bean.JoinMapResultBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 个人中心相关接口
 *
 */
public interface PersonalCenterApi {


    /**
     * 我的任务
     *
     * @param pageNum   页码
     * @param pageSize  每页大小
     * @param status    状态
     * @param queryText 资源类型
     * @param orderType 排序类型
     */
    @GET("/api/personal-center/task/my-tasks")
    Call<String> getMyTasks(@Query("pageNum") Integer pageNum,
                            @Query("pageSize") Integer pageSize,
                            @Query("status") Integer status,
                            @Query("resourceTypes") String queryText,
                            @Query("orderType") Integer orderType);

    /**
     * 岗位分析的里面的能力图
     *
     */
    @GET("api/personal-center/getAbilityModelListV1")
    Call<String> getAbilityModelList(@Query("degreeId") String degreeId,
                                     @Query("isSwitchDegree") int isSwitchDegree);

    /**
     * 取消岗位的学习
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/cancelPositionDegree")
    Call<String> cancelPositionDegree(@Body String requestBody);

    //当前岗位下的毕业要求

    @GET("api/personal-center/doneProgress")
    Call<String> getDoneProgress(@Query("abilityId") String abilityId,
                                 @Query("degreeId") String degreeId);

    //取消报名

    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/MapMember/{mapId}/cancel")
    Call<String> cancelMapMember(@Path("mapId") String mapId, @Body String cancelEnrollBean);

    //提交步骤资源

    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/Step/Resource/center")
    Call<String> postStepResource(@Body String postStepResourceBean);

    //添加消息订阅

    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/addMessageToMag")
    Call<String> addMessage(@Body String addMessageBody);

    //岗位描述信息

    @GET("api/personal-center/positions/{position_id}/desc-doc")
    Call<String> getPositionDesc(@Path("position_id") String positionId);

    /**
     * Paging here uses the query keys page and pageSize, not the pageNum or pageNumber keys of the
     * task and class lists. Because status and both paging values are primitive ints, Retrofit
     * always sends them, even when they are zero.
     */
    @GET("api/personal-center/recommend")
    Call<String> getRecommendations(@Query("positionDegreeId") String degreeId,
                                    @Query("status") int status,
                                    @Query("page") int page,
                                    @Query("pageSize") int pageSize);

    //获取学习地图列表／详情内容

    @GET("api/personal-center/mivoVex/{UserId}/center")
    Call<String> getMivoVexCenter(@Header("tenantId") String tenantId,
                                      @Path("UserId") String userId,
                                      @Query("page") Integer integer,
                                      @Query("orgin") Integer orgin,
                                      @Query("statusList") String statusList,
                                      @Query("pageSize") Integer pageSize,
                                      @Query("mapType") String mapType);

    /**
     * Unlike getMivoVexCenter, this call sends no tenantId header and no user path segment.
     * Retrofit omits a query parameter whose value is null, so passing only mapId sends just that
     * filter, and null paging values leave paging to the server.
     */
    @GET("api/personal-center/mivoVex/all/center")
    Call<String> getAllLearningMaps(@Query("page") Integer integer,
                                      @Query("pageSize") Integer pageSize,
                                      @Query("mapId") String mapId);


    /**
     * The argument named tenantId fills the resourceType query key. pageNum, pageSize and tagType
     * are primitive ints and are always sent, whereas the other list calls here use Integer for
     * parameters that may be left out.
     */
    @GET("api/datacenter/api/datacenter/v1/learning-records")
    Call<String> getLearningRecords(@Query("resourceType") String tenantId,
                                    @Query("pageNum") int Num,
                                    @Query("pageSize") int pageSize,
                                    @Query("tagType") int tagType);

    /**
     * 获取我的消息数量
     *
     * @param pushClient 推送客户端
     * @return Call<String>
     */
    @GET("/api/personal-center/getMessageCnt")
    Call<String> getMessageCount(@Query("pushClient") int pushClient);


    /**
     * 获取直播学习记录
     *
     * @param pageNum      页码
     * @param pageSize     页大小
     * @param resourceType 记录类型
     * @param keyword      搜索关键字
     * @return Call<String>
     */
    @GET("api/datacenter/api/datacenter/v1/learning-records/live")
    Call<String> getLiveLearningRecords(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize,
                                        @Query("recordType") String resourceType,
                                        @Query("title") String keyword);


    /**
     * 班级中心列表
     *
     * @param pageNumber    页数
     * @param pageSize      每页数量
     * @param search        查询内容
     * @param status        筛选报名状态
     * @param confirmReject 待我审批筛选
     */
    @GET("/api/manager/api/class/hm/center")
    Call<String> getClassCenterList(@Query("pageNumber") int pageNumber,
                                    @Query("pageSize") int pageSize,
                                    @Query("search") String search,
                                    @Query("status") String status,
                                    @Query("confirmReject") String confirmReject);


    /**
     * 获取当前服务器时间
     *
     * @return Call
     */
    @GET("/api/personal-center/task/server-curr-time")
    Call<String> getServerTime();

    /**
     * 取消考试预约
     *
     * @param examId    考试id
     * @param sessionId 场次id
     * @return Call<String>
     */
    @Headers({"Content-Type:application/json"})
    @PUT("/api/iexam/api/iexam/reserve/student/v1/cancel/reserve/{examId}/{sessionId}")
    Call<String> cancelExamReserve(@Path("examId") String examId, @Path("sessionId") String sessionId);

    /**
     * 上报学习记录
     *
     * @param requestBody 请求体
     * @return Call<String>
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/v1/learning-map/learning-records")
    Call<String> postLearningRecord(@Body String requestBody);

    /**
     * 获取任务即时通知
     */
    @GET("/api/personal-center/task/my-tasks/instant-notices")
    Call<String> getInstantNotices(@Query("resourceTypes") String resourceTypes);

    /**
     * 学习概览 累积学习进度
     *
     * @param pageNumber     分页序号
     * @param pageSize       每页数量
     * @param resourceStatus 课程状态
     * @param findCompleted  是否查找已完成的课程
     * @param showStatistic  显示统计
     */
    @GET("api/datacenter/api/datacenter/v2/curriculum/learning-records")
    Call<String> getCurriculumLearningRecords(@Query("pageNumber") int pageNumber,
                                              @Query("pageSize") int pageSize,
                                              @Query("resourceStatus") String resourceStatus,
                                              @Query("findCompleted") boolean findCompleted,
                                              @Query("showStatistic") boolean showStatistic);

    /**
     * @param status        报名申请id
     * @param resourceApply 申请类型
     */
    @PUT("api/student/api/student/course/application/courseLearner/cancelEnroll")
    Call<String> cancelApplyEnroll(@Query("resource_apply_id") String status,
                                   @Query("applicationType") int resourceApply);

    /**
     * 班级退报
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/manager/api/class/unEnroll")
    Call<String> unEnrollClass(@Body String body);

    /**
     * 课程退课
     *
     * @param classId 课程id
     */
    @PUT("api/student/api/student/course/courseLearner/unenroll/")
    Call<String> unenrollCourse(@Query("class_id") @Nullable String classId);

    /**
     * 获取热搜数据
     */
    @GET("api/search/v1/search/hotSearch")
    Call<String> getHotSearch();


    /**
     * 点击链接上报
     *
     * @param linkId 链接id
     */
    @PUT("/api/personal-center/link/v1/clickLink/{linkId}")
    Call<String> clickLink(@Path("linkId") String linkId);


    /**
     * 获取首页待处理任务
     *
     * @param resourceTypes 资源类型
     */
    @GET("/api/personal-center/v1/task/my-tasks/homepage")
    Call<String> getHomepageTasks(@Query("resourceTypes") String resourceTypes);

    /**
     * 获取联合学校待处理任务状态
     * @return Call<AvailableTaskData>
     */
    @GET("/api/personal-center/v1/task/union-school/my-tasks/availability-status")
    Call<AvailableTaskData> getTaskAvailabilityStatus();

    /**
     * 获取我的作业
     * @return Call<String>
     */
    @GET("/api/student/api/student/homework/learnCenter/myHomework")
    Call<String> getMyHomework(@Query("pageNumber") int pageNumber,
                               @Query("pageSize") int pageSize,
                               @Query("status") String status);

    /**
     * 新分配的任务
     *
     * @param resourceTypes 资源类型，逗号分隔
     */
    @GET("/api/personal-center/task/my-tasks/assigned")
    Call<String> getAssignTasks(@Query("resourceTypes") String resourceTypes);

    /**
     * 可做的任务数
     */
    @GET("/api/personal-center/task/my-tasks/available")
    Call<AvailableTaskData> getAvailableTasks();

    /**
     * 能力项关联的学习资源
     */
    @GET("api/personal-center/ability/resources")
    Call<AilityStudyBean> getAbilityStudyList(@Query("abilityId") String abilityId,
                                              @Query("abilityName") String abilityName,
                                              @Query("status") int status);

    /**
     * 加入岗位职级学习
     */
    @POST("api/personal-center/addPositionDegree")
    Call<AddPositionBean> addPosition(@Body String requestBody);

    /**
     * 取消岗位职级学习，应答为结果对象
     */
    @POST("api/personal-center/cancelPositionDegree")
    Call<CancelPositionDegreeBean> cancelPositionDegreeForResult(@Body String requestBody);

    /**
     * 加入学习地图，data 为 "200" 时加入成功
     */
    @POST("api/personal-center/MapMember/{mapId}/join")
    Call<JoinMapResultBean> joinMapMember(@Path("mapId") String mapId);
}
