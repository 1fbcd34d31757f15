/*
 * Base class for JsApi modules. It stores the host, uses the runtime class's simple name as the
 * log tag, and gives every lifecycle hook a default that only logs. Both opt-in checks return
 * false, so ApisManager skips activity results and permission outcomes for a subclass unless it
 * overrides handlesActivityResult or handlesPermissions. The send helpers pass replies and events
 * straight to KltWebUtils.
 */
package app.web.bridge.api;

import android.content.Intent;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.navigation.KltWebUtils;
import d.g.a.b.j1.crash2.KltLog;

import java.util.List;

public abstract class BaseJsApi implements JsApi {

    public final BridgeHost host;
    public final String tag;

    public BaseJsApi(BridgeHost host) {
        this.host = host;
        // getClass() gives the concrete subclass, so each module logs under its own class name.
        this.tag = this.getClass().getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KltLog.debug(this.tag, "onActivityResult");
    }

    @Override
    public void onCreate() {
        KltLog.debug(this.tag, "onCreate");
    }

    @Override
    public void onDestroy() {
        KltLog.debug(this.tag, "onDestroy");
    }

    @Override
    public void onPageEnd(String url) {
        KltLog.debug(this.tag, "onPageEnd:" + url);
    }

    @Override
    public void onPageStart(String url) {
        KltLog.debug(this.tag, "onPageStart:" + url);
    }

    @Override
    public void onResume() {
        KltLog.debug(this.tag, "onResume");
    }

    @Override
    public boolean handlesPermissions() {
        return false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        KltLog.debug(this.tag, "onPermissionsDenied");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        KltLog.debug(this.tag, "onPermissionsGranted");
    }

    @Override
    public boolean handlesActivityResult() {
        return false;
    }

    /**
     * Same as sendCallbackWithCode with a null extra code.
     */
    public void sendCallback(KltJsCallbackBean callback, String code, String errMsg, String jsonData) {
        sendCallbackWithCode(callback, code, errMsg, jsonData, null);
    }

    public void sendCallbackWithCode(KltJsCallbackBean callback, String code, String errMsg, String jsonData, String extraCode) {
        KltWebUtils.postJsCallbackEvent(callback, code, errMsg, jsonData, extraCode);
    }

    /**
     * These two helpers address a page listener by method or callbackId and type rather than by a
     * stored callback bean.
     */
    public void sendEvent(String method, String callbackId, String type, String code, String errMsg, String jsonData) {
        KltWebUtils.postJsCallbackByMethod(method, callbackId, type, code, errMsg, jsonData);
    }

    public void sendEventResult(String callbackId, String type, String code, String jsonData) {
        KltWebUtils.postTypeJsCallback(callbackId, type, code, jsonData);
    }
}
