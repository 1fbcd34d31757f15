/*
 * Runs the host side of an interactive live room, using HTTP calls made through RequestHttp and a
 * BuguInteractiveSocket event channel, and reports every result to one InteractiveMasterCallback.
 * Entering a room chains asynchronous requests. getHubUser leads to getToolId, which sets
 * toolHashId and starts connectToChannel and login. login then fetches the mrtc address and the
 * apply list and starts the expiry sweep, and the address reply loads the users and starts
 * keep-alive. Socket events and HTTP replies both update shared state: the activeUsers cache, the
 * mix list and the apply list, and every change to the mix list is posted by mixConfig. Timers run
 * on Android Handlers, and close cancels them and stops the socket.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Handler;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.MixConfigUtil;
import tv.ixtavik.mrtc.MRTCException;

public class BuguInteractiveMaster {
    private final static String TAG = BuguInteractiveMaster.class.getSimpleName();
    /**
     * Delay in milliseconds between keep-alive posts: 10 * 1000 = 10 s. keepAlive also waits this
     * long before its first post.
     */
    private static final int KEEP_ALIVE_TIME = 10 * 1000;
    /**
     * Passed as the tag argument of every onError call made here; it holds the same simple class
     * name as TAG.
     */
    private static final String ErrorTag = BuguInteractiveMaster.class.getSimpleName();
    private InteractiveMasterCallback mInteractiveMasterCallback;
    /**
     * Base address that every request URL is built on. The constructors strip one trailing slash
     * so paths starting with / can be appended directly.
     */
    private String host = null;
    /**
     * Socket address. While it is null, connectToChannel first fetches it through getConfig, which
     * then overwrites it.
     */
    private String wsHost = null;
    /**
     * Set from the mid field by getHubUser and handed to each new socket, so it is only filled
     * after that reply.
     */
    private String mId;

    private String activityId = null;
    /**
     * Set by getToolId. Nearly every request path contains it, and most public calls report a
     * param error while it is empty. Being volatile, a write made in an HTTP reply is visible to
     * calls on other threads.
     */
    private volatile String toolHashId = null;
    private int toolId;
    private String token = null;
    /**
     * Id of this host from the login reply. It is used in the device, alive and settings URLs, and
     * it flags the own user (uid == wUserId) in every BuguOnlineUser built here.
     */
    private int wUserId;
    private int hubUserId;
    private BuguInteractiveSocket socket = null;
    /**
     * Starts as true, so a close before the first connectSuccess schedules no reconnect; close
     * sets it back to true.
     */
    private boolean socketDestroyed = true; // 是否主动断开网络
    private BuguInteractiveSocket.BuguChannelSocketType socketType = BuguInteractiveSocket.BuguChannelSocketType.Socket_Normal;
    /**
     * Counts socket closes since the last success. Values 0 to 4 index reconnectTime, and at 5 or
     * more closed() stops scheduling reconnects. connectSuccess and isOnline reset it to 0.
     */
    private AtomicInteger reconnectCount = new AtomicInteger(0);
    private String hubUsername = null;
    private Handler keepaliveHandler;
    /**
     * Base media address from getMrtcAddress. A user's address is this value, plus "_" and the
     * stream id when the id is above 0. user.online events stop early while it is empty.
     */
    private String mrtcUrl = null;
    /**
     * Last known JSON record per user id, filled by getUsers and user.alive events; getUserById
     * builds every BuguOnlineUser from it.
     */
    private Map<Integer, JSONObject> activeUsers = new HashMap<>();
    /**
     * Reconnect delays in ms, chosen by the close count: the first close waits 2 s, the second 4
     * s, and the fifth 32 s. The count check in closed() keeps the index within these five
     * entries.
     */
    private final int[] reconnectTime = {2 * 1000, 4 * 1000, 8 * 1000, 16 * 1000, 32 * 1000};
    /**
     * Pending applicants. Every access here is inside synchronized (mBuguApplyUsers), and
     * onGetApplyList receives this same list object.
     */
    private List<BuguApplyUser> mBuguApplyUsers = new ArrayList<>();
    /**
     * Users sent to the mix server by mixConfig. getUsers rebuilds this list, and socket events
     * add or remove entries. contains and remove use equals, so matching depends on how
     * BuguOnlineUser defines it.
     */
    private List<BuguOnlineUser> mBuguMixUsers = new ArrayList<>();
    /**
     * Changed only by a successful setSupportApply. The is_open_apply value read in getToolId goes
     * to the callback without updating this field.
     */
    private volatile boolean mSupportApply = false;
    private boolean mInOutPut = false;
    /**
     * new Handler() binds to the Looper of the constructing thread, so this object must be built
     * on a thread that has one, and all posted work runs there. close sets the field to null;
     * getApplyList, reconnectSocket and keepAliveImmediately create it again when needed.
     */
    private Handler mHandler = new Handler();
    /**
     * Turns the mix list into the request body string that mixConfig posts.
     */
    private MixConfigUtil mMixConfigUtil = new MixConfigUtil();

    /**
     * Turns an InteractiveErrorCode into an onError call carrying ErrorTag, the code's numeric
     * value and its message; does nothing when no callback is set.
     */
    private void callbackError(InteractiveErrorCode interactiveErrorCode) {
        if (mInteractiveMasterCallback != null) {
            mInteractiveMasterCallback.onError(ErrorTag, interactiveErrorCode.value(), interactiveErrorCode.getMessage());
        }
    }

    /**
     * Every result and error goes to this callback, and with none set they are dropped. Each use
     * reads the field again, so swapping it takes effect for later replies.
     */
    public void setInteractiveMasterCallback(InteractiveMasterCallback interactiveMasterCallback) {
        mInteractiveMasterCallback = interactiveMasterCallback;
    }

    /**
     * 初始化
     *
     * @param host  host地址
     * @param token 用户Token
     */
    public BuguInteractiveMaster(String host, String token) {
        // Only one trailing slash is removed: "h/" becomes "h", while "h//" becomes "h/". A null
        // host throws NullPointerException here.
        this.host = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        this.token = token;
    }

    /**
     * 初始化
     *
     * @param host    host地址
     * @param wsHost  ws地址
     * @param token   用户Token
     */
    public BuguInteractiveMaster(String host, String wsHost, String token) {
        // With wsHost given, connectToChannel goes straight to the socket and skips getConfig.
        // Passing null for it behaves like the two-argument constructor.
        this.host = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        this.wsHost = wsHost;
        this.token = token;
    }

    public void setSocketType(BuguInteractiveSocket.BuguChannelSocketType socketType) {
        // Takes effect on the next connectToWs and also decides which config field getConfig
        // reads; a socket that already exists is not changed.
        this.socketType = socketType;
    }

    private void changeUserStatus(BuguOnlineUser user, UserConfig config, int onOff, final ChangeStatusListener changeStatusListener) {
        // Posts to management/<method>/users/<id>?value=<onOff>, where UserConfig gives the
        // method. The listener gets the user, the config and whether errcode was success. A parse
        // failure or request failure maps to a config-specific code; for example, a MIKE request
        // that fails gives ChangeUserMicRequestError. The listener may be null, as deleteUser
        // passes.
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/management/" + config.getMethod() + "/users/" + user.getUserId() + "?value=" + onOff, new JSONObject(), token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (changeStatusListener != null) {
                        changeStatusListener.changeStatusResult(user, config, rtSuccess(jsonObject));
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    switch (config) {
                        case MIKE:
                            callbackError(InteractiveErrorCode.ChangeUserMicDataError);
                            break;
                        case CAMERA:
                            callbackError(InteractiveErrorCode.ChangeUserCameraDataError);
                            break;
                        case OUTPUT:
                            callbackError(InteractiveErrorCode.ChangeUserOutputDataError);
                            break;
                        case ONLINE:
                            callbackError(InteractiveErrorCode.DeleteUserDataError);
                            break;
                    }
                }
            }

            @Override
            public void requestFailed(Exception e) {
                switch (config) {
                    case MIKE:
                        callbackError(InteractiveErrorCode.ChangeUserMicRequestError);
                        break;
                    case CAMERA:
                        callbackError(InteractiveErrorCode.ChangeUserCameraRequestError);
                        break;
                    case OUTPUT:
                        callbackError(InteractiveErrorCode.ChangeUserOutputRequestError);
                        break;
                    case ONLINE:
                        callbackError(InteractiveErrorCode.DeleteUserRequestError);
                        break;
                }
            }
        });
    }

    /**
     * 连接管道
     */
    private void connectToChannel() {
        // Without a known socket address the socket is created only after getConfig's reply; in
        // both cases connectToWs does the actual connect.
        if (wsHost != null) {
            connectToWs();
        } else {
            getConfig();
        }
    }

    /**
     * 连接ws
     */
    private void connectToWs() {
        // Both values must be present. If one is missing, a param error is reported and any
        // existing socket keeps running.
        if (TextUtils.isEmpty(wsHost) || TextUtils.isEmpty(toolHashId)) {
            paramError("缺少wsHost或toolHashId");
            return;
        }
        // The old socket is disconnected before the new one replaces it, so repeated calls leave
        // one socket in this field.
        if (socket != null)
            socket.disconnect();
        socket = new BuguInteractiveSocket(wsHost, activityId, toolHashId, mId, new BuguInteractiveSocket.BuguInteractiveSocketObserver() {
            @Override
            public void connectSuccess() {
                // A successful connect arms automatic reconnects and restarts the delay sequence
                // at 2 s.
                socketDestroyed = false;  // 连接成功 置为否
                reconnectCount.set(0);
                MDLog.e("BuguInteractiveSocket connectSuccess", "reconnectCount = ------>" + reconnectCount.get());
            }

            @Override
            public void connectFailed(MRTCException exception) {
                callbackError(InteractiveErrorCode.MRTCConnectError);
            }

            @Override
            public void closed(String reason) {
                MDLog.d("BuguInteractiveSocket", "socket closed!" + reason);
                // Example: after three failed reconnects reconnectCount is 3, so the next close
                // waits reconnectTime[3] = 16 s. The count rises even when no reconnect is
                // scheduled, so once it reaches 5, only connectSuccess or isOnline make reconnects
                // start again.
                if (!socketDestroyed && reconnectCount.get() < 5) {
                    MDLog.e("BuguInteractiveSocket reconnectCountReset", "reconnectCount = ------>" + reconnectCount.get());
                    int reconnectTime = BuguInteractiveMaster.this.reconnectTime[reconnectCount.get()];
                    BuguInteractiveMaster.this.reconnectSocket(reconnectTime);
                }
                reconnectCount.incrementAndGet();
            }

            @Override
            public void message(String event, String data) {
                // Dispatches on the event name, ignoring case. A JSONException in any branch goes
                // to BuguExceptionHandler and the event is dropped. Events not matched below go to
                // onOtherMessages.
                try {
                    if ("tool".equalsIgnoreCase(event)) {
                        JSONObject jsonObject = new JSONObject(data);
                    } else if ("user.alive".equalsIgnoreCase(event)) {
                        // Caches the whole record under its id; a later user.alive for the same id
                        // replaces the stored object.
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                        activeUsers.put(uid, jsonObject);
                    } else if ("user.online".equalsIgnoreCase(event)) {
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                        int sid = jsonObject.optInt("stream_id");
                        // activeUsers is filled from user.alive events and from getUsers; an
                        // online event for an id that neither has delivered gets an empty cached
                        // record here so the stream id below can still be stored.
                        JSONObject cachedUser = activeUsers.get(uid);
                        if (cachedUser == null) {
                            cachedUser = new JSONObject();
                            activeUsers.put(uid, cachedUser);
                        }
                        final JSONObject activeUser = cachedUser;
                        // Stored on the cached record so that getUserById builds the address from
                        // it; stream 2 gives mrtcUrl + "_2".
                        activeUser.put("stream_id", sid);
                        final boolean isOnline = jsonObject.optBoolean("status");
                        if (isOnline) {
                            // While mrtcUrl is empty the event ends here with no callback, though
                            // the stream id above is already stored.
                            if (TextUtils.isEmpty(mrtcUrl)) {
                                return;
                            }
                            // Built now from the cache, before the delay, so the callback gets the
                            // name and address known at this moment.
                            final BuguOnlineUser onlineUser = getUserById(uid);

                            if (mInteractiveMasterCallback != null) {
                                // The callback and the mix update run 500 ms later on mHandler.
                                // output_at is read then from the record object captured above.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mInteractiveMasterCallback.onlineUser(onlineUser);
                                        if (activeUser.has("output_at")) {
                                            try {
                                                String outPutAt = activeUser.getString("output_at");
                                                // Only a record whose output_at differs from the
                                                // fixed string in isInOutPut joins the mix, and
                                                // mixConfig is posted only when the user was not
                                                // already in the list.
                                                boolean isInOutPut = isInOutPut(outPutAt);
                                                if (isInOutPut) {
                                                    if (!mBuguMixUsers.contains(onlineUser)) {
                                                        MDLog.d(TAG, "新增用户");
                                                        mBuguMixUsers.add(onlineUser);
                                                        mixConfig();
                                                    } else {
                                                        MDLog.d(TAG, "已包含该用户" );
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                }, 500);
                            }
                        } else {
                            // Going offline removes the user from the mix and posts the config
                            // again; if the mix is now empty, mixConfig sends nothing.
                            final BuguOnlineUser buguOnlineUser = getUserById(uid);
                            if (mInteractiveMasterCallback != null) {
                                mInteractiveMasterCallback.offlineUser(buguOnlineUser);
                            }
                            mBuguMixUsers.remove(buguOnlineUser);
                            mixConfig();
                            MDLog.d(TAG, "删除用户");
                        }
                    } else if ("user.unalive".equalsIgnoreCase(event)) {
                        // The data is an array. Each entry gets its own offlineUser call and
                        // mixConfig post. The user built for it has an empty address, and it gets
                        // the default name when the id is not cached.
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonOb = jsonArray.optJSONObject(i);
                            int uid = jsonOb.optInt("id");
                            JSONObject jsonObject = activeUsers.get(uid);
                            String username = "匿名";
                            boolean isMain = false;
                            if (jsonObject != null) {
                                username = jsonObject.optString("username");
                                isMain = jsonObject.optBoolean("is_main");
                            }
                            BuguOnlineUser buguOnlineUser = new BuguOnlineUser(uid, username, "", isMain, uid == wUserId);
                            if (mInteractiveMasterCallback != null) {
                                mInteractiveMasterCallback.offlineUser(buguOnlineUser);
                            }
                            mBuguMixUsers.remove(buguOnlineUser);
                            mixConfig();
                            MDLog.d(TAG, "删除用户");
                        }
                    } else if ("user.main".equalsIgnoreCase(event)) {
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                    } else if ("user.output".equalsIgnoreCase(event)) {
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                        boolean output = jsonObject.optBoolean("output");
                        BuguOnlineUser buguOnlineUser = getUserById(uid);
                        // An output flag adds the user to the mix once and a cleared flag removes
                        // it. The callback is told and the config is posted in both cases.
                        if (output) {
                            if (!mBuguMixUsers.contains(buguOnlineUser)) {
                                mBuguMixUsers.add(buguOnlineUser);
                            }
                        } else {
                            mBuguMixUsers.remove(buguOnlineUser);
                        }

                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onUserOutput(buguOnlineUser, output);
                        }
                        MDLog.d(TAG, "output = " + output + " mix user size = " + mBuguMixUsers.size());
                        mixConfig();
                    } else if ("user.device.camera".equalsIgnoreCase(event)) { // 用户摄像头
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                        // Device status 1 counts as on here, as getUsers treats camera_status
                        // and mike_status 1 as on, and changeMicAndCameraState sends 1 for open
                        // and 2 for closed.
                        boolean status = jsonObject.optInt("status") == 1;
                        BuguOnlineUser BuguOnlineUser = getUserById(uid);
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onUserCamera(BuguOnlineUser, status);
                        }

                    } else if ("user.device.mike".equalsIgnoreCase(event)) { // 用户麦克风
                        JSONObject jsonObject = new JSONObject(data);
                        int uid = jsonObject.optInt("id");
                        boolean status = jsonObject.optInt("status") == 1;
                        BuguOnlineUser BuguOnlineUser = getUserById(uid);
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onUserMic(BuguOnlineUser, status);
                        }
                    } else if ("audience.apply".equalsIgnoreCase(event)) { // 用户申请上麦
                        JSONObject jsonObject = new JSONObject(data);
                        int hubUid = jsonObject.optInt("hub_uid");

                        // The check and the add run under the list lock shared with the expiry
                        // sweep and getApplyList. A hub_uid already in the list ends the whole
                        // message handler with return, so duplicates get no callback.
                        synchronized (mBuguApplyUsers) {
                            for (BuguApplyUser applyUser : mBuguApplyUsers
                            ) {
                                if (applyUser.getHub_uid() == hubUid) {
                                    MDLog.d(TAG, "same applyUser");
                                    return;
                                }
                            }
                            String hubUname = jsonObject.optString("hub_uname");
                            String hubAvatar = jsonObject.optString("hub_avatar");
                            String watchUrl = jsonObject.optString("watch_url");
                            int applyTime = jsonObject.optInt("apply_time");
                            BuguApplyUser applyUser = new BuguApplyUser(hubUid, hubUname, hubAvatar, watchUrl, applyTime);
                            mBuguApplyUsers.add(applyUser);
                            if (mInteractiveMasterCallback != null) {
                                mInteractiveMasterCallback.onGetApplyList(mBuguApplyUsers);
                            }
                        }
                    } else if ("audience.accept".equalsIgnoreCase(event)) { //观众接受上麦邀请 回调，上麦
                        JSONObject jsonObject = new JSONObject(data);
                        // Forwards the audience's answer to an invite with its hub_uid; no list
                        // here is changed.
                        boolean isAccept = jsonObject.optBoolean("is_accept");
                        int hubId = jsonObject.optInt("hub_uid");
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onAudienceAcceptInvite(isAccept, hubId);
                        }
                    } else {
                        // other message
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onOtherMessages(event, data);
                        }
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                }
            }
        });
        // Host and socket type are set on the new socket before connect is called.
        socket.setHttpHost(host);
        socket.setSocketType(socketType);
        socket.connect();
    }

    /**
     * 获取配置信息
     */
    private void getConfig() {
        // Fetches the socket address from the config endpoint and then connects.
        RequestHttp.getHttpRequest(host + "/mediahub/api/config_info", token, new RequestHttp.HttpRequestCallback() {

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetConfigRequestError);
            }

            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // For Goim, im_ws is used, and natsaddr when im_ws is missing or empty, since
                    // optString returns "" then. Other types always read natsaddr. An empty result
                    // makes connectToWs report a param error.
                    if (socketType == BuguInteractiveSocket.BuguChannelSocketType.Socket_Goim) {
                        String natsaddr = jsonObject.optString("im_ws");
                        if ("".equals(natsaddr)) {
                            natsaddr = jsonObject.optString("natsaddr");
                        }
                        wsHost = natsaddr;
                    } else {
                        wsHost = jsonObject.optString("natsaddr");
                    }
                    connectToWs();
                } catch (Exception e) {
                    // Catches any exception, including one thrown while connecting, and reports
                    // GetConfigDataError.
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.GetConfigDataError);
                }
            }
        });
    }

    /**
     * 用户登录接口
     */
    private void login() {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        // Logs in with the tool id. A request failure gives LoginDataError, and a non-success
        // errcode is passed to onError with the server's msg.
        RequestHttp.getHttpRequest(host + "/activity/api/tool_free_login?toolid=" + toolHashId, new JSONObject(), token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.LoginDataError);
            }

            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        // wUserId and the global WTOKEN value are stored before the follow-up
                        // calls, because the alive, device and settings URLs contain wUserId.
                        wUserId = jsonObject.optInt("userid");
                        RequestHttp.setWToken("WTOKEN=" + (String) jsonObject.get("wtoken"));
                        getMrtcAddress();
                        getApplyList();
                        // Starts the once-a-second sweep that drops expired applicants. It keeps
                        // posting itself until close clears mHandler's queue.
                        mHandler.postDelayed(removeExpireUsers, 1000);
                    } else if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "login：" + jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                }
            }
        });
    }

    /**
     * 获取mrtc链接
     */
    private void getMrtcAddress() {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        // Reads the tool details to get mrtc_url. A non-success errcode goes to onError, and a
        // parse or request failure gives GetMrtcAddressDataError.
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        // mrtcUrl must be set before getUsers, which builds each user's address
                        // from it; keepAlive then starts the 10 s alive posts.
                        mrtcUrl = jsonObject.optJSONObject("data").optString("mrtc_url");
                        getUsers();
                        keepAlive();
                    } else if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "login：" + jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.GetMrtcAddressDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetMrtcAddressDataError);
            }
        });
    }

    /**
     * 获取房间用户
     **/
    public void getUsers() {
        // Checks only for null, where most other methods also reject an empty toolHashId.
        if (toolHashId == null) {
            return;
        }
        MDLog.d(TAG, "getUsers()");
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    MDLog.e("getusers", result);
                    JSONObject jsonObject = new JSONObject(result);
                    // Full refresh: the mix list is cleared and rebuilt from this reply, every
                    // record is cached in activeUsers, and only users with stream_id >= 0 become
                    // BuguOnlineUser entries.
                    if (jsonObject.optInt("errcode") == 1000) {
                        mBuguMixUsers.clear();
                        JSONArray array = jsonObject.optJSONArray("data");
                        List<BuguOnlineUser> buguOnlineUsers = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject user = array.optJSONObject(i);
                            int uid = user.optInt("id");
                            activeUsers.put(uid, user);
                            // stream_id sets the address. -1 is skipped; 0, which is also the
                            // value read when the field is missing, gives mrtcUrl itself; 3 gives
                            // mrtcUrl + "_3".
                            int streamId = user.optInt("stream_id");
                            if (streamId >= 0) {
                                String username = user.optString("username");
                                String suffix = streamId > 0 ? "_" + streamId : "";
                                String activeUser = mrtcUrl + suffix;
                                boolean isMain = user.optBoolean("is_main");
                                boolean isCameraOpen = user.optInt("camera_status") == 1;
                                boolean isMicOpen = user.optInt("mike_status") == 1;


                                BuguOnlineUser buguOnlineUser = new BuguOnlineUser(uid, username, activeUser, isMain, uid == wUserId);
                                buguOnlineUser.setAudioEnabled(isMicOpen);
                                buguOnlineUser.setVideoEnabled(isCameraOpen);
                                buguOnlineUsers.add(buguOnlineUser);

                                if (isMain) {
                                    // The main user's address is reported separately, so the
                                    // caller can play the main stream.
                                    if (mInteractiveMasterCallback != null) {
                                        mInteractiveMasterCallback.onGetMrtcAddress(activeUser);
                                    }
                                }

                                // getString throws when output_at is missing. The catch below then
                                // turns the whole refresh into GetUsersDataError, after the mix
                                // list has already been cleared.
                                boolean isInOutPut = isInOutPut(user.getString("output_at"));
                                if (isInOutPut) {
                                    if (!mBuguMixUsers.contains(buguOnlineUser)) {
                                        mBuguMixUsers.add(buguOnlineUser);
                                    }
                                }
                                // The main user always joins the mix, whether or not it is in
                                // output.
                                if (buguOnlineUser.isMain()) {
                                    if (!mBuguMixUsers.contains(buguOnlineUser)) {
                                        mBuguMixUsers.add(buguOnlineUser);
                                    }
                                }

                            }
                        }
                        // One config post covers the whole rebuilt list, and nothing is sent when
                        // the list is empty.
                        mixConfig();

                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onlineUsers(buguOnlineUsers);
                        }
                    } else if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "getUsers：" + jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.GetUsersDataError.value(), InteractiveErrorCode.GetUsersDataError.getMessage());
                    }
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                if (mInteractiveMasterCallback != null) {
                    mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.GetUsersRequestError.value(), InteractiveErrorCode.GetUsersRequestError.getMessage());
                }
            }
        });
    }

    private void mixConfig() {
        // Posts the mix configuration built from the current mix list. An empty list sends no
        // request. The reply is only logged, so neither a failure nor a non-success errcode
        // reaches the callback.
        MDLog.d(TAG, "mBuguMixUsers.size = " + mBuguMixUsers.size());
        if (mBuguMixUsers != null && mBuguMixUsers.size() > 0) {
            String mixConfigString = mMixConfigUtil.getMixConfigString(mBuguMixUsers);
            MDLog.d(TAG, "mix param = " + mixConfigString);
            RequestHttp.sendHttpRequestWithString("POST", host + "/webtool/api/tools/" + toolHashId + "/mixswitch/config", mixConfigString, new RequestHttp.HttpRequestCallback() {
                @Override
                public void requestSuccess(String result) {
                    MDLog.d(TAG, "mixConfig result = " + result);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        BuguExceptionHandler.getInstance().handleException(e);
                    }
                    if (jsonObject != null && rtSuccess(jsonObject)) {
                        MDLog.d(TAG, "mix success");
                    }
                }

                @Override
                public void requestFailed(Exception exception) {
                    MDLog.d(TAG, "exception = " + exception.getMessage());
                }
            });

        }
    }

    /***
     * 关闭直播间
     */
    public void closeLive() {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        // Deletes the mixswitch for this tool. onCloseLive fires only on errcode success; a
        // non-success reply that parses gives no callback.
        RequestHttp.deleteHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/mixswitch", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject) && mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onCloseLive();
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.CloseLiveDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.CloseLiveRequestError);
            }
        });

    }

    /**
     * 邀请用户上麦
     */
    public void inviteAudience(final BuguOnlineAudience audience, boolean is_invite) {
        // The body holds hub_uid; the username, or the nickname when the username is empty; the
        // avatar; the current time in whole seconds; and is_invite. A non-success reply, a parse
        // error and a request failure all map to the one InviteAudience error.
        JSONObject param = new JSONObject();
        try {
            param.put("hub_uid", audience.getUid());
            param.put("hub_uname", TextUtils.isEmpty(audience.getUsername()) ? audience.getNickname() : audience.getUsername());
            param.put("hub_avatar", audience.getAvatar());
            // getTime() is in milliseconds, so dividing by 1000 and casting to int gives Unix
            // seconds.
            param.put("invite_time", (int) (new Date().getTime() / 1000));
            param.put("is_invite", is_invite);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/invite/audience", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!rtSuccess(jsonObject)) {
                        callbackError(InteractiveErrorCode.InviteAudience);
                        return;
                    }
                    if (mInteractiveMasterCallback != null)
                        mInteractiveMasterCallback.onInviteAudience(audience);
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.InviteAudience);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.InviteAudience);
            }
        });
    }

    /***
     * 开启直播
     * @param is_horizontal:是否水平方向
     */
    public void startLive(boolean is_horizontal) {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("audio_bitrate", 128000);
            // Horizontal swaps width and height: true gives 1280 by 720, false gives 720 by 1280.
            // The bitrates and mix_count are the same for both.
            if (is_horizontal) {
                param.put("height", 720);
                param.put("width", 1280);
            } else {
                param.put("width", 720);
                param.put("height", 1280);
            }
            param.put("mix_count", 9);
            param.put("video_bitrate", 3000000);
        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }

        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/mixswitch", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        if (mInteractiveMasterCallback != null) mInteractiveMasterCallback.onStartLive();
                        // The current mix list is posted once the mixswitch exists, so users
                        // gathered before the start are mixed right away.
                        mixConfig();
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.StartLiveDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.StartLiveRequestError);
            }
        });
    }

    /***
     * 改变麦克风、摄像头启用状态
     */
    public void changeMicAndCameraState(HardwareDevice hardwareDevice, boolean isOpen) {
        // value is 1 to open and 2 to close the device named by HardwareDevice, and the request
        // targets this host's own wUserId. Only failures are reported; a success gives no
        // callback.
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/device/" + hardwareDevice.getDevice() + "?value=" + (isOpen ? 1 : 2), new JSONObject(), token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("errcode") != 1000) {
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "changeMicAndCameraState：" + jsonObject.optString("msg"));
                        }
                    }

                } catch (Exception e) {
                    if (mInteractiveMasterCallback != null)
                        mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.ChangeMicAndCameraStateDataError.value(), InteractiveErrorCode.ChangeMicAndCameraStateDataError.getMessage());
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                if (mInteractiveMasterCallback != null)
                    mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.ChangeMicAndCameraStateRequestError.value(), InteractiveErrorCode.ChangeMicAndCameraStateRequestError.getMessage());
            }
        });
    }

    /**
     * 创建直播间
     *
     * @param liveRoomName 直播间名字
     */
    public void createLiveRoom(String liveRoomName) {
        // Both the room name and the token must be non-empty; otherwise a param error is reported
        // and nothing is sent.
        if (TextUtils.isEmpty(liveRoomName) || TextUtils.isEmpty(token)) {
            paramError("缺少直播间名字或token");
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("categoryid", 0);
            param.put("description", "频道简介");
            param.put("live_type", 1);
            param.put("name", liveRoomName);
            param.put("order", 0);
            // start_at is the device's current local time in this pattern, using the default
            // locale and time zone.
            param.put("start_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            param.put("visible", true);

        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.postHttpRequest(host + "/activity/api/create", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                MDLog.e(TAG + "creativeLiveRoom", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        // activityId is kept so that the no-argument enterLiveRoom can enter this
                        // room. onCreateLiveRoom is reached only after rtSuccess has passed, so
                        // its flag is true here; a non-success reply gives no callback.
                        activityId = jsonObject.optString("activityid");
                        String streamKey = jsonObject.optString("stream_key");
                        String streamUrl = jsonObject.optString("stream_url");
                        String watchUrl = jsonObject.optString("watch_url");

                        BuguLiveRoom room = new BuguLiveRoom(activityId, streamKey, streamUrl, watchUrl);

                        if (mInteractiveMasterCallback != null)
                            mInteractiveMasterCallback.onCreateLiveRoom(jsonObject.optInt("errcode") == 1000, room);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.CreateLiveRoomDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.CreateLiveRoomRequestError);
            }
        });
    }

    /**
     * 进入直播间
     */
    public void enterLiveRoom() {
        // Uses the activityId from createLiveRoom or an earlier enterLiveRoom call; if none is
        // set, getToolId reports a param error once the hub user reply arrives.
        getHubUser();
    }

    /**
     * 进入直播间
     *
     * @param activityId 聊天室id
     */
    public void enterLiveRoom(String activityId) {
        // Stores the room id first, because getToolId reads it after getHubUser's reply.
        this.activityId = activityId;
        getHubUser();
    }

    /**
     * 获取一个带有用户信息和流id的token
     */
    private void getHubUser() {
        // nowtime is the current Unix time in seconds.
        long currentTime = new Date().getTime() / 1000;
        RequestHttp.getHttpRequest(host + "/hubuser/api/auth?nowtime=" + currentTime, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("user");
                    int code = jsonObject.optInt("errcode");
                    // mid, id and name are stored only when errcode is success and a user object
                    // is present. getToolId runs in both cases, so a failed auth still continues
                    // the chain after onError.
                    if (code == 1000 && data != null) {
                        mId = data.optString("mid");
                        hubUserId = data.optInt("id");
                        hubUsername = data.optString("name");
                    } else if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "getHubUser：" + jsonObject.optString("msg"));
                    }
                    getToolId();
                    // 获取toolid，登陆
                } catch (Exception e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.GetHubUserDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetHubUserRequestError);
            }
        });
    }

    /**
     * 得到直播间ID
     */
    private void getToolId() {
        if (TextUtils.isEmpty(activityId)) {
            paramError("缺少activityId");
            return;
        }
        // Resolves the room id to its tool through the tool config endpoint.
        RequestHttp.getHttpRequest(host + "/activity/api/view/v1/tool/config?actid=" + activityId, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                MDLog.e(TAG + "getToolId", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success, toolHashId is set and onSupportApply receives is_open_apply.
                    // connectToChannel and login run even without success; they then use whatever
                    // toolHashId holds and report a param error when it is empty.
                    if (rtSuccess(jsonObject)) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        toolId = dataJson.optInt("tool_id");
                        toolHashId = dataJson.optString("tool_hashid");
                        boolean isOpenApply = dataJson.optBoolean("is_open_apply");
                        if (mInteractiveMasterCallback != null)
                            mInteractiveMasterCallback.onSupportApply(isOpenApply);
                    }
                    connectToChannel();
                    login();
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.GetToolIdDateError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetToolIdRequestError);
            }
        });
    }

    /**
     * 问询直播间是否在线
     */
    public void isOnline() {
        // Reads this host's settings to learn whether it still has a stream.
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/settings", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                MDLog.e(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("errcode") == 1000) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        int streamId = data.optInt("stream_id");
                        // A stream_id of 0 or more counts as online: the alive post is sent once
                        // right away and the users are reloaded. A negative id runs login again. A
                        // reply without a data object throws and ends in IsOnlineDataError.
                        boolean isOnline = streamId >= 0;
                        MDLog.d(TAG, "isOnline = " + isOnline);
                        if (isOnline) {
                            keepAliveImmediately();
                            getUsers();
                        } else {
                            login();
                        }

                        if (mInteractiveMasterCallback != null)
                            mInteractiveMasterCallback.isOnline(isOnline);
                    } else if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onError(ErrorTag, jsonObject.optInt("errcode"), "login：" + jsonObject.optString("msg"));
                    }
                    // For any parsed reply, whatever its errcode, the delay sequence is reset and
                    // the current socket is asked to reconnect at once, since reconnectSocket(0)
                    // posts with no delay.
                    reconnectCount.set(0);
                    reconnectSocket(0);
                    MDLog.e("BuguInteractiveSocket reconnectCountReset", "reconnectCount = ------>" + reconnectCount.get());
                } catch (Exception e) {
                    if (mInteractiveMasterCallback != null)
                        mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.IsOnlineDataError.value(), InteractiveErrorCode.IsOnlineDataError.getMessage());
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                if (mInteractiveMasterCallback != null)
                    mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.IsOnlineRequestError.value(), InteractiveErrorCode.IsOnlineRequestError.getMessage());
            }
        });
    }

    private void paramError(String message) {
        // Reports MRTCParamError's code together with the given text in place of the code's own
        // message.
        if (mInteractiveMasterCallback != null) {
            mInteractiveMasterCallback.onError(ErrorTag, InteractiveErrorCode.MRTCParamError.value(), message);
        }
    }

    /**
     * 网络判断
     *
     * @param response 响应数据
     * @return 是否success
     */
    private boolean rtSuccess(JSONObject response) {
        // errcode 1000 is the success value used throughout this class; a missing errcode reads as
        // 0 and counts as failure.
        return response.optInt("errcode") == 1000;
    }

    private void keepAlive() {
        // Starts at most one keep-alive loop: a non-null keepaliveHandler means a loop exists, and
        // only close clears it. The first alive post goes out after 10 s.
        if (keepaliveHandler != null) return;
        final int[] failureCount = {0};

        keepaliveHandler = new Handler();
        final JSONObject param = new JSONObject();
        Runnable keepaliveRunnable = new Runnable() {
            @Override
            public void run() {
                final Runnable self = this;

                RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/alive", param, token, new RequestHttp.HttpRequestCallback() {
                    @Override
                    public void requestSuccess(String result) {
                        MDLog.e("Client", "------>" + result);
                        failureCount[0] = 0;
                    }

                    @Override
                    public void requestFailed(Exception exception) {
                        // On failure an earlier run is scheduled after 1 s, up to five in a row;
                        // that run restarts the regular 10 s repost below, so one runnable has at
                        // most one pending 10 s post.
                        if (failureCount[0] < 5 && keepaliveHandler != null)
                            keepaliveHandler.postDelayed(self, 1000);
                        ++failureCount[0];
                    }
                });
                // Drops any pending post of this runnable before queueing the next one 10 s out.
                // After close nulls the field, a run still sends one post but queues no further
                // one.
                if (keepaliveHandler != null) {
                    keepaliveHandler.removeCallbacks(this);
                    keepaliveHandler.postDelayed(this, KEEP_ALIVE_TIME);
                }
            }
        };
        keepaliveHandler.postDelayed(keepaliveRunnable, KEEP_ALIVE_TIME);
    }

    private void keepAliveImmediately() {
        // Sends one alive post right away on mHandler and retries after 1 s on failure. Unlike
        // keepAlive it does not repeat after a success, and its failure counter is its own.
        if (mHandler == null) mHandler = new Handler();
        final int[] failureCount = {0};
        final JSONObject param = new JSONObject();
        Runnable aliveRunnable = new Runnable() {
            @Override
            public void run() {
                final Runnable self = this;
                RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/alive", param, token, new RequestHttp.HttpRequestCallback() {
                    @Override
                    public void requestSuccess(String result) {
                        MDLog.e("Client", "------>" + result);
                        failureCount[0] = 0;
                    }

                    @Override
                    public void requestFailed(Exception exception) {
                        // The counter allows five retries in a row: failures at counts 0 to 4
                        // reschedule, and the sixth failure stops.
                        if (failureCount[0] < 5 && mHandler != null)
                            mHandler.postDelayed(self, 1 * 1000);
                        ++failureCount[0];
                    }
                });
            }
        };
        mHandler.post(aliveRunnable);
    }

    private void reconnectSocket(int reconnectTime) {
        // Schedules reconnectRunnable on mHandler after the given number of ms. Each call posts
        // the same runnable object again, and each run calls reconnect on the socket held at that
        // moment.
        MDLog.e("BuguInteractiveSocket reconnect", "reconnectTime = ------>" + reconnectTime);
        MDLog.e("BuguInteractiveSocket reconnect", "reconnectCount = ------>" + reconnectCount.get());
        if (mHandler == null) mHandler = new Handler();
        mHandler.postDelayed(reconnectRunnable, reconnectTime);
    }

    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once close has set socket to null.
            if (socket != null) {
                socket.reconnect();
            }
        }
    };

    public void changeUserMic(BuguOnlineUser buguOnlineUser, boolean isOpenOrOff, ChangeStatusListener changeStatusListener) {
        // Maps on to 1 and off to 0 for the management endpoint; the result goes to the listener.
        changeUserStatus(buguOnlineUser, UserConfig.MIKE, isOpenOrOff ? 1 : 0, changeStatusListener);
    }

    public void changeUserCamera(BuguOnlineUser buguOnlineUser, boolean isOpenOrOff, ChangeStatusListener changeStatusListener) {
        changeUserStatus(buguOnlineUser, UserConfig.CAMERA, isOpenOrOff ? 1 : 0, changeStatusListener);
    }

    public void changeUserOutput(BuguOnlineUser buguOnlineUser, boolean isOpenOrOff, ChangeStatusListener changeStatusListener) {
        changeUserStatus(buguOnlineUser, UserConfig.OUTPUT, isOpenOrOff ? 1 : 0, changeStatusListener);
    }

    public void deleteUser(BuguOnlineUser buguOnlineUser) {
        // Sets the user's online value to 0 with no listener, so only errors are reported, through
        // the DeleteUser codes.
        changeUserStatus(buguOnlineUser, UserConfig.ONLINE, 0, null);
    }

    public void close() {
        // Disconnects and forgets the socket and marks it as destroyed, so its closed event
        // schedules no reconnect. It then clears every pending task on mHandler: the apply poll,
        // the expiry sweep, reconnects and delayed online callbacks. Clearing keepaliveHandler
        // lets a later keepAlive start a new loop.
        try {
            if (socket != null) {
                socket.disconnect();
                socket = null;
                socketDestroyed = true;
            }
            if (keepaliveHandler != null) {
                keepaliveHandler.removeCallbacks(reconnectRunnable);
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            keepaliveHandler = null;
            mHandler = null;
        } catch (Exception e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
    }

    /***
     * 观众退出登录
     */
    public void logOut() {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("toolid", toolHashId);
            // Sends toolid with a fixed roleid of 10. onLogOut gets true or false from the
            // errcode, and parse or request failures use the LogOut codes.
            param.put("roleid", 10);
        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.postHttpRequest(host + "/activity/api/refresh_tool_password", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        if (mInteractiveMasterCallback != null) mInteractiveMasterCallback.onLogOut(true);
                    } else {
                        if (mInteractiveMasterCallback != null) mInteractiveMasterCallback.onLogOut(false);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.LogOutDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.LogOutRequestError);
            }
        });
    }

    /***
     * 开启或关闭录制
     * @param isOpen:是否开启
     */

    public void setSupportRecord(boolean isOpen) {
        // Needs activityId rather than toolHashId. onSupportRecord reports whether errcode was
        // success.
        if (TextUtils.isEmpty(activityId)) {
            paramError("缺少activityId");
            return;
        }
        JSONObject param = new JSONObject();

        try {
            param.put("actId", activityId);
            param.put("transcribe", isOpen);
        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.postHttpRequest(host + "/videos/api/update_transcribe", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (mInteractiveMasterCallback != null)
                        mInteractiveMasterCallback.onSupportRecord(rtSuccess(jsonObject));
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.SetSupportRecordDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.SetSupportRecordRequestError);
            }
        });
    }

    /***
     * 设置是否支持申请上麦
     * @param isSupport 是否支持申请上麦
     */
    public void setSupportApply(final boolean isSupport) {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("is_open_apply", isSupport);
        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        // Posts is_open_apply to the tool config. Only a success updates mSupportApply and
        // notifies the callback; a non-success reply that parses gives no callback.
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/config", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        mSupportApply = isSupport;
                        if (mInteractiveMasterCallback != null)
                            mInteractiveMasterCallback.onSupportApply(mSupportApply);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.SetSupportApplyDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.SetSupportApplyRequestError);
            }
        });
    }

    /***
     * 获取申请上麦人员列表
     */
    public void getApplyList(){
        // The 20 s poll is scheduled again before the toolHashId check, so polling goes on while
        // the tool id is missing, and each round then reports a param error.
        if (mHandler == null) mHandler = new Handler();
        mHandler.removeCallbacks(getApplyUserRunnable);
        mHandler.postDelayed(getApplyUserRunnable, 1000 * 20);

        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/audiences", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!rtSuccess(jsonObject)) {
                        return;
                    }

                    // An empty data field, or the literal text "null", ends here and leaves the
                    // current list untouched and the callback uncalled.
                    if (TextUtils.isEmpty(jsonObject.optString("data"))) {
                        return;
                    }
                    if (jsonObject.optString("data").equals("null")) {
                        return;
                    }
                    JSONArray data = jsonObject.getJSONArray("data");
                    MDLog.d(TAG, "mBuguApplyUsers = " + data.toString());
                    long currentTime = System.currentTimeMillis() / 1000;

                    synchronized (mBuguApplyUsers) {
                        // The list is replaced rather than merged, and applicants older than 30 s
                        // are dropped. At time 1000, an entry with apply_time 965 is 35 s old and
                        // skipped, while one with 975 is kept. The callback fires even when the
                        // new list is empty.
                        mBuguApplyUsers.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = (JSONObject) data.get(i);
                            int applyTime = item.optInt("apply_time");
                            if (currentTime - applyTime > 30) {
                                continue;
                            }
                            int hubUid = item.optInt("hub_uid");
                            String hubUname = item.optString("hub_uname");
                            String hubAvatar = item.optString("hub_avatar");
                            String watchUrl = item.optString("watch_url");
                            BuguApplyUser ApplyUser = new BuguApplyUser(hubUid, hubUname, hubAvatar, watchUrl, applyTime);
                            mBuguApplyUsers.add(ApplyUser);
                        }
                        if (mInteractiveMasterCallback != null) {
                            mInteractiveMasterCallback.onGetApplyList(mBuguApplyUsers);
                        }
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.GetApplyListDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetApplyListRequestError);
            }
        });
    }

    /***
     * 监听列表过期，删除过期申请上麦人
     * */
    private final Runnable removeExpireUsers = new Runnable() {
        @Override
        public void run() {
            // Runs every second on mHandler and drops applicants whose apply time has passed.
            boolean needUpdateView = false;
            long currentTime = System.currentTimeMillis() / 1000;
            synchronized (mBuguApplyUsers) {
                if (mBuguApplyUsers != null && mBuguApplyUsers.size() > 0) {
                    Iterator<BuguApplyUser> iterator = mBuguApplyUsers.iterator();
                    while (iterator.hasNext()) {
                        BuguApplyUser user = iterator.next();
                        // Entries whose apply time is 0 or less never expire here; others go once
                        // they are more than 30 s old. onGetApplyList fires only when at least one
                        // entry was removed.
                        if (user.getApply_time() > 0 && currentTime - user.getApply_time() > 30) {
                            needUpdateView = true;
                            iterator.remove();
                        }
                    }
                }
                if (needUpdateView && mInteractiveMasterCallback != null) {
                    mInteractiveMasterCallback.onGetApplyList(mBuguApplyUsers);
                }
            }
            // Posts itself again every second; close stops it by clearing mHandler's queue.
            mHandler.postDelayed(removeExpireUsers, 1000);
        }
    };

    /***
     * 同意或拒绝观众上麦申请
     * @param buguApplyUser：要处理的观众
     * @param agree：是否同意，true即同意，则观众上麦，false即拒绝观眾申请，
     */
    public void agreeApply(final BuguApplyUser buguApplyUser, final boolean agree) {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }

        // Every listed entry with this hub_uid is removed and the new list reported before the
        // server request, so the entry disappears even if that request later fails. It comes back
        // only through a new apply event or a getApplyList reply that still holds it.
        synchronized (mBuguApplyUsers) {
            Iterator<BuguApplyUser> iterator = mBuguApplyUsers.iterator();
            while (iterator.hasNext()) {
                BuguApplyUser next = iterator.next();
                if (next.getHub_uid() == buguApplyUser.getHub_uid()) {
                    iterator.remove();
                }
            }
            if (mInteractiveMasterCallback != null)
                mInteractiveMasterCallback.onGetApplyList(mBuguApplyUsers);
        }


        JSONObject param = new JSONObject();
        try {
            // The body echoes the applicant's fields together with the decision. onAgreeApply gets
            // the applicant and whether errcode was success.
            param.put("is_agree", agree);
            param.put("hub_uid", buguApplyUser.getHub_uid());
            param.put("hub_uname", buguApplyUser.getHub_uname());
            param.put("hub_avatar", buguApplyUser.getHub_avatar());
            param.put("watch_url", buguApplyUser.getWatch_url());
            param.put("apply_time", buguApplyUser.getApply_time());
        } catch (JSONException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }

        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/agree/audience", param, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    if (mInteractiveMasterCallback != null)
                        mInteractiveMasterCallback.onAgreeApply(buguApplyUser, rtSuccess(resultObject));
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.AggreApplyDataError);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.AggreApplyRequestError);
            }
        });
    }

    private final Runnable getApplyUserRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls the apply list. getApplyList already schedules this runnable 20 s ahead, and
            // this run posts it once more.
            getApplyList();
            mHandler.postDelayed(this, 1000 * 20);
        }
    };

    /**
     * 该方法可获取观看直播的方式
     */
    public void getViewAddress() {
        // Needs activityId. On success the raw reply text goes to onGetViewAddress; a non-success
        // reply or a parse error gives no callback.
        if (TextUtils.isEmpty(activityId)) {
            paramError("缺少activityId");
            return;
        }
        RequestHttp.getHttpRequest(host + "/live/api/view/v1/address?actid=" + activityId + "&view_page=" + 1, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        if (mInteractiveMasterCallback != null)
                            mInteractiveMasterCallback.onGetViewAddress(result);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.GetViewAddressRequestError);
            }
        });
    }

    /**
     * 该方法可获取当前在线观众列表
     *
     * @param pageNum  获取第几页
     * @param pageSize 获取每页数目
     */
    public void getOnlineAudienceList(int pageNum, int pageSize) {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        RequestHttp.getHttpRequest(host + "/datareport/api/activity_online_visitor?actid=" + activityId + "&page_num=" + pageNum + "&page_size=" + pageSize, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject root = new JSONObject(result);
                    if (!rtSuccess(root))
                        return;
                    // The paging values come from the reply, not from the arguments. getInt throws
                    // on any missing paging field or visitors array, which ends in the
                    // getOnlineAudience error.
                    int responsePageNum = root.getInt("page_num");
                    int responsePageSize = root.getInt("page_size");
                    int totalNum = root.getInt("total_num");
                    int totalPage = root.getInt("total_page");

                    JSONArray visitorsArray = root.getJSONArray("visitors");
                    List<BuguOnlineAudience> audienceList = new ArrayList<>();
                    for (int index = 0; index < visitorsArray.length(); index++) {
                        JSONObject visitor = (JSONObject) visitorsArray.get(index);
                        // A visitor field that is missing reads as 0 or as an empty string,
                        // because of the opt getters.
                        int uid = visitor.optInt("uid");
                        String username = visitor.optString("username");
                        String nickname = visitor.optString("nickname");
                        String avatar = visitor.optString("avatar");
                        String deviceType = visitor.optString("device_type");
                        String device = visitor.optString("device");
                        BuguOnlineAudience audience = new BuguOnlineAudience(uid, username, nickname, avatar, deviceType, device);
                        audienceList.add(audience);
                    }

                    if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onGetOnlineAudience(responsePageNum, responsePageSize, totalPage, totalNum, audienceList);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.getOnlineAudience);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.getOnlineAudience);
            }
        });
    }

    /**
     * 搜索在线用户
     *
     * @param keyword 搜索关键字
     */
    public void searchOnlineAudience(String keyword) {
        if (TextUtils.isEmpty(toolHashId)) {
            paramError("缺少toolHashId");
            return;
        }
        // The keyword is URL-encoded as UTF-8. A null keyword is left as is, and the URL then
        // contains the text null.
        String encodedKeyword = keyword;
        try {
            if (keyword != null) {
                encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.getHttpRequest(host + "/datareport/api/activity_online_visitor_search?actid=" + activityId + "&name=" + encodedKeyword, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject root = new JSONObject(result);
                    if (!rtSuccess(root))
                        return;
                    // Results sit under data.audience_list, while the paging call reads visitors
                    // at the top level.
                    JSONArray visitorsArray = root.getJSONObject("data").getJSONArray("audience_list");

                    List<BuguOnlineAudience> audienceList = new ArrayList<>();
                    for (int index = 0; index < visitorsArray.length(); index++) {
                        JSONObject visitor = (JSONObject) visitorsArray.get(index);
                        int uid = visitor.optInt("uid");
                        String username = visitor.optString("username");
                        String nickname = visitor.optString("nickname");
                        String avatar = visitor.optString("avatar");
                        String deviceType = visitor.optString("device_type");
                        String device = visitor.optString("device");
                        BuguOnlineAudience audience = new BuguOnlineAudience(uid, username, nickname, avatar, deviceType, device);
                        audienceList.add(audience);
                    }

                    if (mInteractiveMasterCallback != null) {
                        mInteractiveMasterCallback.onSearchOnlineAudience(audienceList);
                    }
                } catch (JSONException e) {
                    BuguExceptionHandler.getInstance().handleException(e);
                    callbackError(InteractiveErrorCode.searchOnlineAudience);
                }
            }

            @Override
            public void requestFailed(Exception exception) {
                callbackError(InteractiveErrorCode.searchOnlineAudience);
            }
        });
    }

    public boolean isSupportApply() {
        return mSupportApply;
    }


    /**
     * Any value other than this one fixed string counts as in output; a null argument throws
     * NullPointerException.
     */
    private boolean isInOutPut(String outputAt) {
        return !outputAt.equals("0001-01-01T00:00:00Z");
    }

    /**
     * Builds a new BuguOnlineUser from the cached record. An unknown id gets the default name,
     * isMain false and stream id -1, so its address is mrtcUrl with no suffix. A stream id of 0
     * also gives no suffix, while 4 gives "_4". Before mrtcUrl is set, the address starts with the
     * text null.
     */
    private BuguOnlineUser getUserById(int uid) {
        JSONObject user = activeUsers.get(uid);
        String username = "匿名";
        boolean isMain = false;
        int streamId = -1;
        if (user != null) {
            username = user.optString("username");
            isMain = user.optBoolean("is_main");
            streamId = user.optInt("stream_id");
        }

        String suffix = streamId > 0 ? "_" + streamId : "";
        String activeUser = mrtcUrl + suffix;
        BuguOnlineUser buguOnlineUser = new BuguOnlineUser(uid, username, activeUser, isMain, uid == wUserId);
        return buguOnlineUser;
    }

    /**
     * Receives every result of this class, from HTTP replies and socket events alike.
     * onGetApplyList hands over the internal apply list itself.
     */
    public interface InteractiveMasterCallback {
        void onGetMrtcAddress(String address);

        void onlineUsers(List<BuguOnlineUser> userList);

        void onlineUser(BuguOnlineUser buguOnlineUser);

        void offlineUser(BuguOnlineUser buguOnlineUser);

        void onUserMic(BuguOnlineUser buguOnlineUser, boolean isMicOn);

        void onUserCamera(BuguOnlineUser buguOnlineUser, boolean isCameraOn);

        void onError(String tag, int code, String message);

        void onSupportApply(boolean isEnable);

        void onGetApplyList(List<BuguApplyUser> users);

        void onCreateLiveRoom(boolean success, BuguLiveRoom room);

        void onInviteAudience(BuguOnlineAudience audience);

        void onAudienceAcceptInvite(boolean accept, int hubId);

        void isOnline(boolean isOnline);

        void onAgreeApply(BuguApplyUser audience, boolean success);

        void onStartLive();

        void onSupportRecord(boolean success);

        void onLogOut(boolean success);

        void onUserOutput(BuguOnlineUser buguOnlineUser, boolean success);

        void onDeleteUser(BuguOnlineUser user);

        void onCloseLive();

        void onGetViewAddress(String content);

        void onGetOnlineAudience(int pageNum, int pageSize, int totalPage, int totalNum, List<BuguOnlineAudience> audienceList);

        void onOtherMessages(String event, String data);

        void onSearchOnlineAudience(List<BuguOnlineAudience> userList);
    }

    /**
     * Receives the result of changeUserMic, changeUserCamera and changeUserOutput; success is true
     * only for errcode 1000.
     */
    public interface ChangeStatusListener {
        void changeStatusResult(BuguOnlineUser user, UserConfig config, boolean success);
    }

    /**
     * The string is the device path segment in changeMicAndCameraState's URL.
     */
    public enum HardwareDevice {
        Camera("camera"), Mic("mike");

        private String device;

        HardwareDevice(String device) {
            this.device = device;
        }

        public String getDevice() {
            return device;
        }
    }

    /**
     * The string is the management path segment used by changeUserStatus, and the constant also
     * picks which error code a failure reports.
     */
    public enum UserConfig {
        CAMERA("camera"), MIKE("mike"), OUTPUT("output"), ONLINE("online");

        private String method;

        UserConfig(String method) {
            this.method = method;
        }

        public String getMethod() {
            return method;
        }
    }
}
