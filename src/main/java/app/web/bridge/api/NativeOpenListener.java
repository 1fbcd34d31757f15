/*
 * Opens a native screen by class name and parameter, reporting failures through ErrorCallback.
 */
package app.web.bridge.api;

import android.content.Context;

public interface NativeOpenListener {
    void open(Context context, String className, String param, ErrorCallback errorCallback);
}
