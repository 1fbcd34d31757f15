package de.tavendo.autobahn;

/** Stand-in for the old autobahn WebSocket API (de.tavendo.autobahn, not served): the error connect() throws. */
public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
