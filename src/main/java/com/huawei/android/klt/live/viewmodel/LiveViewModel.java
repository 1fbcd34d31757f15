/*
 * Holds the state and network work behind a live-stream screen. It combines REST calls through
 * LiveRepository and Retrofit services, three socket connections, several RxJava timers, and
 * KltLiveData fields that the UI observes. Most request methods pass an Observable to
 * subscribeWithCallback together with the caller's lifecycle transformer and observer, while the
 * Retrofit callbacks write results straight into LiveData. requestWebSocketAddress runs an
 * authentication chain, stores wsUrl and boardDomain, then opens connectStompSession, whose open
 * callback starts online polling and the doc.sync subscription. connectChatSocket opens the chat
 * and hotspot STOMP clients, subscribes their topics once each connects, and starts the seen-count
 * poll; disconnectAll tears all of this down.
 */
package com.huawei.android.klt.live.viewmodel;

import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.chat.EProvider;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.live.data.ChatRecordResult;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.ActAuthResult;
import com.huawei.android.klt.live.data.bean.BaseResult;
import com.huawei.android.klt.live.data.bean.ChatDocBean;
import com.huawei.android.klt.live.data.bean.ChatReceiveBean;
import com.huawei.android.klt.live.data.bean.CheckInBean;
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
import com.huawei.android.klt.live.data.bean.LinkInUsersResult;
import com.huawei.android.klt.live.data.bean.LiveChatMsg;
import com.huawei.android.klt.live.data.bean.LiveCommonEvent;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveKnowledgeResourceResult;
import com.huawei.android.klt.live.data.bean.LiveLimitResult;
import com.huawei.android.klt.live.data.bean.LiveOnlineUserInfo;
import com.huawei.android.klt.live.data.bean.LiveOperatorEvent;
import com.huawei.android.klt.live.data.bean.LiveScopeResult;
import com.huawei.android.klt.live.data.bean.LiveStatusResult;
import com.huawei.android.klt.live.data.bean.LiveUserEvent;
import com.huawei.android.klt.live.data.bean.NotifyLiveExperienceData;
import com.huawei.android.klt.live.data.bean.OnPageViewResult;
import com.huawei.android.klt.live.data.bean.OnlineResult;
import com.huawei.android.klt.live.data.bean.OnlineUsersResult;
import com.huawei.android.klt.live.data.bean.QuerySeenCountResult;
import com.huawei.android.klt.live.data.bean.QuizDetailBean;
import com.huawei.android.klt.live.data.bean.QuizInfoBean;
import com.huawei.android.klt.live.data.bean.RegisterAnonymousResult;
import com.huawei.android.klt.live.data.bean.SchoolDomainData;
import com.huawei.android.klt.live.data.bean.UserAuthResult;
import com.huawei.android.klt.live.data.bean.mudu.GetBoardResult;
import com.huawei.android.klt.live.data.bean.mudu.MRTCUrlData;
import com.huawei.android.klt.live.data.bean.mudu.MuduBaseData;
import com.huawei.android.klt.live.data.bean.mudu.MuduRequestParams;
import com.huawei.android.klt.live.data.bean.mudu.StreamIdData;
import com.huawei.android.klt.live.data.bean.mudu.ToolConfigData;
import com.huawei.android.klt.live.data.bean.mudu.ToolFreeLoginData;
import com.huawei.android.klt.live.data.bean.mudu.ToolTokenData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.trello.rxlifecycle3.LifecycleTransformer;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import d.g.a.b.j1.socket.ChatConnection;
import d.g.a.b.j1.socket.ChatSession;
import d.g.a.b.j1.socket.SocketClient;
import d.g.a.b.j1.socket.StompChannel;
import d.g.a.b.j1.socket.StompClient;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.async.AsyncTasks;
import app.async.RxSchedulers;
import app.util.DateTimeUtils;
import app.util.StringUtils;
import app.shared.lib.base.live.ColorResources;
import app.animation.StringResources;
import d.g.a.b.s1.api.LiveApiService;
import live.data.repository.LiveRepository;
import d.g.a.b.live.ui.LiveUtils;
import app.widget.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 直播ViewModel
 */
public class LiveViewModel extends BaseViewModel {
    /**
     * Tracks the subscription of the 20-second online polling added in scheduleOnlinePolling.
     * resetDisposables disposes it and may leave it null, so each user here checks for null first.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Subscription of the timer from startPingTimer that sends a PING frame every 10 seconds.
     * cancelPingTimer disposes it but never resets it to null.
     */
    public Disposable countdownDisposable;
    /**
     * Subscription of the 1-second timer from startTickTimer; it is also bound to the caller's
     * lifecycle transformer.
     */
    public Disposable tickDisposable;
    /**
     * Subscription of the 90-second seen-count poll from startSeenTimer; cancelSeenTimer and
     * disconnectAll stop it.
     */
    public Disposable seenDisposable;
    public LiveRepository liveRepository = new LiveRepository();
    /**
     * Set by connectStompSession. resumeOnlineTask needs it non-null before it can restart polling
     * for this id.
     */
    public String liveId;

    /**
     * This is the last step of buildWebSocketAddressObservable and runs only after the page view
     * passed checkPageView. The page view result itself is ignored.
     */
    private ObservableSource<GetWebSocketAddressResult> pageViewObservable(OnPageViewResult onPageViewResult) throws Exception {
        return liveRepository.getWebSocketAddress();
    }

    /**
     * Parses the payload into a LiveCommonEvent. A Gson failure is logged and the message dropped,
     * and a valid event reaches commonEvent on the main thread through postCommonEventAsync.
     */
    private void handleCommonEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicCommonEvent:" + data);
        if (TextUtils.isEmpty(data)) return;
        LiveCommonEvent event = null;
        try {
            event = new Gson().fromJson(data, new TypeToken<LiveCommonEvent>() {}.getType());
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }

        if (event == null) return;
        postCommonEventAsync(event);
    }

    /**
     * Adapts loadActionHistory to the Consumer that requestWebSocketAddress calls. The string
     * argument is the id that method passes back and is ignored in favour of the captured liveId.
     */
    private void loadActionHistoryAfterConnect(String liveId, LifecycleTransformer lifecycle, EmptyObserver emptyObserver, String str) throws Exception {
        loadActionHistory(liveId, lifecycle, emptyObserver);
    }

    /**
     * Keeps the raw payload in confirmUserMsg, which requestOnlineUsers later sends with each page
     * request.
     */
    private void handleConfirmUserEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicConfirmUserEvent:" + data);

        if (TextUtils.isEmpty(data)) return;

        confirmUserMsg = data;
        // The listener is read into a local once, so a setConfirmListener call between the null
        // check and the call cannot turn it null.
        ConfirmUserListener listener = confirmListener;
        if (listener != null) {
            listener.onMessage(data);
        }
    }

    /**
     * Used as a filter in loadActionHistory. The outcome is also stored in actAuthorized, and only
     * errcode 1000 passes. On failure a toast is shown and the item is dropped, so the history
     * request never runs and the observer gets no onNext.
     */
    private boolean checkActAuth(ActAuthResult actAuthResult) throws Exception {
        actAuthorized = actAuthResult != null && actAuthResult.errcode == 1000;
        showErrorIfFailed(actAuthorized, SystemUtil.getAppContext().getString(StringResources.live_au_failure));
        return actAuthorized;
    }

    /**
     * The payload must be a plain decimal integer. For example, "42" posts 42, while "42 " or
     * "abc" throws NumberFormatException and is silently ignored, which leaves onlineCount
     * unchanged.
     */
    private void handleOnlineCountEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicOnlineCountEvent:" + data);

        if (TextUtils.isEmpty(data)) return;

        try {
            Integer count = Integer.valueOf(data);
            onlineCount.postValue(count);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Runs only after checkActAuth let the auth result through; the result itself is not read.
     */
    private ObservableSource<GetLastActionHistoryResult> fetchLastActionHistory(String liveId, ActAuthResult actAuthResult) throws Exception {
        return liveRepository.getLastActionHistory(liveId);
    }

    /**
     * The payload itself is used as the closed quiz's id. quizActive is posted false before the id
     * is posted.
     */
    private void handleQuizCloseEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicQuizCloseEvent:" + data);

        if (TextUtils.isEmpty(data)) return;

        quizActive.postValue(false);
        quizCloseId.postValue(data);
    }

    /**
     * Posts only when both the bean and its quizInfo are present. A parse error or a payload
     * without quizInfo leaves quizActive and quizInfo untouched.
     */
    private void handleQuizCreateEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicQuizCreateEvent:" + data);

        if (TextUtils.isEmpty(data)) return;

        QuizDetailBean quizDetailBean = null;
        try {
            quizDetailBean = new Gson().fromJson(data, new TypeToken<QuizDetailBean>() {}.getType());
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
        if (quizDetailBean == null || quizDetailBean.quizInfo == null) {
            return;
        }
        quizActive.postValue(true);
        quizInfo.postValue(quizDetailBean.quizInfo);

    }

    /**
     * Copies the tool ids into the shared request params. Later steps of buildMrtcChain, such as
     * requestMrtcUrlData, read tool_hashid from there. It assumes data is non-null, which the
     * preceding filter guarantees, and returns the same object so map passes it on.
     */
    public static ToolConfigData applyToolConfig(MuduRequestParams muduRequestParams, ToolConfigData toolConfigData) throws Exception {
        muduRequestParams.tool_hashid = toolConfigData.data.tool_hashid;
        muduRequestParams.tool_id = toolConfigData.data.tool_id;
        return toolConfigData;
    }

    /**
     * Requests free login with the tool hash id from the config that applyToolConfig has just
     * recorded.
     */
    private ObservableSource<ToolFreeLoginData> requestToolFreeLogin(ToolConfigData toolConfigData) throws Exception {
        return liveRepository.getToolFreeLogin(toolConfigData.data.tool_hashid);
    }

    /**
     * Stores the userid and wtoken from the free-login response into the shared params. The
     * response is returned unchanged for the next flatMap.
     */
    public static ToolFreeLoginData applyFreeLogin(MuduRequestParams muduRequestParams, ToolFreeLoginData toolFreeLoginData) throws Exception {
        muduRequestParams.userid = toolFreeLoginData.userid;
        muduRequestParams.wtoken = toolFreeLoginData.wtoken;
        return toolFreeLoginData;
    }

    /**
     * Combines two sources: the wtoken comes from the login response and tool_hashid from the
     * params. It therefore depends on applyToolConfig having run earlier in the same chain.
     */
    private ObservableSource<MRTCUrlData> requestMrtcUrlData(MuduRequestParams muduRequestParams, ToolFreeLoginData toolFreeLoginData) throws Exception {
        return liveRepository.getMrtcUrl(toolFreeLoginData.wtoken, muduRequestParams.tool_hashid);
    }

    /**
     * Final step of buildMrtcChain. It stores mrtc_url and attaches the fully filled params to the
     * result, so the observer receives every collected value in one object.
     */
    public static MRTCUrlData applyMrtcUrl(MuduRequestParams muduRequestParams, MRTCUrlData mRTCUrlData) throws Exception {
        muduRequestParams.mrtc_url = mRTCUrlData.data.mrtc_url;
        mRTCUrlData.muduRequestParams = muduRequestParams;
        return mRTCUrlData;
    }

    /**
     * Runs after saveToolHashId in requestStreamId; the config object itself is not read.
     */
    private ObservableSource<ToolTokenData> requestToolToken(String liveId, ToolConfigData data) throws Exception {
        return liveRepository.getToolToken(liveId);
    }

    /**
     * The tool hash id comes from LiveUtils, not from this response. It therefore relies on
     * saveToolHashId having run earlier in the same requestStreamId chain.
     */
    private ObservableSource<StreamIdData> requestStreamIdData(ToolTokenData data) throws Exception {
        return liveRepository.getStreamId(data.data.wtoken, LiveUtils.getInstance().getToolHashId(), data.data.wlt_user_id);
    }

    /**
     * Called inside the runOnMain callback of postCommonEventAsync; the second argument is not
     * used.
     */
    private void postCommonEvent(LiveCommonEvent event, Object o) throws Exception {
        commonEvent.setValue(event);
    }

    /**
     * Called inside the runOnMain callback of postChatMsgAsync after the delivery time was
     * reformatted.
     */
    private void postChatMsg(LiveChatMsg msg, Object o) throws Exception {
        chatMsg.setValue(msg);
    }

    /**
     * Called inside the runOnMain callback of postOnlineRemindAsync.
     */
    private void postOnlineRemind(SpannableStringBuilder builder, Object o) throws Exception {
        onlineRemindText.setValue(builder);
    }

    /**
     * A remind line is built only when three gates pass. The payload must parse, onlineRemind must
     * be true (null counts as false), and liveStatus must equal "ONLINE" exactly. A null text from
     * buildUserEventText is also dropped.
     */
    private void handleUserEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "上下线信息:" + data);
        LiveUserEvent userEvent = null;
        try {
            userEvent = new Gson().fromJson(data, new TypeToken<LiveUserEvent>() {}.getType());
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
        if (userEvent == null) return;
        if (userEvent.onlineRemind == null || !userEvent.onlineRemind) return;
        if (!TextUtils.equals(userEvent.liveStatus, "ONLINE")) return;
        SpannableStringBuilder builder = LiveUtils.getInstance().buildUserEventText(userEvent);
        if (builder != null) postOnlineRemindAsync(builder);
    }

    /**
     * Only errcode 1000 passes. The toast appears only when toastMessage is non-empty, and
     * requestWebSocketAddress passes "", so a failure there is silent at this step.
     */
    private boolean checkRegisterAnonymous(String toastMessage, RegisterAnonymousResult registerAnonymousResult) throws Exception {
        boolean success = registerAnonymousResult != null && registerAnonymousResult.errcode == 1000;
        return showErrorIfFailed(success, toastMessage);
    }

    /**
     * Listens on hotspotSocket, not chatSocket. It is passed as the connect callback in
     * connectHotspotSocket, so the subscription is made after that socket connects.
     */
    private void subscribeUserEventTopic(String liveId) {
        hotspotSocket.subscribe(userEventTopic(liveId), data -> {
            handleUserEvent(data);
        });
    }

    private ObservableSource<UserAuthResult> requestUserAuth(RegisterAnonymousResult registerAnonymousResult) throws Exception {
        return liveRepository.getUserAuth();
    }

    /**
     * Runs as the chat socket's connect callback. Each connection gets a fresh random id for the
     * confirm-user exchange. The topic for that id is subscribed before the request is sent, so
     * the reply published there already has a listener.
     */
    private void subscribeChatTopics(String liveId) {
        subscribeTopic(liveId);
        subscribeCheckInTopic(liveId);
        subscribeWindControlTopic(liveId);
        subscribeCurrentUserTopic(liveId);
        subscribeCommonMsgTopic(liveId);
        subscribeQuizCreateTopic(liveId);
        subscribeQuizCloseTopic(liveId);
        subscribeOnlineCountTopic(liveId);
        subscribeBulletinTopic(liveId);

        String confirmUserSubscribeId = LiveUtils.getInstance().getUuidNoDashes();
        subscribeConfirmUserTopic(confirmUserSubscribeId);
        sendConfirmUser(confirmUserSubscribeId);
    }

    /**
     * Only errcode 1000 passes. A failure drops the item, so media info and the later steps are
     * never requested.
     */
    private boolean checkUserAuth(String toastMessage, UserAuthResult userAuthResult) throws Exception {
        boolean success = userAuthResult != null && userAuthResult.errcode == 1000;
        return showErrorIfFailed(success, toastMessage);
    }

    /**
     * Adapter for the 90-second timer in startSeenTimer. The tick number is ignored and the flag
     * is forwarded unchanged as querySeenCount's second argument.
     */
    private void onSeenCountTick(String liveId, boolean z, int liveType, Long tick) throws Exception {
        querySeenCount(liveId, z, liveType);
    }

    /**
     * Runs only after the user auth passed and was saved through LiveUtils; the auth result is not
     * read here.
     */
    private ObservableSource<GetMediaInfoResult> requestMediaInfo(UserAuthResult userAuthResult) throws Exception {
        return liveRepository.getMediaInfo();
    }

    /**
     * Sends a PING frame on each ping-timer tick. Nothing is sent while stompClient is null.
     */
    private void sendPing(Long aLong) throws Exception {
        sendStompFrame("PING\r\n");

    }

    /**
     * This response reports success in a field named Err rather than errcode; only 1000 passes.
     */
    private boolean checkMediaInfo(String toastMessage, GetMediaInfoResult getMediaInfoResult) throws Exception {
        boolean success = getMediaInfoResult != null && getMediaInfoResult.Err == 1000;
        return showErrorIfFailed(success, toastMessage);
    }

    /**
     * Unparsable payloads are logged and dropped. A parsed message goes through postChatMsgAsync,
     * which rewrites its delivery time before it reaches chatMsg.
     */
    private void handleChatMsg(String data) {
        LogTool.verboseWithTag("newStomp_log", "UI聊天信息:" + data);
        LiveChatMsg chatMessage = null;
        try {
            chatMessage = new Gson().fromJson(data, new TypeToken<LiveChatMsg>() {}.getType());
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
        if (chatMessage == null) return;
        postChatMsgAsync(chatMessage);
    }

    /**
     * Runs only after the media info passed checkMediaInfo and was saved.
     */
    private ObservableSource<CreateSessionResult> requestCreateSession(GetMediaInfoResult getMediaInfoResult) throws Exception {
        return liveRepository.createSession();
    }

    /**
     * Check-in events are ignored entirely while LiveUtils reports that login is needed. Any parse
     * error is logged at error level instead of being posted.
     */
    private void handleCheckInEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "订阅签到创建:" + data);

        if (LiveUtils.getInstance().isLoginNeeded()) {
            LogTool.verboseWithTag("newStomp_log", "check event isUnLoginOrEmptySchool");
            return;
        }

        try {
            if (!TextUtils.isEmpty(data)) {
                CheckInBean checkInBean = new Gson().fromJson(data, new TypeToken<CheckInBean>() {}.getType());
                checkIn.postValue(checkInBean);
            }
        } catch (Exception e) {
            LogTool.errorWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Only errcode 1000 passes; on failure the page view is never reported.
     */
    private boolean checkCreateSession(String toastMessage, CreateSessionResult createSessionResult) throws Exception {
        boolean success = createSessionResult != null && createSessionResult.errcode == 1000;
        return showErrorIfFailed(success, toastMessage);
    }

    /**
     * Posts the raw payload string without parsing it; empty payloads are skipped.
     */
    private void handleWindControlEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "订阅风控:" + data);

        if (TextUtils.isEmpty(data)) return;

        windControl.postValue(data);
    }

    /**
     * Runs only after the session was created and saved. It reports the page view for liveId.
     */
    private ObservableSource<OnPageViewResult> requestPageView(String liveId, CreateSessionResult createSessionResult) throws Exception {
        return liveRepository.reportPageView(liveId);
    }

    /**
     * Only a successfully parsed payload is posted; parse errors are logged and otherwise ignored.
     */
    private void handleCurrentUserEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "订阅当前用户信息:" + data);

        if (TextUtils.isEmpty(data)) return;

        LiveOnlineUserInfo liveOnlineUserInfo = null;
        try {
            liveOnlineUserInfo = new Gson().fromJson(data, new TypeToken<LiveOnlineUserInfo>() {}.getType());
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
        if (liveOnlineUserInfo != null) {
            currentUserInfo.postValue(liveOnlineUserInfo);
        }
    }

    /**
     * Only errcode 1000 passes; on failure the WebSocket address is never fetched.
     */
    private boolean checkPageView(String toastMessage, OnPageViewResult pageViewResult) throws Exception {
        boolean success = pageViewResult != null && pageViewResult.errcode == 1000;
        return showErrorIfFailed(success, toastMessage);
    }

    /**
     * Unlike the other handlers, this one posts the payload as received, without an empty check or
     * parsing.
     */
    private void handleBulletinEvent(String data) {
        LogTool.verboseWithTag("newStomp_log", "topicBulletinEvent:" + data);
        bulletin.postValue(data);
    }

    /**
     * Submits the watch URL request for liveId with the given token. The response goes to the
     * caller's observer under its lifecycle.
     */
    public void requestMuduData(String liveId, String jwsToken, LifecycleTransformer lifecycle, EmptyObserver<MuduBaseData> emptyObserver) {
        this.subscribeWithCallback(liveRepository.submitWatchUrl(liveId, jwsToken), lifecycle, emptyObserver);
    }

    /**
     * Created lazily in connectHotspotSocket and set to null by disconnectAll, so the next connect
     * builds a new client.
     */
    public ChatSession hotspotSocket;

    /**
     * This only acts when the current container exists and is not yet disposed. With isStart the
     * container is replaced and reconnectPending is set, so resumeOnlineTask will restart polling.
     * Without it, disposables stays null until scheduleOnlinePolling creates a new one.
     */
    public final void resetDisposables(boolean isStart) {
        if(disposables != null && !disposables.isDisposed()){
            disposables.dispose();
            disposables = null;
            if (isStart) {
                disposables = new CompositeDisposable();
                this.reconnectPending = true;
            }
        }

    }

    /**
     * Set by resetDisposables(true) and cleared by scheduleOnlinePolling. resumeOnlineTask acts
     * only while it is true.
     */
    public boolean reconnectPending = false;

    public void requestLiveLimit(String liveId, int limitType, LifecycleTransformer lifecycle, EmptyObserver<LiveLimitResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getLiveLimit(liveId, limitType),lifecycle,emptyObserver);
    }

    /**
     * Each call increments subscribeId, so the first open subscribes with id 1 and a reconnect
     * with id 2. The CONNECT frame is sent before SUB, both end with a CRLF, and the ping timer
     * restarts afterwards.
     */
    public final void subscribeDocSync(String liveId) {
        subscribeId++;

        sendStompFrame("CONNECT{\"lang\":\"node\",\"version\":\"0.6.8\",\"verbose\":false,\"pedantic\":false} \r\n");
        sendStompFrame("SUB doc.sync." + liveId + " " + subscribeId + " \r\n");

        startPingTimer(this::sendPing);
    }

    /**
     * intervalRange(1, 4, 0, 1s) emits 1, 2, 3 and 4. The first arrives at once and the rest
     * follow one per second, after which it completes, so the consumer runs four times over about
     * three seconds.
     */
    public void startPollingTimer(LifecycleTransformer lifecycle, Consumer<Long> consumer) {
        Observable.intervalRange( 1L,  4L,  0L,  1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .compose(lifecycle).subscribe(consumer);
    }

    /**
     * Calls chatSocket without a null check, so it relies on being reached from
     * subscribeChatTopics, after the chat socket exists. Chat frames are handled by handleChatMsg.
     */
    public final void subscribeTopic(String liveId) {
        chatSocket.subscribe(topicPath(liveId), data -> {
            handleChatMsg(data);
        });
    }

    /**
     * Forwards every argument to createLive. The result reaches the caller's observer under its
     * lifecycle.
     */
    public void requestLiveDetail(String liveId, String keyword, boolean isPrivate, String headImgUrl, String courseTitle,
                                  String stream, String module, String categoryId,
                                  int itemPrice, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<LiveDetailResult>> emptyObserver) {

        this.subscribeWithCallback(liveRepository.createLive(liveId, keyword, isPrivate, headImgUrl, courseTitle, stream,
                module, categoryId, itemPrice), lifecycle, emptyObserver);
    }

    /**
     * Like subscribeTopic, it has no null guard on chatSocket and is reached through
     * subscribeChatTopics.
     */
    public final void subscribeCheckInTopic(String liveId) {
        chatSocket.subscribe(checkInCreateTopic(liveId), data -> {
            handleCheckInEvent(data);
        });
    }

    /**
     * Counter that subscribeDocSync increments before each SUB frame. It is never reset, so ids
     * keep growing across reconnects.
     */
    public int subscribeId = 0;

    /**
     * Returns flag unchanged, which lets the filters in this class use it as their predicate. A
     * toast is shown on the main thread only when flag is false and message is non-empty;
     * showErrorIfFailed(false, "") returns false and shows nothing.
     */
    public final boolean showErrorIfFailed(boolean flag, String message) {
        if (!flag && !TextUtils.isEmpty(message)) {
            AsyncTasks.getInstance().runOnMain(o -> {
                ToastUtils.makeText(SystemUtil.getAppContext(), message).show();
            });
        }

        return flag;
    }

    /**
     * Subscribes to the topic built by reviewTopic and passes its payloads to
     * handleWindControlEvent.
     */
    public final void subscribeWindControlTopic(String liveId) {
        chatSocket.subscribe(reviewTopic(liveId), data -> {
            handleWindControlEvent(data);
        });
    }

    /**
     * Asks the repository for the live count of actId. The result reaches the caller's observer
     * under its lifecycle.
     */
    public void requestOnlineCount(String actId, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<Integer>> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getLiveCount(actId), lifecycle, emptyObserver);
    }

    /**
     * The topic is keyed by the device id from LiveUtils, not by the logged-in user id.
     */
    public final void subscribeCurrentUserTopic(String liveId) {
        chatSocket.subscribe(currentUserTopic(liveId, LiveUtils.getInstance().getDeviceId()), data -> {
            handleCurrentUserEvent(data);
        });
    }

    /**
     * Filled from board_rw_domain in requestWebSocketAddress; until then getBoardUrl returns "".
     */
    public String boardDomain = null;
    /**
     * Fetches a board by id with the given active flag and hands the result to the caller's
     * observer.
     */
    public void requestBoard(String boardId, String active, LifecycleTransformer lifecycle, EmptyObserver<GetBoardResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getBoard(boardId, active), lifecycle, emptyObserver);
    }

    /**
     * A trailing slash is checked so the path never doubles it. For example, "d" and "d/" both
     * give "d/board/api/get-board?id=". An unset domain gives "", so callers must check for empty
     * before appending an id.
     */
    public String getBoardUrl() {
        if (TextUtils.isEmpty(this.boardDomain)) {
            return "";
        }
        if (this.boardDomain.endsWith("/")) {
            return this.boardDomain + "board/api/get-board?id=";
        }
        return this.boardDomain + "/board/api/get-board?id=";
    }

    /**
     * Skips when chatSocket is null or liveId is empty.
     */
    public final void subscribeBulletinTopic(String liveId) {
        if (chatSocket == null) return;
        if (TextUtils.isEmpty(liveId)) return;

        chatSocket.subscribe("/topic/bulletin/" + liveId, data -> {
            handleBulletinEvent(data);
        });
    }

    /**
     * Besides the null and empty checks, this subscription is made only when LiveUtils reports the
     * feature as enabled.
     */
    public final void subscribeCommonMsgTopic(String liveId) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(liveId)) return;

        if(!LiveUtils.getInstance().isFeatureEnabled()) return;

        chatSocket.subscribe("/topic/commonMsg/" + liveId, data -> {
            handleCommonEvent(data);
        });
    }

    /**
     * Created lazily in connectStompSession and set to null by disconnectAll. sendStompFrame is a
     * no-op while it is null.
     */
    public ChatConnection stompClient;
    /**
     * For example, "7" gives "/topic/checkin/create/7".
     */
    public final String checkInCreateTopic(String liveId) {
        return "/topic/checkin/create/" + liveId;
    }

    /**
     * The topic is keyed by the random id from subscribeChatTopics, not by the live id.
     */
    public final void subscribeConfirmUserTopic(String confirmUserSubscribeId) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(confirmUserSubscribeId)) return;

        chatSocket.subscribe("/topic/confirmUser/" + confirmUserSubscribeId, data -> {
            handleConfirmUserEvent(data);
        });
    }

    /**
     * For example, uid "u1" and liveId "7" give "/user/u1/currentUserInfo/7".
     */
    public final String currentUserTopic(String liveId, String uid) {
        return "/user/" + uid + "/currentUserInfo/" + liveId;
    }

    /**
     * Updated by checkActAuth on every loadActionHistory call.
     */
    public boolean actAuthorized = false;

    /**
     * Skips when chatSocket is null or liveId is empty; payloads go to handleOnlineCountEvent.
     */
    public final void subscribeOnlineCountTopic(String liveId) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(liveId)) return;

        chatSocket.subscribe("/topic/onlineCount/" + liveId, data -> {
            handleOnlineCountEvent(data);
        });
    }
    /**
     * Starts as "", so requestOnlineUsers sends an empty value until the first confirm-user reply
     * arrives.
     */
    public String confirmUserMsg = "";

    // 匿名注册 -> 用户鉴权 -> 媒体信息 -> 创建会话 -> 页面访问 -> 获取WebSocket地址
    public final Observable<GetWebSocketAddressResult> buildWebSocketAddressObservable(String liveId, String toastMessage){
        // Each filter drops the item on failure, so no later request runs and the observer gets no
        // onNext. Each map saves the passing result through LiveUtils before the next request, so
        // later calls can rely on the saved state.
        return liveRepository.registerAnonymous()
                    .filter(registerAnonymousResult -> checkRegisterAnonymous(toastMessage, registerAnonymousResult))
                    .map(LiveUtils.getInstance()::saveRegisterAnonymous)
                    .flatMap(registerAnonymousResult -> requestUserAuth(registerAnonymousResult))
                    .filter(userAuthResult -> checkUserAuth(toastMessage, userAuthResult))
                    .map(LiveUtils.getInstance()::saveUserAuth)
                    .flatMap(userAuthResult -> requestMediaInfo(userAuthResult))
                    .filter(getMediaInfoResult -> checkMediaInfo(toastMessage, getMediaInfoResult))
                    .map(LiveUtils.getInstance()::saveMediaInfo)
                    .flatMap(getMediaInfoResult -> requestCreateSession(getMediaInfoResult))
                    .filter(createSessionResult -> checkCreateSession(toastMessage, createSessionResult))
                    .map(LiveUtils.getInstance()::saveSession)
                    .flatMap(createSessionResult -> requestPageView(liveId, createSessionResult))
                    .filter(pageViewResult -> checkPageView(toastMessage, pageViewResult))
                    .map(LiveUtils.getInstance()::savePageView)
                    .flatMap(pageViewResult -> pageViewObservable(pageViewResult));
    }

    /**
     * Besides the null and empty checks, no subscription is made while login is needed.
     */
    public final void subscribeQuizCloseTopic(String liveId) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(liveId)) return;

        if(LiveUtils.getInstance().isLoginNeeded()){
            LogTool.verboseWithTag("newStomp_log", "topicQuizCloseEvent isUnLoginOrEmptySchool");
            return;
        }

        chatSocket.subscribe("/topic/quiz/close/" + liveId, data -> {
            handleQuizCloseEvent(data);
        });
    }

    /**
     * A replay uses the open knowledge-resource endpoint; otherwise the regular one is used. Only
     * a successful response with code 200 posts its data. Other bodies are dropped silently, and
     * HTTP errors and failures are only logged, so observers keep their previous value.
     */
    public void requestKnowledgeResource(boolean isReplay, String videoId) {

        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        Call<LiveKnowledgeResourceResult> call = isReplay ? service.getOpenKnowledgeResource(videoId) : service.getKnowledgeResource(videoId);
            call.enqueue(new Callback<LiveKnowledgeResourceResult>() {
                @Override
                public void onFailure(Call<LiveKnowledgeResourceResult> call, Throwable t) {
                    LogTool.errorWithTag(getClass().getSimpleName(), "getKnowledgeResourceByLiveId onFailure: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveKnowledgeResourceResult> call, Response<LiveKnowledgeResourceResult> response) {
                    if (response.isSuccessful()){
                       if (response.body() != null && response.body().code == 200){
                           knowledgeResource.postValue(response.body().data);
                       }
                    } else {
                        LogTool.errorWithTag(getClass().getSimpleName(), "getKnowledgeResourceByLiveId onResponse: " + response.message());
                    }
                }
            });
    }

    /**
     * The fields are stored and the caller's consumer runs before connectStompSession. The
     * consumer therefore sees wsUrl and boardDomain already set, and the document connection opens
     * after it returns.
     */
    public void requestWebSocketAddress(String liveId, LifecycleTransformer lifecycle, Consumer<String> emptyObserver) {
        subscribeWithCallback(buildWebSocketAddressObservable(liveId, ""), lifecycle, new EmptyObserver<GetWebSocketAddressResult>() {
            @Override
            public void onNext(@NonNull GetWebSocketAddressResult webSocketAddressResult) {
                // An empty ws_url counts as failure. Because the message is empty, no toast
                // appears, and the connection is simply not opened.
                if (webSocketAddressResult == null || TextUtils.isEmpty(webSocketAddressResult.ws_url)) {
                    showErrorIfFailed(false,"");
                    return;
                }
                wsUrl = webSocketAddressResult.ws_url;
                boardDomain = webSocketAddressResult.board_rw_domain;
                // An exception from the caller's consumer is swallowed, so connectStompSession
                // still runs.
                try {
                    emptyObserver.accept(liveId);
                } catch (Exception e) {
                }
                connectStompSession(webSocketAddressResult.ws_url, liveId);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showErrorIfFailed(false,"");
            }
        });
    }

    /**
     * Besides the null and empty checks, no subscription is made while login is needed.
     */
    public final void subscribeQuizCreateTopic(String liveId) {
        if (chatSocket == null) return;
        if (TextUtils.isEmpty(liveId)) return;

        if (LiveUtils.getInstance().isLoginNeeded()) {
            LogTool.verboseWithTag("newStomp_log", "topicQuizCreateEvent isUnLoginOrEmptySchool");
            return;
        }

        chatSocket.subscribe("/topic/quiz/create/" + liveId, data -> {
            handleQuizCreateEvent(data);
        });
    }

    /**
     * Created lazily in connectChatSocket and set to null by disconnectAll. Most subscribe and
     * publish helpers return early while it is null.
     */
    public ChatSession chatSocket;

    public void requestLastActionHistory(String liveId, LifecycleTransformer lifecycle, EmptyObserver<GetLastActionHistoryResult> emptyObserver) {
        // An empty media token means the authentication chain has not yet run. The full chain runs
        // first, which also opens the document connection, and the history is loaded from its
        // callback; otherwise it is loaded directly.
        if (TextUtils.isEmpty(LiveUtils.getInstance().getMediaToken())) {
            requestWebSocketAddress(liveId, lifecycle, s -> {
                loadActionHistoryAfterConnect(liveId, lifecycle, emptyObserver, s);
            });
        } else {
            loadActionHistory(liveId, lifecycle, emptyObserver);
        }
    }

    /**
     * Notifies the live experience for liveId and passes the result to the caller's observer.
     */
    public void requestLiveExperience(String liveId, LifecycleTransformer lifecycle, EmptyObserver<NotifyLiveExperienceData> emptyObserver) {
        this.subscribeWithCallback(liveRepository.notifyLiveExperience(liveId), lifecycle, emptyObserver);
    }

    /**
     * Requests a lecture update for liveId and passes the result to the caller's observer.
     */
    public void requestLectureUpdate(String liveId, LifecycleTransformer lifecycle, EmptyObserver<LectureUpdateBean> emptyObserver) {
        this.subscribeWithCallback(liveRepository.updateLecture(liveId), lifecycle, emptyObserver);
    }

    /**
     * The history is requested only after the act auth passed checkActAuth. A failed auth shows a
     * toast and leaves the observer without onNext.
     */
    public final void loadActionHistory(String actId, LifecycleTransformer lifecycle, EmptyObserver<GetLastActionHistoryResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getActAuth(actId)
                .filter(this::checkActAuth)
                .flatMap(actAuthResult -> {
                    return fetchLastActionHistory(actId, actAuthResult);
                }), lifecycle, emptyObserver);
    }

    /**
     * Fire-and-forget: it uses subscribe with a fresh EmptyObserver and no lifecycle transformer,
     * so the request is not tied to any screen.
     */
    public void requestNotifyState(String actId) {
        this.subscribe(liveRepository.notifyState(actId), new EmptyObserver<>());
    }

    /**
     * Forwards every argument to createLiveWithHeader and hands the result to the caller's
     * observer.
     */
    public void requestLiveDetailByCourse(String liveId, String orderId, String userId, boolean liveStatus, String expertId,
                                          String liveType, String courseHeadImgUrl, String courseTitle, String categoryId,
                                          int itemPrice, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<LiveDetailResult>> emptyObserver) {
        this.subscribeWithCallback(liveRepository.createLiveWithHeader(liveId, orderId, userId, liveStatus, expertId,
                liveType, courseHeadImgUrl, courseTitle, categoryId, itemPrice), lifecycle, emptyObserver);
    }

    /**
     * Runs three dependent requests, each gated on errcode 1000 and, for two of them, non-null
     * data. A filter that rejects only ends the chain without error, so each filter calls
     * emptyObserver.onError itself. muduRequestParams is a mutable accumulator that every map step
     * writes into.
     */
    public final Observable<MRTCUrlData> buildMrtcChain(String liveId, EmptyObserver<MRTCUrlData> emptyObserver, MuduRequestParams muduRequestParams) {
        return  liveRepository.getToolConfig(liveId)
                .filter(
                        toolConfigData -> {
                            boolean result = toolConfigData.errcode == 1000 && toolConfigData.data != null;
                            LogTool.debugWithTag("getMRTCUrl", toolConfigData.msg);
                            if (!result && emptyObserver != null) emptyObserver.onError(new Exception("getToolConfig failed"));
                            return result;
                        }
                )
                .map(toolConfigData -> applyToolConfig(muduRequestParams, toolConfigData))
                .flatMap(
                        toolConfigData -> {
                            return requestToolFreeLogin(toolConfigData);
                        }
                )
                .filter(
                        toolFreeLoginData -> {
                            boolean result = toolFreeLoginData.errcode == 1000;
                            LogTool.debugWithTag("getMRTCUrl", toolFreeLoginData.msg);
                            if (!result && emptyObserver != null) emptyObserver.onError(new Exception("getToolFreeLogin failed"));
                            return result;
                        }
                )
                .map(toolFreeLoginData -> applyFreeLogin(muduRequestParams, toolFreeLoginData))
                .flatMap(
                        toolFreeLoginData -> {
                            return requestMrtcUrlData(muduRequestParams, toolFreeLoginData);
                        }
                )
                .filter(
                        muduData -> {
                            boolean result = muduData.errcode == 1000 && muduData.data != null;
                            LogTool.debugWithTag("getMRTCUrl", muduData.msg);
                            if (!result && emptyObserver != null) emptyObserver.onError(new Exception("getMRTCUrl failed"));
                            return result;
                        }
                )
                .map(muduData -> applyMrtcUrl(muduRequestParams, muduData));
    }

    /**
     * setValue here relies on Retrofit on Android delivering callbacks on the main thread. A
     * successful response with a code other than 200 posts null, while HTTP errors and failures
     * are only logged.
     */
    public void requestLinkInUsers(String actId, int pageSize) {
        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        Call<LinkInUsersResult> call = service.getAudienceList(actId);
        call.enqueue(new Callback<LinkInUsersResult>() {
            @Override
            public void onFailure(Call<LinkInUsersResult> call, Throwable t) {
                LogTool.errorWithTag(getClass().getSimpleName(), "getLinkInUsers onFailure: " + t.getMessage());
            }

            @Override
            public void onResponse(Call<LinkInUsersResult> call, Response<LinkInUsersResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().code == 200) {
                        linkInUsers.setValue(response.body());
                    } else {
                        linkInUsers.setValue(null);
                    }
                } else {
                    LogTool.errorWithTag(getClass().getSimpleName(), "getLinkInUsers onResponse: " + response.message());
                }
            }
        });
    }

    /**
     * Acts only after resetDisposables(true) marked a reconnect and a live id is known. Clearing
     * onlineTaskRunning lets the guard in scheduleOnlinePolling pass.
     */
    public void resumeOnlineTask() {
        if (!reconnectPending) return;
        if (liveId == null) return;
        onlineTaskRunning = false;
        scheduleOnlinePolling(liveId);
    }

    /**
     * Only resultCode 20000 with non-null data passes, and on failure the response's details are
     * toasted. doOnNext runs the consumer before the item reaches the observer.
     */
    public void requestLiveAddress(String liveId,LifecycleTransformer lifecycle, Consumer<LiveResp<GetLiveAddressResult>> emptyObserver,EmptyObserver emptyObserver2) {
        subscribeWithCallback(this.liveRepository.getLiveAddress(liveId).filter(liveAddressResp -> {
            boolean result = liveAddressResp != null && liveAddressResp.data != null && liveAddressResp.resultCode == 20000;
            return showErrorIfFailed(result, liveAddressResp != null ? liveAddressResp.details : null);
        }).doOnNext(emptyObserver),lifecycle,emptyObserver2);
    }

    /**
     * Set by connectChatSocket and cleared by disconnectAll. startSeenTimer starts nothing while
     * it is false.
     */
    public boolean liveConnected = false;

    /**
     * Queries the live status at the given check location and passes it to the caller's observer.
     */
    public void requestLiveStatus(String liveId, int checkLocation, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<GetLiveStatusResult>> getLiveStatusResultMuseEmptyObserver) {
        this.subscribeWithCallback(liveRepository.queryLiveStatus (liveId,checkLocation),
                lifecycle, getLiveStatusResultMuseEmptyObserver);
    }

    /**
     * Moves delivery to the main thread, where postCommonEvent sets the value.
     */
    public final synchronized void postCommonEventAsync(final LiveCommonEvent liveCommonEvent) {
        AsyncTasks.getInstance().runOnMain(o -> {
            postCommonEvent(liveCommonEvent, o);
        });
    }

    /**
     * Set from ws_url in requestWebSocketAddress.
     */
    public String wsUrl = null;

    /**
     * Each call starts with new, empty params, so no values carry over between calls.
     */
    public void requestMrtcUrl(String liveId, LifecycleTransformer lifecycle, EmptyObserver<MRTCUrlData> emptyObserver) {
        this.subscribeWithCallback(buildMrtcChain(liveId, emptyObserver, new MuduRequestParams()),lifecycle,emptyObserver);
    }

    /**
     * Builds a type 5 tip of three parts: the user name highlighted in blue, a plain middle part,
     * and an orange call to action.
     */
    public void postHeartTip(String username) {

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 5;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(username, true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_blue),false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart("发表了心得，", false,-1,false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart("去看看~", true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_orange),false));

        this.operatorEvent.postValue(operatorEvent);
    }

    /**
     * The tip reads first text, then the shortened audience name, then second text, using the
     * teacher or applicant string pair. The tip is always posted once the guards pass, but the
     * toast appears only when the event's isOwner() is true.
     */
    public void postHangupTip(LiveCommonEvent liveCommonEvent,boolean isTeacher) {
        if (liveCommonEvent == null || TextUtils.isEmpty(liveCommonEvent.audienceName)) return;
        if (LiveUtils.getInstance().isLinkInTipDisabled()) return;

        String teacher = SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_1);
        String audience = SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_apply_1);
        String text = isTeacher ? teacher : audience;

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(text, false,-1,false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(LiveUtils.getInstance().ellipsizeDefault(liveCommonEvent.audienceName), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_blue),false));

        teacher = SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_2);
        audience = SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_apply_2);
        text = isTeacher ? teacher : audience;

        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(text, false,-1,false));

        this.operatorEvent.postValue(operatorEvent);

        if (!liveCommonEvent.isOwner())  return;

        text = isTeacher ? SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_toast):
                SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_apply_toast);

        ToastUtils.makeText(SystemUtil.getAppContext(),text).show();
    }

    public final String topicPath(String actId) {
        return "/topic/" + actId;
    }

    /**
     * Builds a type 3 tip of the highlighted audience name followed by the hang-up text. The toast
     * is added only for the owner.
     */
    public void postHangupByViewerTip(LiveCommonEvent liveCommonEvent) {
        if (liveCommonEvent == null || TextUtils.isEmpty(liveCommonEvent.audienceName)) return;
        if (LiveUtils.getInstance().isLinkInTipDisabled()) return;

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(LiveUtils.getInstance().ellipsizeDefault(liveCommonEvent.audienceName), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_blue),false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyviewer), false,-1,false));

        this.operatorEvent.postValue(operatorEvent);

        if (!liveCommonEvent.isOwner())  return;

        String toastText = SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_hangupbyteacher_toast);
        ToastUtils.makeText(SystemUtil.getAppContext(),toastText).show();
    }

    public void requestOnlineUsers(String liveId, int firstEntryTime,int pageIndex, LifecycleTransformer lifecycle, EmptyObserver<OnlineUsersResult> emptyObserver) {
        this.subscribeWithCallback(this.liveRepository.getOnlineUsers(liveId, firstEntryTime,50, confirmUserMsg, pageIndex),lifecycle,emptyObserver);
    }

    /**
     * Posts a type 3 tip with the audience name and the link-in success text, without any toast.
     */
    public void postLinkInOkTip(LiveCommonEvent liveCommonEvent) {
        if (liveCommonEvent == null || TextUtils.isEmpty(liveCommonEvent.audienceName)) return;
        if (LiveUtils.getInstance().isLinkInTipDisabled()) return;

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(LiveUtils.getInstance().ellipsizeDefault(liveCommonEvent.audienceName), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_blue),false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_ok_2), false,-1,false));
        this.operatorEvent.postValue(operatorEvent);
    }

    public void requestPushInfo(String actId, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<GetPushInfoResult>> emptyObserver) {
        this.subscribeWithCallback(this.liveRepository.getPushInfo(actId), lifecycle, emptyObserver);
    }

    /**
     * A message without a delivery time uses the current time and so always shows "HH:mm". For
     * example, a message 25 hours old keeps the full date pattern, while one 2 hours old is shown
     * as time only.
     */
    public final synchronized void postChatMsgAsync(final LiveChatMsg liveChatMsg) {
        long timeMillis = System.currentTimeMillis();
        if(!TextUtils.isEmpty(liveChatMsg.deliveryTimeStr)){
            timeMillis = DateTimeUtils.parseToMillis(liveChatMsg.deliveryTimeStr,"yyyy-MM-dd HH:mm");
        }

        // 超过一天的消息显示日期
        if (timeMillis < System.currentTimeMillis() - 86400000L){
            liveChatMsg.deliveryTimeStr = DateTimeUtils.formatTimestamp(timeMillis,"yyyy-MM-dd HH:mm");
        }else{
            liveChatMsg.deliveryTimeStr = DateTimeUtils.formatTimestamp(timeMillis,"HH:mm");
        }
        AsyncTasks.getInstance().runOnMain(o -> {
            postChatMsg(liveChatMsg, o);
        });
    }

    /**
     * For example, "7" gives "/topic/review/7", the topic used for wind-control events.
     */
    public final String reviewTopic(String actId) {
        return "/topic/review/" + actId;
    }

    /**
     * Builds the pre-operation on or off text followed by the orange link-in part.
     */
    public void postPreOperatorTip(boolean isOn) {

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(isOn ? SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_pre_on)
                : SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_pre_off),
                false,-1,false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin),
                true,SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_orange),false));

        this.operatorEvent.postValue(operatorEvent);
    }

    /**
     * Every failure path posts null: transport failure, an invalid response, or a body Gson cannot
     * parse. Observers therefore always get a value and can tell failure apart from data.
     */
    public void requestSchoolDomain(String liveType) {
        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        Call<String> call = service.getSchoolDomain(liveType);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                schoolDomain.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isResponseValid(response)) {
                    schoolDomain.postValue(null);
                    return;
                }
                try {
                    SchoolDomainData schoolDomainData = new Gson().fromJson(response.body(), SchoolDomainData.class);
                    schoolDomain.postValue(schoolDomainData);
                } catch (Exception e) {
                    schoolDomain.postValue(null);
                }
            }
        });
    }

    /**
     * Part order depends on isPre. In the pre variant the plain text comes first and the orange
     * quiz part second; otherwise the orange quiz part leads and plain text follows.
     */
    public void postQuizTip(boolean isPre) {
        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 2;
        operatorEvent.addContentPart(isPre ? new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_pre_start), false,-1,false)
                : new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_quiz), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_orange),false));
        operatorEvent.addContentPart(isPre ? new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_quiz), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_orange),false)
                : new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_next_end), false,-1,false));
        this.operatorEvent.postValue(operatorEvent);
    }

    /**
     * user_id falls back to the device id when no user is logged in, and token is omitted when
     * empty. For example, actId "7" with isReplay false and isTeacher true adds liveStreamId=7,
     * isReplay=false, isLecture=true, version=1 and deviceType=2.
     */
    public final Map<String, String> buildParams(String actId,boolean isReplay,boolean isTeacher) {
        Map<String, String> params = new HashMap<>();
        String userId = LoginManager.getInstance().getUserId();
        String token = LoginManager.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else {
            params.put("user_id", LiveUtils.getInstance().getDeviceId());
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("liveStreamId", actId);
        params.put("isReplay", String.valueOf(isReplay));
        params.put("isLecture", String.valueOf(isTeacher));
        params.put("version", "1");
        params.put("deviceType", "2");
        return params;
    }

    /**
     * The chat tip is always posted. The toast additionally needs a non-empty text and
     * shouldSkipToast() returning false on the given activity, which must therefore be non-null.
     */
    public void postCameraMicTip(boolean isCamera, boolean isOpen, LiveMainActivity liveMainActivity) {
        String tipText = isCamera ?
                (isOpen ? SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_camera_on) :
                        SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_camera_off)) :
                (isOpen ? SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_microphone_on) :
                        SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_microphone_off));
        // Turning the microphone on produces no toast, because toastText is null and the empty check
        // skips it.
        String toastText = isCamera ?
                (isOpen ? SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_camera_on_toast) :
                        SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_camera_off_toast)) :
                (isOpen ? null : SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_microphone_off_toast));

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(tipText, false,-1,false));
        this.operatorEvent.postValue(operatorEvent);

        if (!TextUtils.isEmpty(toastText) && !liveMainActivity.shouldSkipToast()){
            ToastUtils.makeText(SystemUtil.getAppContext(),toastText).show();
        }
    }

    /**
     * Each failed filter reports the errcode and msg through onError itself, because a filter
     * alone would just complete. The maps save the tool hash id and the wlt user id into
     * LiveUtils, and requestStreamIdData reads the hash id back from there.
     */
    public void requestStreamId(String liveId, LifecycleTransformer lifecycle, EmptyObserver<StreamIdData> emptyObserver) {
        subscribeWithCallback(
                liveRepository.getToolConfig(liveId)
                        .filter(toolConfigData -> {
                            boolean result = toolConfigData.errcode == 1000 && toolConfigData.data != null;
                            LogTool.debugWithTag("getStreamId", toolConfigData.msg);
                            if (!result && emptyObserver != null)
                                emptyObserver.onError(new Exception("getToolConfig failed " + toolConfigData.errcode + " " + toolConfigData.msg));
                            return result;
                        })
                        .map(LiveUtils.getInstance()::saveToolHashId)
                        .flatMap(toolConfigData -> requestToolToken(liveId, toolConfigData))
                        .filter(toolTokenData -> {
                            boolean result = toolTokenData.errcode == 1000 && toolTokenData.data != null;
                            LogTool.debugWithTag("getStreamId", toolTokenData.msg);
                            if (!result && emptyObserver != null)
                                emptyObserver.onError(new Exception("getToolToken failed " + toolTokenData.errcode + " " + toolTokenData.msg));
                            return result;
                        })
                        .map(LiveUtils.getInstance()::saveWltUserId)
                        .flatMap(toolTokenData -> requestStreamIdData(toolTokenData)), lifecycle, emptyObserver);
    }

    /**
     * Moves delivery of the remind text to the main thread, where postOnlineRemind sets the value.
     */
    public final synchronized void postOnlineRemindAsync(final SpannableStringBuilder builder) {
        AsyncTasks.getInstance().runOnMain(o -> {
            postOnlineRemind(builder, o);
        });
    }

    /**
     * Only resultCode 20000 with non-null data passes. doOnNext hands the response to the first
     * consumer, and onNext then fetches the WebSocket address for the actid from the response, not
     * for liveId.
     */
    public void requestLiveInfoOpen(String liveId, String token,LifecycleTransformer lifecycle, Consumer<LiveResp<GetLiveInfoOpenResult>> emptyObserver, Consumer<String> emptyObserver2) {
        subscribeWithCallback(liveRepository.getLiveInfoOpen(liveId, token)
                .filter(getLiveInfoOpenResultLiveResp -> {
        boolean result = getLiveInfoOpenResultLiveResp != null && getLiveInfoOpenResultLiveResp.data != null && getLiveInfoOpenResultLiveResp.resultCode == 20000;
        if (!result) {
            ToastUtils.makeText(SystemUtil.getAppContext(), getLiveInfoOpenResultLiveResp.details).show();
        }
        LogTool.verboseWithTag("xxxxxxxxxxx","actId=" + getLiveInfoOpenResultLiveResp.data.actid);
        return result;
    }).doOnNext(emptyObserver), lifecycle, new EmptyObserver<LiveResp<GetLiveInfoOpenResult>>() {
            @Override
            public void onNext(@NonNull LiveResp<GetLiveInfoOpenResult> getLiveInfoOpenResultLiveResp) {
                requestWebSocketAddress(getLiveInfoOpenResultLiveResp.data.actid,lifecycle,emptyObserver2);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Fire-and-forget query by mode with a fresh EmptyObserver, bound to the caller's lifecycle.
     */
    public void requestJoinLive(String liveId, int type, String videoId,LifecycleTransformer lifecycle) {
        this.subscribeWithCallback(liveRepository.queryLiveByMode(liveId, type, videoId), lifecycle, new EmptyObserver<>());
    }

    /**
     * For example, "7" gives "/topic/userEvent/7", the topic watched on the hotspot socket.
     */
    public final String userEventTopic(String actId) {
        return "/topic/userEvent/" + actId;
    }

    /**
     * Guard flag for querySeenCount, cleared in both Retrofit callbacks.
     */
    public boolean seenQuerying = false;

    /**
     * Only one request runs at a time: a tick arriving while one is in flight returns at once.
     * Single-mode live types use the open endpoint. Negative counts and non-200 codes are ignored,
     * so seenCount keeps its last value.
     */
    public final void querySeenCount(String liveId, boolean isLiving, int liveType) {
        if (this.seenQuerying) return;
        this.seenQuerying = true;
        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        Call<QuerySeenCountResult> call = LiveUtils.getInstance().isSingleModeType(liveType) ? service.getOpenViewerCount(liveId, isLiving)
                : service.getViewerCount(liveId, isLiving);
        call.enqueue(new Callback<QuerySeenCountResult>() {
            @Override
            public void onFailure(Call<QuerySeenCountResult> call, Throwable t) {
                seenQuerying = false;
                LogTool.errorWithTag(getClass().getSimpleName(), "querySeenCount onFailure: " + t.getMessage());
            }

            @Override
            public void onResponse(Call<QuerySeenCountResult> call, Response<QuerySeenCountResult> response) {
                seenQuerying = false;
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().code == 200 && response.body().data >= 0) {
                        seenCount.postValue(response.body().data);
                    }
                } else {
                    LogTool.errorWithTag(getClass().getSimpleName(), "querySeenCount onResponse: " + response.message());
                }
            }
        });
    }

    /**
     * timeMillis carries over between messages, so a message without a delivery time takes the
     * previous message's time, or the current time when it is first. Times older than one day keep
     * the date pattern, and the rest become "HH:mm".
     */
    public void requestRecentChatRecords(String liveId, int liveType) {
        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        Call<ChatRecordResult> call = LiveUtils.getInstance().isSingleModeType(liveType) ? service.getOpenRecentChatRecord(liveId)
                : service.getRecentChatRecord(liveId);
        call.enqueue(new Callback<ChatRecordResult>() {
            @Override
            public void onFailure(Call<ChatRecordResult> call, Throwable t) {
                LogTool.errorWithTag(getClass().getSimpleName(), "selectRecentlyChatRecord onFailure: ");
            }

            @Override
            public void onResponse(@NotNull Call<ChatRecordResult> call, @NotNull Response<ChatRecordResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().code == 200 && response.body().data != null) {
                        long timeMillis = System.currentTimeMillis();
                        for (LiveChatMsg liveChatMsg : response.body().data) {
                            if (!TextUtils.isEmpty(liveChatMsg.deliveryTimeStr)) {
                                timeMillis = DateTimeUtils.parseToMillis(liveChatMsg.deliveryTimeStr, "yyyy-MM-dd HH:mm");
                            }
                            if (timeMillis < System.currentTimeMillis() - 86400000L) {
                                liveChatMsg.deliveryTimeStr = DateTimeUtils.formatTimestamp(timeMillis, "yyyy-MM-dd HH:mm");
                                continue;
                            }
                            liveChatMsg.deliveryTimeStr = DateTimeUtils.formatTimestamp(timeMillis, "HH:mm");
                        }
                        recentChats.postValue(response.body().data);
                    }
                } else {
                    LogTool.errorWithTag(getClass().getSimpleName(), "selectRecentlyChatRecord onResponse: " + response.message());
                }
            }
        });
    }

    /**
     * Pages through the user's live list from beginTime and passes each page to the caller's
     * observer.
     */
    public void requestUserLiveList(String liveId, String beginTime, int pageNum, int pageSize, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<GetUserLiveListResult>> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getUserLiveList(liveId, beginTime, pageNum, pageSize), lifecycle, emptyObserver);
    }

    /**
     * Registers the link-in user for liveId and passes the result to the caller's observer.
     */
    public void requestLinkInUserUpdate(String liveId, LinkInUser linkInUser, LifecycleTransformer lifecycle, EmptyObserver<BaseResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.registerLinkInUser(liveId, linkInUser), lifecycle, emptyObserver);
    }

    /**
     * An existing client is reused, but its callback is replaced on every call. Opening starts the
     * online polling and the doc.sync subscription, while closing cancels only the ping timer, so
     * online polling keeps running until resetDisposables or disconnectAll.
     */
    public final void connectStompSession(String url, String liveId) {
        if (stompClient == null) {
            stompClient = new SocketClient();
        }
        this.liveId = liveId;
        stompClient.setCallback(new StompChannel() {
            @Override
            public void send(String frame) {
                // Only frames that start with "MSG" and carry a JSON body are handled. The body is
                // cut from the first "{" to the last "}", so nested braces stay inside it. For
                // example, `MSG doc.sync.7 1 {"a":{"b":1}}` yields `{"a":{"b":1}}`. If the cut
                // throws, body stays "" and parsing simply yields nothing.
                if (!TextUtils.isEmpty(frame) && frame.startsWith("MSG") && frame.contains("{") && frame.contains("}")) {
                    String body = "";
                    try {
                        body = frame.substring(frame.indexOf("{"), frame.lastIndexOf("}") + 1);
                    } catch (Exception e) {
                        LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
                    }
                    if (frame.startsWith("MSG doc.sync")) {
                        ChatDocBean chatDocBean = null;
                        try {
                            chatDocBean = new Gson().fromJson(body, ChatDocBean.class);
                        } catch (Exception e) {
                            String simpleName = getClass().getSimpleName();
                            LogTool.infoWithTag(simpleName, e.getMessage());
                        }
                        if (chatDocBean != null) {
                            docSync.postValue(chatDocBean);
                        }
                    }
                }
            }

            @Override
            public void close() {
                cancelPingTimer();
            }

            @Override
            public void open() {
                scheduleOnlinePolling(liveId);
                subscribeDocSync(liveId);
            }
        }).subscribe(EProvider.JWS, url);
    }

    /**
     * Fetches the video info for liveId and streamId and passes it to the caller's observer.
     */
    public void requestVideoInfo(String liveId, String streamId, LifecycleTransformer lifecycle, EmptyObserver<GetVideoInfoResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getVideoInfo(liveId, streamId), lifecycle, emptyObserver);
    }

    /**
     * Disposes online polling and marks a reconnect, so a later resumeOnlineTask restarts it.
     */
    public void resetConnectionState() {
        resetDisposables(true);
    }

    /**
     * Emits 0 through delay, which is delay + 1 values. For example, delay 3 emits 0, 1, 2 and 3
     * over three seconds and then completes. The returned Disposable lets the caller stop it
     * early.
     */
    public Disposable startDelayedTimer(long delay, LifecycleTransformer lifecycle, Consumer<Long> consumer) {
        return Observable.intervalRange( 0L,  delay + 1,  0L,  1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .compose(lifecycle).subscribe(consumer);
    }

    public void requestLiveDetailByStream(String liveId, String stream, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<LiveDetailResult>> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getLiveDetail(liveId, stream), lifecycle, emptyObserver);
    }

    /**
     * Posts a type 3 tip with the audience name and the link-in apply text.
     */
    public void postLinkInApplyTip(LiveCommonEvent liveCommonEvent) {
        if (liveCommonEvent == null || TextUtils.isEmpty(liveCommonEvent.audienceName)) return;
        if (LiveUtils.getInstance().isLinkInTipDisabled()) return;

        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 3;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(LiveUtils.getInstance().ellipsizeDefault(liveCommonEvent.audienceName), true,
                SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_blue),false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_linkin_apply), false,-1,false));
        this.operatorEvent.postValue(operatorEvent);
    }

    public void requestLiveScope(String liveId, LifecycleTransformer lifecycle, EmptyObserver<LiveScopeResult> emptyObserver) {
        this.subscribeWithCallback(liveRepository.getLiveScope(liveId), lifecycle, emptyObserver);
    }

    /**
     * Type 1 tip: plain pre-start text followed by the orange check-in part.
     */
    public void postPreStartTip() {
        LiveOperatorEvent operatorEvent = new LiveOperatorEvent();
        operatorEvent.type = 1;
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_pre_start), false,-1,false));
        operatorEvent.addContentPart(new LiveOperatorEvent.ContentPart(SystemUtil.getAppContext().getString(StringResources.live_chat_tip_operate_checkin),
                true,SystemUtil.getAppContext().getResources().getColor(ColorResources.live_chat_hightlight_orange),false));
        this.operatorEvent.postValue(operatorEvent);
    }

    /**
     * Fetches a string for liveId and commentId and passes it to the caller's observer.
     */
    public void requestLiveStringData(String liveId, String commentId, LifecycleTransformer lifecycle, EmptyObserver<LiveResp<String>> emptyObserver) {
        this.subscribeWithCallback(liveRepository.fetchLiveString(liveId, commentId), lifecycle, emptyObserver);
    }

    /**
     * Fire-and-forget live-info query for the given status, bound to the caller's lifecycle.
     */
    public void requestRoomState(String liveId, int status, LifecycleTransformer lifecycle) {
        this.subscribeWithCallback(liveRepository.queryLiveInfo(liveId, status),lifecycle,new EmptyObserver<>());
    }

    public String getConfirmUserMsg() {
        return confirmUserMsg;
    }

    /**
     * Publishes only with a connected chat socket, a non-empty actId and a non-empty message.
     */
    public void broadcastCommonMsg(String actId, String msg) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(actId)) return;
        if(TextUtils.isEmpty(msg)) return;

        chatSocket.publish("/app/broadcastCommonMsg/" + actId, msg);
    }

    /**
     * Sends to the confirm-user destination without a body. The reply arrives on the topic
     * subscribed just before in subscribeChatTopics.
     */
    public final void sendConfirmUser(String confirmUserSubscribeId) {
        if(chatSocket == null) return;
        if(TextUtils.isEmpty(confirmUserSubscribeId)) return;

        chatSocket.send("/app/confirmUser/" + confirmUserSubscribeId);
    }

    /**
     * The roast message is published first, then cancelLive is sent as a fire-and-forget request.
     * Both steps are skipped without a chat socket.
     */
    public void sendRoastInteraction(String liveId, String content) {
        if(chatSocket == null) return;

        sendRoastMsg(liveId, content);

        this.subscribe(liveRepository.cancelLive(liveId), new EmptyObserver<>());
    }

    /**
     * Publishes a JSON object with messageContent, fromUserId and liveStreamId. If the user id is
     * null, Gson's default settings leave fromUserId out of the JSON.
     */
    public final void sendRoastMsg(String uuid, String message) {
        if(chatSocket == null) return;

        String fromUserId = LoginManager.getInstance().getUserId();

        Map<String, String> map = new HashMap<>();
        map.put("messageContent", message);
        map.put("fromUserId", fromUserId);
        map.put("liveStreamId", uuid);
        chatSocket.publish("/app/liveroast/" + uuid, new Gson().toJson(map));
    }

    /**
     * Same as sendRoastInteraction, but it queries by mode 2 with videoId instead of cancelling.
     */
    public void sendRoastWithType(String liveId, String content, String videoId) {
        if((chatSocket == null)) return;

        sendRoastMsg(liveId, content);

        this.subscribe(liveRepository.queryLiveByMode(liveId, 2, videoId), new EmptyObserver<>());
    }

    /**
     * stompClient is read once into a local, so a concurrent disconnectAll cannot null it between
     * the check and the send.
     */
    public void sendStompFrame(String frame) {
        ChatConnection connection = stompClient;
        if(connection != null){
            connection.send(frame);
        }
    }

    public void setConfirmListener(ConfirmUserListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public ConfirmUserListener confirmListener;

    /**
     * Callback for the raw confirm-user payload, called from handleConfirmUserEvent after the
     * payload is stored.
     */
    public interface ConfirmUserListener {
        void onMessage(String msg);
    }

    /**
     * The endpoint is built from the given school domain. The user-event topic is subscribed in
     * the connect callback, so it is made only once the socket connects.
     */
    public final void connectHotspotSocket(String actId, boolean isReplay, boolean isTeacher,String schoolDomain) {
        String domain = "wss://" + schoolDomain + "/liveStream/hotspot/websocket";
        if(hotspotSocket == null) hotspotSocket = new StompClient();
        Map<String, String> params = buildParams(actId, isReplay,isTeacher);
        hotspotSocket.setBackoff(10000, 10000)
                .connect(EProvider.JWS, domain, params, () -> subscribeUserEventTopic(actId));
    }

    public void connectChatSocket(String actId, boolean isReplay, boolean isTeacher, int liveType,String schoolDomain) {
        // An empty domain falls back to ServerConfig's school domain, and the hotspot socket uses
        // the same resolved value.
        if (StringUtils.isEmpty(schoolDomain)){
            schoolDomain = ServerConfig.getSchoolDomain();
        }
        String domain = "wss://" + schoolDomain + "/liveChat/livestreamchat/websocket";

        if (this.chatSocket == null) this.chatSocket = new StompClient();
        Map<String, String> chat = buildParams(actId, isReplay,isTeacher);

        this.chatSocket.setBackoff(10000, 10000)
                .connect(EProvider.JWS, domain, chat, () -> subscribeChatTopics(actId));
        connectHotspotSocket(actId, isReplay, isTeacher,schoolDomain);
        // liveConnected must be true before startSeenTimer, which otherwise returns without
        // starting the poll.
        liveConnected = true;

        startSeenTimer(actId, isReplay, liveType);
    }

    /**
     * Any previous ping timer is cancelled first, so at most one runs. The first PING is sent at
     * once, then every 10 seconds. It has no lifecycle transformer and stops only through
     * cancelPingTimer.
     */
    public void startPingTimer(Consumer<Long> consumer) {
        cancelPingTimer();
        countdownDisposable = Observable
                .interval( 0L, 10L, TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .subscribe(consumer);
    }

    /**
     * Cancels any previous tick timer, then ticks from 0 once per second until cancelled or the
     * lifecycle ends.
     */
    public void startTickTimer(LifecycleTransformer lifecycle, Consumer<Long> consumer) {
        cancelTickTimer();
        tickDisposable = Observable.interval( 0L,  1L, TimeUnit.SECONDS).compose(RxSchedulers.getIoToMainTransformer()).compose(lifecycle).subscribe(consumer);
    }

    /**
     * The old poll is always cancelled, even when no new one starts because the chat is not
     * connected or liveId is empty. A new poll queries at once and then every 90 seconds.
     */
    public void startSeenTimer(String liveId, boolean isReplay, int liveType) {
        cancelSeenTimer();
        if (!liveConnected || TextUtils.isEmpty(liveId)) return;
        seenDisposable = Observable
                .interval( 0L,  90L,  TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .subscribe(tick -> {
                    onSeenCountTick(liveId, isReplay, liveType, tick);
                });
    }

    public boolean onlineTaskRunning = false;
    /**
     * The guard skips a second start only while polling is running and its container exists. Every
     * 20 seconds, starting at once, it reports online and checks the live status. Only errcode
     * 1000 posts result.live as a sticky "live_online_action" event.
     */
    public final void scheduleOnlinePolling(String liveId) {
        if (onlineTaskRunning && disposables != null) return;
        if (disposables == null) disposables = new CompositeDisposable();
        onlineTaskRunning = true;
        reconnectPending = false;
        Observable
                .interval( 0L,  20L, TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked only when a container exists, which lets
                        // resetDisposables and disconnectAll stop it.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LiveViewModel.this.subscribe(liveRepository.reportOnline(liveId), new EmptyObserver<OnlineResult>() {
                        });
                        LiveViewModel.this.subscribe(liveRepository.getLiveStatus(liveId), new EmptyObserver<LiveStatusResult>() {
                            @Override
                            public void onNext(@NonNull LiveStatusResult liveStatusResult) {
                                if (liveStatusResult == null) return;
                                if (liveStatusResult.errcode != 1000)  return;
                                EventBusHelper.postSticky(new EventBusData("live_online_action", liveStatusResult.result.live));
                            }
                        });
                    }
                });
    }

    /**
     * The STOMP client is disconnected before the timers are cleared. resetDisposables(false)
     * leaves disposables null until polling is scheduled again on the next connection.
     */
    public void disconnectAll() {
        if (stompClient != null) {
            stompClient.disconnect();
            stompClient = null;
        }
        resetDisposables(false);
        cancelPingTimer();
        cancelSeenTimer();
        liveConnected = false;

        // Both sockets are set to null, so the next connectChatSocket creates fresh clients.
        if(chatSocket != null) {chatSocket.disconnect(); chatSocket = null;}
        if(hotspotSocket != null) {hotspotSocket.disconnect(); hotspotSocket = null;}
    }

    /**
     * Disposes the ping timer if it is still active; calling it again is harmless.
     */
    public void cancelPingTimer() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Builds the LinkInUser with userType "host" and audienceName taken from
     * LiveUtils.getUserToken(), then adds it through the same endpoint as requestLinkInUser.
     */
    public void requestLinkInAddUser(String liveId, String audienceId, String linkedInAddress,
                                      LifecycleTransformer lifecycle, EmptyObserver<BaseResult> baseResultEmptyObserver) {
        LinkInUser linkInUser = new LinkInUser();
        linkInUser.audienceId = audienceId;
        linkInUser.audienceName = LiveUtils.getInstance().getUserToken();
        linkInUser.linkedInAddress = linkedInAddress;
        linkInUser.userType = "host";
        this.subscribeWithCallback(liveRepository.addLinkInUserWithType(liveId, linkInUser), lifecycle, baseResultEmptyObserver);
    }

    /**
     * Disposes the tick timer if it is still active.
     */
    public void cancelTickTimer() {
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }
    }

    /**
     * Adds the given LinkInUser as built by the caller and passes the result to the caller's
     * observer.
     */
    public void requestLinkInUser(String liveId, LinkInUser linkInUser, LifecycleTransformer lifecycle,EmptyObserver<BaseResult> baseResultEmptyObserver) {
        this.subscribeWithCallback(liveRepository.addLinkInUserWithType(liveId, linkInUser),lifecycle,baseResultEmptyObserver);
    }

    /**
     * Disposes the seen-count poll if it is still active.
     */
    public void cancelSeenTimer() {
        if (seenDisposable != null && !seenDisposable.isDisposed()) {
            seenDisposable.dispose();
        }
    }
    public KltLiveData<List<Integer>> onlineUserIds = new KltLiveData<>();
    /**
     * Posted from the online-count topic, but only for payloads that parse as integers.
     */
    public KltLiveData<Integer> onlineCount = new KltLiveData<>();

    /**
     * Posted by querySeenCount with non-negative counts only.
     */
    public KltLiveData<Integer> seenCount = new KltLiveData<>();

    /**
     * Set together with quizActive true when a quiz-create event carries quiz info.
     */
    public KltLiveData<QuizInfoBean> quizInfo = new KltLiveData<>();
    public KltLiveData<String> quizCloseId = new KltLiveData<>();

    public KltLiveData<String> windControl = new KltLiveData<>();
    /**
     * True after a quiz-create event and false after a quiz-close event.
     */
    public KltLiveData<Boolean> quizActive = new KltLiveData<>();
    public KltLiveData<LiveCommonEvent> commonEvent = new KltLiveData<>();

    public KltLiveData<ChatReceiveBean> receiveMsg = new KltLiveData<>();

    /**
     * Filled from doc.sync MSG frames received on the document connection.
     */
    public KltLiveData<ChatDocBean> docSync = new KltLiveData<>();

    public KltLiveData<LiveChatMsg> chatMsg = new KltLiveData<>();

    /**
     * Receives every chat tip built by the post...Tip methods.
     */
    public KltLiveData<LiveOperatorEvent> operatorEvent = new KltLiveData<>();

    public KltLiveData<SpannableStringBuilder> onlineRemindText = new KltLiveData<>();

    public KltLiveData<CheckInBean> checkIn = new KltLiveData<>();

    public KltLiveData<LiveOnlineUserInfo> currentUserInfo = new KltLiveData<>();
    public KltLiveData<LinkInUsersResult> linkInUsers = new KltLiveData<>();
    public KltLiveData<OnlineUsersResult> onlineUsers = new KltLiveData<>();
    public KltLiveData<String> bulletin = new KltLiveData<>();
    /**
     * Receives the recent chat records after their delivery times were reformatted.
     */
    public KltLiveData<List<LiveChatMsg>> recentChats = new KltLiveData<>();
    /**
     * Null here means the school-domain request failed in one of its paths.
     */
    public KltLiveData<SchoolDomainData> schoolDomain = new KltLiveData<>();
    public KltLiveData<LiveKnowledgeResourceResult.Data> knowledgeResource = new KltLiveData<>();
}
