/*
 * Entry point for page JavaScript. callBridge, marked @JavascriptInterface, is invoked on a
 * WebView background thread and posts the call to the main looper, where dispatchOnMain hands it
 * to the listener. Both fields are public and may be replaced: a null handler drops calls, and a
 * null listener makes the posted task do nothing.
 */
package app.web.bridge.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * This class is exposed to JavaScript to allow native method calls.
 * It handles calls from the WebView and forwards them to a listener.
 */
public class JsBridgeInterface {

    public Handler mainHandler;
    public BridgeCallListener listener;

    public JsBridgeInterface(BridgeCallListener listener) {
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * This method is called from JavaScript.
     *
     * @param method The name of the method to call.
     * @param params The parameters for the method.
     * @param callback The name of the JavaScript callback.
     * @param callbackId The ID of the callback.
     */
    @JavascriptInterface
    public void callBridge(final String method, final String params, final String callback, final String callbackId) {
        if (mainHandler != null) {
            // Forward the call to the listener on the main thread.
            mainHandler.post(() -> dispatchOnMain(method, params, callback, callbackId));
        }
    }

    /**
     * The listener is read when the posted task runs, not when the call arrives, so replacing it
     * redirects calls that are already queued.
     */
    private void dispatchOnMain(String method, String params, String callback, String callbackId) {
        // Pass the data to the listener for processing.
        if (listener != null) {
            listener.onBridgeCall(method, params, callback, callbackId);
        }
    }
}
