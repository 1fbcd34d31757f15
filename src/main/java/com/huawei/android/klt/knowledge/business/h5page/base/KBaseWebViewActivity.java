/*
 * Base activity for screens that host a KWebView. onCreate runs initView, initWebView,
 * initListener and initData in that order, so the bridge is bound before listeners or data loading
 * can use the view. onDestroy releases the view's event-bus registration.
 */
package com.huawei.android.klt.knowledge.business.h5page.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import app.res.strings2.ResourceIds;
import app.web.jsbridge2.WebBridgeCallback;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.http.FetchHandler;

/**
 * Subclasses supply the layout setup and the three bridge objects that initWebView hands to
 * KWebView.bindJsInterface.
 */
public abstract class KBaseWebViewActivity extends BaseMvvmActivity {

    public KWebView webView;

    public Activity getActivity() {
        return this;
    }

    public abstract BridgeHost getJsCallback();

    public abstract FetchHandler getJsInterfaceConfig();

    public abstract WebBridgeCallback getJsHandler();

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    /**
     * Hides the soft keyboard using the window token of the given activity's decor view. Nothing
     * happens if the input method service is unavailable.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public KWebView getWebView() {
        return this.webView;
    }

    /**
     * findViewById needs the content view to be set, so the layout must be in place after
     * super.onCreate and initView. When the layout has no such view, webView stays null and no
     * bridge is bound. A non-null FetchHandler selects the three-argument overload.
     */
    public void initWebView() {
        this.webView = findViewById(ResourceIds.knowledge_webview);
        if (this.webView != null) {
            FetchHandler fetchHandler = getJsInterfaceConfig();
            if (fetchHandler == null) {
                this.webView.bindJsInterface(getJsHandler(), getJsCallback());
            } else {
                this.webView.bindJsInterface(getJsHandler(), getJsCallback(), fetchHandler);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initWebView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        // release unregisters the view from the event bus. Without this call the bus keeps a
        // reference to the view after the activity is gone.
        super.onDestroy();
        KWebView kWebView = this.webView;
        if (kWebView != null) {
            kWebView.release();
        }
    }
}
