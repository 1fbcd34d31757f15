package d.g.a.b.j1.socket;

import java.util.Map;

/**
 * 定义了与WebSocket服务器通信所需的方法
 *
 */
public interface WebSocketClient2 {

    /**
     * 连接至给定的URI
     *
     * @param uri 要连接的WebSocket URI
     * @param header HTTP请求头
     */
    void connect(String uri, Map<String, String> header);

    /**
     * 项监听器注册回调
     *
     * @param listener 监听器事件
     */
    void setListener(LifecycleListener listener);

    /**
     * 设置消息状态监听器
     * 当WebSocket接收到新消息时，将调用此监听器
     *
     * @param listener 消息状态监听器
     */
    void setStatusListener(RawMessageListener listener);

    /**
     * 检测网络是否连通
     *
     * @return 如果网络可用，则返回true；否则返回false
     */
    boolean isNetworkConnected();

    /**
     * 断开WebSocket连接
     */
    void disconnect();

    /**
     * 发送消息到WebSocket服务器
     *
     * @param message 要发送的消息内容
     */
    void send(String message);
}
