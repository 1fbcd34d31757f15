/*
 * Shows a bottom-sheet dialog whose body is the points-level web page under the configured service
 * URL. onCreateView loads the spinner animation before it inflates the binding and calls
 * initWebView, which starts that animation right after the load call. While a page loads the
 * spinner is shown and the web view is invisible, and the page-finished callback reverses this.
 * onDismiss clears the web view's cache and history, destroys it, and stops the spinner.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.compre.databinding.HostIntearalGradeDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.web.bridge.SafeWebViewClient;
import app.host.res.StyleIds;
import app.klt.shared.base.core.AnimIds;
import host.res.ids.HostDialogRes;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.navigation.KltWebUtils;

/**
 * 描述: 等级介绍的dialog的弹框
 */
public class IntearalGradeDialog extends BaseBottomDialog {
    public HostIntearalGradeDialogBinding binding;
    /**
     * Built when the instance is created, from the service URL at that moment; the language
     * parameter is added only when the page is loaded.
     */
    public String pageUrl = ServerConfig.getServiceUrl() + "/points/pointsLevel.htm";
    public Animation loadingAnimation;

    /**
     * Shows the dialog under a fixed tag, which a FragmentManager lookup can use to find it.
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "IntearalGradeDialog");
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be loaded before initWebView runs, because that method starts the animation.
        loadingAnimation = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimIds.host_widget_dialog_spiner_processing);
        binding = HostIntearalGradeDialogBinding.inflate(inflater);
        initWebView();
        initCloseButton();
        return binding.getRoot();
    }

    /**
     * Runs after the base dismissal and releases the web view; destroy comes after the clear calls
     * because the WebView must not be used once destroyed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passing false clears only the in-memory cache, not the cache files on disk.
        binding.webView.clearCache(false);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding.ivLoading.clearAnimation();
    }

    public final void initCloseButton() {
        binding.bntClos.setOnClickListener(this::onCloseClick);
    }

    public final void initWebView() {
        // This settings object is the same one the later calls change, including the calls made
        // after configWebView.
        WebSettings webSettings = binding.webView.getSettings();
        binding.webView.setWebChromeClient(new WebChromeClient());

        //移除系统的部分js
        binding.webView.removeJavascriptInterface("accessibility");
        // Removing these names drops any interface registered under them, so page script cannot
        // call them.
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");

        // Shared configuration runs first, so the content-access, layout, encoding and cache
        // settings below take effect over anything it set for the same options.
        KltWebUtils.configWebView(binding.webView);
        // 禁止访问content://内容
        binding.webView.getSettings().setAllowContentAccess(false);
        binding.webView.setScrollContainer(false);
        binding.webView.requestFocus();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        //去掉缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The spinner is started here directly after the load call instead of waiting for
        // onPageStarted.
        binding.webView.loadUrl(KltWebUtils.appendLangParam(pageUrl));
        binding.ivLoading.setImageResource(HostDialogRes.host_dialog_loading_progress);
        binding.ivLoading.startAnimation(loadingAnimation);
        // Every navigation inside the page shows the spinner again and hides the page until that
        // load finishes.
        binding.webView.setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.ivLoading.clearAnimation();
                // GONE takes the spinner out of the layout, while INVISIBLE on the web view during
                // a load keeps its space.
                binding.ivLoading.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                binding.ivLoading.startAnimation(loadingAnimation);
                binding.ivLoading.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Only dismisses; the web view cleanup happens in onDismiss.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
