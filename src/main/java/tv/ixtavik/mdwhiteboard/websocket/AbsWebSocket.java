/*
 * Wraps an Autobahn WebSocketConnection for one whiteboard session and leaves parsing of incoming
 * text to subclasses through handleMsg. The constructor starts a private HandlerThread, and
 * connect and reconnect post their socket work to its looper rather than running on the caller's
 * thread. Connection events reach the optional MuduSocketObserver through mConnectionObserver.
 * disconnect sets the volatile mDestroyed flag, and callbacks that arrive later use it to close a
 * connection that opened too late. Caught exceptions are wrapped in a MuduBoardException tagged
 * with the method name and passed to MuduBoardExceptionHandler.
 */
package tv.ixtavik.mdwhiteboard.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketOptions;

import java.net.URI;

import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.util.MDLog;

public abstract class AbsWebSocket {
    public static final String TAG = "AbsWebSocket";
    public static final String HANDLER_TAG = "AbsWebSocket";
    /**
     * 128 KiB (131072 bytes); connect multiplies it by 5, giving a 655360-byte limit for frames
     * and messages.
     */
    public static final int DEFAULT_SIZE = 1024 * 128;

    public WebSocketConnection mWebSocketConnection = new WebSocketConnection();
    public MuduSocketObserver mObserver;
    public String wsHost;
    public String boardId;
    public String token;
    public Handler mHandler;

    /**
     * Library callbacks shared by connect and reconnect; each one tolerates a null mObserver.
     */
    public final WebSocket.WebSocketConnectionObserver mConnectionObserver = new WebSocket.WebSocketConnectionObserver() {
        @Override
        public void onOpen() {
            // The observer is told of success before the mDestroyed check, so it hears
            // connectSuccess even when the socket is closed at once.
            try {
                if (mObserver != null) {
                    mObserver.connectSuccess();
                }
                // Closes a connection that finished its handshake after disconnect had run,
                // because disconnect only closes connections that are already connected.
                if (mDestroyed && mWebSocketConnection != null) {
                    mWebSocketConnection.disconnect();
                    mWebSocketConnection = null;
                }
            } catch (Exception e) {
                MuduBoardException mdException = new MuduBoardException(TAG + "onOpen");
                mdException.initCause(e);
                MuduBoardExceptionHandler.handleException(mdException);
            }
        }

        @Override
        public void onClose(WebSocketCloseNotification code, String reason) {
            try {
                if (mObserver != null) {
                    // Only the reason text reaches the observer; the close code is dropped.
                    mObserver.closed(reason);
                }
            } catch (Exception e) {
                MuduBoardException mdException = new MuduBoardException(TAG + "onClose");
                mdException.initCause(e);
                MuduBoardExceptionHandler.handleException(mdException);
            }
        }

        @Override
        public void onTextMessage(String payload) {
            try {
                MDLog.d(TAG, "mDestroyed = " + mDestroyed);
                // After disconnect() a connection that is still open here is closed on the next
                // message.
                if (mDestroyed) {
                    if (mWebSocketConnection != null) {
                        mWebSocketConnection.disconnect();
                        mWebSocketConnection = null;
                    }
                    return;
                }
                MDLog.d(TAG, "webSocket s = " + payload);
                handleMsg(payload);
            } catch (Exception e) {
                MuduBoardException mdException = new MuduBoardException(TAG + "onTextMessage");
                mdException.initCause(e);
                MuduBoardExceptionHandler.handleException(mdException);
            }
        }

        @Override
        public void onRawTextMessage(byte[] payload) {

        }

        @Override
        public void onBinaryMessage(byte[] payload) {

        }
    };

    public final WebSocketOptions mSocketOptions = new WebSocketOptions();
    /**
     * Zero-length array used only as the monitor that serialises disconnect.
     */
    public final byte[] mLock = new byte[0];
    public volatile boolean mDestroyed = false;

    public HandlerThread mHandlerThread;

    /**
     * The new thread is named HANDLER_TAG and lives until disconnect quits it; mHandler is bound
     * to its looper so posted work runs there in order.
     */
    public AbsWebSocket(String wsHost, String boardId, String token) {
        try {
            this.wsHost = wsHost;
            this.boardId = boardId;
            this.token = token;
            if (mHandlerThread == null) {
                mHandlerThread = new HandlerThread(HANDLER_TAG);
                mHandlerThread.start();
            }
            if (mHandler == null) {
                mHandler = new Handler(mHandlerThread.getLooper());
            }
        } catch (Exception exception) {
            MuduBoardException mdException = new MuduBoardException(TAG + "init");
            mdException.initCause(exception);
            MuduBoardExceptionHandler.handleException(mdException);
        }
    }

    public void connect() {
        // An empty or null host returns silently and the observer is not notified.
        if (TextUtils.isEmpty(wsHost)) {
            return;
        }
        try {
            mSocketOptions.setMaxFramePayloadSize(DEFAULT_SIZE * 5);
            mSocketOptions.setMaxMessagePayloadSize(DEFAULT_SIZE * 5);
            // For host H, board B and token T the URI becomes H?board_id=B&token=T; the values are
            // concatenated without encoding, so a null field appends the text null, and a
            // malformed result is reported through connectFailed below.
            URI finalUri = new URI(wsHost + "?board_id=" + boardId + "&token=" + token);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A WebSocketException here is only printed and does not reach the
                        // observer.
                        mWebSocketConnection.connect(finalUri, mConnectionObserver, mSocketOptions);
                    } catch (WebSocketException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            if (mObserver != null) {
                mObserver.connectFailed(e);
            }
            MuduBoardException mdException = new MuduBoardException(TAG + "connect");
            mdException.initCause(e);
            MuduBoardExceptionHandler.handleException(mdException);
        }
    }

    public void disconnect() {
        synchronized (mLock) {
            try {
                // Set first so that callbacks already in flight see it and close any connection
                // that opens late.
                mDestroyed = true;
                MDLog.d(TAG, "disconnect() mDestroyed = " + mDestroyed);
                if (mHandler != null) {
                    // Drops connect or reconnect runnables that are still queued, so none of them
                    // runs after teardown.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                if (mHandlerThread != null) {
                    mHandlerThread.quit();
                    mHandlerThread = null;
                }
                // A connection still in its handshake is not closed here; onOpen or the next
                // onTextMessage closes it through mDestroyed.
                if (mWebSocketConnection != null && mWebSocketConnection.isConnected()) {
                    mWebSocketConnection.disconnect();
                    mWebSocketConnection = null;
                }
            } catch (Exception exception) {
                MuduBoardException mdException = new MuduBoardException(TAG + "disconnect");
                mdException.initCause(exception);
                MuduBoardExceptionHandler.handleException(mdException);
            }
        }
    }

    /**
     * True only once the library reports the socket connected, not while a handshake is pending;
     * false when the connection is null or the check throws.
     */
    public boolean isConnecting() {
        try {
            return mWebSocketConnection != null && mWebSocketConnection.isConnected();
        } catch (Exception exception) {
            MuduBoardException mdException = new MuduBoardException(TAG + "isConnecting");
            mdException.initCause(exception);
            MuduBoardExceptionHandler.handleException(mdException);
        }
        return false;
    }

    public synchronized void reconnect() {
        try {
            // mHandler is null after disconnect, so a reconnect requested after teardown does
            // nothing.
            if (mHandler == null) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mWebSocketConnection.isConnected()) {
                            return;
                        }
                        // Reuses the existing connection's own reconnect; otherwise a new
                        // connection is built from wsHost alone with default options.
                        if (mWebSocketConnection != null) {
                            mWebSocketConnection.reconnect();
                        } else {
                            if (TextUtils.isEmpty(wsHost)) {
                                return;
                            }
                            mWebSocketConnection = new WebSocketConnection();
                            URI finalUri = new URI(wsHost);
                            mWebSocketConnection.connect(finalUri, mConnectionObserver);
                        }
                    } catch (Exception e) {
                        mObserver.connectFailed(e);
                    }
                }
            });
        } catch (Exception exception) {
            MuduBoardException mdException = new MuduBoardException(TAG + "reconnect");
            mdException.initCause(exception);
            MuduBoardExceptionHandler.handleException(mdException);
        }
    }

    public abstract void handleMsg(String message);

    /**
     * Messages sent while the socket is not connected are dropped without error.
     */
    public void sendMessage(String msg) {
        try {
            if (mWebSocketConnection != null && mWebSocketConnection.isConnected()) {
                mWebSocketConnection.sendTextMessage(msg);
            }
        } catch (Exception exception) {
            MuduBoardException mdException = new MuduBoardException(TAG + "sendMessage");
            mdException.initCause(exception);
            MuduBoardExceptionHandler.handleException(mdException);
        }
    }

    public void setObserver(MuduSocketObserver mObserver) {
        this.mObserver = mObserver;
    }

    /**
     * connectSuccess is called from onOpen, closed from onClose, and connectFailed when connect or
     * reconnect throws.
     */
    public interface MuduSocketObserver {
        void connectSuccess();

        void connectFailed(Exception e);

        void message(BoardWsMsg entity, String originMsg);

        void closed(String reason);

        void error(Exception e);
    }
}
