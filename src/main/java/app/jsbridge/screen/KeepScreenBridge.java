/*
 * Lets web pages keep the host window's screen on, or allow it to turn off again, by adding or
 * clearing FLAG_KEEP_SCREEN_ON.
 */
package app.jsbridge.screen;

import android.annotation.SuppressLint;
import android.view.WindowManager;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.async.AsyncTasks;

public class KeepScreenBridge extends BaseJsApi {
    public KeepScreenBridge(BridgeHost context) {
        super(context);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"keepScreenOn", "keepScreenOff"};
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void invokeApi(final String methodName, KltJsCallbackBean req) {
        // Window flags are changed on the main thread, so the work is posted there. The request's
        // parameters are not read, and no callback is sent to the page.
        AsyncTasks.getInstance().runOnMain(signalData -> applyScreenFlag(methodName, signalData));
    }

    private void applyScreenFlag(String methodName, Object o) throws Exception {
        if ("keepScreenOn".equals(methodName)) {
            host.getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if ("keepScreenOff".equals(methodName)) {
            host.getContext().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
