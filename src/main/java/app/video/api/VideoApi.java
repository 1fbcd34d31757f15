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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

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
    Call<String> getVideoDetail(@Path("videoId") String videoId);

    /**
     * 获取我的视频
     */
    @GET("api/video/v1/my-videos")
    Call<String> getMyVideosJoined(@Query("isJoinedSeries") String isJoinedSeries,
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
    Call<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>> getMyVideos(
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
    Call<String> getManualUpdateMore(@Query("pageDetailsUuid") String pageDetailsUuid,
                                     @Query("cardId") String cardId,
                                     @Query("currPage") Integer currPage,
                                     @Query("pageSize") Integer pageSize);

    /**
     * 获取短视频记录
     */
    @GET("api/video/v1/video/record")
    Call<String> getViewRecord(@Query("resourceId") String resourceId,
                               @Query("page") int page,
                               @Query("limit") int limit);

    /**
     * 初始化分片上传任务
     */
    @POST("api/common/api/partfile/v1/initPartUploadTaskByEntity")
    @Headers("Content-Type:application/json")
    Call<String> initPartUpload(@Query("bucketName") String url,
                                @Body String jsonString,
                                @Query("module") String module,
                                @Query("partSize") long partSize);

    /**
     * 合并分片
     */
    @GET("api/common/api/partfile/v1/combinePart")
    @Headers("Content-Type:application/json")
    Call<String> combinePart(@Query("uploadId") String uploadId);

    /**
     * 创建视频系列
     */
    @POST("api/video/v1/series")
    Call<String> createVideoSeries(@Body CreateVideoSeriesDto bean);

    /**
     * 获取视频系列信息
     */
    @GET("api/video/v1/series/{seriesId}")
    Call<GenericsDto<VideoSeriesDataDto>> getVideoSeries(@Path("seriesId") Long seriesId,
                                                         @Query("userId") String userId);

    /**
     * 获取视频系列列表
     */
    @GET("api/video/v1/series")
    Call<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> getVideoSeriesList(@Query("lastSeriesId") Long lastSeriesId,
                                                                                         @Query("limit") Integer limit,
                                                                                         @Query("page") Integer page,
                                                                                         @Query("staSorting") int staSorting);

    /**
     * 短视频绑定分类标签
     */
    @Headers("Content-Type:application/json")
    @POST("api/video/v1/videos/tag")
    Call<String> tagVideos(@Body String jsonString);

    /**
     * 提交视频播放次数
     */
    @POST("api/universal/v1/view/supplements")
    Call<String> postViewSupplements(@Body VideoPlayCount videoPlayCount);

    /**
     * 记录视频浏览记录
     */
    @PUT("api/video/v1/view/record/{videoId}")
    @Headers("Content-Type:application/json")
    Call<String> recordView(@Path("videoId") String videoId,
                            @Query("viewDuration") String viewDuration);

    /**
     * 上传文件
     */
    @PUT
    Call<String> uploadFile(@Url String url,
                            @Body RequestBody fromFile,
                            @HeaderMap Map<String, String> headerMap);

    /**
     * 上传分片
     */
    @Multipart
    @POST("api/common/api/partfile/v1/open/uploadPart")
    Call<String> uploadPart(@Query("uploadId") String uploadId,
                            @Query("partNumberList") String partNumberList,
                            @Query("combine") String combine,
                            @Part MultipartBody.Part part1);

    /**
     * 校验成员是否有效
     */
    @GET("api/ischool/v1/members/get-member-is-valid/")
    Call<StatusBean> checkMemberValid(@Query("tenantId") String tenantId,
                                      @Query("userId") String userId);

    /**
     * 获取上传地址
     */
    @GET
    Call<UploadUrlData> getUploadUrl(@Url String url);

    /**
     * 按URL GET
     */
    @GET
    Call<String> getByUrl(@Url String url);

    /**
     * 按URL GET
     */
    @GET
    Call<String> fetchByUrl(@Url String url);

    /**
     * 按URL POST
     */
    @POST
    @Headers("Content-Type:application/json")
    Call<String> postByUrl(@Url String url, @Body String jsonString);

    /**
     * 按URL PUT
     */
    @PUT
    @Headers("Content-Type:application/json")
    Call<String> putByUrl(@Url String url, @Body String jsonString);

    /**
     * 批量删除视频
     */
    @HTTP(method = "DELETE", path = "api/video/v1/videos", hasBody = true)
    @Headers("Content-Type:application/json")
    Call<String> deleteVideos(@Body String ids);

    /**
     * 分享视频
     */
    @POST("api/universal/v1/share")
    @Headers("Content-Type:application/json")
    Call<String> shareVideo(@Body String jsonString);

    /**
     * 视频内容安全审核
     */
    @POST("api/video/v1/content/moderation")
    @Headers("Content-Type:application/json")
    Call<String> moderateContent(@Body String jsonString);

    /**
     * 设置视频置顶
     */
    @PUT("api/video/v1/videos/top/{videoId}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<String> setVideoTop(@Path("videoId") String id);

    /**
     * 取消视频置顶
     */
    @DELETE("api/video/v1/videos/top/{videoId}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<String> cancelVideoTop(@Path("videoId") String id);

    /**
     * 添加关注
     */
    @POST("api/personal-center/addFocus")
    @Headers("Content-Type:application/json")
    Call<AddFocusBean> addFocus(@Body String jsonString);

    /**
     * 取消关注
     */
    @POST("api/personal-center/cancelFocus")
    @Headers("Content-Type:application/json")
    Call<AddFocusBean> cancelFocus(@Body String jsonString);

    /**
     * 获取用户角色列表
     */
    @GET("api/acl/v1/user/roles")
    @Headers("Content-Type:application/json")
    Call<UserRoleBean> getUserRoles(@Query("tenantId") String tenantId);

    /**
     * 查询子校角色
     */
    @GET("api/acl/v1/user/role/subSchoolIds")
    @Headers("Content-Type:application/json")
    Call<VideoSubSchoolRoleDto> getSubSchoolRoles(@Header("School-Id") String header,
                                                  @Query("queryType") int queryType,
                                                  @Query("resourceId") String resourceId,
                                                  @Query("roleCode") String roleCode);

    /**
     * 获取用户travel数据
     */
    @GET("api/video/v1/my-videos/travel")
    Call<GenericsDataDto<SmallVideoUserTravelDataDto>> getTravelVideos(@Query("userId") String userId);

    /**
     * 搜索视频资源
     */
    @GET("api/portal/api/v1/portal/search-video-resource")
    Call<String> searchVideoResource(@Query("platform") int platform,
                                     @Query("pageNumber") int pageNumber,
                                     @Query("pageSize") int pageSize,
                                     @Query("orderBy") int orderBy);

    /**
     * 获取首页分页视频列表（首页带会话标志）
     */
    @GET("api/video/v1/videos")
    Call<String> getVideoPage(@Query("createId") String createId,
                              @Query("limit") int limit,
                              @Query("page") int page,
                              @Query("keywords") String keywords,
                              @Query("sorting") String sorting,
                              @Query("sessionId") String sessionId,
                              @Query("onlyTransCode") int onlyTransCode);

    /**
     * 通过视频id、作者id查询视频所在系列
     */
    @GET("api/video/v1/series/video/{videoId}")
    Call<GenericsDto<VideoSeriesDataDto>> getSeriesDetails(@Path("videoId") Long videoId,
                                                           @Query("authorId") String authorId);

    /**
     * 获取作者的视频列表
     */
    @GET("api/video/v1/videos")
    Call<String> getAuthorVideos(@Query("authorId") String authorId);

    /**
     * 获取组织视频列表
     */
    @GET("api/video/v1/org/videos")
    Call<String> getOrgVideos(@Query("orgFlag") int orgFlag,
                              @Query("size") int size,
                              @Query("pageSize") int pageSize,
                              @Query("page") int page);

    /**
     * 获取门户内容视频列表
     */
    @GET("api/portal/api/v1/portal/contents/videos")
    Call<String> getContentVideos(@Query("parentId") String parentId,
                                  @Query("organId") String organId,
                                  @Query("size") int size,
                                  @Query("pageSize") int pageSize);
}
