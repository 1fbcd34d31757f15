/*
 * A plain ChatConnection over a WebSocketClient2 with no STOMP handling: text, open and close
 * events from the socket are forwarded to the StompChannel set through setCallback. The provider
 * picks the socket: JWS uses WebSocketStompClient.getInstance(url), and any other value uses a new
 * OkHttpWebSocketClient.
 */
package d.g.a.b.j1.socket;

import com.huawei.android.klt.core.chat.EProvider;

import java.util.Map;

public class SocketClient implements ChatConnection {

    public class MessageRelay implements RawMessageListener {
        public MessageRelay() {
        }

        @Override
        public void onMessage(String message) {
            if (SocketClient.this.listener != null) {
                SocketClient.this.listener.send(message);
            }
        }
    }

    public class LifecycleRelay implements LifecycleListener {
        public LifecycleRelay() {
        }

        @Override
        public void onOpen() {
            if (SocketClient.this.listener != null) {
                SocketClient.this.listener.open();
            }
        }

        @Override
        public void onClose() {
            if (SocketClient.this.listener != null) {
                SocketClient.this.listener.close();
            }
        }
    }

    /**
     * Read each time an event arrives, so it may be set before or after connecting; events that
     * arrive while it is null are dropped.
     */
    public StompChannel listener;
    public WebSocketClient2 socket;

    @Override
    public void send(String message) {
        WebSocketClient2 webSocketConnection = this.socket;
        // Before any connect the socket is null and the message is silently dropped.
        if (webSocketConnection != null) {
            webSocketConnection.send(message);
        }
    }

    @Override
    public ChatConnection subscribe(EProvider eProvider, String url) {
        return connectWithHeaders(eProvider, url, null);
    }

    @Override
    public ChatConnection setCallback(StompChannel stompChannel) {
        this.listener = stompChannel;
        return this;
    }

    @Override
    public void disconnect() {
        WebSocketClient2 webSocketConnection = this.socket;
        if (webSocketConnection != null) {
            webSocketConnection.disconnect();
        }
        // The channel is told of the close directly here, not only through the socket's onClose
        // relay.
        if (this.listener != null) {
            this.listener.close();
        }
    }

    public ChatConnection connectWithHeaders(EProvider eProvider, String url, Map<String, String> headers) {
        if (eProvider == EProvider.JWS) {
            this.socket = WebSocketStompClient.getInstance(url);
        } else {
            this.socket = new OkHttpWebSocketClient();
        }
        // Lifecycle events go through setListener and text messages through setStatusListener;
        // both relays are attached before connect is called.
        this.socket.setListener(new LifecycleRelay());
        this.socket.setStatusListener(new MessageRelay());
        this.socket.connect(url, headers);
        return this;
    }
}
