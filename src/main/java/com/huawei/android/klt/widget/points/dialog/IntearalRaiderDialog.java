/*
 * Bottom-sheet dialog that shows the points-guide web page in a WebView, with a spinner over it
 * while pages load. onCreateView loads the spinner animation, inflates the binding, sets up and
 * loads the web view, and wires the close button. The overridden dismiss first closes the dialog
 * and then clears and destroys the web view. Unlike the level dialog, the web view stays visible
 * during loading and the background image is not swapped.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import shared.host.app.base.core.ImageRes;
import shared.host.app.base.core.WidgetRes;
import shared.host.app.base.core.util.ContextHolder;
import shared.host.app.base.core.util.ServerUrl;
import shared.host.app.base.widget.StyleRes;
import shared.host.app.base.widget.web.util.WebViewUtils;

import com.huawei.android.klt.widget.databinding.HostIntearalRaiderDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

/**
 * 积分攻略
 */
public class IntearalRaiderDialog extends BaseBottomDialog {

    public HostIntearalRaiderDialogBinding binding;

    /**
     * Built from the server base URL when the instance is created.
     */
    public String pageUrl = ServerUrl.getBaseUrl() + "/points/pointsModal.htm";

    public Animation spinnerAnimation;

    public void display(FragmentManager manager) {
        show(manager, "IntearalRaiderDialog");
    }

    @Override
    public int getDialogTheme() {
        return StyleRes.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        spinnerAnimation = AnimationUtils.loadAnimation(ContextHolder.getAppContext(), WidgetRes.host_widget_dialog_spiner_processing);
        binding = HostIntearalRaiderDialogBinding.inflate(inflater);
        initWebView();
        initCloseButton();
        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, then the web view is cleared and destroyed. It cannot be used
        // afterwards, and the next show builds a new one in onCreateView.
        super.dismiss();
        binding.webView.clearCache(false);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding.ivLoading.clearAnimation();
    }

    public final void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        binding.webView.setWebChromeClient(new WebChromeClient());
        // 移除系统默认注入的 JS 接口
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        WebViewUtils.initSettings(binding.webView);
        binding.webView.getSettings().setAllowContentAccess(false);
        binding.webView.setScrollContainer(false);
        binding.webView.requestFocus();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // With no cache, each opening loads the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(pageUrl);

        binding.ivLoading.setImageResource(ImageRes.host_dialog_loading_progress);
        // Started here so the spinner shows while the first page is requested; onPageStarted and
        // onPageFinished then show and hide it for every page load.
        binding.ivLoading.startAnimation(spinnerAnimation);

        // Only the spinner reacts to page events; the web view keeps its visibility throughout.
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.ivLoading.clearAnimation();
                binding.ivLoading.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.ivLoading.startAnimation(spinnerAnimation);
                binding.ivLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void initCloseButton() {
        // Closing goes through the overridden dismiss, so the web view is torn down on this path.
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
