/*
 * Builds and sends the live screens' requests through LiveApi. Each public method builds its
 * request body as a HashMap, turns it into a JSON string with toJson, and calls a fresh LiveApi
 * from api(). Platform calls go out with no header set here. Media-service calls add mediaAuth(),
 * and some add session(), both read from LiveUtils when the call is made. The class keeps no
 * fields, so every setting and token is read again for each request.
 */
package live.data.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.huawei.android.klt.live.data.bean.LinkInUser;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveLimitResult;
import com.huawei.android.klt.live.data.bean.LiveScopeResult;
import com.huawei.android.klt.live.data.bean.LiveStatusResult;
import com.huawei.android.klt.live.data.bean.NotifyLiveExperienceData;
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

import app.common.ServerConfig;
import app.live.api.LiveApi;
import app.login.LoginManager;
import app.network.RetrofitClient;
import d.g.a.b.live.ui.LiveUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * The live screens' requests: the platform's live API, and the live media service's (watch
 * sessions, analytics, documents and tools), which LiveApi names by its own host. The setting
 * {@link #KEY_MEDIA_URL} points that host elsewhere (a local service); unset, it is the service.
 */
public class LiveRepository {
    /**
     * A ServerConfig key. Its value must parse as an absolute http or https address, or api()
     * ignores it.
     */
    public static final String KEY_MEDIA_URL = "klt.live.media.url";
    /**
     * Only requests whose host equals this exactly are redirected by api(); every other host
     * passes through untouched.
     */
    public static final String MEDIA_HOST = "ilearning.evp.mudu.tv";

    /**
     * LiveApi on the app's Retrofit; the media service's calls go to the configured media address.
     */
    public final LiveApi api() {
        // Read at every api() call, so a changed setting applies from the next request.
        String mediaUrl = ServerConfig.get(KEY_MEDIA_URL, null);
        Retrofit retrofit = RetrofitClient.getInstance().retrofit;
        HttpUrl media = TextUtils.isEmpty(mediaUrl) ? null : HttpUrl.parse(mediaUrl);
        // Falls back to the shared client in three cases: the setting is empty, it does not parse,
        // or Retrofit's call factory is not an OkHttpClient that the interceptor can be added to.
        if (media == null || !(retrofit.callFactory() instanceof OkHttpClient)) {
            return RetrofitClient.getInstance().create(LiveApi.class);
        }
        // newBuilder keeps the app client's settings and interceptors and adds this one after
        // them. A new client and Retrofit are built on every call.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (MEDIA_HOST.equals(url.host())) {
                // Only scheme, host and port change; path, query, headers and body stay. A
                // configured address with scheme http and port 8080 turns a media request into the
                // same path on that host over http at port 8080. An address with no port takes its
                // scheme's default port, since HttpUrl always reports one.
                url = url.newBuilder().scheme(media.scheme()).host(media.host()).port(media.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build();
        // Retrofit.newBuilder keeps the app's base URL and converters; only the client differs.
        return retrofit.newBuilder().client(client).build().create(LiveApi.class);
    }

    /**
     * The media service's authorization: the token it handed this viewer.
     */
    public final String mediaAuth() {
        // The token is fetched at each call, so a token renewed in LiveUtils is used by the next
        // request. This string goes to every media call except those that take a token from the
        // caller.
        return "Bearer " + LiveUtils.getInstance().getMediaToken();
    }

    public final String session() {
        // The analytic session sent with the page-view and online reports, read from LiveUtils
        // when the call is made.
        return LiveUtils.getInstance().getAnalyticSession();
    }

    public static String toJson(Map<String, Object> map) {
        // A new Gson per call with default settings. Map entries whose value is null are left out
        // of the JSON, and HashMap gives no fixed key order.
        return new Gson().toJson(map);
    }

    public static Map<String, Object> liveBody(String departmentId, String cover, boolean isVod, String overview,
                                               String startTime, String endTime, String title, String lecturer,
                                               int scope) {
        // isVod and scope are boxed and written as JSON true or false and a number. A null string
        // argument drops its key from the JSON.
        Map<String, Object> body = new HashMap<>();
        body.put("departmentId", departmentId);
        body.put("cover", cover);
        body.put("isVod", isVod);
        body.put("overview", overview);
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("title", title);
        body.put("lecturer", lecturer);
        body.put("scope", scope);
        return body;
    }

    // ---- the platform's live API ----

    public Observable<LiveResp<LiveDetailResult>> getLiveDetail(String actId, String liveId) {
        return api().getLiveDetail(actId, liveId);
    }

    /**
     * A new live from the create form.
     */
    public Observable<LiveResp<LiveDetailResult>> createLive(String departmentId, String cover, boolean isVod,
                                                             String overview, String startTime, String endTime,
                                                             String title, String lecturer, int scope) {
        // createLive and the edit call below share liveBody, so a field added there is sent by
        // both.
        return api().createLive(toJson(liveBody(departmentId, cover, isVod, overview, startTime, endTime, title,
                lecturer, scope)));
    }

    /**
     * The edit form's changes to the live liveId.
     */
    public Observable<LiveResp<LiveDetailResult>> createLiveWithHeader(String liveId, String departmentId, String cover,
                                                                       boolean isVod, String overview, String startTime,
                                                                       String endTime, String title, String lecturer,
                                                                       int scope) {
        Map<String, Object> body = liveBody(departmentId, cover, isVod, overview, startTime, endTime, title, lecturer,
                scope);
        // The body also carries liveId as id, besides the call's first argument. All other fields
        // are the same as createLive sends.
        body.put("id", liveId);
        return api().updateLive(liveId, toJson(body));
    }

    public Observable<LiveResp<GetLiveAddressResult>> getLiveAddress(String liveId) {
        // liveId fills both arguments of the call.
        return api().getLiveAddress(liveId, liveId);
    }

    public Observable<LiveResp<GetPushInfoResult>> getPushInfo(String liveId) {
        return api().getPushInfo(liveId, liveId);
    }

    /**
     * The live's counts (viewers, messages); a public live (scope 1) asks the open address.
     */
    public Observable<LiveResp<GetLiveStatusResult>> queryLiveStatus(String liveId, int scope) {
        Map<String, Object> body = new HashMap<>();
        // The body holds only liveId. Any scope other than SCOPE_PUBLIC, unknown values included,
        // goes to postLiveStatus.
        body.put("liveId", liveId);
        return scope == LiveDetailResult.SCOPE_PUBLIC ? api().getOpenLiveStatus(liveId, toJson(body))
                : api().postLiveStatus(liveId, toJson(body));
    }

    public Observable<LiveResp<GetLiveStatusResult>> queryLiveInfo(String liveId, int scope) {
        // Sends the same request and returns the same result as queryLiveStatus.
        return queryLiveStatus(liveId, scope);
    }

    public Observable<LiveResp<Integer>> getLiveCount(String liveId) {
        return api().deleteLive(liveId, liveId);
    }

    /**
     * A page of the user's lives with the given status ("notStart", "ongoing", "ended"), titles
     * matching keyword.
     */
    public Observable<LiveResp<GetUserLiveListResult>> getUserLiveList(String status, String keyword, int pageNum,
                                                                       int pageSize) {
        Map<String, Object> query = new HashMap<>();
        // Null status and keyword become empty strings, so the map holds no null values. pageNum
        // and pageSize are stored as boxed Integers.
        query.put("status", status == null ? "" : status);
        query.put("keyword", keyword == null ? "" : keyword);
        query.put("pageNum", pageNum);
        query.put("pageSize", pageSize);
        return api().getUserLiveList(query);
    }

    public Observable<LiveLimitResult> getLiveLimit(String liveId, int limitType) {
        return api().getLiveOverLimit(liveId);
    }

    public Observable<LiveResp<GetLiveInfoOpenResult>> getLiveInfoOpen(String liveId, String actId) {
        return api().getOpenLiveInfo(liveId, actId);
    }

    public Observable<LiveScopeResult> getLiveScope(String liveId) {
        return api().getLiveScope(liveId);
    }

    public Observable<LiveResp<Object>> notifyState(String liveId) {
        return api().markLiveSeen(liveId);
    }

    /**
     * A message in the live's chat, counted by the platform.
     */
    public Observable<LiveResp<Object>> cancelLive(String liveId) {
        return api().chatLiveBroadcast(liveId);
    }

    /**
     * A replay's prompt (a comment, type 2) on the video videoId.
     */
    public Observable<LiveResp<Object>> queryLiveByMode(String liveId, int type, String videoId) {
        return api().promptReplay(liveId, type, videoId);
    }

    /**
     * Checks the lecturer's code of the live.
     */
    public Observable<LiveResp<String>> fetchLiveString(String code, String liveId) {
        return api().verifyLecturerCode(code, liveId);
    }

    public Observable<LectureUpdateBean> updateLecture(String liveId) {
        Map<String, Object> body = new HashMap<>();
        body.put("liveId", liveId);
        // The user id is read from LoginManager at call time, so the body names whoever is signed
        // in when the request is built.
        body.put("userId", LoginManager.getInstance().getUserId());
        return api().updateRealLecturer(toJson(body));
    }

    public Observable<NotifyLiveExperienceData> notifyLiveExperience(String liveId) {
        return api().notifyLiveExperience(liveId);
    }

    /**
     * A viewer joins the lecturer's stage (link-in).
     */
    public Observable<BaseResult> addLinkInUserWithType(String liveId, LinkInUser user) {
        return api().addAudience(new Gson().toJson(linkInBody(liveId, user)));
    }

    /**
     * A viewer leaves the lecturer's stage.
     */
    public Observable<BaseResult> registerLinkInUser(String liveId, LinkInUser user) {
        return api().removeAudience(new Gson().toJson(linkInBody(liveId, user)));
    }

    public static Map<String, Object> linkInBody(String liveId, LinkInUser user) {
        // Keys are sent as written, audinceAvatar included, so renaming one changes the JSON the
        // server receives. A null user leaves a body with liveId alone.
        Map<String, Object> body = new HashMap<>();
        body.put("liveId", liveId);
        if (user != null) {
            body.put("audienceId", user.audienceId);
            body.put("audienceName", user.audienceName);
            body.put("audinceAvatar", user.audinceAvatar);
            body.put("audienceWltId", user.audienceWltId);
            body.put("linkedInAddress", user.linkedInAddress);
            body.put("userType", user.userType);
        }
        return body;
    }

    /**
     * A page of the live's viewers; a public live (scope 1) asks the open address.
     */
    public Observable<OnlineUsersResult> getOnlineUsers(String liveId, int pageNum, int pageSize, String userId,
                                                        int scope) {
        // Follows the same scope rule as queryLiveStatus; pageNum, pageSize and userId pass
        // through unchanged.
        return scope == LiveDetailResult.SCOPE_PUBLIC ? api().getOpenOnlineUsers(liveId, pageNum, pageSize, userId)
                : api().getOnlineUsers(liveId, pageNum, pageSize, userId);
    }

    // ---- the live media service ----

    public Observable<RegisterAnonymousResult> registerAnonymous() {
        Map<String, Object> body = new HashMap<>();
        // The body holds the device id and, under name, the current user id, both taken from
        // LiveUtils.
        body.put("device_id", LiveUtils.getInstance().getDeviceId());
        body.put("name", LiveUtils.getInstance().getCurrentUserId());
        return api().registerAnonymous(mediaAuth(), toJson(body));
    }

    public Observable<UserAuthResult> getUserAuth() {
        return api().getUserAuth(mediaAuth());
    }

    public Observable<GetMediaInfoResult> getMediaInfo() {
        return api().getMediaInfo(mediaAuth());
    }

    public Observable<CreateSessionResult> createSession() {
        Map<String, Object> body = new HashMap<>();
        // Both ids come from LiveUtils at call time.
        body.put("analytic_id", LiveUtils.getInstance().getAnalyticId());
        body.put("visitor_id", LiveUtils.getInstance().getVisitorId());
        return api().createSession(mediaAuth(), toJson(body));
    }

    public Observable<OnPageViewResult> reportPageView(String actId) {
        Map<String, Object> body = new HashMap<>();
        body.put("actid", actId);
        // Sends mediaAuth() and session() with a body holding only actid. reportOnline below
        // builds a request of the same shape.
        return api().reportPageView(mediaAuth(), session(), toJson(body));
    }

    public Observable<GetWebSocketAddressResult> getWebSocketAddress() {
        return api().getWebSocketAddress(mediaAuth());
    }

    public Observable<OnlineResult> reportOnline(String actId) {
        Map<String, Object> body = new HashMap<>();
        body.put("actid", actId);
        return api().reportOnline(mediaAuth(), session(), toJson(body));
    }

    public Observable<LiveStatusResult> getLiveStatus(String actId) {
        // The page-view id is turned into a string with String.valueOf before it is passed.
        return api().getLiveStatus(mediaAuth(), actId, String.valueOf(LiveUtils.getInstance().getPageViewId()));
    }

    public Observable<ActAuthResult> getActAuth(String actId) {
        Map<String, Object> body = new HashMap<>();
        body.put("actid", actId);
        return api().authorizeAct(mediaAuth(), toJson(body));
    }

    public Observable<GetLastActionHistoryResult> getLastActionHistory(String actId) {
        return api().getLastActionHistory(mediaAuth(), actId);
    }

    public Observable<GetBoardResult> getBoard(String docId, String actId) {
        // Arguments go to getBoard as actId then docId, the reverse of this method's parameter
        // order.
        return api().getBoard(mediaAuth(), actId, docId);
    }

    public Observable<GetVideoInfoResult> getVideoInfo(String actId, String videoId) {
        return api().getVideoInfo(mediaAuth(), videoId);
    }

    /**
     * The viewer's watch of the act, with the token the platform gave for it.
     */
    public Observable<MuduBaseData> submitWatchUrl(String actId, String jwsToken) {
        Map<String, Object> body = new HashMap<>();
        body.put("actid", actId);
        // The caller's jwsToken is passed as given in place of mediaAuth(), so no "Bearer " prefix
        // is added here.
        return api().applyAudience(jwsToken, toJson(body));
    }

    public Observable<ToolConfigData> getToolConfig(String actId) {
        return api().getToolConfig(mediaAuth(), actId);
    }

    public Observable<ToolFreeLoginData> getToolFreeLogin(String toolHashId) {
        return api().getToolFreeLogin(mediaAuth(), toolHashId);
    }

    public Observable<MRTCUrlData> getMrtcUrl(String wtoken, String toolHashId) {
        // wtoken is passed as given, not mediaAuth(); getStreamId below takes the same kind of
        // token.
        return api().getToolInfo(wtoken, toolHashId);
    }

    public Observable<ToolTokenData> getToolToken(String actId) {
        Map<String, Object> body = new HashMap<>();
        body.put("actid", actId);
        // getToolFreeLogin sends a tool hash id; this method instead posts the act id as actid in
        // a JSON body.
        return api().freeLoginTool(mediaAuth(), toJson(body));
    }

    public Observable<StreamIdData> getStreamId(String wtoken, String toolHashId, int wltUserId) {
        // wltUserId is passed as an int argument, not in a JSON body.
        return api().postToolOnlineUser(wtoken, toolHashId, wltUserId);
    }
}
