/*
 * Exposes two calls to web pages. printLog writes page-supplied text to the app log under the
 * H5Log tag. directBridge forwards a named function and its content string to WebBridgeRouter and
 * answers the page when the router's callback returns. Each call answers with code 0 on success,
 * or -1 when a required field is empty.
 */
package app.jsbridge.log;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.WebBridgeRouter;

public class JsLogBridge extends BaseJsApi {
    public JsLogBridge(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"printLog", "directBridge"};
    }

    @Override
    public void invokeApi(String methodName, KltJsCallbackBean req) {
        if ("printLog".equals(methodName)) {
            if (req.paramJson == null || TextUtils.isEmpty(req.paramJson.optString("content"))) {
                sendCallback(req, "-1", "content is empty", "{}");
                return;
            }
            String type = req.paramJson.optString("level");
            // level is compared case-insensitively; any other value, including a missing one, logs
            // at info level.
            if ("DEBUG".equalsIgnoreCase(type)) {
                LogTool.debugWithTag("H5Log", req.paramJson.optString("content"));
            } else if ("WARNING".equalsIgnoreCase(type)) {
                LogTool.warningWithTag("H5Log", req.paramJson.optString("content"));
            } else if ("ERROR".equalsIgnoreCase(type)) {
                LogTool.errorWithTag("H5Log", req.paramJson.optString("content"));
            } else {
                LogTool.infoWithTag("H5Log", req.paramJson.optString("content"));
            }
            sendCallback(req, "0", "success", "{}");
        } else if ("directBridge".equals(methodName)) {
            handleDirectBridge(req);
        }
    }

    public final void handleDirectBridge(final KltJsCallbackBean req) {
        if (req.paramJson != null && !TextUtils.isEmpty(req.paramJson.optString("function"))) {
            String function = req.paramJson.optString("function");
            String param = req.paramJson.optString("content");
            LogTool.debugWithTag("directBridge", function + " " + param);
            // The success reply is sent from the router's callback with its result as data, so the
            // page hears back only if and when that callback runs.
            WebBridgeRouter.dispatchToListener(host.getContext(), function, param, result -> respondSuccess(req, result));
            return;
        }
        // A missing paramJson or an empty function name answers -1.
        sendCallback(req, "-1", "function is empty", "{}");
    }

    private void respondSuccess(KltJsCallbackBean req, String data) {
        sendCallback(req, "0", "success", data);
    }
}
