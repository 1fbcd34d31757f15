/*
 * Hosts one web page in a fragment. onCreateView inflates the layout, and bindViews finds the web
 * view and loading view and installs a page client. loadArgumentUrl then loads the "url" argument
 * and shows the loading state until the page finishes. bindViews must run first, because
 * loadArgumentUrl uses both views it assigns.
 */
package com.huawei.android.klt.widget.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import app.util.StringUtils;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import com.huawei.android.klt.widget.custom.KltWebView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import app.navigation.KltWebUtils;
import app.web.bridge.SafeWebViewClient;

public class BaseBrowserFragment extends BaseMvvmFragment {
    public View rootView;
    public KltWebView webView;
    public SimpleStateView loadingView;
    public String url;

    /**
     * Reads "url" from the arguments. An empty or missing value is logged and leaves the page
     * blank with no loading indicator. Line breaks are stripped from the value before it is
     * loaded.
     */
    public void loadArgumentUrl() {
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            LogTool.errorWithTag("BaseBrowserFragment", "url is null");
            return;
        }
        webView.loadUrl(StringUtils.removeLineBreaks(url));
        loadingView.showLoading();
    }

    public final void bindViews() {
        webView = rootView.findViewById(ViewIds.webview);
        KltWebUtils.configWebView(webView);
        loadingView = rootView.findViewById(ViewIds.loading_view);
        // When a page finishes, the loading view returns to normal and an event-bus message is
        // posted so a listening home tab can end its list refresh. onPageStarted only defers to
        // the superclass.
        webView.setWebViewClient(new SafeWebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadingView.showNormal();
                EventBusHelper.post(new EventBusData("post_home_tab_finish_refresh_list"));

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }
        });
    }

    /**
     * Does nothing if called before bindViews has assigned webView.
     */
    public void reloadWebView() {
        if (webView != null) {
            webView.reload();
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.host_base_browser_fragment_layout, null);
        bindViews();
        loadArgumentUrl();
        return rootView;
    }

    @Override
    public void initViews() {
    }

}
