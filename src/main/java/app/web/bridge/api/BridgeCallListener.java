/*
 * Receiver for bridge calls from page JavaScript; JsBridgeInterface posts each call to the main
 * thread before invoking onBridgeCall.
 */
package app.web.bridge.api;

public interface BridgeCallListener {
    /**
     * Receives a bridge call forwarded by {@link JsBridgeInterface} on the main thread.
     * @param method The name of the bridge method.
     * @param params The call parameters.
     * @param callback The name of the JavaScript callback.
     * @param callbackId The ID of the callback.
     */
    void onBridgeCall(String method, String params, String callback, String callbackId);
}
