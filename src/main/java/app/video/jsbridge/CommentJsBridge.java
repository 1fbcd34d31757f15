/*
 * Exposes three comment-page JS calls and hands each one, unchanged, to a BridgeHost.
 */
package app.video.jsbridge;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;

/**
 * 评论页JS桥接
 */
public class CommentJsBridge extends BaseJsApi {

    public CommentJsBridge(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"goBackCommented", "successCommented", "refreshCommentCount"};
    }

    @Override
    public void invokeApi(String type, KltJsCallbackBean callbackBean) {
        // A null host makes every call a silent no-op.
        if (host != null) {
            host.handleJsCall(type, callbackBean);
        }
    }
}
