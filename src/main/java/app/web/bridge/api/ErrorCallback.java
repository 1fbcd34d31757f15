/*
 * Receives an error message, as WebBridgeRouter sends when no listener is set.
 */
package app.web.bridge.api;

public interface ErrorCallback {
    void onError(String errMsg);
}
