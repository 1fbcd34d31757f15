/*
 * Shows a bottom-sheet dialog that loads the points-level web page into a WebView, with a spinning
 * image over it until the page finishes. onCreateView loads the spinner animation, inflates the
 * binding, then configures and loads the web view and wires the close button. The WebViewClient
 * swaps the spinner, the web view's visibility and the background image on each page start and
 * finish. onDismiss destroys the web view and stops the spinner.
 */
package com.huawei.android.klt.widget.points.dialog;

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
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import shared.host.app.base.core.ImageRes;
import shared.host.app.base.core.WidgetRes;
import shared.host.app.base.core.util.ContextHolder;
import shared.host.app.base.core.util.ServerUrl;
import shared.host.app.base.widget.DrawableRes2;
import shared.host.app.base.widget.StyleRes;
import shared.host.app.base.widget.web.util.WebViewUtils;

import com.huawei.android.klt.widget.databinding.HostIntearalGradeDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

public class IntearalGradeDialog extends BaseBottomDialog {

    public HostIntearalGradeDialogBinding binding;

    /**
     * Built once per instance from the server base URL when the field is initialized, so a later
     * base URL change does not reach an existing dialog.
     */
    public String pageUrl = ServerUrl.getBaseUrl() + "/points/pointsLevel.htm";

    public Animation spinnerAnimation;

    /**
     * Shows the dialog under a fixed tag, so callers can look it up in the FragmentManager by that
     * tag.
     */
    public void display(FragmentManager manager) {
        show(manager, "IntearalGradeDialog");
    }

    @Override
    public int getDialogTheme() {
        return StyleRes.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The animation is loaded first because initWebView starts it on the loading image.
        spinnerAnimation = AnimationUtils.loadAnimation(ContextHolder.getAppContext(), WidgetRes.host_widget_dialog_spiner_processing);
        // The binding must exist before initWebView and initCloseButton, which both read its
        // views.
        binding = HostIntearalGradeDialogBinding.inflate(inflater);
        initWebView();
        initCloseButton();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // clearCache(false) clears only the in-memory cache, not disk files; destroy comes last
        // among the web view calls because the view cannot be used after it.
        binding.webView.clearCache(false);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        // Stops the spinner too, in case the page had not finished loading when the dialog closed.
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
        // LOAD_NO_CACHE makes each opening fetch the page from the network instead of a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(pageUrl);

        // Started here so the spinner is visible while the first page is requested.
        binding.ivLoading.setImageResource(ImageRes.host_dialog_loading_progress);
        binding.ivLoading.startAnimation(spinnerAnimation);

        // onPageStarted hides the web view with INVISIBLE, which keeps its layout space, shows the
        // spinner and sets the plain background. onPageFinished reverses this and switches to the
        // other background image, so every navigation inside the page repeats the cycle.
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.ivLoading.clearAnimation();
                binding.ivLoading.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                binding.ivBackground.setImageResource(DrawableRes2.host_intearal_dlg_tran_bg);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.ivLoading.startAnimation(spinnerAnimation);
                binding.ivLoading.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.INVISIBLE);
                binding.ivBackground.setImageResource(DrawableRes2.host_intearal_dlg_bg);
            }
        });
    }

    public final void initCloseButton() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
