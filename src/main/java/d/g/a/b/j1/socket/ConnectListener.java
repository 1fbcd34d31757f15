/*
 * Callback run when a CONNECTED frame arrives from the STOMP server.
 */
package d.g.a.b.j1.socket;

public interface ConnectListener {
    void onConnected();
}
