/*
 * Callback interface that hands one string result back to its caller.
 */
package app.center.status;

public interface StringCallback {
    void onResult(String result);
}
