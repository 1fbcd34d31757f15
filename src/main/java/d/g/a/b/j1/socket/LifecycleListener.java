/*
 * Open and close notices from a WebSocketClient2, attached through setListener.
 */
package d.g.a.b.j1.socket;

public interface LifecycleListener {
    void onClose();

    void onOpen();
}
