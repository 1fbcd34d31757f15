/*
 * A frame that hosts a bridged web view showing one page and rebuilds that view on every load.
 * loadUrl stores the address, tears down any earlier web view, builds a fresh one through
 * initWebView and starts loading. A spinner shows during the load and is hidden when the page
 * finishes or reports an error. Links to any other address are opened through the app's internal
 * URL handler instead of in the card. Full-screen video moves into a container taken from the
 * hosting activity when it offers one.
 */
package com.huawei.android.klt.home.index.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.home.databinding.HomeWebCardBinding;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.analytics.view.ActivityUtils;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.common.SystemUtil;
import app.home.helper.LearnHomeUtils;
import app.web.bridge.BridgeWebViewClient;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;

public class HomeWebCard extends FrameLayout {

    /**
     * Holds the current inflated layout; it is null until the first initWebView and replaced by
     * each later one.
     */
    public HomeWebCardBinding binding;
    /**
     * Container from a NavigationHost activity for full-screen custom views; while it is null, the
     * chrome client ignores show and hide requests.
     */
    public ViewGroup customViewContainer;
    /**
     * The address last passed to loadUrl; only navigation to exactly this string stays inside the
     * card.
     */
    public String url;

    public HomeWebCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 释放webView相关资源
     */
    public final void destroyWebView() {
        // The web view is released before the views are removed; a null binding, as before the
        // first load, is skipped.
        if (binding != null) {
            binding.webView.release();
        }
        removeAllViews();
    }

    public final void initWebView() {
        // Looked up before inflating so the chrome client below can use both the container and
        // this activity.
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity instanceof NavigationHost) {
            customViewContainer = ((NavigationHost) activity).getContainer();
        }
        binding = HomeWebCardBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.webView.setHandleSelfTouchFirst(true);
        // The bridge handles no JS calls itself and ignores page-load requests. It only supplies
        // the activity found from this view and a fragment made for it.
        binding.webView.initBridge(new BridgeHost() {
            @Override
            public boolean handleJsCall(String s, KltJsCallbackBean kltJsCallbackBean) {
                return false;
            }

            @Override
            public Activity getContext() {
                return ActivityUtils.getActivityFromView(HomeWebCard.this);
            }

            @Override
            public void loadPage(String s) {

            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public void onHideCustomView() {
                // With no container, no custom view was ever shown, so there is nothing to undo.
                if (customViewContainer == null) {
                    return;
                }
                binding.webView.setVisibility(View.VISIBLE);
                // The web view is made visible before this check, so it reappears even when no
                // custom view is held.
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                customViewContainer.setVisibility(GONE);
                customViewContainer.removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.webView.requestFocus();
                SystemUtil.setFullScreen(activity, false);
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (customViewContainer == null) {
                    return;
                }
                // Only one custom view at a time: a second request is turned down at once through
                // its own callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewContainer.setVisibility(VISIBLE);
                customViewContainer.addView(customView);
                customViewCallback = callback;
                binding.webView.setVisibility(View.GONE);
                SystemUtil.setFullScreen(activity, true);
            }
        });
        binding.webView.setWebViewClient(new BridgeWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any other URL, even one that differs only by a query or fragment, goes to the
                // app's internal opener and is blocked here. The exact loaded URL is left to the
                // bridge client.
                if (request != null && request.getUrl() != null) {
                    String newUrl = request.getUrl().toString();
                    if (!TextUtils.equals(newUrl, url)) {
                        LearnHomeUtils.openUrlInternal(view.getContext(), newUrl, true);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingView.hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors hide the spinner too, so a failed load does not leave it showing.
                super.onReceivedError(view, request, error);
                binding.loadingView.hideLoading();
            }
        });
    }

    public void loadUrl(String url) {
        this.url = url;
        // url is set first so the link check compares against the new address, and the old view is
        // destroyed before a new binding replaces the field.
        destroyWebView();
        initWebView();
        // The spinner is shown on the fresh binding that initWebView just created.
        binding.loadingView.showLoading();
        binding.webView.loadUrl(url);
    }
}
