/*
 * Runs one websocket connection to a whiteboard server on its own background thread and passes
 * each received text message to the subclass's handleMsg. connect builds the URI from host, board
 * id and token, creates a client whose callbacks forward open, close and error to the observer,
 * then posts a blocking connect onto the handler thread. reconnect posts a client reconnect onto
 * the same thread, or a fresh connect if the client has been released. disconnect sets the
 * destroyed flag, drops queued work, stops the thread and closes an open client; a socket that
 * opens or delivers a message later closes itself when it sees the flag.
 */
package tv.ixtavik.mdwhiteboard;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.ixtavik.mdwhiteboard.util.MDLog;
import tv.ixtavik.mdwhiteboard.websocket.BoardWsMsg;
import tv.ixtavik.websocket.client.WebSocketClient;
import tv.ixtavik.websocket.handshake.ServerHandshake;

/**
 * brief:
 * websocket抽象类，继承此类，实现handleMsg，进行子类定制
 */
public abstract class AbsWebSocket {
    private static final String TAG = AbsWebSocket.class.getSimpleName();
    /**
     * Used only as the name of the background HandlerThread.
     */
    private static final String HANDLER_TAG = AbsWebSocket.class.getSimpleName();
    /**
     * 相关锁
     */
    private final byte[] mLock = new byte[0];
    /**
     * 线程和线程handler
     */
    private HandlerThread mHandlerThread;
    /**
     * Bound to mHandlerThread's looper, so the blocking connect and reconnect work runs off the
     * caller's thread; disconnect sets it to null.
     */
    private Handler mHandler;
    /**
     * 标记是都销毁 销毁 ws 需要为true 创建 ws 时需要判断此值
     * 即此类只能使用一次，重新开始请创建新实例
     */
    private volatile boolean mDestroyed = false;
    //ws
    private WebSocketClient mClient;
    /**
     * observer回调
     */
    public MuduSocketObserver mObserver;
    /**
     * token
     */
    private String token;
    //白板id
    private String boardId;
    //ws 地址
    private String wsHost;

    /**
     * Starts the handler thread at once, so each instance owns a running thread until disconnect
     * quits it; the three strings are used as given when connect builds the URI.
     */
    public AbsWebSocket(String wsHost, String boardId, String token) {
        this.wsHost = wsHost;
        this.boardId = boardId;
        this.token = token;

        // start() must come before getLooper(), which returns null for a thread that has not
        // started.
        mHandlerThread = new HandlerThread(HANDLER_TAG);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * 关闭websocket，关闭后会调onclosed回调
     */
    private void closeWS() {
        try {
            // Nulling mClient after close makes a later reconnect return early and isConnecting
            // return false; a failing close is wrapped and only logged.
            if (mClient != null) {
                mClient.close();
                mClient = null;
            }
        } catch (Exception e) {
            MuduBoardException ex = new MuduBoardException(TAG + " ws close");
            ex.initCause(e);
            MuduBoardExceptionHandler.handleException(ex);
        }
    }

    /**
     * 标记为已销毁并停止线程，已打开的ws立即关闭，仍在连接的ws在打开时关闭
     */
    public void disconnect() {
        // Only disconnect takes mLock, so it orders concurrent disconnect calls but not connect or
        // the client callbacks.
        synchronized (mLock) {
            // Set first so that a client still handshaking sees it in onOpen and closes itself.
            mDestroyed = true;
            MDLog.d(TAG, "disconnect() mDestroyed = " + mDestroyed);

            if (mHandler != null) {
                // Drops any connect or reconnect runnable still queued; one already running is not
                // stopped by this.
                mHandler.removeCallbacksAndMessages(null);
                // After this, connect() throws on mHandler.post and reconnect() returns, so an
                // instance cannot be reused once disconnected.
                mHandler = null;
            }

            if (mHandlerThread != null) {
                mHandlerThread.quit();
                mHandlerThread = null;
            }

            // Only an open client is closed here; one still connecting is left to close itself in
            // onOpen or onMessage.
            if (mClient != null && mClient.isOpen()) {
                closeWS();
            }
        }
    }

    /**
     * 查看是否已打开
     */
    public boolean isConnecting() {
        // True only when a client exists and is open; a client that is still handshaking gives
        // false.
        if (mClient != null) {
            return mClient.isOpen();
        } else {
            return false;
        }
    }

    /**
     * 连接接口
     */
    public void connect() {
        // An empty or null host returns without any observer callback.
        if (TextUtils.isEmpty(wsHost)) {
            return;
        }

        try {
            URI uri = new URI(wsHost + "?board_id=" + boardId + "&token=" + token);

            Map<String, String> mapBinding = new HashMap<>();
            // Extra headers sent with the opening handshake.
            mapBinding.put("Origin", "http://whiteboard.example");
            mapBinding.put("Connection", "Upgrade");

            mClient = new WebSocketClient(uri, mapBinding) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    if (AbsWebSocket.this.mObserver != null) {
                        // connectSuccess is reported even after disconnect, just before the socket
                        // is closed below.
                        AbsWebSocket.this.mObserver.connectSuccess();
                    }
                    // Closes a socket whose handshake finished after disconnect.
                    if (mDestroyed) {
                        closeWS();
                    }
                }

                @Override
                public void onMessage(String s) {
                    if (mDestroyed) {
                        // Closes a socket still open after disconnect().
                        closeWS();
                        return;
                    }

                    MDLog.d(TAG, "webSocket s = " + s);

                    AbsWebSocket.this.handleMsg(s);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    if (AbsWebSocket.this.mObserver != null) {
                        // Code and reason are joined without a separator, e.g. 1000 and "bye" give
                        // "1000bye".
                        AbsWebSocket.this.mObserver.closed(code + reason);
                    }
                }

                @Override
                public void onError(Exception ex) {
                    if (AbsWebSocket.this.mObserver != null) {
                        AbsWebSocket.this.mObserver.error(ex);
                    }
                }
            };


            // The connect waits up to 10 seconds on the handler thread, not on the caller's.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mClient.connectBlocking(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Only an interrupted wait is reported to the observer from here.
                        if (mObserver != null) {
                            mObserver.connectFailed(e);
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Also catches the NullPointerException from mHandler.post once disconnect has set the
            // handler to null.
            if (mObserver != null) {
                mObserver.connectFailed(e);
            }
        }
    }

    /**
     * Does nothing when no client was ever built, when it is already open, or after disconnect.
     */
    public void reconnect() {
        if (mClient == null) {
            return;
        }

        if (mClient.isOpen()) {
            return;
        }

        // A local copy, so a disconnect that nulls the field between the check and post cannot
        // make post fail.
        Handler handler = mHandler;
        if (mDestroyed || handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {

                // mClient may be released by closeWS between posting and running; connect then
                // builds a fresh client and posts again to the same thread.
                if (mClient != null) {
                    try {
                        mClient.reconnect();
                    } catch (Exception e) {
                        if (mObserver != null) {
                            mObserver.connectFailed(e);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(wsHost)) {
                        return;
                    }
                    //mClient 已经释放，需要重新创建
                    connect();
                }
            }
        });
    }

    public void sendMessage(String message) {
        try {
            // A message sent while the client is absent or not open is dropped without any
            // callback.
            if (mClient != null && mClient.isOpen()) {
                mClient.send(message);
            }
        } catch (Exception e) {
            if (mObserver != null) {
                // Only the original exception's message text is passed on, not the exception
                // itself.
                mObserver.error(new Exception(TAG + "send error:" + e.getMessage()));
            }
        }
    }

    public void setObserver(MuduSocketObserver observer) {
        mObserver = observer;
    }

    /**
     * Called from onMessage for each text message received before disconnect.
     */
    public abstract void handleMsg(String message);

    /**
     * Callbacks may arrive on the handler thread (connectFailed) or from the client's callbacks
     * (connectSuccess, closed, error).
     */
    public interface MuduSocketObserver {
        void connectSuccess();

        void connectFailed(Exception e);

        void closed(String string);

        void message(BoardWsMsg message, String text);

        void error(Exception e);
    }
}
