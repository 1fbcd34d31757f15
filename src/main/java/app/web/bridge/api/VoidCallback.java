/*
 * Callback with a single no-argument, no-result invoke method.
 */
package app.web.bridge.api;

public interface VoidCallback {
    void invoke();
}
