/*
 * A web view that carries a JavaScript bridge. initBridge creates an ApisManager for a host and
 * exposes a "klt" interface. Page calls through that interface go to the manager, tagged with this
 * view's hash code and current URL. Replies and events return over the event bus, and those tagged
 * with this view's hash code run as JavaScript in the page. Host lifecycle and page notifications
 * are forwarded to the manager and do nothing before initBridge. An optional touch mode keeps
 * drags from the parent, and release tears everything down once.
 */
package com.huawei.android.klt.widget.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.crash2.KltLog;
import com.huawei.android.klt.widget.custom.KltWebView;
import app.web.bridge.api.ApisManager;
import app.web.bridge.BridgeWebViewClient;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsApi;
import app.web.bridge.api.JsBridgeInterface;
import app.navigation.KltWebUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KltJsWebview extends KltWebView {

    public final String tag = getClass().getSimpleName();
    public ApisManager apisManager;
    /**
     * Set by release so that later calls to it return at once.
     */
    public boolean released = false;

    //处理touch事件
    public boolean selfTouchFirst = false;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used only while selfTouchFirst is on.
     */
    public float downX;
    public float downY;
    /**
     * Platform touch slop in pixels for this context, read once at construction.
     */
    public final int touchSlop;

    /**
     * initWebView runs in the constructor, so every instance registers on the event bus and needs
     * release to unregister it.
     */
    public KltJsWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initWebView(context);
    }

    /**
     * Target of the "klt" interface. The hash code identifies this view in replies, which lets
     * onEventMainThread pick out its own results.
     */
    private void dispatchEvent(String type, String code, String msg, String data) {
        if (apisManager == null) return;
        apisManager.callBridgeAsync(type, code, msg, data, String.valueOf(hashCode()), getUrl());
    }

    public void registerPlugin(JsApi api) {
        if (apisManager == null || api == null) return;
        apisManager.addApi(api);
    }

    public void onTitleReceived(WebView webView, String title) {
        if (apisManager != null && apisManager.getHost() != null) {
            apisManager.getHost().loadPage(title);
        }
    }

    public void sendJsEvent(String type, String code, String msg, String data) {
        if (apisManager != null) {
            apisManager.sendEventCallback(type, code, msg, data);
        }
    }

    /**
     * Runs the page's registered back-callback script. Returns false when no script ran because
     * there is no manager or the script is empty. Returns true once the script is sent, and the
     * callback then receives its result asynchronously.
     */
    public boolean evaluateLeadingScript(ValueCallback<String> callback) {
        if (apisManager == null) return false;
        String script = apisManager.getBackCallbackJson();
        if (TextUtils.isEmpty(script)) return false;
        evaluateJavascript(script, callback);
        return true;
    }

    /**
     * Works like evaluateLeadingScript but uses the page's close-callback script.
     */
    public boolean evaluateTrailingScript(ValueCallback<String> callback) {
        if (apisManager == null) return false;
        String script = apisManager.getCloseCallbackJson();
        if (TextUtils.isEmpty(script)) return false;
        evaluateJavascript(script, callback);
        return true;
    }

    /**
     * Each call replaces the manager and adds the interface again under the same name "klt".
     */
    public void initBridge(BridgeHost handler) {
        this.apisManager = new ApisManager(handler);
        KltJsWebview.this.addJavascriptInterface(
                new JsBridgeInterface(this::dispatchEvent), "klt");
    }

    public String getJsApiListForLog() {
        return apisManager != null ? apisManager.getCallLogDump() : "";
    }

    /**
     * Applies shared settings and a default bridge client. A host may replace the client
     * afterward, as the dialog fragment does.
     */
    public final void initWebView(Context context) {
        released = false;

        KltWebUtils.configWebView(this);

        setWebViewClient(new BridgeWebViewClient());

        EventBusHelper.register(this);
    }

    /**
     * True only when the page has registered a callback for appTakeScreen.
     */
    public boolean canTakeScreen() {
        return apisManager != null && apisManager.hasEventCallbacks("appTakeScreen");
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (apisManager != null) {
            apisManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void initBridgeSession() {
        if (apisManager != null) {
            apisManager.onCreate();
        }
    }

    public void notifyPageFinished() {
        if (apisManager == null) return;
        apisManager.notifyPageEnd(getUrl());
    }

    /**
     * Events are dropped while the hosting activity is finishing or destroyed. A callback event
     * addressed to this view becomes a guarded call: method cb with result {"a":1} runs
     * javascript:try{cb({"a":1})}catch(e){}. An empty result runs nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null) return;
        if (getContext() != null && getContext() instanceof Activity) {
            if (((Activity)getContext()).isFinishing() || ((Activity)getContext()).isDestroyed()) {
                return;
            }
        }
        if (KltWebUtils.isJsCallbackEvent(eventBusData.action)) {
            if (eventBusData.extra != null) {
                String code = eventBusData.extra.getString("key_js_callback_webviewcode");
                String webViewCode = String.valueOf(hashCode());
                if (KltWebUtils.isSameNonEmpty(webViewCode, code)) {
                    String methodName = eventBusData.extra.getString("key_js_callback_method");
                    String result = eventBusData.extra.getString("key_js_callback_result");
                    if (!TextUtils.isEmpty(result)) {
                        String jsContent = "javascript:try{" + methodName + "(" + result + ")}catch(e){}";
                        KltLog.debug(tag, "jsContent== " + jsContent);
                        evaluateJavascript(jsContent, null);
                    }
                }
            }
        } else if ("event_type_js_callback".equals(eventBusData.action)) {
            // Generic event callbacks carry no webview code, so every registered view forwards
            // them to its own page.
            sendJsEvent(
                    eventBusData.extra.getString("event_type_js_callback_type"),
                    eventBusData.extra.getString("event_type_js_callback_code"),
                    eventBusData.extra.getString("event_type_js_callback_msg"),
                    eventBusData.extra.getString("event_type_js_callback_data"));
        }
    }

    /**
     * With selfTouchFirst on, reaching a scroll edge hands the gesture back to the parent so the
     * parent can keep scrolling.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (selfTouchFirst && (clampedX || clampedY)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * Once the finger moves farther than touchSlop from the down point, the parent is told not to
     * intercept. For example, with a slop of 24, a move from (100,100) to (115,120) covers 25 px
     * and claims the gesture. The event still goes on to WebView's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selfTouchFirst) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float currX = event.getRawX();
                float currY = event.getRawY();
                if (Math.sqrt(Math.pow(currX - downX, 2) + Math.pow(currY - downY, 2)) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void notifyPageStarted() {
        if (apisManager == null) return;
        apisManager.notifyPageStart(getUrl());
    }

    /**
     * Permission results are passed to the manager so plugins waiting on them can continue.
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (apisManager == null) {
            return;
        }
        apisManager.notifyPermissionsGranted(requestCode, perms);
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (apisManager == null) {
            return;
        }
        apisManager.notifyPermissionsDenied(requestCode, perms);
    }

    public void takeScreen() {
        if (apisManager == null) return;
        apisManager.fireEventToPage(this, "appTakeScreen");
    }

    public void setHandleSelfTouchFirst(boolean selfTouchFirst) {
        this.selfTouchFirst = selfTouchFirst;
    }

    public void notifyEnterBackground() {
        if (apisManager == null) return;
        apisManager.fireEventToPage(this, "appEnterBackground");
    }

    /**
     * The manager's onResume runs before the page receives appEnterForeground.
     */
    public void notifyEnterForeground() {
        if (apisManager == null) return;
        apisManager.onResume();
        apisManager.fireEventToPage(this, "appEnterForeground");
    }

    public void notifyNetworkChange() {
        if (apisManager == null) return;
        apisManager.fireEventToPage(this, "onNetworkStatusChange");
    }

    /**
     * Runs only once, and released stays set even if teardown throws. The manager and event bus
     * are released first. Then the page is blanked, the view is detached from its parent,
     * JavaScript is disabled, clients and pending handler messages are cleared, and the view is
     * destroyed. Any failure is logged, not rethrown.
     */
    public void release() {
        if (released) return;
        released = true;
        try {
            if (apisManager != null) {
                apisManager.onDestroy();
            }

            EventBusHelper.unregister(this);
            stopLoading();
            loadUrl("about:blank");
            clearHistory();

            removeAllViews();
            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(this);
            }

            destroyDrawingCache();

            if (getSettings() != null) {
                getSettings().setJavaScriptEnabled(false);
            }
            setDownloadListener(null);
            setWebChromeClient(null);
            setWebViewClient(null);
            if (getHandler() != null) {
                getHandler().removeCallbacksAndMessages(null);
            }
            destroy();
        } catch (Throwable e) {
            KltLog.error(tag, "releaseLocal error:" + e.getMessage());
        }
    }

}
