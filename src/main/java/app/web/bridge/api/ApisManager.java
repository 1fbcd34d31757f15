/*
 * Routes JavaScript bridge calls to registered JsApi modules and fans out lifecycle, permission
 * and page events to them. callBridgeAsync hands each call to ExecutorManager. The task logs the
 * call, parses its JSON params into a KltJsCallbackBean, and tries checkJsApi, addEventListener
 * and removeEventListener before looking up a handler by method name. Page listeners live in
 * backCallback, closeCallback and eventCallbacks, and fireEventToPage or sendEventCallback later
 * deliver to them. A rolling call log feeds getCallLogDump. onDestroy clears handlers, the log and
 * event listeners, but not registeredApis or the back and close listeners.
 */
package app.web.bridge.api;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.async.ExecutorManager;
import d.g.a.b.j1.crash2.KltLog;
import app.navigation.KltWebUtils;
import app.util.DateTimeUtils;
import app.web.bridge.auth.AuthHandler;
import app.jsbridge.screen.KeepScreenBridge;
import app.jsbridge.log.JsLogBridge;
import app.web.jsbridge.JsBridgeHandler;
import app.web.image.ImageJsApi;
import app.web.bridge.http.FetchHandler;
import app.web.bridge.http.UploadModule;
import klt.web.jsbridge.share.KltWebInteractionHandler;
import d.g.a.b.c2.b1.y1.audio.AudioPlaylistJsHandler;
import d.g.a.b.c2.b1.y1.system.CalendarJsHandler;
import d.g.a.b.c2.b1.y1.system.ScreenJsHandler;
import d.g.a.b.c2.b1.y1.system.UserDefaultsJsHandler;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApisManager {

    public final BridgeHost host;
    /**
     * Maps each API name to its module. A later module declaring the same name replaces the
     * earlier one, so registration order decides which module wins.
     */
    public final ConcurrentHashMap<String, JsApi> apiHandlers = new ConcurrentHashMap<>();
    /**
     * Holds each module once for lifecycle fan-out; a module stays here even when all its names
     * have been taken over in apiHandlers.
     */
    public final Set<JsApi> registeredApis = new HashSet<>();
    /**
     * Single slot shared by "back" and "onBackPressChange"; each new addEventListener for either
     * type replaces it.
     */
    public KltJsCallbackBean backCallback = null;
    /**
     * Single slot for "close" listeners, replaced by each new registration.
     */
    public KltJsCallbackBean closeCallback = null;
    /**
     * Listeners for all other event types, keyed by callbackId within each type, so re-adding the
     * same id replaces the old bean.
     */
    public final Map<String, ConcurrentHashMap<String, KltJsCallbackBean>> eventCallbacks = new ConcurrentHashMap<>();
    /**
     * Created lazily by recordCall and stays null until the first non-empty item is logged.
     */
    public List<String> callLog;

    public ApisManager(BridgeHost host) {
        this.host = host;
        // Defaults are registered during construction, so modules added later through addApi
        // override any default with the same name.
        registerDefaultApis();
    }

    public void addApi(JsApi api) {
        registerApi(api);
    }

    /**
     * Each entry is an ISO 8601 timestamp, a space and the item. trimCallLog runs before the add
     * and drops one entry once ten are held, so the log never exceeds ten: at ten entries the
     * oldest goes and the new one brings the count back to ten.
     */
    public void recordCall(String logItem) {

        if (TextUtils.isEmpty(logItem)) {
            return;
        }

        if (this.callLog == null) {
            // A copy-on-write list lets getCallLogDump read entries without locking while executor
            // tasks append.
            this.callLog = new CopyOnWriteArrayList<>();
        }

        trimCallLog();
        String timestamp = DateTimeUtils.formatIso8601(new Date());
        this.callLog.add(timestamp + " " + logItem);
    }

    /**
     * Only an empty method is rejected here. Params, callback names and domain pass unchanged to
     * dispatchCall, which runs inside the task submitted to ExecutorManager.
     */
    public void callBridgeAsync(String method, String params, String callback, String callbackId, String webviewCode, String domain) {

        if (TextUtils.isEmpty(method)) {
            return;
        }

        ExecutorManager.getInstance().execute(() -> dispatchCall(webviewCode, method, params, callback, callbackId, domain));
    }

    public void clearCallLog() {
        if (this.callLog != null) {
            this.callLog.clear();
        }
    }

    /**
     * Builds one script per listener of the given type with KltWebUtils.getEventBackJsMethod and
     * runs it in the given WebView, skipping listeners for which no script is produced.
     * evaluateJavascript must be called on the WebView's own thread.
     */
    public void fireEventToPage(WebView webView, String type) {
        if (webView == null || TextUtils.isEmpty(type)) {
            return;
        }

        ConcurrentHashMap<String, KltJsCallbackBean> callbacks = this.eventCallbacks.get(type);
        if (callbacks == null || callbacks.isEmpty()) {
            return;
        }

        // Iterating a ConcurrentHashMap key set does not throw if listeners are added or removed
        // during the loop.
        for (String callbackId : callbacks.keySet()) {
            String js = KltWebUtils.getEventBackJsMethod(callbacks.get(callbackId), type);
            if (!TextUtils.isEmpty(js)) {
                webView.evaluateJavascript(js, null);
            }
        }
    }

    /**
     * Sends the same code, message and data to every listener registered for eventType. Back and
     * close listeners are held in their own slots and are not reached here.
     */
    public void sendEventCallback(String eventType, String code, String errMsg, String jsonData) {
        if (TextUtils.isEmpty(eventType)) {
            return;
        }

        ConcurrentHashMap<String, KltJsCallbackBean> callbacks = this.eventCallbacks.get(eventType);
        if (callbacks == null || callbacks.isEmpty()) {
            return;
        }

        for (String callbackId : callbacks.keySet()) {
            KltWebUtils.postJsCallback(callbacks.get(callbackId), code, errMsg, jsonData);
        }
    }

    public BridgeHost getHost() {
        return host;
    }

    /**
     * backCallback is null until a page registers one, and it is passed to
     * KltWebUtils.getEventBackJs as is.
     */
    public String getBackCallbackJson() {
        return KltWebUtils.getEventBackJs(this.backCallback);
    }

    public String getCloseCallbackJson() {
        return KltWebUtils.getEventBackJs(this.closeCallback);
    }

    /**
     * Returns a leading newline followed by the entries joined with newlines and no trailing
     * newline. For example, entries A and B give "\nA\nB".
     */
    public String getCallLogDump() {
        List<String> logItems = this.callLog;
        if (logItems == null || logItems.isEmpty()) {
            return "has not called any jsapi...";
        }

        StringBuilder result = new StringBuilder();
        result.append("\n");
        int size = logItems.size();
        for (int i = 0; i < size; i++) {
            result.append(logItems.get(i));
            if (i < size - 1) {
                result.append("\n");
            }
        }

        return result.toString();
    }

    /**
     * An empty type answers false without a lookup.
     */
    public boolean hasEventCallbacks(String eventType) {
        ConcurrentHashMap<String, KltJsCallbackBean> callbacks = TextUtils.isEmpty(eventType)
                ? null : this.eventCallbacks.get(eventType);
        return callbacks != null && !callbacks.isEmpty();
    }

    /**
     * Only modules whose handlesActivityResult returns true receive the result. BaseJsApi returns
     * false, so a subclass must override it to take part.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // registeredApis is a HashSet, so modules are visited in no particular order here and in
        // the other fan-out methods.
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                JsApiLifecycle lifecycle = (JsApiLifecycle) api;
                if (lifecycle.handlesActivityResult()) {
                    lifecycle.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void onCreate() {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                ((JsApiLifecycle) api).onCreate();
            }
        }
    }

    /**
     * Notifies modules first, then empties handlers, log and event listeners. registeredApis and
     * the back and close slots keep their contents. Afterwards lifecycle calls still reach the
     * modules, but calls by name find no handler.
     */
    public void onDestroy() {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                ((JsApiLifecycle) api).onDestroy();
            }
        }

        this.apiHandlers.clear();
        clearCallLog();
        this.eventCallbacks.clear();
    }

    public void notifyPageEnd(String url) {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                ((JsApiLifecycle) api).onPageEnd(url);
            }
        }
    }

    public void notifyPageStart(String url) {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                ((JsApiLifecycle) api).onPageStart(url);
            }
        }
    }

    /**
     * As with activity results, only modules that opt in through handlesPermissions are told about
     * granted or denied permissions.
     */
    public void notifyPermissionsDenied(int requestCode, List<String> permissions) {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                JsApiLifecycle lifecycle = (JsApiLifecycle) api;
                if (lifecycle.handlesPermissions()) {
                    lifecycle.onPermissionsDenied(requestCode, permissions);
                }
            }
        }
    }

    public void notifyPermissionsGranted(int requestCode, List<String> permissions) {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                JsApiLifecycle lifecycle = (JsApiLifecycle) api;
                if (lifecycle.handlesPermissions()) {
                    lifecycle.onPermissionsGranted(requestCode, permissions);
                }
            }
        }
    }

    public void onResume() {
        Iterator<JsApi> iterator = this.registeredApis.iterator();
        while (iterator.hasNext()) {
            JsApi api = iterator.next();
            if (api instanceof JsApiLifecycle) {
                ((JsApiLifecycle) api).onResume();
            }
        }
    }

    /**
     * Order matters: registerApi lets a later module take over any name an earlier one declared.
     */
    public final void registerDefaultApis() {
        registerApi(new CalendarJsHandler(this.host));
        registerApi(new JsBridgeHandler(this.host));
        registerApi(new KltWebInteractionHandler(this.host));
        registerApi(new FetchHandler(this.host));
        registerApi(new ImageJsApi(this.host));
        registerApi(new KeepScreenBridge(this.host));
        registerApi(new UploadModule(this.host));
        registerApi(new AuthHandler(this.host));
        registerApi(new ScreenJsHandler(this.host));
        registerApi(new AudioPlaylistJsHandler(this.host));
        registerApi(new UserDefaultsJsHandler(this.host));
        registerApi(new JsLogBridge(this.host));
    }

    /**
     * A null module, or one with a null or empty name array, is dropped entirely, and empty names
     * are skipped. getApiNames is called up to three times, and the loop uses the last result.
     */
    public final void registerApi(JsApi api) {
        if (api == null || api.getApiNames() == null || api.getApiNames().length <= 0) {
            return;
        }

        // The set ignores a module added twice, but its names are put into apiHandlers again.
        this.registeredApis.add(api);
        String[] apiNames = api.getApiNames();
        for (String apiName : apiNames) {
            if (!TextUtils.isEmpty(apiName)) {
                this.apiHandlers.put(apiName, api);
            }
        }
    }

    /**
     * Params that fail to parse leave paramJson null. Because the three built-in handlers decline
     * a null paramJson, such a call falls through to the apiHandlers lookup with the raw callback
     * fields still set.
     */
    private void dispatchCall(String webviewCode, String method, String params, String callback, String callbackId, String domain) {
        String logItem = webviewCode + " callBridge ==> " + method + "(" + params + ") callback=" + callback + " callbackId=" + callbackId;
        recordCall(logItem);
        KltLog.debug("ApisManager", logItem + " domain=" + domain);

        JSONObject parsedParams = null;
        try {
            parsedParams = new JSONObject(params);
        } catch (Exception e) {
            LogTool.infoWithTag("ApisManager", "error"+e.getMessage());
        }

        KltJsCallbackBean callbackBean = new KltJsCallbackBean();
        callbackBean.method = method;
        callbackBean.domain = domain;
        callbackBean.webviewCode = webviewCode;
        callbackBean.paramJson = parsedParams;
        callbackBean.callback = callback;
        callbackBean.callbackId = callbackId;

        // Built-in methods are checked before apiHandlers, so a module registering one of these
        // names is reached only when the built-in handler returns false.
        if (handleCheckJsApi(method, callbackBean)) {
            return;
        }

        if (handleAddEventListener(method, callbackBean)) {
            return;
        }

        if (handleRemoveEventListener(method, callbackBean)) {
            return;
        }

        JsApi handler = this.apiHandlers.get(method);
        if (handler != null) {
            try {
                // An exception from the module becomes a "-1" callback with its message and "{}"
                // data. An unknown method gets "-1" with "method not found".
                handler.invokeApi(method, callbackBean);
            } catch (Exception e) {
                KltLog.error("ApisManager", "callBridge " + method + " error: " + e.getMessage());
                KltWebUtils.postJsCallback(callbackBean, "-1", e.getMessage(), "{}");
            }
        } else {
            KltWebUtils.postJsCallback(callbackBean, "-1", "method not found", "{}");
        }
    }

    /**
     * jsApiList is read as a string and parsed as a JSON array. Missing, empty or zero-length
     * lists return false and fall through to apiHandlers. Otherwise the reply maps each non-empty
     * name to a boolean, e.g. ["foo",""] gives {"foo":true} when foo is registered. The method
     * returns true even when parsing fails, in which case no reply is posted.
     */
    public final boolean handleCheckJsApi(String method, KltJsCallbackBean callbackBean) {
        if (!"checkJsApi".equals(method) || callbackBean == null || callbackBean.paramJson == null) {
            return false;
        }

        JSONObject paramJson = callbackBean.paramJson;
        String jsApiListJson = paramJson.optString("jsApiList");
        if (TextUtils.isEmpty(jsApiListJson)) {
            return false;
        }

        try {
            JSONArray apiNames = new JSONArray(jsApiListJson);
            if (apiNames.length() <= 0) {
                return false;
            }

            JSONObject resultJson = new JSONObject();
            for (int i = 0; i < apiNames.length(); i++) {
                String apiName = apiNames.optString(i);
                if (TextUtils.isEmpty(apiName)) {
                    continue;
                }

                // Only names in apiHandlers count, so built-ins such as addEventListener report
                // false.
                resultJson.putOpt(apiName, this.apiHandlers.get(apiName) != null);
            }

            KltWebUtils.postJsCallback(callbackBean, "0", "success", resultJson.toString());
        } catch (Exception e) {
            KltLog.error("ApisManager", "callBridge checkJsApi error: " + e.getMessage());
        }

        return true;
    }

    /**
     * "back" and "onBackPressChange" share one slot and "close" has its own, each keeping only the
     * latest bean. Every other type, including an empty one, goes to addEventCallback, which
     * ignores an empty type or callbackId. Once the method matches, this returns true and posts no
     * reply.
     */
    public final boolean handleAddEventListener(String method, KltJsCallbackBean callbackBean) {
        if (!"addEventListener".equals(method) || callbackBean == null || callbackBean.paramJson == null) {
            return false;
        }

        JSONObject paramJson = callbackBean.paramJson;
        String eventType = paramJson.optString("type");
        if ("back".equals(eventType) || "onBackPressChange".equals(eventType)) {
            this.backCallback = callbackBean;
        } else if ("close".equals(eventType)) {
            this.closeCallback = callbackBean;
        } else {
            addEventCallback(eventType, callbackBean);
        }

        return true;
    }

    /**
     * Back and close listeners are cleared whatever the callbackId. For other types,
     * removeEventCallback drops one listener, or every listener of the type when callbackId is
     * empty.
     */
    public final boolean handleRemoveEventListener(String method, KltJsCallbackBean callbackBean) {
        if (!"removeEventListener".equals(method) || callbackBean == null || callbackBean.paramJson == null) {
            return false;
        }

        JSONObject paramJson = callbackBean.paramJson;
        String eventType = paramJson.optString("type");
        if ("back".equals(eventType) || "onBackPressChange".equals(eventType)) {
            this.backCallback = null;
        } else if ("close".equals(eventType)) {
            this.closeCallback = null;
        } else {
            removeEventCallback(eventType, callbackBean.callbackId);
        }

        return true;
    }

    /**
     * Creates the per-type map on first use. When the map already exists, the final put just
     * stores the same map again.
     */
    public final void addEventCallback(String type, KltJsCallbackBean callbackBean) {
        if (TextUtils.isEmpty(type) || callbackBean == null || TextUtils.isEmpty(callbackBean.callbackId)) {
            return;
        }

        ConcurrentHashMap<String, KltJsCallbackBean> callbacks = this.eventCallbacks.get(type);
        if (callbacks == null) {
            callbacks = new ConcurrentHashMap<>();
        }

        callbacks.put(callbackBean.callbackId, callbackBean);
        this.eventCallbacks.put(type, callbacks);
    }

    public final void removeEventCallback(String type, String callbackId) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // An empty callbackId removes every listener of the type.
        if (TextUtils.isEmpty(callbackId)) {
            this.eventCallbacks.remove(type);
            return;
        }

        ConcurrentHashMap<String, KltJsCallbackBean> callbacks = this.eventCallbacks.get(type);
        if (callbacks != null) {
            callbacks.remove(callbackId);
        }
    }

    /**
     * Removes only the oldest entry per call, which is enough because recordCall trims before
     * every add.
     */
    public final void trimCallLog() {
        if (this.callLog == null || this.callLog.size() < 10) {
            return;
        }

        try {
            this.callLog.remove(0);
        } catch (Exception e) {
            LogTool.infoWithTag("ApisManager", "error"+e.getMessage());
        }
    }
}
