package d.g.a.b.s1.jsbridge;

import app.web.bridge.api.BridgeHost;

/**
 * 直播JsBridge
 */
public interface LiveJsDispatcher extends BridgeHost {

}
