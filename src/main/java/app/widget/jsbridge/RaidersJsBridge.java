/*
 * Exposes four named JavaScript bridge calls and hands each invocation, together with its callback
 * bean, to the bridge host unchanged.
 */
package app.widget.jsbridge;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;

/**
 * 将攻略及滑动验证码相关的 JS 调用转发给宿主
 */
public class RaidersJsBridge extends BaseJsApi {

    public RaidersJsBridge(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{
                "toRaiders",
                "dismiss",
                "fetchVercodeIfSwipeCorrectly",
                "getFirstSwipeVercodeImageData"
        };
    }

    @Override
    public void invokeApi(String fun, KltJsCallbackBean message) {
        // Without a host the call is dropped silently and the callback bean is never used.
        if (host != null) {
            host.handleJsCall(fun, message);
        }
    }
}
