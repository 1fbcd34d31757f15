/*
 * Shows a report page in a WebView with a title bar, a loading state view and file upload.
 * onCreate wires the views, then initData fetches the base URL from remote config, whose callback
 * adds a language parameter, stores it in reportUrl and loads it. A finished page restores the
 * normal state, and an error on reportUrl itself shows a server error with a retry that reloads.
 * File chooser requests wait in fileCallback until onActivityResult answers them.
 */
package com.huawei.android.klt.compre.report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.custom.KltTitleBarFullView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.navigation.KltWebUtils;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;
import app.host.resourceids.ViewIds;
import d.g.a.b.i1.complaint.ComplainJsBridge;
import app.util.ClickUtils;
import app.util.ColorUtils;
import app.util.NetworkUtils;
import app.common.SystemUtil;
import app.config.remote.RemoteConfigLoader;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

public class KltReportWebViewActivity extends BaseMvvmActivity {

    public KltTitleBarFullView titleBarView;

    public WebView webView;

    public ValueCallback<Uri[]> fileCallback;

    public SimpleStateView stateView;

    public String reportUrl;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(getWindow());
        setContentView(LayoutIds2.host_klt_report_webview_activity_layout);
        initViews3();
        initData();
    }

    /**
     * Left empty; view setup happens in initViews3, called from onCreate after setContentView.
     */
    @Override
    public void initViews() {
    }

    public final void initViews3() {
        webView = findViewById(ViewIds.webView);
        KltWebUtils.configWebView(webView);
        String reportJs = getIntent().getStringExtra("reportJs");
        // The bridge receives the "reportJs" extra, which is null if the launching intent lacks
        // it; pages reach it under the name complainJSInterface.
        webView.addJavascriptInterface(new ComplainJsBridge(reportJs), "complainJSInterface");
        titleBarView = findViewById(ViewIds.titlebar_full);
        titleBarView.setTitleContent(getString(StringResources.host_report_title));
        titleBarView.setFrontColor(ColorUtils.parseColor("#333333"));
        titleBarView.setMenuStatus(4);
        titleBarView.setOnFullTitleListener(new TitleBarListener());
        titleBarView.setShadowColor(ColorUtils.parseColor("#00000000"));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
                // Keeps the page's callback so onActivityResult can answer it; returning true
                // tells the WebView the chooser is handled here.
                fileCallback = filePathCallback;
                SystemUtil.openFileChooser(KltReportWebViewActivity.this, "image/*;video/*", 1001);
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // stateView is assigned later in initViews3, before initData starts any load, so
                // it is set by the time this callback runs.
                stateView.showNormal();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main report URL shows the error state; failures of
                // sub-resources, whose URL differs from reportUrl, go only to the default handler.
                if (request != null) {
                    try {
                        if (reportUrl != null && request.getUrl() != null) {
                            String errorUrl = request.getUrl().toString();
                            if (reportUrl.equals(errorUrl)) {
                                stateView.post(() -> showErrorState());
                            }
                        }
                    } catch (Exception e) {
                        LogTool.errorFromThrowable(e);
                    }
                }
            }

            private void showErrorState() {
                stateView.showServerError();
            }
        });
        stateView = findViewById(ViewIds.loading);
        stateView.setRetryListener(() -> retryLoad());
    }

    public final void retryLoad() {
        // Reloads only when the tap is not a rapid repeat and the network is connected; otherwise
        // the retry is ignored and the error state stays.
        if (!ClickUtils.isFastClick() && NetworkUtils.isConnected()) {
            webView.reload();
            stateView.showByCode(0);
        }
    }

    public final void initData() {
        RemoteConfigLoader.loadReportUrl(url -> loadReportUrl(url));
        stateView.showByCode(0);
    }

    private void loadReportUrl(String urlH5) {
        // Builds the exact string later compared in onReceivedError; e.g. a base ending in /report
        // becomes .../report/?lang=zh-cn under a Chinese locale and .../report/?lang=en-us
        // otherwise.
        reportUrl = urlH5 + "/?lang=" + getLanguageCode();
        webView.loadUrl(reportUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 matches the request code given to openFileChooser; fileCallback is cleared after
        // delivery so the same callback is not answered again.
        if (requestCode == 1001) {
            SystemUtil.onFileChooserResult(fileCallback, resultCode, intent);
            fileCallback = null;
        }
    }

    /**
     * Acts only on back, which closes the activity; the other title bar events are ignored.
     */
    public class TitleBarListener implements KltTitleBarFullView.OnFullTitleListener {

        @Override
        public void onBackClick(View view) {
            finish();
        }

        @Override
        public void onCustomizationClick(View customizationView) {

        }

        @Override
        public void onShareClick(View view) {

        }

        @Override
        public void onCloseClick(View view) {

        }

        @Override
        public void onRightCustomizeClick(View view) {

        }

        @Override
        public void onMenuClick(View view) {

        }
    }

    public final String getLanguageCode() {
        // Returns "zh-cn" whenever LanguageUtils.isChinese is true and "en-us" for every other
        // language.
        return LanguageUtils.isChinese() ? "zh-cn" : "en-us";
    }
}
