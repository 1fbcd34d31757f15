package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Stand-in for the old autobahn WebSocket client (de.tavendo.autobahn, not served): only the members the
 * whiteboard calls. okhttp3's WebSocket does the real work; as in autobahn, the observer is called on the
 * looper of the thread that called connect (the main looper when that thread has none).
 */
public class WebSocketConnection implements WebSocket {
    private static OkHttpClient sClient;

    private URI mUri;
    private WebSocketConnectionObserver mObserver;
    private WebSocketOptions mOptions;
    private Handler mHandler;
    private okhttp3.WebSocket mSocket;
    private volatile boolean mConnected;

    public void connect(URI uri, WebSocketConnectionObserver observer) throws WebSocketException {
        connect(uri, observer, new WebSocketOptions());
    }

    public void connect(URI uri, WebSocketConnectionObserver observer, WebSocketOptions options) throws WebSocketException {
        if (mConnected) {
            throw new WebSocketException("already connected");
        }
        String scheme = uri.getScheme();
        if (!"ws".equals(scheme) && !"wss".equals(scheme)) {
            throw new WebSocketException("unsupported scheme for WebSockets URI");
        }
        mUri = uri;
        mObserver = observer;
        mOptions = options;
        Looper looper = Looper.myLooper();
        mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        open();
    }

    /** Opens a new socket to the last connect's URI; false when connected already or never connected. */
    public boolean reconnect() {
        if (mConnected || mUri == null) {
            return false;
        }
        open();
        return true;
    }

    public void disconnect() {
        okhttp3.WebSocket socket = mSocket;
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void sendTextMessage(String payload) {
        okhttp3.WebSocket socket = mSocket;
        if (socket != null) {
            socket.send(payload);
        }
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    private void open() {
        Request request = new Request.Builder().url(mUri.toString()).build();
        mSocket = client().newWebSocket(request, new Listener());
    }

    private void notifyClose(final WebSocketConnectionObserver.WebSocketCloseNotification code, final String reason) {
        final WebSocketConnectionObserver observer = mObserver;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onClose(code, reason);
            }
        });
    }

    /**
     * onRawTextMessage is never called here, whereas autobahn calls it in place of onTextMessage
     * when its options ask for raw text.
     */
    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(okhttp3.WebSocket webSocket, Response response) {
            mConnected = true;
            final WebSocketConnectionObserver observer = mObserver;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onOpen();
                }
            });
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, final String text) {
            if (text.length() > mOptions.getMaxMessagePayloadSize()) {
                webSocket.close(1009, "message payload too large");
                return;
            }
            final WebSocketConnectionObserver observer = mObserver;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onTextMessage(text);
                }
            });
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
            if (bytes.size() > mOptions.getMaxMessagePayloadSize()) {
                webSocket.close(1009, "message payload too large");
                return;
            }
            final byte[] payload = bytes.toByteArray();
            final WebSocketConnectionObserver observer = mObserver;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onBinaryMessage(payload);
                }
            });
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            mConnected = false;
            notifyClose(code == 1000 ? WebSocketConnectionObserver.WebSocketCloseNotification.NORMAL
                    : code == 1009 ? WebSocketConnectionObserver.WebSocketCloseNotification.PROTOCOL_ERROR
                    : WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
            boolean wasOpen = mConnected;
            mConnected = false;
            notifyClose(wasOpen ? WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST
                    : WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT, String.valueOf(t.getMessage()));
        }
    }
}
