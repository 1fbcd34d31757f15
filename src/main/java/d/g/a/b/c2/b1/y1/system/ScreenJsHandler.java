/*
 * Registers "ScreenSetting" and "openKeyboard" and hands each call unchanged to the host's own
 * handleJsCall; nothing is answered here, and calls are dropped when host is null.
 */
package d.g.a.b.c2.b1.y1.system;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;

public class ScreenJsHandler extends BaseJsApi {

    public ScreenJsHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"ScreenSetting", "openKeyboard"};
    }

    @Override
    public void invokeApi(String api, KltJsCallbackBean info) {
        if (host == null) return;
        // The host page handles these calls itself
        host.handleJsCall(api, info);
    }
}
