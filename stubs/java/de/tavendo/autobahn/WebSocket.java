package de.tavendo.autobahn;

/**
 * Stand-in for the old autobahn WebSocket API (de.tavendo.autobahn, not served): only the members the
 * whiteboard calls. WebSocketConnection hands the socket itself to okhttp3's WebSocket.
 */
public interface WebSocket {

    interface WebSocketConnectionObserver {

        enum WebSocketCloseNotification {
            NORMAL, CANNOT_CONNECT, CONNECTION_LOST, PROTOCOL_ERROR
        }

        void onOpen();

        void onClose(WebSocketCloseNotification code, String reason);

        void onTextMessage(String payload);

        void onRawTextMessage(byte[] payload);

        void onBinaryMessage(byte[] payload);
    }
}
