/*
 * Forwards native-open requests to the process-wide static sharedListener. Until it is set, each
 * request only reports "app has not init listener!" to any error callback.
 */
package app.web.bridge.api;

import android.content.Context;

public class WebBridgeRouter {
    public static NativeOpenListener sharedListener;

    public static void dispatchToListener(Context context, String className, String param, ErrorCallback errorCallback) {
        if (sharedListener == null) {
            if(errorCallback != null) {
                errorCallback.onError("app has not init listener!");
            }
            return;
        }


        sharedListener.open(context, className, param, errorCallback);
    }
}
