/*
 * WebView for the live check-in page, set up at construction with the shared KltWebUtils
 * configuration and a BridgeWebViewClient.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.KltWebView;

import app.navigation.KltWebUtils;
import app.web.bridge.BridgeWebViewClient;

public class LiveCheckInWebView extends KltWebView {
    public LiveCheckInWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public final void initWebView(Context context) {
        KltWebUtils.configWebView(this);
        this.setWebViewClient(new BridgeWebViewClient());
    }
}
