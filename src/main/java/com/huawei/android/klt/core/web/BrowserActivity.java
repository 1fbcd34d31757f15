/*
 * Hosts a web page in a WebView under a title bar, loading the URL taken from the launching
 * intent. onCreate builds the views, then loads the page. The page's JavaScript bridge and web
 * client are both given the activity's single handler, which turns message codes into title
 * changes, closing, in-app navigation, action handling or a deferred recreate. Back presses, from
 * the title bar or the system, walk the web history before leaving. Subclasses can extend it
 * through the empty hooks for title changes and unrecognised messages.
 */
package com.huawei.android.klt.core.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.route.RouterHolder;
import app.util.StringUtils;
import app.web.bridge2.JsBridge;
import app.web.bridge2.KltWebClient;
import app.klt.shared.base.core.web.WebViewHelper;
import app.view.ids.ViewIds;
import app.klt.shared.base.res.ViewLayouts;
import app.klt.shared.base.utils.action.JsActionHelper;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;

import java.io.Serializable;

public class BrowserActivity extends BaseMvvmActivity implements CommonTitleBar.OnTitleBarListener {
    public KltTitleBar titleBar;

    public WebView webView;

    public String url;

    public boolean needRecreate = false;

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * building the activity, and every message is handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive once the activity is destroyed or finishing, since every
            // case below touches views or starts navigation.
            if (isDestroyedOrFinishing()) {
                return;
            }
            try {
                switch (msg.what) {
                    case 1:
                        // 设置标题
                        if (msg.obj != null) {
                            setTitleText(msg.obj.toString());
                        }
                        break;
                    case 2:
                        // 关闭页面
                        finish();
                        break;
                    case 4:
                        if (msg.obj != null) {
                            JsActionHelper.handleAction(BrowserActivity.this, msg.obj.toString());
                        }
                        break;
                    case 3:
                        // 跳转到个人空间
                        if (msg.obj != null) {
                            RouterHolder.getInstance().navigate(BrowserActivity.this, "ui://klt.me/MeSpaceActivity?user_id=" + msg.obj.toString());
                        }
                        break;
                    case 901:
                        // 标记在onResume时重建页面
                        setNeedRecreate(BrowserActivity.this, true);
                        break;
                    default:
                        // 其他消息响应
                        handleOtherMessage(msg);
                        break;
                }
            } catch (Exception e) {
                // Any exception from a case is logged and swallowed, so a bad bridge message never
                // propagates out of the handler.
                LogTool.infoWithTag("BrowserActivity", e.getMessage());
            }
        }
    };

    /**
     * Returns the same value it was given, so a caller can use the assignment inline.
     */
    public static boolean setNeedRecreate(BrowserActivity browserActivity, boolean needRecreate) {
        browserActivity.needRecreate = needRecreate;
        return needRecreate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ViewLayouts.host_browser_activity);
        // Must run before loadUrlFromIntent, which calls loadUrl on webView, and webView stays
        // null until setupViews assigns it.
        setupViews();
        loadUrlFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued messages and callbacks so none of them run against this destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRecreate) {
            // Clears the flag before recreating, so another onResume on this instance does not
            // trigger a second recreate.
            needRecreate = false;
            recreate();
        }
    }

    /**
     * 另外加载url及其内容
     */
    public void loadUrlFromIntent() {
        url = getIntent().getStringExtra("url");
        Serializable serializable = getIntent().getSerializableExtra("module");
        // The module extra is applied before the URL check, so it takes effect even when no URL
        // was passed.
        if (serializable instanceof SCREEN_SWITCH_MODULE) {
            GlobalScreenController.onModuleChanged(this, (SCREEN_SWITCH_MODULE) serializable);
        }
        // A null or empty URL is logged and nothing is loaded; otherwise line breaks are stripped
        // from the URL before loading.
        if (TextUtils.isEmpty(url)) {
            LogTool.errorWithTag("BrowserActivity", "url is null");
            return;
        }
        // 加载url
        webView.loadUrl(StringUtils.removeLineBreaks(url));
    }

    public void setupViews() {
        titleBar = findViewById(ViewIds.titlebar);
        titleBar.setListener(this);
        // 初始化webview
        webView = findViewById(ViewIds.webview);
        // 设置webview
        WebViewHelper.setup(webView);
        // 设置js句柄
        JsBridge jsBridge = new JsBridge(handler);
        // 设置客户端节点名称
        webView.addJavascriptInterface(jsBridge, "klt");
        // 设置webview client
        webView.setWebViewClient(new KltWebClient(handler));

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Passes the view's current URL, not the received title, to the hook; the title
                // itself is only handed to the superclass.
                onPageTitleChanged(view.getUrl());
            }
        });
    }

    /**
     * 给页面设置一个标题
     * @param titleText 标题内容
     */
    public void setTitleText(String titleText) {
        titleBar.getCenterTextView().setText(titleText);
    }

    @Override
    public void onClicked(View view, int action, String extra) {
        // Only action 2 is handled, as back; every other title bar action is ignored.
        if (action == 2) {
            // 返回
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first; the activity's default back runs only once the
        // WebView has no history left.
        if (webView.canGoBack()) {
            // 如果可以返回历史
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empty hook for subclasses, called with the page URL each time the WebView reports a new
     * title.
     */
    public void onPageTitleChanged(String url) {

    }


    public void handleOtherMessage(Message msg) {

    }

    /**
     * Left empty because the views are set up in setupViews from onCreate.
     */
    @Override
    public void initViews() {
    }
}
