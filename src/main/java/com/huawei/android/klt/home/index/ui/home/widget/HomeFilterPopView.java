/*
 * Rounded white panel that holds a web-based category picker, with a state view on top for
 * loading, empty and error states. initView inflates and binds the layout, then starts in the
 * empty state. loadCategoryPicker sets up the web view, builds the picker URL from the server base
 * and optional ids, and loads it. HomeFilterWebViewPop drives showLoading, showError and
 * hideStateView from page events.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.module.base.home.LayoutRes;
import app.shared.module.base.home.StringRes;
import app.shared.module.base.infra.config.ServerConfig;
import app.shared.module.base.infra.util.DensityUtils;
import app.shared.module.base.infra.util.NetworkUtils;
import app.shared.module.base.widget.web.config.WebConfig;

import com.huawei.android.klt.home.databinding.HomeSearchFilterViewBinding;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltJsWebview;

/**
 * @desc 分分类pop
 */
public class HomeFilterPopView extends ShapeConstraintLayout {

    /**
     * Set by initView in every constructor. Every other method reads views through it.
     */
    public HomeSearchFilterViewBinding binding;

    public HomeFilterPopView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HomeFilterPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void showLoading(){
        binding.stateView.showLoading();
    }

    public int dpToPx(float dp) {
        return DensityUtils.dip2px(getContext(), dp);
    }

    public KltJsWebview getWebView(){
        return binding.webView;
    }

    public final void initView() {
        inflate(getContext(), LayoutRes.home_search_filter_view, this);
        binding = HomeSearchFilterViewBinding.bind(this);
        // The empty state shows until loadCategoryPicker or a page event replaces or hides it.
        binding.stateView.showState(SimpleStateView.State.EMPTY, getContext().getString(StringRes.home_card_empty_hint));
        ((ShapeConstraintLayout)binding.getRoot()).setSolidColor(Color.WHITE, false);
        ((ShapeConstraintLayout)binding.getRoot()).setCornerRadius(dpToPx(20f));
        ((ShapeConstraintLayout)binding.getRoot()).setCornerPosition(3);
    }


    public HomeFilterPopView loadCategoryPicker(WebConfig config, String ids) {
        binding.webView.setWebConfig(config);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Retry reloads whatever the web view last loaded, not the URL built below.
        binding.stateView.setRetryListener(() -> binding.webView.reload());
        binding.webView.initSettings();
        String pickUrl;
        // With null or empty ids, the picker opens with no preselection. Otherwise the ids go in
        // as-is, with no encoding: "a,b" gives ".../categoryPicker?ids=a,b".
        if (TextUtils.isEmpty(ids)) {
            pickUrl = ServerConfig.getBaseUrl() + "/h5/weportal/#/categoryPicker";
        } else {
            pickUrl = ServerConfig.getBaseUrl() + String.format("/h5/weportal/#/categoryPicker?ids=%s", ids);
        }
        binding.webView.loadUrl(pickUrl);

        // The state view is hidden right after loading starts, without waiting for the page to
        // finish.
        hideStateView();
        return this;
    }

    public void showError() {

        // With no network the message is the network error; otherwise it is the service error.
        binding.stateView.showState(SimpleStateView.State.ERROR,
            !NetworkUtils.isNetworkAvailable() ? getContext().getString(StringRes.home_net_error) : getContext().getString(StringRes.home_service_error));
    }

    public void hideStateView() {
        binding.stateView.hide();
    }

}
