package d.g.a.b.j1.socket;

/**
 * Callback for a STOMP channel: open, send and close steps.
 */
public interface StompChannel {
    void open();
    void send(String message);
    void close();
}
