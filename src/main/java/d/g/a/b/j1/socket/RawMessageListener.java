/*
 * Receives each raw text message; sockets deliver it through setStatusListener.
 */
package d.g.a.b.j1.socket;

public interface RawMessageListener {
    void onMessage(String message);
}
