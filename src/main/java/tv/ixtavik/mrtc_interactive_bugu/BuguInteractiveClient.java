/*
 * Joins a live activity's interactive co-host session over HTTP and a push socket, and reports
 * events to an InteractiveCallback. isOpenApply starts a chain of requests: it fetches the tool
 * config (toolHashId), then the hub user (mId, hubUserId, hubUsername), then the socket host, and
 * then opens a BuguInteractiveSocket. When a socket message of type audience.agree approves this
 * hub user, login obtains wUserId and a WTOKEN, getMrtcAddress fetches mrtcUrl, online registers
 * the user, getUsers lists the streams, and keepAlive posts an alive ping every 10 s. The invite
 * path runs acceptInvite, then freeLogin, then the same getMrtcAddress step. Each step reads
 * fields that an earlier response wrote, so the calls must run in this order; a closed socket is
 * reconnected with delays of 2, 4, 8, 16 and 32 s.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mrtc.MRTCException;

public class BuguInteractiveClient {
    /**
     * Passed as the tag argument of every error callback this class raises.
     */
    private static final String ErrorTag = "BuguInteractiveClient";
    /**
     * Delay in milliseconds before the first alive ping and between later pings of the periodic
     * loop.
     */
    private static final int KEEP_ALIVE_TIME = 10 * 1000;
    private final String host;
    private final String activityId;
    private final String token;
    /**
     * Stays null until getConfig succeeds. connectToChannel uses null to decide whether the config
     * must be fetched before connecting. optString gives "" for a missing field, so a response
     * without a host leaves "" here and the config is not fetched again.
     */
    private String wsHost = null;
    /**
     * Set by isOpenApply and put into every /webtool/api/tools path. Public methods that need it
     * return early while it is empty.
     */
    private String toolHashId = null;
    private int toolId;
    /**
     * Compared with hub_uid in audience.agree and audience.invite messages, so only messages for
     * this viewer trigger callbacks or login.
     */
    private int hubUserId;
    /**
     * Stays null until keepAlive first runs, and a non-null value blocks a second ping loop from
     * starting. close and stop set it back to null, which ends the loop at its next tick.
     */
    private Handler keepaliveHandler;
    /**
     * new Handler() binds to the Looper of the thread that creates it, so the constructor must run
     * on a Looper thread. Reconnects and immediate alive pings run here.
     */
    private Handler reconnectHandler = new Handler();
    /**
     * Set by login or freeLogin and 0 before that. Methods that need it return early when it is
     * not positive, and each BuguOnlineUser whose id equals it is flagged as the local user.
     */
    private int wUserId;
    /**
     * Filled by getHubUser and handed to each new socket, so a socket opened before that response
     * carries the earlier value.
     */
    private String mId;
    private BuguInteractiveSocket socket = null;
    /**
     * Starts true and turns false only on connectSuccess; close sets it true again. closed()
     * schedules a reconnect only while it is false, so a socket that never connected is not
     * retried by that path.
     */
    private boolean socketDestroyed = true;
    /**
     * Read by getConfig to choose the host field and copied into every new socket, so
     * setSocketType must come before connecting.
     */
    private BuguInteractiveSocket.BuguChannelSocketType socketType = BuguInteractiveSocket.BuguChannelSocketType.Socket_Normal;
    /**
     * Counts consecutive socket closes and indexes reconnectTime. connectSuccess, apply and
     * isOnline set it back to 0.
     */
    private final AtomicInteger reconnectCount = new AtomicInteger(0);
    /**
     * Latest user JSON keyed by user id, filled from user.alive messages and getUsers responses.
     * The online and offline handlers read username and is_main from it. Entries are only added or
     * replaced.
     */
    private final Map<Integer, JSONObject> activeUsers = new HashMap<>();
    private InteractiveCallback interactiveCallback;
    private String hubUsername;
    /**
     * Base stream name from getMrtcAddress, null until then. A stream id above 0 is appended as
     * "_<id>".
     */
    private String mrtcUrl = null;
    //重连时间
    private final int[] reconnectTime = {2000, 4000, 8000, 16000, 32000};

    /**
     * Posted by reconnectSocket; the same instance is posted each time. It reuses the existing
     * socket when there is one; otherwise it starts the config and connect sequence.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (socket != null) {
                socket.reconnect();
            } else {
                connectToChannel();
            }
        }
    };

    public BuguInteractiveClient(String host,
                                 String actid,
                                 String token) {
        this.host = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        this.activityId = actid;
        this.token = token;
    }

    private void connectToChannel() {
        // The config is fetched only on the first connect; later connects reuse the stored host.
        if (wsHost != null) {
            connectToWs();
        } else {
            getConfig();
        }
    }

    private void connectToWs() {
        // Disconnects the previous socket before replacing the field, so only the newest socket is
        // kept here.
        if (socket != null) {
            socket.disconnect();
        }
        socket = new BuguInteractiveSocket(wsHost, activityId, toolHashId, mId, new BuguInteractiveSocket.BuguInteractiveSocketObserver() {
            @Override
            public void connectFailed(MRTCException e) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.MRTCConnectError.value(), InteractiveErrorCode.MRTCConnectError.getMessage());
                }
            }

            @Override
            public void connectSuccess() {
                // Marks the socket as live so later closes are retried, and resets the backoff to
                // its 2 s first step.
                socketDestroyed = false;
                reconnectCount.set(0);
                MDLog.e("BuguInteractiveSocket connectSuccess", "reconnectCount = ------>" + reconnectCount.get());
            }

            @Override
            public void message(String type, String message) {
                MDLog.d("BuguInteractiveSocket", "type = " + type + "\nmessage = " + message);
                // Message types match case-insensitively. A payload that is not valid JSON is
                // printed and dropped without an error callback.
                try {
                    if ("tool".equalsIgnoreCase(type)) {
                        JSONObject jsonObject = new JSONObject(message);
                        if (interactiveCallback != null) {
                            // is_open_apply 是否打开申请上麦
                            interactiveCallback.isOpenApply(jsonObject.optBoolean("is_open_apply"));
                        }
                    } else if ("audience.agree".equalsIgnoreCase(type)) {
                        JSONObject jsonObject = new JSONObject(message);
                        int hubuserId = jsonObject.optInt("hub_uid");
                        // Messages for other hub users are ignored. When the approval is for this
                        // user, login starts the chain that ends with the stream going online.
                        if (hubUserId == hubuserId) {
                            boolean isAgree = jsonObject.optBoolean("is_agree");
                            if (interactiveCallback != null) {
                                interactiveCallback.applyAgree(isAgree);
                            }
                            if (isAgree) {
                                login();
                            }
                        }
                    } else if ("user.alive".equalsIgnoreCase(type)) {
                        // 用户活跃消息
                        JSONObject object = new JSONObject(message);
                        int id = object.optInt("id");
                        // Replaces any earlier record for the same id, so later online events use
                        // the newest username and is_main.
                        activeUsers.put(id, object);

                    } else if ("user.online".equalsIgnoreCase(type)) {
                        // 用户上线
                        JSONObject object = new JSONObject(message);
                        int userId = object.optInt("id");
                        int stream_id = object.optInt("stream_id");

                        // Without a cached record the user is reported as "匿名" and not main.
                        JSONObject userInfo = activeUsers.get(userId);
                        String username = "匿名";
                        boolean isMain = false;
                        if (userInfo != null) {
                            username = userInfo.optString("username");
                            isMain = userInfo.optBoolean("is_main");
                        }
                        boolean status = object.optBoolean("status");
                        BuguOnlineUser user;
                        if (status) {
                            // With mrtcUrl still unknown no stream name can be built, so the
                            // online event is dropped. The offline branch below still reports.
                            if (TextUtils.isEmpty(mrtcUrl)) {
                                return;
                            }
                            // Stream name example: mrtcUrl "room" with stream_id 3 gives "room_3".
                            // stream_id 0, or a missing field read as 0, gives "room".
                            user = new BuguOnlineUser(userId, username, mrtcUrl + (stream_id > 0 ? "_" + stream_id : ""), isMain, userId == wUserId);
                            if (interactiveCallback != null) {
                                interactiveCallback.onlineUser(user);
                            }
                        } else {
                            user = new BuguOnlineUser(userId, username, "", isMain, userId == wUserId);
                            if (interactiveCallback != null) {
                                interactiveCallback.offlineUser(user);
                            }
                        }
                    } else if ("user.unalive".equalsIgnoreCase(type)) {
                        // 用户下线
                        JSONArray array = new JSONArray(message);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            int userId = object.optInt("id");
                            JSONObject userInfo = activeUsers.get(userId);
                            boolean isMain = false;
                            String username = "匿名";
                            if (userInfo != null) {
                                username = userInfo.optString("username");
                                isMain = userInfo.optBoolean("is_main");
                            }
                            BuguOnlineUser user = new BuguOnlineUser(userId, username, "", isMain, userId == wUserId);
                            if (interactiveCallback != null) {
                                interactiveCallback.offlineUser(user);
                            }
                        }
                    } else if ("user.main".equalsIgnoreCase(type)) {
                        // 用户主讲人切换
                        JSONObject object = new JSONObject(message);
                        int userId = object.optInt("id");
                        if (interactiveCallback != null) {
                            // Passes on only the id of the new main speaker; nothing is cached
                            // here.
                            interactiveCallback.mainSpeak(userId);
                        }
                    } else if ("user.output".equalsIgnoreCase(type)) {
                        // 输出状态变化
                        JSONObject object = new JSONObject(message);
                        int userId = object.optInt("id");
                        boolean output = object.optBoolean("output");
                        if (interactiveCallback != null) {
                            // Passes the output flag through unchanged; a missing field reads as
                            // false.
                            interactiveCallback.output(userId, output);
                        }
                    } else if ("user.device.camera".equalsIgnoreCase(type)) {
                        // 摄像头状态变化
                        JSONObject object = new JSONObject(message);
                        int userId = object.optInt("id");
                        int status = object.optInt("status");
                        // Status 2 means the camera is closed (1 opens it, as in
                        // changeMicAndCameraState), so the callback receives the inverted value,
                        // true meaning video is on.
                        boolean isPause = (status == 2);
                        if (interactiveCallback != null) {
                            interactiveCallback.pauseUser(userId, !isPause);
                        }
                    } else if ("user.device.mike".equalsIgnoreCase(type)) {
                        // 麦克风状态变化
                        JSONObject object = new JSONObject(message);
                        int userId = object.optInt("id");
                        int status = object.optInt("status");
                        // Status 2 means the mike is closed, so the callback receives true when
                        // audio is on.
                        boolean isMute = (status == 2);
                        if (interactiveCallback != null) {
                            interactiveCallback.muteUser(userId, !isMute);
                        }
                    } else if ("audience.invite".equalsIgnoreCase(type)) {
                        // hubuserId 被上麦
                        JSONObject object = new JSONObject(message);
                        // The invite is forwarded only when it is for this hub user. The invite
                        // time is passed through as the long value from the payload.
                        int hubuserId = object.optInt("hub_uid");
                        long inviteTime = object.optLong("invite_time");
                        boolean isInvite = object.optBoolean("is_invite");
                        if (hubuserId == hubUserId) {
                            if (interactiveCallback != null) {
                                interactiveCallback.audienceInvite(isInvite, inviteTime);
                            }
                        }
                    } else {
                        // Any type not handled above goes to the callback as its raw type and
                        // payload.
                        if (interactiveCallback != null) {
                            interactiveCallback.onOtherMessages(type, message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void closed(String reason) {
                MDLog.d("BuguInteractiveSocket", "socket closed!" + reason);
                // Only a socket that had connected, and has not been closed by close(), is
                // retried. Delay example: close 1 has count 0 and waits 2000 ms; close 5 has count
                // 4 and waits 32000 ms; close 6 finds count 5 and schedules nothing.
                if (!socketDestroyed) {
                    if (reconnectCount.get() < 5) {
                        MDLog.e("BuguInteractiveSocket reconnectCountReset", "reconnectCount = ------>" + reconnectCount.get());
                        int reconnectTime = BuguInteractiveClient.this.reconnectTime[reconnectCount.get()];
                        reconnectSocket(reconnectTime);
                    }
                }
                // The count rises on every close, even one that scheduled nothing, so after five
                // closes without a success no further retry runs until something resets the count.
                reconnectCount.incrementAndGet();
            }
        });
        // The socket gets the same HTTP base and transport type as the client.
        socket.setHttpHost(host);
        socket.setSocketType(this.socketType);
        socket.connect();
    }


    /**
     * Signs in without approval after an accepted invite. On errcode 1000 it stores wlt_user_id
     * and the WTOKEN, then continues to getMrtcAddress. Any other errcode ends the chain without a
     * callback.
     */
    private void freeLogin() {
        JSONObject object = new JSONObject();
        try {
            object.put("actid", activityId);
            object.put("token", token);
        } catch (Exception e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        // The token goes both in the JSON body and as the request token argument.
        RequestHttp.postHttpRequest(host + "/activity/api/view/v1/tool/audience/free_login", object, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginRequestError.value(), InteractiveErrorCode.LoginRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    // A missing data object counts as failure just like a non-1000 errcode.
                    if (object.optInt("errcode") == 1000 && data != null) {
                        wUserId = data.optInt("wlt_user_id");
                        // The value is stored with a "WTOKEN=" prefix and shared by RequestHttp
                        // for later requests.
                        RequestHttp.setWToken("WTOKEN=" + data.optString("wtoken"));
                        MDLog.d("client", "wUserId = " + wUserId);
                        getMrtcAddress();
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginDataError.value(), InteractiveErrorCode.LoginDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Resolves the socket host and then connects at once. A parse failure reports
     * GetConfigDataError and leaves wsHost unchanged.
     */
    private void getConfig() {

        RequestHttp.getHttpRequest(host + "/mediahub/api/config_info", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetConfigRequestError.value(), InteractiveErrorCode.GetConfigRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The Goim socket type prefers im_ws and falls back to natsaddr when im_ws is
                    // empty or missing. The normal type always uses natsaddr.
                    if (socketType == BuguInteractiveSocket.BuguChannelSocketType.Socket_Goim) {
                        String imws = object.optString("im_ws");
                        if ("".equals(imws)) {
                            imws = object.optString("natsaddr");
                        }
                        wsHost = imws;
                    } else {
                        wsHost = object.optString("natsaddr");
                    }
                    connectToWs();
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetConfigDataError.value(), InteractiveErrorCode.GetConfigDataError.getMessage());
                    }
                }

            }
        });
    }

    private void getHubUser(boolean isOpenApply) {
        // nowtime is the current time in whole seconds, from milliseconds divided by 1000.
        RequestHttp.getHttpRequest(host + "/hubuser/api/auth?nowtime=" + new Date().getTime() / 1000L, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetHubUserRequestError.value(), InteractiveErrorCode.GetHubUserRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("user");
                    // A non-1000 errcode reports an error but keeps the earlier mId, hubUserId and
                    // hubUsername. The code after this block still connects and reports
                    // isOpenApply.
                    if (object.optInt("errcode") == 1000 && data != null) {
                        mId = data.optString("mid");
                        hubUserId = data.optInt("id");
                        hubUsername = data.optString("name");
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "getHubUser：" + object.optString("msg"));
                        }
                    }
                    // The socket connects only after the hub identity is known, so mId is passed
                    // to it and audience messages can be matched to hubUserId.
                    connectToChannel();
                    if (interactiveCallback != null) {
                        interactiveCallback.isOpenApply(isOpenApply);
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetHubUserDataError.value(), InteractiveErrorCode.GetHubUserDataError.getMessage());
                    }
                }

            }
        });
    }

    /**
     * Reached from both login paths. On success it stores mrtcUrl, registers the user online and
     * starts the alive loop.
     */
    private void getMrtcAddress() {
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetMrtcAddressRequestError.value(), InteractiveErrorCode.GetMrtcAddressRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                MDLog.e("BuguInteractive", response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("errcode") == 1000 && data != null) {
                        mrtcUrl = data.optString("mrtc_url");
                        // online and keepAlive start together. online's request is asynchronous,
                        // and keepAlive's first ping waits 10 s.
                        online();
                        keepAlive();
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "login：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetMrtcAddressDataError.value(), InteractiveErrorCode.GetMrtcAddressDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Starts the periodic alive ping at most once per handler lifetime; each run posts the ping
     * and reschedules itself.
     */
    private void keepAlive() {
        if (keepaliveHandler != null) {
            return;
        }
        // Held in a one-element array because the anonymous callbacks can only capture effectively
        // final locals and still need to change the count.
        int[] failedCount = {0};
        keepaliveHandler = new Handler();
        // The same empty JSON body is sent with every ping.
        JSONObject object = new JSONObject();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Runnable nowRunnable = this;
                // The URL is built on each run, so it uses the toolHashId and wUserId current at
                // that tick.
                RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/alive", object, token, new RequestHttp.HttpRequestCallback() {
                    @Override
                    public void requestFailed(Exception exception) {
                        // A failure also schedules an earlier run after 1 s, which restarts the
                        // regular 10 s tick, for up to five consecutive failures. Any success
                        // resets the count.
                        if (failedCount[0] < 5) {
                            if (keepaliveHandler != null) {
                                // The retry reuses this same runnable. When it runs it again
                                // removes pending copies and posts the 10 s tick.
                                keepaliveHandler.postDelayed(nowRunnable, 1000);
                            }
                        }
                        failedCount[0]++;
                    }

                    @Override
                    public void requestSuccess(String response) {
                        MDLog.e("Client", "------>" + response);
                        // A success clears the failure count, so later failures get a fresh set of
                        // five retries.
                        failedCount[0] = 0;
                    }
                });
                // Rescheduling happens right after the request is sent, not after its response.
                // removeCallbacks drops a pending copy so one tick is queued from here. Once close
                // or stop clears the field, a pending run still fires but does not reschedule.
                if (keepaliveHandler != null) {
                    keepaliveHandler.removeCallbacks(this);
                    keepaliveHandler.postDelayed(this, KEEP_ALIVE_TIME);
                }
            }
        };
        keepaliveHandler.postDelayed(runnable, KEEP_ALIVE_TIME);
    }

    /**
     * Sends one alive ping now, on reconnectHandler, without starting the periodic loop. On
     * failure it retries after 1 s, up to five times in a row, so up to six attempts are made.
     */
    private void keepAliveImmediately() {
        if (reconnectHandler == null) {
            // Recreated after close or stop cleared it; the new handler binds to the calling
            // thread's Looper.
            reconnectHandler = new Handler();
        }
        int[] failedCount = {0};
        JSONObject object = new JSONObject();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Runnable nowRunnable = this;
                RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/alive", object, token, new RequestHttp.HttpRequestCallback() {
                    @Override
                    public void requestFailed(Exception exception) {
                        if (failedCount[0] < 5) {
                            if (reconnectHandler != null) {
                                // close clears every pending message on reconnectHandler, which
                                // also cancels these retries.
                                reconnectHandler.postDelayed(nowRunnable, 1000);
                            }
                        }
                        failedCount[0]++;
                    }

                    @Override
                    public void requestSuccess(String response) {
                        MDLog.e("Client", "------>" + response);
                        failedCount[0] = 0;
                    }
                });
            }
        };
        reconnectHandler.post(runnable);
    }

    /**
     * Logs in through the tools login endpoint under the hub username, or "匿名" when it is unknown,
     * with a fixed password. On errcode 1000 it stores user_id as wUserId and the WTOKEN, then
     * fetches the stream address.
     */
    private void login() {
        JSONObject object = new JSONObject();
        try {
            object.put("username", hubUsername == null ? "匿名" : hubUsername);
            object.put("password", "defaultuser");
        } catch (Exception e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/role/30/login", object, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginRequestError.value(), InteractiveErrorCode.LoginRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("errcode") == 1000 && data != null) {
                        wUserId = data.optInt("user_id");
                        RequestHttp.setWToken("WTOKEN=" + data.optString("wtoken"));
                        MDLog.d("client", "wUserId = " + wUserId);
                        getMrtcAddress();
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "login：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginDataError.value(), InteractiveErrorCode.LoginDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Marks wUserId online for the tool, then loads the user list so the callback receives every
     * current stream.
     */
    private void online() {
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/online/users/" + wUserId, new JSONObject(), token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.OnlineRequestError.value(), InteractiveErrorCode.OnlineRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    MDLog.e("online", response);
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("errcode") == 1000 && data != null) {
                        // stream_id is read here but its value is not stored.
                        data.optInt("stream_id");

                        getUsers();
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "online：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.OnlineDataError.value(), InteractiveErrorCode.OnlineDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Posts reconnectRunnable after the given delay; a delay of 0 runs it as soon as the handler's
     * queue reaches it. It recreates the handler when close or stop cleared it.
     */
    private void reconnectSocket(int reconnectTime) {
        MDLog.e("BuguInteractiveSocket reconnect", "reconnectTime = ------>" + reconnectTime);
        MDLog.e("BuguInteractiveSocket reconnect", "reconnectCount = ------>" + reconnectCount.get());
        if (reconnectHandler == null) {
            reconnectHandler = new Handler();
        }
        reconnectHandler.postDelayed(reconnectRunnable, reconnectTime);
    }

    /**
     * Checks host, activityId and token in that order. It reports only the first one that is null
     * or empty as MRTCParamError and returns false.
     */
    private boolean validateParam() {
        if (TextUtils.isEmpty(host)) {
            if (interactiveCallback != null) {
                interactiveCallback.error(ErrorTag, InteractiveErrorCode.MRTCParamError.value(), "缺少host");
            }
            return false;
        }
        if (TextUtils.isEmpty(activityId)) {
            if (interactiveCallback != null) {
                interactiveCallback.error(ErrorTag, InteractiveErrorCode.MRTCParamError.value(), "缺少activityId");
            }
            return false;
        }
        if (TextUtils.isEmpty(token)) {
            if (interactiveCallback != null) {
                interactiveCallback.error(ErrorTag, InteractiveErrorCode.MRTCParamError.value(), "缺少token");
            }
            return false;
        }
        return true;
    }

    /**
     * Answers an invite. On errcode 1000 it goes on to freeLogin, even when isAccept is false.
     * Request and parse failures reuse the login error codes.
     */
    public void acceptInvite(boolean isAccept) {
        JSONObject object = new JSONObject();
        try {
            object.put("tool_id", toolHashId);
            object.put("actid", activityId);
            // watch_url is sent as an empty string.
            object.put("watch_url", "");
            object.put("is_accept", isAccept);
        } catch (Exception e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
        RequestHttp.postHttpRequest(host + "/activity/api/view/v1/tool/audience/accept", object, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginRequestError.value(), InteractiveErrorCode.LoginRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("errcode") == 1000) {
                        freeLogin();
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "acceptInvite：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.LoginDataError.value(), InteractiveErrorCode.LoginDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Asks to become a co-host. It resets the backoff and reconnects the socket at once, so the
     * channel that brings the audience.agree answer is live, and then posts the request.
     */
    public void apply() {
        if (!validateParam()) {
            return;
        }
        reconnectCount.set(0);
        reconnectSocket(0);
        JSONObject object = new JSONObject();
        try {
            object.put("actid", activityId);
            object.put("watch_url", "");
        } catch (Exception e) {
            // A failure to build the body is reported, but the request is still sent with whatever
            // fields were set.
            BuguExceptionHandler.getInstance().handleException(e);
            if (interactiveCallback != null) {
                interactiveCallback.error(ErrorTag, InteractiveErrorCode.ApplyRequestError.value(), InteractiveErrorCode.ApplyRequestError.getMessage());
            }
        }
        RequestHttp.postHttpRequest(host + "/activity/api/view/v1/tool/audience/apply", object, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.ApplyRequestError.value(), InteractiveErrorCode.ApplyRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (interactiveCallback != null) {
                        // apply(true) only for errcode 1000. Any other errcode gives apply(false)
                        // followed by an error carrying the server message.
                        interactiveCallback.apply(object.optInt("errcode") == 1000);
                        if (object.optInt("errcode") != 1000) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.ApplyDataError.value(), InteractiveErrorCode.ApplyDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Turns the local camera or mic on or off. It does nothing, with no callback, until toolHashId
     * and a positive wUserId exist. A success gives no callback; the change comes back through the
     * user.device socket messages.
     */
    public void changeMicAndCameraState(HardwareDevice hardwareDevice, boolean isTurnOn) {
        if (!validateParam()) {
            return;
        }
        if (TextUtils.isEmpty(toolHashId) || wUserId <= 0) {
            return;
        }
        JSONObject object = new JSONObject();
        // Example: Mic turned off posts to ".../users/<wUserId>/device/mike?value=2". Value 1
        // means on and 2 means off, matching how the user.device messages are read.
        RequestHttp.postHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/device/" + hardwareDevice.getDevice() + "?value=" + (isTurnOn ? 1 : 2), object, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.ChangeMicAndCameraStateRequestError.value(), InteractiveErrorCode.ChangeMicAndCameraStateRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("errcode") != 1000) {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "changeMicAndCameraState：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.ChangeMicAndCameraStateDataError.value(), InteractiveErrorCode.ChangeMicAndCameraStateDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Tears down the socket and both handlers. Any exception here is sent to BuguExceptionHandler
     * rather than thrown.
     */
    public void close() {
        try {
            if (keepaliveHandler != null) {
                keepaliveHandler.removeCallbacks(reconnectRunnable);
            }
            if (socket != null) {
                socket.disconnect();
                socket = null;
                // The flag is set after disconnect. A reconnect that closed() posts before this
                // point is dropped when reconnectHandler is cleared next.
                socketDestroyed = true;
            }
            if (reconnectHandler != null) {
                // A null token clears every pending callback and message, including reconnects and
                // immediate ping retries.
                reconnectHandler.removeCallbacksAndMessages(null);
            }
            // With the field null, the alive loop stops at its next tick.
            keepaliveHandler = null;
            reconnectHandler = null;
        } catch (Exception e) {
            BuguExceptionHandler.getInstance().handleException(e);
        }
    }

    /**
     * Removes wUserId from the tool's online users. The callback hears onDeleteUser only on
     * errcode 1000. Parse failures report the request error code.
     */
    public void deleteUser() {
        if (!validateParam()) {
            return;
        }
        if (TextUtils.isEmpty(toolHashId) || wUserId <= 0) {
            return;
        }
        RequestHttp.deleteHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/online/users/" + wUserId, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.DeleteUserRequestError.value(), InteractiveErrorCode.DeleteUserRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    MDLog.e("deleteUser", response);
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("errcode") == 1000) {
                        if (interactiveCallback != null) {
                            interactiveCallback.onDeleteUser();
                        }
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "deleteUser：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.DeleteUserRequestError.value(), InteractiveErrorCode.DeleteUserRequestError.getMessage());
                    }
                }

            }
        });
    }

    public InteractiveCallback getInteractiveCallback() {
        return interactiveCallback;
    }

    /**
     * Loads all users of the tool. Every entry is cached in activeUsers, but only entries with
     * stream_id of 0 or more go into the list passed to onlineUsers.
     */
    public void getUsers() {
        if (!validateParam()) {
            return;
        }
        if (TextUtils.isEmpty(toolHashId)) {
            return;
        }
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetUsersRequestError.value(), InteractiveErrorCode.GetUsersRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    MDLog.e("getusers", response);
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("errcode") == 1000) {
                        // When data is missing this array is null and length() throws. The catch
                        // below turns that into GetUsersDataError.
                        JSONArray array = object.optJSONArray("data");
                        List<BuguOnlineUser> users = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject userInfo = array.optJSONObject(i);
                            int user_id = userInfo.optInt("id");
                            activeUsers.put(user_id, userInfo);
                            int streamId = userInfo.optInt("stream_id");
                            // A missing stream_id reads as 0 and is kept. Example: stream_id -1 is
                            // cached but left out; stream_id 0 is listed as mrtcUrl; stream_id 2
                            // as mrtcUrl + "_2".
                            if (streamId >= 0) {
                                String username = userInfo.optString("username");
                                String streamName = mrtcUrl + (streamId > 0 ? "_" + streamId : "");
                                boolean isMain = userInfo.optBoolean("is_main");
                                // Device state 1 means enabled and any other value disabled, the
                                // same coding changeMicAndCameraState sends.
                                boolean cameraEnabled = userInfo.optInt("camera_status") == 1;
                                boolean mikeEnabled = userInfo.optInt("mike_status") == 1;
                                BuguOnlineUser user = new BuguOnlineUser(user_id, username, streamName, isMain, user_id == wUserId);
                                user.setAudioEnabled(mikeEnabled);
                                user.setVideoEnabled(cameraEnabled);
                                users.add(user);
                            }
                        }
                        if (interactiveCallback != null) {
                            interactiveCallback.onlineUsers(users);
                        }
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "getUsers：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.GetUsersDataError.value(), InteractiveErrorCode.GetUsersDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Checks from the user's settings whether the user is still on a stream. If so, it sends one
     * alive ping at once, and in either case it reconnects the socket.
     */
    public void isOnline() {
        if (!validateParam()) {
            return;
        }
        if (TextUtils.isEmpty(toolHashId) || wUserId <= 0) {
            return;
        }
        RequestHttp.getHttpRequest(host + "/webtool/api/tools/" + toolHashId + "/users/" + wUserId + "/settings", token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.IsOnlineRequestError.value(), InteractiveErrorCode.IsOnlineRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                MDLog.e("BuguInteractive", response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("errcode") == 1000 && data != null) {
                        if (interactiveCallback != null) {
                            int streamId = data.optInt("stream_id");
                            // Online means stream_id is 0 or more; a missing field reads as 0 and
                            // counts as online. Without a callback nothing is reported and no ping
                            // is sent.
                            boolean isOnline = streamId >= 0;
                            interactiveCallback.isOnline(isOnline);
                            if (isOnline) {
                                keepAliveImmediately();
                            }
                        }
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "login：" + object.optString("msg"));
                        }
                    }
                    // Runs after either branch, so a non-1000 errcode still resets the backoff and
                    // reconnects the socket at once.
                    reconnectCount.set(0);
                    reconnectSocket(0);
                    MDLog.e("BuguInteractiveSocket reconnectCountReset", "reconnectCount = ------>" + reconnectCount.get());
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.IsOnlineDataError.value(), InteractiveErrorCode.IsOnlineDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Entry point of the join flow. It stores the tool ids from the activity config, then
     * getHubUser connects the socket and reports is_open_apply.
     */
    public void isOpenApply() {
        if (!validateParam()) {
            return;
        }
        RequestHttp.getHttpRequest(host + "/activity/api/view/v1/tool/config?actid=" + activityId, token, new RequestHttp.HttpRequestCallback() {
            @Override
            public void requestFailed(Exception exception) {
                if (interactiveCallback != null) {
                    BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.IsOpenApplyRequestError.value(), InteractiveErrorCode.IsOpenApplyRequestError.getMessage());
                }
            }

            @Override
            public void requestSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("errcode") == 1000 && data != null) {
                        toolHashId = data.optString("tool_hashid");
                        toolId = data.optInt("tool_id");
                        boolean isOpenApply = data.optBoolean("is_open_apply");
                        getHubUser(isOpenApply);
                    } else {
                        if (interactiveCallback != null) {
                            interactiveCallback.error(ErrorTag, object.optInt("errcode"), "isOpenApply：" + object.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    if (interactiveCallback != null) {
                        BuguInteractiveClient.this.interactiveCallback.error(ErrorTag, InteractiveErrorCode.IsOpenApplyDataError.value(), InteractiveErrorCode.IsOpenApplyDataError.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Must be set before any call, because every response and socket message is dropped when no
     * callback is present.
     */
    public void setInteractiveCallback(InteractiveCallback interactiveCallback) {
        this.interactiveCallback = interactiveCallback;
    }

    /**
     * Must be called before isOpenApply, because getConfig and each new socket read this value.
     */
    public void setSocketType(BuguInteractiveSocket.BuguChannelSocketType socketType) {
        this.socketType = socketType;
    }

    /**
     * Clears the handler references only. Runnables already queued still run, the alive loop does
     * not reschedule, and the socket stays open.
     */
    public void stop() {
        keepaliveHandler = null;
        reconnectHandler = null;
    }

    /**
     * Receives every event and error from both the HTTP requests and the socket messages.
     */
    public interface InteractiveCallback {
        void isOpenApply(boolean open);

        void apply(boolean apply);

        void applyAgree(boolean agree);

        void onlineUser(BuguOnlineUser onlineUser);

        void offlineUser(BuguOnlineUser onlineUser);

        void mainSpeak(int userId);

        void output(int userId, boolean output);

        /**
         * video is true when the camera status is anything but 2, that is when the camera is on.
         */
        void pauseUser(int userId, boolean video);

        /**
         * audio is true when the mike status is anything but 2, that is when the mic is on.
         */
        void muteUser(int userId, boolean audio);

        void audienceInvite(boolean invite, long time);

        void onDeleteUser();

        /**
         * online is true when the settings response has a stream_id of 0 or more.
         */
        void isOnline(boolean online);

        void onlineUsers(List<BuguOnlineUser> users);

        void onOtherMessages(String type, String message);

        void error(String tag, int code, String msg);
    }

    /**
     * Each value's string is the device path segment in changeMicAndCameraState and matches the
     * suffix of the user.device.camera and user.device.mike message types.
     */
    public enum HardwareDevice {
        Camera("camera"),
        Mic("mike");
        private final String device;

        HardwareDevice(String device) {
            this.device = device;
        }

        public String getDevice() {
            return device;
        }
    }
}
