/*
 * Wraps OkHttp's WebSocket so that incoming text goes to a RawMessageListener and open and close
 * are reported to a LifecycleListener. connect builds the HTTP client and the request once,
 * cancels pending dispatcher calls and opens the socket under a lock. On failure, control loops
 * back into connect: at once when the network is up, or after 3 s when it is down. The volatile
 * disconnected flag is set by disconnect and cleared by connect; the delayed retry tasks and the
 * failure handler check it before reconnecting.
 */
package d.g.a.b.j1.socket;

import com.huawei.android.klt.core.log.LogTool;

import app.async.AsyncTasks;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 一个基于OkHttp库的Websocket客户端
 * 提供即时通信 WebSocket 连接功能，支持连接状态监听和消息收发
 *
 */
public class OkHttpWebSocketClient implements WebSocketClient2 {
    /**
     * Created on the first connect with a 10 s connect timeout and 5 s read and write timeouts,
     * then reused.
     */
    public OkHttpClient httpClient;
    /**
     * Assigned only when a socket opens, so it is null until the first successful connect.
     */
    public WebSocket webSocket;  // 当前连接
    public int status = -1;  // 连接状态：-1 未连接，0 连接中，1 已连接，2 重连中
    public LifecycleListener listener;
    public RawMessageListener statusListener;
    // 建立连接时使用的锁
    public Lock lock = new ReentrantLock();
    /**
     * Built on the first connect and then kept, so the uri and header passed to later connect
     * calls do not change it.
     */
    public Request request;
    /**
     * Read by delayed tasks and socket callbacks; volatile makes disconnect's write visible to
     * them.
     */
    private volatile boolean disconnected;

    public OkHttpWebSocketClient() {}

    private void retryConnect(String uri, Map header, Object token) throws Exception {
            // A disconnect during the 3 s wait cancels this retry.
            if (disconnected) {
                return;
            }
            connect(uri, header);
    }

    /**
     * 连接至WebSocket服务端
     *
     * @param uri    WebSocket服务的地址
     * @param header 连接时的自定义请求头
     */
    @Override
    public void connect(final String uri, final Map<String, String> header) {
        // Clearing the flag here re-arms the retry paths that an earlier disconnect stopped.
        disconnected = false;
        status = 0;
        LogTool.verboseWithTag("WebSocketStomp", "连接中...");

        // Offline: status goes back to -1 and connect is tried again after 3000 ms. This repeats
        // every 3 s until the network returns or disconnect is called.
        if (!isNetworkConnected()) {
            status = -1;
            LogTool.verboseWithTag("WebSocket", "网络不通，等待3s再次请求");
            AsyncTasks.getInstance().runOnMainDelayed((token) -> {
                retryConnect(uri, header, token);
            }, 3000);
            return;
        }

        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
        }

        // 构建请求
        if (this.request == null) {
            Request.Builder requestBuilder = new Request.Builder().url(uri);
            if (header != null && !header.isEmpty()) {
                for (Map.Entry<String, String> element : header.entrySet()) {
                    requestBuilder.addHeader(element.getKey(), element.getValue());
                }
            }
            request = requestBuilder.build();
        }

        // Cancels in-flight calls on this client's dispatcher before the new socket is requested.
        httpClient.dispatcher().cancelAll();

        try {
            connectSocket(uri, header);
        } catch (InterruptedException e) {
            // Only an interrupt while waiting for the lock lands here; that attempt is dropped and
            // logged.
            LogTool.infoWithTag(OkHttpWebSocketClient.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 注册连接状态监听器，当连接状态发生变化时会通知该监听器
     *
     * @param listener   监听器实例
     */
    @Override
    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void setStatusListener(RawMessageListener listener) {
        this.statusListener = listener;
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        disconnected = true;
        // With status -1 nothing is closed, but the flag set above still stops pending retries.
        if (status == -1) {
            return;
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }

        // 1000 is the normal-closure code. close returns false when the socket is already closing
        // or closed, and that case is only logged.
        if (webSocket != null && !webSocket.close(1000, "normal close")) {
            LogTool.verboseWithTag("WebSocketStomp", "服务器连接失败");
        }
        setStatus(-1);
    }

    /**
     * 创建 WebSocket 连接并注册监听器
     */
    public final void connectSocket(final String uri, final Map<String, String> header) throws InterruptedException {
        // 锁阻塞等待
        lock.lockInterruptibly();
        try {
            // 创建新的 WebSocket 连接并设置监听器
            httpClient.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(final WebSocket webSocket, final Response response) {
                    LogTool.verboseWithTag("WebSocketStomp", "服务器连接成功");
                    // The outer field now points at the socket that opened, replacing any earlier
                    // one.
                    OkHttpWebSocketClient.this.webSocket = webSocket;
                    setStatus(1);

                    if (listener != null) {
                        listener.onOpen();
                    }
                }

                @Override
                public void onMessage(final WebSocket webSocket, final String text) {
                    LogTool.verboseWithTag("WebSocketStomp", "收到消息：" + text);
                    if (statusListener != null) {
                        statusListener.onMessage(text);
                    }
                }

                @Override
                public void onClosing(final WebSocket webSocket, final int code, final String reason) {
                    LogTool.verboseWithTag("WebSocketStomp", "服务器连接关闭中");
                }

                @Override
                public void onClosed(final WebSocket webSocket, final int code, final String reason) {
                    LogTool.verboseWithTag("WebSocketStomp", "服务器连接已关闭");
                    // Status drops to -1, but no reconnect is scheduled on close; retries start
                    // only from onFailure.
                    setStatus(-1);

                    if (listener != null) {
                        listener.onClose();
                    }
                }

                @Override
                public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
                    // After disconnect, failures from cancelled or closed sockets are ignored.
                    if (disconnected) {
                        return;
                    }
                    boolean isNetworkConnected = isNetworkConnected();
                    // Network down: status -1 and a retry after 3 s. Network up: status 2 and an
                    // immediate connect.
                    if (!isNetworkConnected) {
                        setStatus(-1);
                        LogTool.verboseWithTag("WebSocketStomp", "服务器连接失败，等待3s后再次重连");
                        AsyncTasks.getInstance().runOnMainDelayed((token) -> {
                            afterFailure(uri, header, token);
                        }, 3000);
                    } else {
                        setStatus(2);
                        OkHttpWebSocketClient.this.connect(uri, header);
                    }
                }

                private void afterFailure(final String uri, final Map<String, String> header, final Object token) throws Exception {
                    if (disconnected) {
                        return;
                    }
                    setStatus(2);
                    OkHttpWebSocketClient.this.connect(uri, header);
                }
            });
        } finally {
            lock.unlock();
        }
    }

    public final synchronized void setStatus(final int status) {
        this.status = status;
    }

    /**
     * 发送消息到服务端
     *
     * @param message 消息内容
     */
    @Override
    public void send(String message) {
        LogTool.verboseWithTag("WebSocketStomp", "发送消息：" + message);
        // A message sent before the first open is dropped without an error.
        if (webSocket != null) {
            webSocket.send(message);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkChecker.isConnected(this);
    }
}
