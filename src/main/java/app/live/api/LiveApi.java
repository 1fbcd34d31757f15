/*
 * Declares the HTTP endpoints of the live-broadcast feature as a Retrofit interface, where each
 * method only describes a request and Retrofit generates the implementation. Because every method
 * returns an RxJava Observable, an RxJava call adapter must be registered. Relative paths resolve
 * against the configured base URL and cover creating, reading, updating and deleting lives,
 * marking views and listing online users. Absolute https URLs go to a separate host whatever the
 * base URL is, and they take an Authorization token from the caller on each call. Most relative
 * calls wrap their result in LiveResp, while the absolute ones and a few relative ones return the
 * bean directly.
 */
package app.live.api;

import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.ActAuthResult;
import com.huawei.android.klt.live.data.bean.BaseResult;
import com.huawei.android.klt.live.data.bean.CreateSessionResult;
import com.huawei.android.klt.live.data.bean.GetLastActionHistoryResult;
import com.huawei.android.klt.live.data.bean.GetLiveAddressResult;
import com.huawei.android.klt.live.data.bean.GetLiveInfoOpenResult;
import com.huawei.android.klt.live.data.bean.GetLiveStatusResult;
import com.huawei.android.klt.live.data.bean.GetMediaInfoResult;
import com.huawei.android.klt.live.data.bean.GetPushInfoResult;
import com.huawei.android.klt.live.data.bean.GetUserLiveListResult;
import com.huawei.android.klt.live.data.bean.GetVideoInfoResult;
import com.huawei.android.klt.live.data.bean.GetWebSocketAddressResult;
import com.huawei.android.klt.live.data.bean.LectureUpdateBean;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveLimitResult;
import com.huawei.android.klt.live.data.bean.LiveScopeResult;
import com.huawei.android.klt.live.data.bean.LiveStatusResult;
import com.huawei.android.klt.live.data.bean.NotifyLiveExperienceData;
import com.huawei.android.klt.live.data.bean.OnPageExitResult;
import com.huawei.android.klt.live.data.bean.OnPageViewResult;
import com.huawei.android.klt.live.data.bean.OnlineResult;
import com.huawei.android.klt.live.data.bean.OnlineUsersResult;
import com.huawei.android.klt.live.data.bean.RegisterAnonymousResult;
import com.huawei.android.klt.live.data.bean.UserAuthResult;
import com.huawei.android.klt.live.data.bean.mudu.GetBoardResult;
import com.huawei.android.klt.live.data.bean.mudu.MRTCUrlData;
import com.huawei.android.klt.live.data.bean.mudu.MuduBaseData;
import com.huawei.android.klt.live.data.bean.mudu.StreamIdData;
import com.huawei.android.klt.live.data.bean.mudu.ToolConfigData;
import com.huawei.android.klt.live.data.bean.mudu.ToolFreeLoginData;
import com.huawei.android.klt.live.data.bean.mudu.ToolTokenData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing only one of actId and
     * liveId sends just that one. The open variant getOpenLiveInfo takes the same ids in the
     * reverse order.
     */
    @GET("api/live/api/lives/v1/getLiveInfo")
    Observable<LiveResp<LiveDetailResult>> getLiveDetail(@Query("actId") String actId, @Query("liveId") String liveId);

    @POST("api/live/api/lives/v1/")
    @Headers("Content-Type:application/json")
    Observable<LiveResp<LiveDetailResult>> createLive(@Body String body);

    /**
     * The id fills the path segment. A null path value makes Retrofit throw
     * IllegalArgumentException when the request is built, unlike a null query value, which is
     * simply dropped.
     */
    @PUT("api/live/api/lives/v1/{liveId}")
    @Headers("Content-Type:application/json")
    Observable<LiveResp<LiveDetailResult>> updateLive(@Path("liveId") String liveIdPath, @Body String body);

    /**
     * The id is sent twice, as a path segment and as the liveId query parameter. With 42 for both
     * arguments the request path ends in live-address/42?liveId=42.
     */
    @GET("api/live/api/lives/v1/live-address/{liveId}")
    Observable<LiveResp<GetLiveAddressResult>> getLiveAddress(@Path("liveId") String liveIdPath, @Query("liveId") String liveId);

    @GET("api/live/api/lives/v1/push-info/{liveId}")
    Observable<LiveResp<GetPushInfoResult>> getPushInfo(@Path("liveId") String liveIdPath, @Query("liveId") String liveId);

    @POST("api/live/api/lives/v1/getLiveStatus/{liveId}")
    Observable<LiveResp<GetLiveStatusResult>> postLiveStatus(@Path("liveId") String liveIdPath, @Body String body);

    /**
     * The payload is an Integer inside LiveResp, and the id again travels both in the path and as
     * a query parameter.
     */
    @DELETE("api/live/api/lives/v1/{liveId}")
    Observable<LiveResp<Integer>> deleteLive(@Path("liveId") String liveIdPath, @Query("liveId") String liveId);

    /**
     * Each map entry becomes one query parameter, rendered with toString. Retrofit rejects a null
     * key or a null value in this map with IllegalArgumentException, so entries without a value
     * have to be removed before the call.
     */
    @GET("api/live/api/lives/v1/getUserLiveList")
    Observable<LiveResp<GetUserLiveListResult>> getUserLiveList(@QueryMap Map<String, Object> queryMap);

    /**
     * A leading slash resolves the path from the host root and discards any path segments of the
     * base URL, while the paths without one append to it. The response is the bare
     * LiveLimitResult, not wrapped in LiveResp.
     */
    @GET("/api/live/api/concurrency/open/overLimit")
    Observable<LiveLimitResult> getLiveOverLimit(@Query("liveId") String liveId);

    /**
     * Takes liveId before actId, the reverse of getLiveDetail, so the positional arguments must be
     * swapped when moving a call from one to the other.
     */
    @GET("api/live/api/lives/v1/open/getLiveInfoOpen")
    Observable<LiveResp<GetLiveInfoOpenResult>> getOpenLiveInfo(@Query("liveId") String liveId, @Query("actId") String actId);

    @POST("api/live/api/lives/v1/open/getLiveStatusOpen/{liveId}")
    Observable<LiveResp<GetLiveStatusResult>> getOpenLiveStatus(@Path("liveId") String liveIdPath, @Body String body);

    @GET("/api/live/api/lives/v1/open/getLiveScope")
    Observable<LiveScopeResult> getLiveScope(@Query("liveId") String liveId);

    @GET("api/live/api/lives/v1/seenLiveBroadcast")
    Observable<LiveResp<Object>> markLiveSeen(@Query("liveId") String liveId);

    @GET("api/live/api/lives/v1/open/seenLiveBroadcast")
    Observable<LiveResp<Object>> markOpenLiveSeen(@Query("liveId") String liveId);

    /**
     * A POST without a body, where type and videoId travel as query parameters. Because type is a
     * primitive int, it can never be null and is always sent.
     */
    @POST("api/live/api/lives/v1/replay/open/promptReplay")
    Observable<LiveResp<Object>> promptOpenReplay(@Query("liveId") String liveId, @Query("type") int type, @Query("videoId") String videoId);

    @GET("api/live/api/lives/v1/chatLiveBroadcast")
    Observable<LiveResp<Object>> chatLiveBroadcast(@Query("liveId") String liveId);

    @GET("api/live/api/lives/verify/lecturerCode")
    Observable<LiveResp<String>> verifyLecturerCode(@Query("code") String code, @Query("liveId") String liveId);

    /**
     * Annotation order does not matter to Retrofit. This call returns LectureUpdateBean directly
     * rather than inside LiveResp.
     */
    @Headers("Content-Type:application/json")
    @POST("api/live/api/lives/v1/updateRealLecturer")
    Observable<LectureUpdateBean> updateRealLecturer(@Body String body);

    @POST("api/live/api/lives/v1/replay/promptReplay")
    Observable<LiveResp<Object>> promptReplay(@Query("liveId") String liveId, @Query("type") int type, @Query("videoId") String videoId);

    @GET("api/universal/v1/experience/live/notifyLiveExperience")
    Observable<NotifyLiveExperienceData> notifyLiveExperience(@Query("liveId") String liveId);

    /**
     * The absolute URL sends this call to its own https host whatever the base URL is. The
     * authorization argument goes verbatim into the Authorization header, and Retrofit omits a
     * header whose value is null.
     */
    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/actauth/api/auth")
    Observable<ActAuthResult> authorizeAct(@Header("Authorization") String authorization, @Body String body);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/activity/api/view/v1/tool/audience/apply")
    Observable<MuduBaseData> applyAudience(@Header("Authorization") String authorization, @Body String body);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/activity/api/view/v1/tool/audience/free_login")
    Observable<ToolTokenData> freeLoginTool(@Header("Authorization") String authorization, @Body String body);

    /**
     * reportOnline, reportPageView and reportPageExit all take the same pair of headers,
     * Authorization and X-Analytic-Session, and the caller supplies both values on every call.
     */
    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/analytics/api/online")
    Observable<OnlineResult> reportOnline(@Header("Authorization") String authorization, @Header("X-Analytic-Session") String session, @Body String body);

    @Headers("Content-Type:application/json")
    @POST("/api/chat/livestreamchat/v1/audience/add")
    Observable<BaseResult> addAudience(@Body String body);

    @Headers("Content-Type:application/json")
    @HTTP(hasBody = true, method = "DELETE", path = "/api/chat/livestreamchat/v1/audience/removeOne")
    Observable<BaseResult> removeAudience(@Body String body);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/analytics/api/on_page_view")
    Observable<OnPageViewResult> reportPageView(@Header("Authorization") String authorization, @Header("X-Analytic-Session") String session, @Body String body);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/analytics/api/on_page_exit")
    Observable<OnPageExitResult> reportPageExit(@Header("Authorization") String authorization, @Header("X-Analytic-Session") String session, @Body String body);

    @GET("https://ilearning.evp.mudu.tv/hubuser/api/auth")
    Observable<UserAuthResult> getUserAuth(@Header("Authorization") String authorization);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/hubuser/api/register_anonymous")
    Observable<RegisterAnonymousResult> registerAnonymous(@Header("Authorization") String authorization, @Body String body);

    @GET("https://ilearning.evp.mudu.tv/mediahub/api/info")
    Observable<GetMediaInfoResult> getMediaInfo(@Header("Authorization") String authorization);

    @GET("https://ilearning.evp.mudu.tv/mediahub/api/config_info")
    Observable<GetWebSocketAddressResult> getWebSocketAddress(@Header("Authorization") String authorization);

    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/analytics/api/create_session")
    Observable<CreateSessionResult> createSession(@Header("Authorization") String authorization, @Body String body);

    /**
     * A GET without a body that still declares a JSON Content-Type, with the video id passed in
     * the id query parameter.
     */
    @GET("https://ilearning.evp.mudu.tv/videos/api/get_video_info")
    @Headers("Content-Type:application/json")
    Observable<GetVideoInfoResult> getVideoInfo(@Header("Authorization") String authorization, @Query("id") String id);

    /**
     * This host uses the lowercase query names actid and docid, unlike the actId of the relative
     * endpoints, so the Java parameter names differ from the names sent.
     */
    @GET("https://ilearning.evp.mudu.tv/documents/api/get_board")
    Observable<GetBoardResult> getBoard(@Header("Authorization") String authorization, @Query("actid") String actId, @Query("docid") String docId);

    @GET("https://ilearning.evp.mudu.tv/documents/api/get_last_action_history")
    Observable<GetLastActionHistoryResult> getLastActionHistory(@Header("Authorization") String authorization, @Query("actid") String actId);

    @GET("https://ilearning.evp.mudu.tv/activity/api/view/v1/tool/config")
    @Headers("Content-Type:application/json")
    Observable<ToolConfigData> getToolConfig(@Header("Authorization") String authorization, @Query("actid") String actId);

    @GET("https://ilearning.evp.mudu.tv/webtool/api/tools/{tool_id}")
    @Headers("Content-Type:application/json")
    Observable<MRTCUrlData> getToolInfo(@Header("Authorization") String authorization, @Path("tool_id") String toolId);

    @GET("https://ilearning.evp.mudu.tv/activity/api/tool_free_login")
    Observable<ToolFreeLoginData> getToolFreeLogin(@Header("Authorization") String authorization, @Query("toolid") String toolId);

    /**
     * The two path placeholders are filled by name, not by position, and the int userId becomes
     * its decimal text. Tool abc with user 7 gives tools/abc/online/users/7.
     */
    @Headers("Content-Type:application/json")
    @POST("https://ilearning.evp.mudu.tv/webtool/api/tools/{tool_id}/online/users/{user_id}")
    Observable<StreamIdData> postToolOnlineUser(@Header("Authorization") String authorization, @Path("tool_id") String toolId, @Path("user_id") int userId);

    @GET("https://ilearning.evp.mudu.tv/live/api/info")
    Observable<LiveStatusResult> getLiveStatus(@Header("Authorization") String authorization, @Query("actid") String actId, @Query("view_page") String viewPage);

    /**
     * The open and non-open online-user lists share parameters and result type and differ only in
     * the open path segment. pageNum and pageSize are primitives and so are always sent, while a
     * null userId is left out.
     */
    @GET("/api/chat/livestreamchat/v1/liveInfo/open/getUserOnlineList")
    Observable<OnlineUsersResult> getOpenOnlineUsers(@Query("liveId") String liveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);

    @GET("/api/chat/livestreamchat/v1/liveInfo/getUserOnlineList")
    Observable<OnlineUsersResult> getOnlineUsers(@Query("liveId") String liveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);
}
