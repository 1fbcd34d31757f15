/*
 * Answers connectivity from NetworkUtils alone; the client argument is not read.
 */
package d.g.a.b.j1.socket;

import app.util.NetworkUtils;

public final class NetworkChecker {

    public static boolean isConnected(WebSocketClient2 webSocketStomp) {
        return NetworkUtils.isConnected();
    }
}
