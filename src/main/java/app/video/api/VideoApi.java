package app.video.api;

import com.huawei.android.klt.compre.comment.data.UploadUrlData;
import com.huawei.android.klt.video.home.bean.AddFocusBean;
import com.huawei.android.klt.video.http.dto.GenericsDataDto;
import com.huawei.android.klt.video.http.dto.GenericsDto;
import com.huawei.android.klt.video.http.dto.StatusBean;
import com.huawei.android.klt.video.http.dto.VideoPlayCount;
import com.huawei.android.klt.video.http.dto.VideoSubSchoolRoleDto;
import com.huawei.android.klt.widget.bean.UserRoleBean;
import com.huawei.ilearning.knowledge.entity.video.CreateVideoSeriesDto;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoUserTravelDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import j.c0;
import j.g0;

import java.util.ArrayList;
import java.util.Map;

import m.d_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 视频API
 */
public interface VideoApi {
    /**
     * 获取作品详情
     */
    @GET("api/video/v1/videos/{videoId}")
    d_2<String> getVideoDetail(@Path("videoId") String videoId);

    /**
     * 获取我的视频
     */
    @GET("api/video/v1/my-videos")
    d_2<String> getMyVideosJoined(@Query("isJoinedSeries") String isJoinedSeries,
                                   @Query("limit") Integer limit,
                                   @Query("page") Integer page,
                                   @Query("sorting") String sorting,
                                   @Query("status") String status,
                                   @Query("userId") String userId,
                                   @Query("onlyTransCode") int onlyTransCode);

    /**
     * 获取我的视频列表
     */
    @GET("api/video/v1/my-videos")
    d_2<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>> getMyVideos(
        @Query("isJoinedSeries") String isJoinedSeries,
        @Query("lastVideoId") Long lastVideoId,
        @Query("limit") Integer limit,
        @Query("page") Integer page,
        @Query("sorting") String sorting,
        @Query("status") String status,
        @Query("userId") String userId,
        @Query("onlyTransCode") int onlyTransCode);

    /**
     * 获取门户卡片更多内容
     */
    @GET("api/portal/api/v1/portal/manualUpdateMore?platform=1")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    d_2<String> getManualUpdateMore(@Query("pageDetailsUuid") String pageDetailsUuid,
                                     @Query("cardId") String cardId,
                                     @Query("currPage") Integer currPage,
                                     @Query("pageSize") Integer pageSize);

    /**
     * 获取短视频记录
     */
    @GET("api/video/v1/video/record")
    d_2<String> getViewRecord(@Query("resourceId") String resourceId,
                               @Query("page") int page,
                               @Query("limit") int limit);

    /**
     * 初始化分片上传任务
     */
    @POST("api/common/api/partfile/v1/initPartUploadTaskByEntity")
    @Headers("Content-Type:application/json")
    d_2<String> initPartUpload(@Query("bucketName") String url,
                                @Body String jsonString,
                                @Query("module") String module,
                                @Query("partSize") long partSize);

    /**
     * 合并分片
     */
    @GET("api/common/api/partfile/v1/combinePart")
    @Headers("Content-Type:application/json")
    d_2<String> combinePart(@Query("uploadId") String uploadId);

    /**
     * 创建视频系列
     */
    @POST("api/video/v1/series")
    d_2<String> createVideoSeries(@Body CreateVideoSeriesDto bean);

    /**
     * 获取视频系列信息
     */
    @GET("api/video/v1/series/{seriesId}")
    d_2<GenericsDto<VideoSeriesDataDto>> getVideoSeries(@Path("seriesId") Long seriesId,
                                                         @Query("userId") String userId);

    /**
     * 获取视频系列列表
     */
    @GET("api/video/v1/series")
    d_2<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> getVideoSeriesList(@Query("lastSeriesId") Long lastSeriesId,
                                                                                         @Query("limit") Integer limit,
                                                                                         @Query("page") Integer page,
                                                                                         @Query("staSorting") int staSorting);

    /**
     * 短视频绑定分类标签
     */
    @Headers("Content-Type:application/json")
    @POST("api/video/v1/videos/tag")
    d_2<String> tagVideos(@Body String jsonString);

    /**
     * 提交视频播放次数
     */
    @POST("api/universal/v1/view/supplements")
    d_2<String> postViewSupplements(@Body VideoPlayCount videoPlayCount);

    /**
     * 记录视频浏览记录
     */
    @PUT("api/video/v1/view/record/{videoId}")
    @Headers("Content-Type:application/json")
    d_2<String> recordView(@Path("videoId") String videoId,
                            @Query("viewDuration") String viewDuration);

    /**
     * 上传文件
     */
    @PUT
    d_2<String> uploadFile(@Url String url,
                            @Body g0 fromFile,
                            @HeaderMap Map<String, String> headerMap);

    /**
     * 上传分片
     */
    @Multipart
    @POST("api/common/api/partfile/v1/open/uploadPart")
    d_2<String> uploadPart(@Query("uploadId") String uploadId,
                            @Query("partNumberList") String partNumberList,
                            @Query("combine") String combine,
                            @Part c0.b_2 part1);

    /**
     * 校验成员是否有效
     */
    @GET("api/ischool/v1/members/get-member-is-valid/")
    d_2<StatusBean> checkMemberValid(@Query("tenantId") String tenantId,
                                      @Query("userId") String userId);

    /**
     * 获取上传地址
     */
    @GET
    d_2<UploadUrlData> getUploadUrl(@Url String url);

    /**
     * 按URL GET
     */
    @GET
    d_2<String> getByUrl(@Url String url);

    /**
     * 按URL GET
     */
    @GET
    d_2<String> fetchByUrl(@Url String url);

    /**
     * 按URL POST
     */
    @POST
    @Headers("Content-Type:application/json")
    d_2<String> postByUrl(@Url String url, @Body String jsonString);

    /**
     * 按URL PUT
     */
    @PUT
    @Headers("Content-Type:application/json")
    d_2<String> putByUrl(@Url String url, @Body String jsonString);

    /**
     * 批量删除视频
     */
    @HTTP(method = "DELETE", path = "api/video/v1/videos", hasBody = true)
    @Headers("Content-Type:application/json")
    d_2<String> deleteVideos(@Body String ids);

    /**
     * 分享视频
     */
    @POST("api/universal/v1/share")
    @Headers("Content-Type:application/json")
    d_2<String> shareVideo(@Body String jsonString);

    /**
     * 视频内容安全审核
     */
    @POST("api/video/v1/content/moderation")
    @Headers("Content-Type:application/json")
    d_2<String> moderateContent(@Body String jsonString);

    /**
     * 设置视频置顶
     */
    @PUT("api/video/v1/videos/top/{videoId}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    d_2<String> setVideoTop(@Path("videoId") String id);

    /**
     * 取消视频置顶
     */
    @DELETE("api/video/v1/videos/top/{videoId}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    d_2<String> cancelVideoTop(@Path("videoId") String id);

    /**
     * 添加关注
     */
    @POST("api/personal-center/addFocus")
    @Headers("Content-Type:application/json")
    d_2<AddFocusBean> addFocus(@Body String jsonString);

    /**
     * 取消关注
     */
    @POST("api/personal-center/cancelFocus")
    @Headers("Content-Type:application/json")
    d_2<AddFocusBean> cancelFocus(@Body String jsonString);

    /**
     * 获取用户角色列表
     */
    @GET("api/acl/v1/user/roles")
    @Headers("Content-Type:application/json")
    d_2<UserRoleBean> getUserRoles(@Query("tenantId") String tenantId);

    /**
     * 查询子校角色
     */
    @GET("api/acl/v1/user/role/subSchoolIds")
    @Headers("Content-Type:application/json")
    d_2<VideoSubSchoolRoleDto> getSubSchoolRoles(@Header("School-Id") String header,
                                                  @Query("queryType") int queryType,
                                                  @Query("resourceId") String resourceId,
                                                  @Query("roleCode") String roleCode);

    /**
     * 获取用户travel数据
     */
    @GET("api/video/v1/my-videos/travel")
    d_2<GenericsDataDto<SmallVideoUserTravelDataDto>> getTravelVideos(@Query("userId") String userId);

    /**
     * 搜索视频资源
     */
    @GET("api/portal/api/v1/portal/search-video-resource")
    d_2<String> searchVideoResource(@Query("platform") int platform,
                                     @Query("pageNumber") int pageNumber,
                                     @Query("pageSize") int pageSize,
                                     @Query("orderBy") int orderBy);
}
