/*
 * Keeps one Java-WebSocket client per URL and tracks it with a status field (-1, 1, 2), relaying
 * open and close to a LifecycleListener and incoming text to a RawMessageListener. connect creates
 * the underlying client on first use, with a TLS socket for wss addresses. tryConnect then
 * connects, reconnects on a worker thread, or does nothing when the socket is already open. Errors
 * go to handleError, which reconnects at once when the network is up or retries after 5 s when it
 * is down. A send while not connected triggers tryConnect and resends the message 1 s later. At
 * most one retry and one resend are pending at a time, and both are scheduled only while a
 * lifecycle listener is set.
 */
package d.g.a.b.j1.socket;

import android.os.Build;

import androidx.annotation.NonNull;

import app.async.AsyncTasks;
import app.async.ExecutorManager;
import com.huawei.android.klt.core.log.LogTool;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

import io.reactivex.disposables.Disposable;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import org.java_websocket.enums.ReadyState;

/**
 * WebSocket 客户端封装，按地址缓存实例
 * 支持断线重试与消息补发
 */
public class WebSocketStompClient implements WebSocketClient2 {

    public static final String TAG = "p";

    public WebSocketClient client;
    /**
     * Created lazily by getInstance and accessed there under the class lock.
     */
    public static Map<String, WebSocketStompClient> instances = null;

    // 初始化 状态为不连接（-1 未连接，1 已连接，2 重连中）
    public int status = -1;
    // 连接状态监听器
    public LifecycleListener listener;
    // 消息监听器
    public RawMessageListener statusListener;

    // 重试任务与补发任务
    public Disposable retryDisposable = null;
    /**
     * Handle of the pending resend; the previous one is disposed before this is replaced.
     */
    public Disposable resendDisposable = null;

    /**
     * The same URL string always returns the same object, so every caller of that address shares
     * its listeners and status.
     */
    public static synchronized WebSocketStompClient getInstance(String url) {
        if (instances == null) {
            instances = new HashMap<>();
        }
        WebSocketStompClient client = instances.get(url);
        if (client != null) {
            return client;
        } else {
            WebSocketStompClient newClient = new WebSocketStompClient();
            instances.put(url, newClient);
            return newClient;
        }
    }

    /**
     * 补发消息
     */
    private void resendTask(String message, Object token) throws Exception {
        LogTool.verboseWithTag("WebSocketStomp", "startResendTask send " + message);
        // This goes through send again: if still not connected, that call reconnects and schedules
        // another resend. The cycle repeats each second while a listener is set and the network is
        // up.
        WebSocketStompClient.this.send(message);
    }

    /**
     * 异步执行与WebSocket服务器重连的任务。
     *
     * @param uri    WebSocket服务器的URI。
     * @param header 连接WebSocket时所需的自定义头部信息。
     * @param token  定时任务传入的值，未使用。
     * @throws Exception 如果在执行过程中发生异常。
     */
    private void retryTask(String uri, Map header, Object token) throws Exception {
        // 检查是否有监听器，如果有，则设置状态为重连中，并尝试重新连接
        if (!hasNoListener()) {
            // disconnect clears the listener, which turns an already scheduled retry into a no-op.
            setStatus(2);
            connect(uri, header);
        }
    }

    private void reconnectTask() {
        LogTool.verboseWithTag("WebSocketStomp", "tryConnect reconnect");
        try {
            client.reconnectBlocking();
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "error" + e.getMessage());
        }
    }

    /**
     * Called from the client's onError with the same address and headers that were given to
     * connect.
     */
    public final void handleError(Exception ex, String uri, Map<String, String> header) {
        boolean connected = isNetworkConnected();
        LogTool.verboseWithTag("WebSocketStomp", "onError isNetworkConnected= " + connected + ex.getMessage());

        // Offline with a listener: status -1 and one retry in 5 s. Online: any pending retry is
        // cancelled and connect runs immediately, reusing the existing client.
        if (!connected) {
            setStatus(-1);
            // 有监听器时才安排重试
            if (!hasNoListener()) {
                // 调度重试
                scheduleRetry(uri, header);
            }
        } else {
            LogTool.verboseWithTag("WebSocketStomp", "服务器连接失败，正在重连。。。");
            cancelRetry();
            // 设置状态为连接中，并尝试重新连接
            setStatus(2);
            connect(uri, header);
        }
    }

    public final void setupSsl(final String uri) {
        // SSL
        if (uri.startsWith("wss")) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Passing null managers makes the context use the platform's default key managers,
                // trust managers and random source.
                sslContext.init(null, null, null);
                SSLSocketFactory factory = sslContext.getSocketFactory();
                // The client is given an unconnected socket from the TLS factory. If anything
                // fails, the failure is only logged and the client keeps its default socket.
                client.setSocket(factory.createSocket());
            } catch (Exception e) {
                LogTool.infoWithTag(WebSocketStompClient.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * 检查是否缺少监听器
     */
    public final boolean hasNoListener() {
        return listener == null;
    }

    /**
     * 发送消息
     */
    @Override
    public void send(String message) {
        // Sends only when status is 1 and the client is neither closing nor closed; a send failure
        // is logged and not retried.
        if (status == 1 && !client.isClosing() && !client.isClosed()) {
            if (client != null) {
                LogTool.verboseWithTag("WebSocketStomp", "发送消息：" + message);
                try {
                    client.send(message);
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, "error" + e.getMessage());
                }
            }
        } else {
            // 未连接
            boolean connected = isNetworkConnected();
            // With no listener or no network, the message is dropped after this log line.
            LogTool.verboseWithTag("WebSocketStomp", "连接断开，无法发送消息 " + connected);
            // 有监听器且网络可用时重连并补发
            if (!hasNoListener() && connected) {
                // 尝试连接
                tryConnect();
                // 延时后重新发送
                startResendTask(message);
            }
        }
    }

    /**
     * 打开 socket 链接，首次调用时创建客户端
     */
    @Override
    public void connect(String uri, Map<String, String> header) {
        // The client is built once per instance; later calls reuse it, so their uri and header are
        // ignored.
        if (client == null) {
            client = new WebSocketClient(URI.create(uri), new Draft_6455(), header, 0) {

                @Override
                public void onOpen(@NonNull ServerHandshake handshakeData) {
                    LogTool.verboseWithTag("WebSocketStomp", "服务器连接成功");
                    // 取消重试任务
                    cancelRetry();
                    setStatus(1);
                    if (listener != null) {
                        listener.onOpen();
                    }
                }

                @Override
                public void onSetSSLParameters(SSLParameters sslParameters) {
                    // 仅在 Android N 及以上调用父类设置 SSL 参数
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Below Android N (API 24) the parent's SSL parameter setup is skipped,
                        // and the parameters are left unchanged.
                        super.onSetSSLParameters(sslParameters);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogTool.verboseWithTag("WebSocketStomp", remote + "--" + code + "服务器连接已关闭 " + reason);
                    // No reconnect is scheduled on close; handleError and send are the paths that
                    // reconnect.
                    setStatus(-1);
                    if (listener != null) {
                        listener.onClose();
                    }
                }

                @Override
                public void onClosing(int code, String reason, boolean remote) {
                    LogTool.verboseWithTag("WebSocketStomp", remote + "--" + code + " 服务器连接关闭中 " + reason);
                }

                @Override
                public void onMessage(String message) {
                    LogTool.verboseWithTag("WebSocketStomp", "收到消息：" + message);
                    // Messages that arrive while status is -1 are dropped.
                    if (status == -1) {
                        return;
                    }
                    if (statusListener != null) {
                        statusListener.onMessage(message);
                    }
                }

                @Override
                public void onError(Exception ex) {
                    // Inside the client, uri names its URI field, made from the same address.
                    handleError(ex, uri.toString(), header);
                }
            };
            // Runs before tryConnect, so the TLS socket is in place before the first connect.
            setupSsl(uri);
        }
        // 尝试连接
        tryConnect();
    }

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
        // Listeners are cleared first, so even the early return at status -1 stops scheduled
        // retries, and a later onClose no longer reaches the old listener.
        listener = null;
        statusListener = null;
        if (status == -1) {
            return;
        }
        try {
            // Waits for the close handshake; an interrupt is logged and the cleanup below still
            // runs.
            client.closeBlocking();
        } catch (Exception e) {
            LogTool.verboseWithTagAndThrowable("WebSocketStomp", "Thread interrupted while waiting for Websocket closing: ", e);
        }

        // 断开链接 取消重连和补发数据  状态置为 -1
        cancelRetry();
        cancelResend();
        setStatus(-1);
    }

    public final synchronized void setStatus(int status) {
        this.status = status;
        LogTool.verboseWithTag("WebSocketStomp", "setStatus " + status);
    }

    /**
     * 调度 Socket 数据重传任务。
     *
     * @param message 待重传的原始消息内容。
     */
    public final void startResendTask(String message) {

        // Only the newest message waits for a resend: sending A and then B within a second while
        // disconnected resends only B.
        cancelResend();
        LogTool.verboseWithTag("WebSocketStomp", "startResendTask。。。");
        resendDisposable = AsyncTasks.getInstance().runOnMainDelayed((token) -> {
            resendTask(message, token);
        }, 1000);
    }

    /**
     * 安排服务器连接失败后的重试任务
     */
    public final void scheduleRetry(String uri, Map<String, String> header) {
        // Cancelling first keeps at most one retry pending.
        cancelRetry();
        LogTool.verboseWithTag("WebSocketStomp", "waiting 5s then retry。。。");
        retryDisposable = AsyncTasks.getInstance().runOnMainDelayed((token) -> {
            retryTask(uri, header, token);
        }, 5000);
    }

    /**
     * 取消重新发送的任务
     */
    public final void cancelResend() {
        // A task that is already disposed is skipped.
        if (resendDisposable != null && !resendDisposable.isDisposed()) {
            LogTool.verboseWithTag("WebSocketStomp", "resendTask dispose。。。");
            resendDisposable.dispose();
        }
    }

    /**
     * 取消重试任务
     */
    public final void cancelRetry() {
        if (retryDisposable != null && !retryDisposable.isDisposed()) {
            LogTool.verboseWithTag("WebSocketStomp", "retryDisposable dispose。。。");
            retryDisposable.dispose();
        }
    }

    /**
     * 尝试连接到 WebSocket 服务器。
     * 此方法首先检查 WebSocket 是否已经打开，如果没有，则尝试连接。
     */
    public final void tryConnect() {
        // 日志记录，标记连接尝试开始
        LogTool.verboseWithTag("WebSocketStomp", "tryConnect begin");
        // 检查 WebSocket 状态，如果已经打开，则无需进行连接
        if (client.isOpen()) {
            return;
        }
        // 如果 WebSocket 未连接，则尝试连接
        if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
            LogTool.verboseWithTag("WebSocketStomp", "tryConnect connect");
            try {
                client.connect();
            } catch (Exception e) {
                LogTool.errorWithTag("WebSocketStomp", "tryConnect connect error " + e.getMessage());
            }
            // 如果 WebSocket 正在关闭或已关闭，则尝试重新连接
        } else if (client.getReadyState().equals(ReadyState.CLOSING) || client.getReadyState().equals(ReadyState.CLOSED)) {
            // reconnectBlocking blocks until it finishes, so it is handed to ExecutorManager
            // instead of running on the calling thread.
            ExecutorManager.getInstance().execute(this::reconnectTask);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkChecker.isConnected(this);
    }
}
