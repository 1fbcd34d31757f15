/*
 * A web view that loads one setup URL, records whether the page that finished is that URL, and
 * holds script calls until it is. Page scripts call the native side through a JsBridge object
 * named "klt", which forwards each call to ApisManager.callBridgeAsync tagged with this view's
 * hashCode and URL. Replies return through callJsCallback or through event-bus events carrying the
 * same hashCode string. Load and scroll events go to optional single listeners. The constructor
 * registers on the event bus, so release must be called when the view is done.
 */
package com.huawei.android.klt.knowledge.business.h5page.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.custom.KltWebView;

import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.crash2.KltLog;
import app.util.BuildTypeUtils;
import app.util.StringUtils;
import knowledge.helper.KnowledgeLogger;
import app.web.jsbridge2.JsBridge;
import app.web.jsbridge2.WebBridgeCallback;
import app.web.bridge.SafeWebViewClient;
import app.web.bridge.api.ApisManager;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.http.FetchHandler;
import app.navigation.KltWebUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class KWebView extends KltWebView {
    public static final String TAG = KWebView.class.getSimpleName();
    /**
     * Stays null until bindJsInterface runs. Until then notifyBridge, notifyBridgeFromJs and
     * onActivityResultForBridge do nothing.
     */
    public ApisManager mJsBridge;
    public LoadListener mLoadListener;
    public ScrollListener mScrollListener;
    /**
     * Recomputed on every onPageFinished. It becomes false again when a different URL finishes,
     * and evaluateJs then holds new scripts again.
     */
    public boolean isReady = false;
    /**
     * Holds the URL last given to loadHtml, with line breaks removed. It starts empty, and
     * equalsUrl returns false for an empty argument, so no page counts as ready before loadHtml.
     */
    public String setupHtml = "";

    public interface LoadListener {
        void onLoadError();

        void onPageFinished(boolean ready);

        /**
         * Its return value becomes the result of shouldOverrideUrlLoading, so true stops the web
         * view from loading the URL itself.
         */
        boolean onUrlJump(String url);
    }

    public interface ScrollListener {
        void onReachBottom(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onReachTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public void release() {
        EventBusHelper.unregister(this);
    }

    /**
     * Each call creates a new ApisManager, replacing the previous one. Script calls arriving under
     * the name "klt" go to notifyBridge.
     */
    public void bindJsInterface(WebBridgeCallback bridge, BridgeHost callback) {
        this.mJsBridge = new ApisManager(callback);
        addJavascriptInterface(new JsBridge(bridge,
                (jsCallback, method, url, paraStr) -> notifyBridge(jsCallback, method, url, paraStr)), "klt");
    }

    /**
     * The JsBridge also receives the fetch handler, this view's hashCode string and the URL
     * current at bind time, not at call time.
     */
    public void bindJsInterface(WebBridgeCallback bridge, BridgeHost callback, FetchHandler fetchHandler) {
        this.mJsBridge = new ApisManager(callback);
        addJavascriptInterface(new JsBridge(bridge, fetchHandler, String.valueOf(hashCode()), getUrl(),
                (jsCallback, method, paraStr, fileFieldName) -> notifyBridgeFromJs(jsCallback, method, paraStr, fileFieldName)), "klt");
    }

    /**
     * The code argument goes into callbackId and status into code. For example,
     * callJsCallback("cb", "id1", 0, "ok") evaluates cb applied to an object with code 0,
     * callbackId "id1" and data "ok".
     */
    public void callJsCallback(String method, String code, int status, String data) {
        evaluateJs("javascript:" + method + "(" + buildResponse(status, code, data) + ")");
    }

    public void callJsCallback(String method, String code, int status, JSONObject data) {
        evaluateJs("javascript:" + method + "(" + buildResponse(status, code, data) + ")");
    }

    private void notifyBridge(String callback, String method, String url, String paraStr) {
        ApisManager apisManager = this.mJsBridge;
        if (apisManager != null) {
            // Passes this view's hashCode string, the same value onEventMainThread matches against
            // key_js_callback_webviewcode.
            apisManager.callBridgeAsync(callback, method, url, paraStr, String.valueOf(hashCode()), getUrl());
        }
    }

    private void notifyBridgeFromJs(String callback, String method, String paraStr, String fileFieldName) {
        ApisManager apisManager = this.mJsBridge;
        if (apisManager != null) {
            apisManager.callBridgeAsync(callback, method, paraStr, fileFieldName, String.valueOf(hashCode()), getUrl());
        }
    }

    // Retries every 100 ms until the loaded page has been reported ready.
    public void evaluateJs(String js) {
        if (this.isReady) {
            // Posting puts the script on the view's message queue instead of running it inside the
            // caller's frame.
            post(() -> evaluateJavascript2(js));
        } else {
            // The method resubmits itself with the same script, so the check repeats every 100 ms
            // for as long as isReady stays false.
            postDelayed(() -> evaluateJs(js), 100L);
        }
    }

    public final void evaluateJavascript2(String js) {
        // KitKat and later use evaluateJavascript and ignore its result. Older versions load the
        // javascript: URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(js, null);
            KnowledgeLogger.debug(TAG, "evaluateJavascript()---" + js);
            return;
        }
        loadUrl(js);
        KnowledgeLogger.debug(TAG, "loadUrl()---" + js);
    }

    // Compares case-insensitively, treating https and http as the same.
    public final boolean equalsUrl(String url1, String url2) {
        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
            return false;
        }
        if (URLUtil.isHttpsUrl(url1)) {
            url1 = url1.replace("https://", "http://");
        }
        if (URLUtil.isHttpsUrl(url2)) {
            url2 = url2.replace("https://", "http://");
        }
        KnowledgeLogger.debug(TAG, "equalsUrl----" + url1 + "-------" + url2 + ":" + url1.equalsIgnoreCase(url2));
        return url1.equalsIgnoreCase(url2);
    }

    /**
     * A JSONException is only logged, and the object is returned with whatever keys were set
     * before it.
     */
    public final JSONObject buildResponse(int status, String method, String data) {
        JSONObject base = new JSONObject();
        try {
            base.put("code", status);
            base.put("callbackId", method);
            base.put("data", data);
        } catch (JSONException e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        KnowledgeLogger.debug(TAG, "getBaseData()---" + base.toString());
        return base;
    }

    public final JSONObject buildResponse(int status, String method, JSONObject data) {
        JSONObject base = new JSONObject();
        try {
            base.put("code", status);
            base.put("callbackId", method);
            // Here the data object is nested as JSON instead of being stored as a string value.
            base.put("data", data);
        } catch (JSONException e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        KnowledgeLogger.debug(TAG, "getBaseData()---" + base.toString());
        return base;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initSettings() {
        EventBusHelper.register(this);
        final WebSettings settings = getSettings();
        KltWebUtils.configWebView(this);
        getSettings().setAllowContentAccess(false);
        setScrollContainer(false);
        setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                KnowledgeLogger.debug(KWebView.TAG, "onPageFinished:" + url);
                super.onPageFinished(webView, url);
                KWebView kWebView = KWebView.this;
                // A redirect or navigation that ends on another URL leaves isReady false, even
                // after the setup page had finished earlier.
                kWebView.isReady = kWebView.equalsUrl(kWebView.setupHtml, url);
                KnowledgeLogger.debug(KWebView.TAG, "onPageFinished:url:" + url);
                KnowledgeLogger.debug(KWebView.TAG, "onPageFinished:setupHtml:" + KWebView.this.setupHtml);
                KnowledgeLogger.debug(KWebView.TAG, "onPageFinished:isReady:" + KWebView.this.isReady);
                if (KWebView.this.mLoadListener != null) {
                    KWebView.this.mLoadListener.onPageFinished(KWebView.this.isReady);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KnowledgeLogger.debug(KWebView.TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                String onReceivedUrl = "";
                super.onReceivedError(webView, request, error);
                if (webView != null) {
                    onReceivedUrl = webView.getUrl();
                }
                KnowledgeLogger.debug(KWebView.TAG, "onReceivedError ==> " + onReceivedUrl);
                // The check uses the view's current URL, not the failed request's URL. When it
                // matches, the error neither hides the view nor reaches the listener.
                if (KltWebUtils.isImageOrNonHttp(onReceivedUrl)) {
                    return;
                }
                // Only main-frame failures hide the view and report onLoadError. Failed
                // subresources such as images leave the page shown.
                if (request != null && request.isForMainFrame()) {
                    KWebView.this.setVisibility(View.GONE);
                    if (KWebView.this.mLoadListener != null) {
                        KWebView.this.mLoadListener.onLoadError();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                KnowledgeLogger.debug(KWebView.TAG, "shouldOverrideUrlLoading:" + url);
                // Returning true means a navigation to the setup URL itself is consumed and not
                // loaded again. Other URLs go to the listener when one is set, otherwise to the
                // default client.
                if (KWebView.this.equalsUrl(KWebView.this.setupHtml, url)) {
                    KnowledgeLogger.debug(KWebView.TAG, "shouldOverrideUrlLoading:--equalsUrl(setupHtml, url):" + KWebView.this.equalsUrl(KWebView.this.setupHtml, url));
                    return true;
                } else if (KWebView.this.mLoadListener != null) {
                    KnowledgeLogger.debug(KWebView.TAG, "mLoadListener.onUrlJump:" + url);
                    return KWebView.this.mLoadListener.onUrlJump(url);
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }
        });
        // Remote debugging, JavaScript enabling and this chrome client are applied here only when
        // isRelease() is false.
        if (!BuildTypeUtils.isRelease()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            settings.setJavaScriptEnabled(true);
            setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    super.onShowCustomView(view, callback);
                    // Makes the view visible again, for example after a main-frame error hid it.
                    KWebView.this.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        if (KltWebUtils.isJsCallbackEvent(busData.action)) {
            Bundle bundle = busData.extra;
            if (bundle == null) {
                return;
            }
            String webViewCode = bundle.getString("key_js_callback_webviewcode");
            // Only events tagged with this view's hashCode string are handled, so several
            // KWebViews can share the bus. Events with no extras or an empty result are dropped.
            if (KltWebUtils.isSameNonEmpty(String.valueOf(hashCode()), webViewCode)) {
                String callback = busData.extra.getString("key_js_callback_method");
                String result = busData.extra.getString("key_js_callback_result");
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // For example, callback "cb" and result {"a":1} give
                // javascript:try{cb({"a":1})}catch(e){}, so an exception thrown by the page's
                // callback stays inside the page.
                String jsContent = "javascript:try{" + callback + "(" + result + ")}catch(e){}";
                KltLog.debug(TAG, "jsContent== " + jsContent);
                // This calls evaluateJavascript directly, so unlike evaluateJs it does not wait
                // for isReady.
                evaluateJavascript(jsContent, null);
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The bottom is reached when the scaled content height is within 1 px of the view height
        // plus scrollY. For example, content height 1000 at scale 2.0 gives 2000, and a height of
        // 800 with scrollY 1200 also gives 2000, so onReachBottom fires.
        if (Math.abs((((float) getContentHeight()) * getScale()) - ((float) (getHeight() + getScrollY()))) < 1.0f) {
            ScrollListener scrollListener = this.mScrollListener;
            if (scrollListener != null) {
                scrollListener.onReachBottom(l, t, oldl, oldt);
            }
        } else if (getScrollY() == 0) {
            ScrollListener scrollListener = this.mScrollListener;
            if (scrollListener != null) {
                scrollListener.onReachTop(l, t, oldl, oldt);
            }
        } else {
            ScrollListener scrollListener = this.mScrollListener;
            if (scrollListener != null) {
                scrollListener.onScrolled(l, t, oldl, oldt);
            }
        }
    }

    public void setOnScrollChangeListener(ScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    public void setmLoadListener(LoadListener loadListener) {
        this.mLoadListener = loadListener;
    }

    public void loadHtml(String html) {
        // setupHtml is stored before loadUrl so that onPageFinished and shouldOverrideUrlLoading
        // compare against the same line-break-free URL that is actually loaded.
        this.setupHtml = StringUtils.removeLineBreaks(html);
        KnowledgeLogger.debug(TAG, "加载页面:" + html);
        loadUrl(StringUtils.removeLineBreaks(html));
    }

    /**
     * Hands activity results to the bound ApisManager. The host must call this from its own
     * onActivityResult. Before bindJsInterface the result is dropped.
     */
    public void onActivityResultForBridge(int requestCode, int resultCode, Intent data) {
        ApisManager apisManager = this.mJsBridge;
        if (apisManager != null) {
            apisManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
