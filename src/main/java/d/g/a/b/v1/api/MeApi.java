/*
 * Declares the HTTP endpoints for the personal center as a Retrofit service interface. They cover
 * invitation and message counts, visitors, experience courses, follows and fans, articles, videos,
 * exams, certificates, membership and role checks, coupon read state and account deregistration.
 * Retrofit turns each annotated method into a request: @Query values go into the query string,
 * @Path values fill the braced segments, @Header values become request headers and @Body strings
 * become the request body. Each method only builds a Call, and nothing is sent until the caller
 * runs execute or enqueue on it. Paths without a leading slash resolve under the base URL's path,
 * while paths that start with a slash resolve from the host root.
 */
package d.g.a.b.v1.api;

import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.me.bean.AddFocusBean;
import com.huawei.android.klt.me.bean.DeregisterBean;
import com.huawei.android.klt.me.bean.FanlistBean;
import com.huawei.android.klt.me.bean.MeNotificationBean;
import com.huawei.android.klt.me.bean.MeShowExitSchoolBean;
import com.huawei.android.klt.me.bean.ModifyNameBean;
import com.huawei.android.klt.me.bean.MsgCountBean;
import com.huawei.android.klt.me.bean.MyArticleListBean;
import com.huawei.android.klt.me.bean.MyCourseBean;
import com.huawei.android.klt.me.bean.MyExamListBean;
import com.huawei.android.klt.me.bean.NewBaseResult;
import com.huawei.android.klt.me.bean.PermitListBean;
import com.huawei.android.klt.me.bean.QueryConfigBean;
import com.huawei.android.klt.me.bean.SchoolNumBean;
import com.huawei.android.klt.me.bean.SubSchoolRoleBean;
import com.huawei.android.klt.me.bean.UpdateMsgBean;
import com.huawei.android.klt.me.bean.UpdatePersonSettingBean;
import com.huawei.android.klt.me.bean.UpdateVisitorBean;
import com.huawei.android.klt.me.bean.UserMemberDetailBean;
import com.huawei.android.klt.me.bean.VerifyCodeBean;
import com.huawei.android.klt.me.bean.VideoListBean;
import com.huawei.android.klt.me.bean.VideoSetBean;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;
import com.huawei.android.klt.widget.bean.UserRoleBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MeApi {
    //获取账号绑定的学校个数
    @GET("api/school/Invitation/count")
    Call<SchoolNumBean> getInvitationCount();

    //消息分页列表
    @GET("api/universal/getMsgPageList")
    Call<String> getMsgPageList(@Query(value = "msgType") int mesType, @Query(value = "page") int page,
                                @Query(value = "pageSize") int pageSize, @Query(value = "pushClient") int pushClient,
                                @Query(value = "noteType") int noteType, @Query(value = "unRead") int isUnread);

    /**
     * userId is inserted into the path URL-encoded, so a "/" inside it becomes %2F instead of
     * starting a new segment. The trailing slash is sent as written. A null userId makes Retrofit
     * throw IllegalArgumentException when the call is built, while a null tenantId just drops that
     * query parameter.
     */
    @GET("api/school/members/{userId}/")
    Call<UserMemberDetailBean> getSchoolMemberDetail(@Path(value = "userId") String userId,
                                                     @Query("tenantId") String tenantId);

    //查询体验课列表
    @GET("/api/universal//v1/experience/personalCenter/openExperienceListNew")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<String> getExperienceList(@Query(value = "page") int page,
                                   @Query(value = "size") int size);

    /**
     * The full target comes from the url argument at call time instead of from an annotation. An
     * absolute URL ignores the base URL entirely, while a relative one resolves against it.
     * fetchRawUrl further down declares the same kind of request.
     */
    @GET
    Call<String> fetchUrl(@Url String url);

    //查询访客记录
    @GET("api/personal-center/getVisitorList/v1")
    Call<String> getVisitorList(@Query(value = "userId") String userId, @Query(value = "page") int page,
                                @Query(value = "pageSize") int pageSize, @Header(value = "userId") String userId2);

    //查询用户创建的体验课列表
    @GET("/api/universal//v1/experience/personalCenter/myExperienceListNew")
    Call<String> getMyExperienceList(@Query(value = "name") String name,
                                     @Query(value = "page") int page,
                                     @Query(value = "size") int size,
                                     @Query(value = "types") String types);

    //修改个人设置
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/updatePersonSetting")
    Call<UpdatePersonSettingBean> updatePersonSetting(@Body String json);

    //消息开关
    @GET("api/personal-center/updateMsg")
    Call<UpdateMsgBean> updateMsg(@Query(value = "pushClient") int pushClient);

    //我的课程
    @POST("api/service/api/service/courses/creator/")
    Call<MyCourseBean> getCreatorCourses(@Query(value = "user_id") String userId,
                                         @Query(value = "pageNumber") int pageNum, @Query(value = "pageSize") int pageSize,
                                         @Query(value = "status") String status);

    //登出接口
    @DELETE("api/auth/open/logout")
    Call<String> logout(@Query("accessToken") String accessToken);

    //查找个人中心默认字段名称
    @GET("api/school/v1/personal-center-member-fields")
    Call<MemFieldListBean> getPersonalCenterMemberFields();

    //查询资源归属
    @GET("/api/km/v1/resource/belong")
    Call<String> getResourceBelong(@Query("resourceIds") String resourceIds);

    //查询用户当前租户下的角色
    @GET("/api/acl/v2/user/roles")
    @Headers({"Content-Type:application/json"})
    Call<UserRoleBean> getUserRoles(@Query("tenantId") String tenantId);

    //修改昵称
    @Headers({"Content-Type:application/json"})
    @PUT("api/accounts/users/basic")
    Call<ModifyNameBean> updateBasicInfo(@Header("user_id") String userId, @Body String requestBody);

    //交互消息列表
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/getInteractionMsgList")
    Call<String> getInteractionMsgList(@Body String json);

    //查询个人文章列表
    @GET("api/km/v1/lib/my-articles")
    Call<MyArticleListBean> getMyArticleList(@Query(value = "limit") int pageSize,
                                             @Query(value = "page") int page,
                                             @Query(value = "status") int status,
                                             @Query(value = "userId") String userId);

    //查询企业专属
    @GET("/api/ischool/v1/schools/select-school-business-config")
    Call<QueryConfigBean> getSchoolBusinessConfig(@Query(value = "configTypes") String[] configTypes);


    //发送手机验证码
    @POST("api/personal-center/account/getVerifyCode")
    Call<VerifyCodeBean> getVerifyCode();

    //提交注销账户
    @POST("api/personal-center/account/deregister")
    Call<DeregisterBean> deregister(@Query("code") String code, @Query("reason") String reason);


    //- 个人中心消息接口
    @GET("api/personal-center/v1/notifications")
    Call<MeNotificationBean> getNotifications();


    //查看学校在应用商店的appId
    @GET("/api/school/biz/open/queryAppStoreIdOfSchoolVipConfig")
    Call<String> getSchoolVipAppStoreId();

    //是否仍然是会员
    @GET("api/ischool/v1/members/get-member-is-valid/")
    Call<String> isMemberValid(@Query("tenantId") String tenantId,
                               @Query("userId") String userId);

    //消息数量
    @GET("api/personal-center/getMessageCnt")
    Call<MsgCountBean> getMessageCount(@Query(value = "pushClient") int pushClient);

    //学校详情
    @GET("api/ischool/v1/open/schools/school-details")
    Call<SchoolOpenDetailsBean> getSchoolOpenDetails(@Query("tenantId") String tenantId);

    //更新优惠券已读状态
    @PUT("/api/mall/user/coupon/v1/updateCouponIsRead")
    Call<String> markCouponRead();

    //查询优惠券是否已读
    @GET("/api/mall/user/coupon/v1/getCouponIsRead")
    Call<String> getCouponIsRead(@Query(value = "tenantId") String tenantId,
                                 @Query(value = "userId") String userId);

    //查看关注列表
    @GET("api/personal-center/getFocusList")
    Call<FanlistBean> getFocusList(@Query(value = "userId") String userId,
                                   @Query(value = "page") int page,
                                   @Query(value = "pageSize") int pageSize);


    //视频集
    @GET("api/video/v1/series")
    Call<VideoSetBean> getVideoSeries(@Query(value = "userId") String userId,
                                      @Query(value = "lastSeriesId") String lastSeriesId,
                                      @Query(value = "limit") int limit);

    //单人视频列表
    @GET("api/video/v1/my-videos")
    Call<VideoListBean> getMyVideos(@Query(value = "userId") String userId,
                                    @Query(value = "page") int page,
                                    @Query(value = "status") int status,
                                    @Query(value = "limit") int limit,
                                    @Query(value = "sorting") String sorting,
                                    @Query(value = "onlyTransCode") int onlyTransCode);

    //查看粉丝列表
    @GET("api/personal-center/getFansList")
    Call<FanlistBean> getFansList(@Query(value = "focusUserId") String focusUserId,
                                  @Query(value = "page") int page,
                                  @Query(value = "pageSize") int pageSize);

    // 是否显示退出当前学校
    @GET("api/assist/member/isShowExitTheCurrentSchool")
    Call<MeShowExitSchoolBean> isShowExitSchool();

    //根据URL请求数据
    @GET
    Call<String> fetchRawUrl(@Url String url);

    //修改个人中心所有字段
    @Headers({"Content-Type:application/json"})
    @PUT("api/school/v1/personal-center-member-fields")
    Call<MemFieldListBean> updatePersonalCenterMemberFields(@Body String body);

    //查看反馈
    @GET("api/school/feedback/getFeedback")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<String> getFeedback(@Query("feedBackId") String feedBackId);

    /**
     * 查询关注粉丝量
     */
    @GET("api/personal-center/selectUserInfo")
    Call<String> selectUserInfo(@Query("searchUserId") String searchUserId);

    /**
     * 获取证书详情
     */
    @GET("api/manager/api/certificate/getPersonalCertificateDetail/{certificateReceiveId}")
    Call<String> getPersonalCertificateDetail(@Path("certificateReceiveId") String certificateReceiveId);

    //我的证书分页列表
    @GET("api/manager/api/certificate/getPersonalCertificateList")
    Call<String> getPersonalCertificateList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除体验课
     */
    @DELETE("api/universal/v1/experience/{experienceId}")
    Call<NewBaseResult> deleteExperience(@Path("experienceId") String experienceId);


    /**
     * 我的考试列表
     */
    @GET("api/exam/api/exam/v1/exams/{page}/{pageSize}")
    Call<MyExamListBean> getMyExamList(@Path("page") int page, @Path("pageSize") int pageSize,
                                       @Query(value = "myCreateExam") int createrState,
                                       @Query(value = "examStatus") int examStatus);

    /**
     * 关注个人
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/addFocus")
    Call<AddFocusBean> addFocus(@Body String body);

    /**
     * 查询子学校角色
     *
     * @param schoolId  schoolId
     * @param queryType 查询类型
     * @param resourceId 资源ID
     * @param roleCode 角色码
     */
    @GET("api/acl/v1/user/role/subSchoolIds")
    @Headers({"Content-Type:application/json"})
    Call<SubSchoolRoleBean> getSubSchoolRoles(
                @Header("School-Id") String schoolId,
                @Query("queryType") int queryType,
                @Query("resourceId") String resourceId,
                @Query("roleCode") String roleCode
    );

    /**
     * 取消关注个人
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/cancelFocus")
    Call<AddFocusBean> cancelFocus(@Body String body);

    /**
     * 查询当前登录用户是否是普通报表管理员角色
     */
    @GET("api/acl/v1/manager/isReportManger")
    Call<String> isReportManager();

    /**
     * 添加或更新访客信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/addOrUpdateVisitor")
    Call<UpdateVisitorBean> addOrUpdateVisitor(@Body String body);

    //账号注销权限判断
    @POST("api/personal-center/account/judge")
    Call<PermitListBean> judgeAccount();
}
