/*
 * Bottom-sheet dialog that shows the points strategy web page from the configured service URL
 * under a localized title. onCreateView loads the spinner animation, inflates the binding and
 * calls initWebView. That method applies the saved locale unless in offline mode, sets the title,
 * configures the web view and loads the page. A spinner covers each page load until it finishes.
 * The overridden dismiss stops the spinner and clears and destroys the web view.
 */
package com.huawei.android.klt.compre.points.dialog;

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

import com.huawei.android.klt.compre.databinding.HostIntearalRaiderDialogBinding;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.web.bridge.SafeWebViewClient;
import app.host.resourceids.StringResources;
import app.klt.shared.base.core.AnimIds;
import host.res.ids.HostDialogRes;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.navigation.KltWebUtils;
import app.host.res.StyleIds;

/**
 * 描述: 积分攻略的弹窗
 */
public class IntearalRaiderDialog extends BaseBottomDialog {
    public HostIntearalRaiderDialogBinding binding;
    /**
     * Built when the instance is created, from the service URL at that moment; the language
     * parameter is added only when the page is loaded.
     */
    public String pageUrl = ServerConfig.getServiceUrl() + "/points/pointsModal.htm";
    public Animation loadingAnimation;

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "IntearalRaiderDialog");
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadingAnimation = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimIds.host_widget_dialog_spiner_processing);
        binding = HostIntearalRaiderDialogBinding.inflate(inflater);
        initWebView();
        initCloseButton();
        return binding.getRoot();
    }

    /**
     * Cleanup runs when dismiss() is called, as the close button does; the spinner is stopped
     * first and the web view is destroyed last, after its cache and history are cleared.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.ivLoading.clearAnimation();
        // Passing false clears only the in-memory cache, not the cache files on disk.
        binding.webView.clearCache(false);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
    }

    public final void initCloseButton() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    public final void initWebView() {
        // The saved locale is applied to the view's resources before the title string is set, so
        // the title uses it; in offline mode the resources are used as they are.
        if (!ServerConfig.isOfflineMode()) {
            LanguageUtils.applySavedLocale(binding.getRoot().getResources());
        }

        binding.tvPointsStrategy.setText(StringResources.host_integral_points_strategy);
        WebSettings webSettings = binding.webView.getSettings();
        binding.webView.setWebChromeClient(new WebChromeClient());

        // Shared configuration runs first, so the cache, layout and encoding settings below take
        // effect over anything it set for the same options.
        KltWebUtils.configWebView(binding.webView);
        binding.webView.setScrollContainer(false);
        binding.webView.requestFocus();
        //去掉缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        binding.webView.loadUrl(KltWebUtils.appendLangParam(pageUrl));
        binding.ivLoading.setImageResource(HostDialogRes.host_dialog_loading_progress);
        // The spinner is started here directly after the load call instead of waiting for
        // onPageStarted.
        binding.ivLoading.startAnimation(loadingAnimation);
        // Every navigation inside the page hides the page and restarts the spinner until that load
        // finishes.
        binding.webView.setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.ivLoading.clearAnimation();
                // The end state matches the start callback in reverse: the page is visible and the
                // spinner is gone.
                binding.webView.setVisibility(View.VISIBLE);
                binding.ivLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                binding.ivLoading.startAnimation(loadingAnimation);
                binding.webView.setVisibility(View.INVISIBLE);
                binding.ivLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Goes through the overridden dismiss, so the web view is released.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
