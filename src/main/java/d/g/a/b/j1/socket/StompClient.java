/*
 * Runs a STOMP session on top of a WebSocketClient2. connect picks the socket by provider and
 * attaches two handlers. ConnectCallback sends the CONNECT frame once the socket opens and stops
 * heart-beats on close, while FrameHandler parses every incoming text into a StompFrame. A
 * CONNECTED reply marks the session connected and notifies the ConnectListener, every frame is
 * also shown to the HeartBeat, and MESSAGE frames are delivered by destination to the listeners
 * stored by subscribe. Outgoing frames go straight to the socket; only heart-beats wait for the
 * connected flag.
 */
package d.g.a.b.j1.socket;

import android.text.TextUtils;

import com.app.mobile.learning.core.util.DeviceUtils;
import com.huawei.android.klt.core.chat.EProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StompClient implements ChatSession {

    public class FrameHandler implements RawMessageListener {

        @Override
        public void onMessage(String message) {
            StompFrame frame = StompFrame.parse(message);
            if (frame.getCommand().equals("CONNECTED")) {
                StompClient.this.connected = true;
                if (StompClient.this.connectListener != null) {
                    StompClient.this.connectListener.onConnected();
                }
            }
            if (StompClient.this.heartBeat != null) {
                StompClient.this.heartBeat.onFrame(frame);
            }
            // subscriptions is null until the first subscribe and again after disconnect, hence
            // the checks; TextUtils.equals also copes with a frame that lacks a destination
            // header.
            if (frame.getCommand().equals("MESSAGE") && StompClient.this.subscriptions != null && !StompClient.this.subscriptions.isEmpty()) {
                String header = frame.getHeader("destination");
                // Keys are destinations, so at most one listener matches; subscribing twice to the
                // same destination replaces the earlier listener.
                for (Map.Entry entry : StompClient.this.subscriptions.entrySet()) {
                    if (TextUtils.equals(header, (CharSequence) entry.getKey())) {
                        ((MessageListener) entry.getValue()).onMessage(frame.getBody());
                    }
                }
            }
        }
    }

    public class ConnectCallback implements LifecycleListener {
        public Map<String, String> headers;

        public ConnectCallback(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public void onOpen() {
            ArrayList frameHeaders = new ArrayList();
            frameHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
            StringBuilder sb = new StringBuilder();
            // The heart-beat header is "outgoing,incoming"; for example, after setBackoff(10000,
            // 0) the header sent is "heart-beat: 10000,0".
            sb.append(StompClient.this.heartBeat.getOutgoingInterval());
            sb.append(",");
            sb.append(StompClient.this.heartBeat.getIncomingInterval());
            frameHeaders.add(new StompHeader("heart-beat", sb.toString()));
            // Caller headers are appended after the two standard ones.
            Map<String, String> map = this.headers;
            if (map != null) {
                for (Map.Entry entry : map.entrySet()) {
                    frameHeaders.add(new StompHeader((String) entry.getKey(), (String) entry.getValue()));
                }
            }
            StompClient.this.sendFrame(new StompFrame("CONNECT", frameHeaders, null));
        }

        @Override
        public void onClose() {
            // Subscriptions survive a close; only the connected flag and the heart-beats are
            // reset.
            StompClient.this.connected = false;
            if (StompClient.this.heartBeat != null) {
                StompClient.this.heartBeat.stop();
            }
        }
    }

    public boolean active;
    public boolean connected = false;
    public ConnectListener connectListener;
    // Heart-beat frames are only sent once the STOMP session is connected
    public HeartBeat heartBeat = new HeartBeat(message -> sendIfConnected(message), () -> {});
    public ConcurrentHashMap<String, MessageListener> subscriptions;
    public WebSocketClient2 socket;

    private void sendIfConnected(String message) {
        if (this.connected) {
            sendRaw(message);
        }
    }

    @Override
    public void send(String destination) {
        publish(destination, null);
    }

    @Override
    public void publish(String destination, String body) {
        sendFrame(new StompFrame("SEND", Collections.singletonList(new StompHeader("destination", destination)), body));
    }

    @Override
    public void subscribe(String destination, MessageListener messageListener) {
        doSubscribe(destination, null, messageListener);
    }

    @Override
    public ChatSession connect(EProvider eProvider, String url, Map<String, String> headers, ConnectListener connectListener) {
        this.connectListener = connectListener;
        if (eProvider == EProvider.JWS) {
            this.socket = WebSocketStompClient.getInstance(url);
        } else {
            this.socket = new OkHttpWebSocketClient();
        }
        this.socket.setListener(new ConnectCallback(headers));
        this.socket.setStatusListener(new FrameHandler());
        // The caller's headers go both to the socket connection and, through ConnectCallback, into
        // the CONNECT frame.
        this.socket.connect(url, headers);
        return this;
    }

    @Override
    public void disconnect() {
        // Clearing the listener first means a CONNECTED frame arriving during shutdown notifies
        // nobody; disconnect does not itself clear the connected flag, which
        // ConnectCallback.onClose resets.
        this.connectListener = null;
        ConcurrentHashMap<String, MessageListener> concurrentHashMap = this.subscriptions;
        if (concurrentHashMap != null) {
            concurrentHashMap.clear();
            this.subscriptions = null;
        }
        WebSocketClient2 webSocketConnection = this.socket;
        if (webSocketConnection != null) {
            webSocketConnection.disconnect();
        }
        HeartBeat heartBeat2 = this.heartBeat;
        if (heartBeat2 != null) {
            heartBeat2.stop();
        }
    }

    /**
     * The intervals are stored on the HeartBeat and only reach the server if set before the socket
     * opens, since ConnectCallback reads them at that point.
     */
    @Override
    public ChatSession setBackoff(int outgoingInterval, int incomingInterval) {
        this.heartBeat.setOutgoingInterval(outgoingInterval);
        this.heartBeat.setIncomingInterval(incomingInterval);
        return this;
    }

    public final void sendFrame(StompFrame stompFrame) {
        // Every frame, including CONNECT and SUBSCRIBE, goes through sendRaw whatever the
        // connected flag says; with no socket it is dropped.
        sendRaw(stompFrame.serialize(this.active));
    }

    public final void sendRaw(String message) {
        WebSocketClient2 webSocketConnection = this.socket;
        if (webSocketConnection != null) {
            webSocketConnection.send(message);
        }
    }

    public void doSubscribe(String destination, Map<String, String> headers, MessageListener messageListener) {
        // A fresh id goes into each SUBSCRIBE frame; the map keeps only the destination and its
        // listener.
        String subscriptionId = DeviceUtils.generateId();
        if (this.subscriptions == null) {
            this.subscriptions = new ConcurrentHashMap<>();
        }
        // Stored before the frame goes out, so a MESSAGE for this destination is routed as soon as
        // it arrives.
        this.subscriptions.put(destination, messageListener);
        ArrayList frameHeaders = new ArrayList();
        frameHeaders.add(new StompHeader("id", subscriptionId));
        frameHeaders.add(new StompHeader("destination", destination));
        // "ack: auto" tells the server not to wait for acknowledgement of delivered messages; any
        // extra caller headers follow.
        frameHeaders.add(new StompHeader("ack", "auto"));
        if (headers != null) {
            for (Map.Entry entry : headers.entrySet()) {
                frameHeaders.add(new StompHeader((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        sendFrame(new StompFrame("SUBSCRIBE", frameHeaders, null));
    }
}
