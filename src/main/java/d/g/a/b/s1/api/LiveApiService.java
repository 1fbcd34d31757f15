package d.g.a.b.s1.api;

import com.huawei.android.klt.live.data.ChatRecordResult;
import com.huawei.android.klt.live.data.bean.ExperienceVOData;
import com.huawei.android.klt.live.data.bean.LinkInUsersResult;
import com.huawei.android.klt.live.data.bean.LiveKnowledgeResourceResult;
import com.huawei.android.klt.live.data.bean.LiveToolsResult;
import com.huawei.android.klt.live.data.bean.NewBaseResult;
import com.huawei.android.klt.live.data.bean.QuerySeenCountResult;
import com.huawei.android.klt.live.data.klt.appointment.LiveAppointBean;
import com.huawei.android.klt.live.data.klt.belongtoschool.ResponseBean;
import com.huawei.android.klt.live.data.klt.cancellive.LiveCancelAppointBean;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.data.klt.watchliveadress.LiveAddressBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 直播API Service
 */
public interface LiveApiService {

    /**
     * 获取专属 Domain 信息
     *
     * @param tenantId 租户id
     */
    @GET("api/ischool/v1/schools/select-school-domain-for-front")
    Call<String> getSchoolDomain(@Query("tenantId") String tenantId);

    /**
     * 按完整地址获取字符串结果
     */
    @GET
    Call<String> getStringByUrl(@Url String urlPath);

    /**
     * 按完整地址发送 DELETE 请求
     */
    @HTTP(method = "DELETE")
    @Headers({"Content-Type:application/json"})
    Call<NewBaseResult> deleteByUrl(@Url String urlPath);


    /**
     * 获取体验评估配置信息
     *
     * @param url 请求地址
     */
    @GET
    Call<ExperienceVOData> getExperienceByUrl(@Url String url);

    /**
     * 获取体验评估配置信息
     *
     * @param url 请求地址
     */
    @GET
    Call<ExperienceVOData> getExperienceDataByUrl(@Url String url);

    /**
     * 获取直播介绍信息
     */
    @GET("/api/live/api/lives/v1/getLiveInfo")
    Call<LiveIntroduceDetailBean> getLiveInfo(@Query("actId") String actId, @Query("liveId") String liveId);

    /**
     * 获取回放详情
     */
    @GET("/api/live/api/lives/v1/replay/detailsByLiveId")
    Call<LiveIntroduceDetailBean> getReplayDetails(@Query("liveId") String liveId);

    /**
     * 获取知识资源列表-无需鉴权-open
     *
     * @param liveId 直播id
     */
    @GET("api/live/api/lives/v1/open/getKnowledgeResourceByLiveId")
    Call<LiveKnowledgeResourceResult> getOpenKnowledgeResource(@Query("liveId") String liveId);

    /**
     * 获取直播介绍信息-无需鉴权-open
     */
    @GET("/api/live/api/lives/v1/open/getLiveInfoOpen")
    Call<LiveIntroduceDetailBean> getOpenLiveInfo(@Query("actId") String actId, @Query("liveId") String liveId);

    /**
     * 获取拉流信息-无需鉴权-open
     */
    @GET("/api/live/api/lives/v1/open/pull-infoOpen/{liveId}")
    Call<LiveAddressBean> getOpenPullInfo(@Path("liveId") String liveId);

    /**
     * 获取回放详情-无需鉴权-open
     */
    @GET("/api/live/api/lives/v1/replay/open/detailsByLiveId")
    Call<LiveIntroduceDetailBean> getOpenReplayDetails(@Query("liveId") String liveId);

    /**
     * @param liveId liveId	String	path
     * @return LiveAddressBean 返回的数据格式
     */
    @GET("/api/live/api/lives/v1/pull-info/{liveId}")
    Call<LiveAddressBean> getPullInfo(@Path("liveId") String liveId);

    /**
     * 获取直播工具信息
     *
     * @param url 请求地址
     */
    @GET
    Call<LiveToolsResult> getLiveToolsByUrl(@Url String url);

    /**
     * 上报回放观看节点信息
     *
     * @param jsonStr 上报内容
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/live/api/lives/v1/replay/reportWatchingNode")
    Call<String> reportWatchingNode(@Body String jsonStr);

    /**
     * 观看人数
     *
     * @param liveId   直播id
     * @param isReplay 是否回放
     */
    @GET("/api/chat/livestreamchat/v1/liveInfo/selectViewInfoUserCount")
    Call<QuerySeenCountResult> getViewerCount(@Query("liveId") String liveId, @Query("isReplay") boolean isReplay);

    /**
     * 观看人数-open模式
     *
     * @param liveId   直播id
     * @param isReplay 是否回放
     */
    @GET("/api/chat/livestreamchat/v1/liveInfo/open/selectViewInfoUserCount")
    Call<QuerySeenCountResult> getOpenViewerCount(@Query("liveId") String liveId, @Query("isReplay") boolean isReplay);

    /**
     * Api接口 /api/live/api/lives/v1/getKnowledgeResourceByLiveId
     * 获取知识资源列表
     *
     * @param liveId 直播id
     */
    @GET("api/live/api/lives/v1/getKnowledgeResourceByLiveId")
    Call<LiveKnowledgeResourceResult> getKnowledgeResource(@Query("liveId") String liveId);

    /**
     * Api接口 /api/chat/livestreamchat/v1/liveInfo/selectRecentlyChatRecord
     * 获取最近聊天记录
     *
     * @param liveId 直播id
     */
    @GET("/api/chat/livestreamchat/v1/liveInfo/selectRecentlyChatRecord")
    Call<ChatRecordResult> getRecentChatRecord(@Query("liveId") String liveId);


    /**
     * 获取观众列表 /api/chat/livestreamchat/v1/audience/list
     *
     * @param liveId 直播id
     */
    @GET("/api/chat/livestreamchat/v1/audience/list")
    Call<LinkInUsersResult> getAudienceList(@Query("liveId") String liveId);

    /**
     * 获取最近聊天记录-open模式
     *
     * @param liveId 直播id
     */
    @GET("/api/chat/livestreamchat/v1/liveInfo/open/selectRecentlyChatRecord")
    Call<ChatRecordResult> getOpenRecentChatRecord(@Query("liveId") String liveId);

    /**
     * 取消预约
     *
     * @param url 请求地址
     */
    @GET
    Call<LiveCancelAppointBean> getCancelAppointmentByUrl(@Url String url);

    /**
     * 预约
     *
     * @param url 请求地址
     */
    @GET
    Call<LiveAppointBean> getAppointmentByUrl(@Url String url);

    /**
     * 验证当前用户是否属于指定租户
     * get   /api/live/api/lives/v1/verifyTenant
     *
     * @param liveId 直播id
     */
    @GET("/api/live/api/lives/v1/verifyTenant")
    Call<ResponseBean> verifyTenant(@Query("liveId") String liveId);
}
