/*
 * Receives one combined result code and message for a group of calls.
 */
package d.g.a.b.j1.callback;

public interface ApiCallback {
    void onResult(int code, String message);
}
