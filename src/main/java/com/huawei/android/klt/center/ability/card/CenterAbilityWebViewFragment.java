/*
 * Hosts a child web fragment that shows an H5 page from the server, built from the configured
 * server address with a language parameter appended. On view creation it reuses a web fragment
 * already kept by the child fragment manager or adds a new one, and registers itself as that
 * fragment's bridge host. Taps on the container go to an optional click listener. onResume reloads
 * the page on every resume except the first one after a view is created, which is tracked through
 * skipNextResume.
 */
package com.huawei.android.klt.center.ability.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.center.databinding.CenterAbilityWebViewFragmentLayoutBinding;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.web.KltBaseWebFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.navigation.KltWebUtils;
import app.web.bridge.api.BridgeHost;

import unnamed.AppConfig;
import unnamed.ViewIds;

public class CenterAbilityWebViewFragment extends BaseMvvmFragment implements BridgeHost {

    /**
     * Rebuilt on every onCreateView; loadPage compares it with the web fragment's current URL to
     * choose between refresh and loadUrl.
     */
    public String url;
    public KltBaseWebFragment webFragment;
    /**
     * Set true at the end of onCreateView and cleared by every onResume, so only the first resume
     * after view creation skips loadPage: create, resume (skipped), pause, resume (loads).
     */
    public boolean skipNextResume = false;
    /**
     * May stay null; notifyClick checks it before forwarding a tap.
     */
    public View.OnClickListener clickListener;

    public static CenterAbilityWebViewFragment newInstance() {
        Bundle args = new Bundle();
        CenterAbilityWebViewFragment fragment = new CenterAbilityWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs from the web fragment's init listener, so the web view already exists when its
     * properties are changed here.
     */
    private void configureWebView() {
        // 设置需要滑动
        webFragment.getWebView().setNestedScrollingEnabled(true);

        // SDK环境需要重新处理拖拽事件的分发
        if (AppConfig.isSdk()) {
            webFragment.getWebView().setHandleSelfTouchFirst(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CenterAbilityWebViewFragmentLayoutBinding bind = CenterAbilityWebViewFragmentLayoutBinding.inflate(inflater);
        // The child web fragment kept by the child fragment manager is reused, otherwise a new one
        // is created; this fragment acts as its host for JS calls and callbacks.
        Fragment existing = getChildFragmentManager().findFragmentById(ViewIds.center_web_fragment);
        boolean reused = existing instanceof KltBaseWebFragment;
        webFragment = reused ? (KltBaseWebFragment) existing : new KltBaseWebFragment();
        webFragment.setHost(this);

        /* 设置url */
        Bundle myBundle = new Bundle();

        // 设置URL
        url = KltWebUtils.appendLangParam(AppConfig.getServerUrl() + "/h5/weportal/#/appJobStudy");
        myBundle.putString("url", url);
        myBundle.putBoolean("wrap_height", false);

        // Arguments go only to a newly created fragment; a reused one keeps the bundle it was
        // first created with.
        if (!reused) {
            webFragment.setArguments(myBundle);
        }

        // 需要一次初始化之后再改变WebView的一些属性
        webFragment.setOnInitListener(this::configureWebView);

        // A reused fragment is already in the child fragment manager, so it is not added again;
        // commitAllowingStateLoss lets the add go through even after the state has been saved.
        if (getActivity() != null && !reused) {
            // 使用childFragmentManager动态添加Fragment
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(ViewIds.center_web_fragment, webFragment);
            transaction.commitAllowingStateLoss();
        }

        // 点击事件监听
        bind.webContainer.setOnClickListener(view -> notifyClick(view));
        skipNextResume = true;

        return bind.getRoot();
    }

    private void notifyClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 创建后的首次onResume不刷新H5
        if (!skipNextResume) {
            loadPage();
        }
        skipNextResume = false;
    }

    public void loadPage() {
        // Does nothing until both the web fragment and its web view exist.
        if (webFragment != null && webFragment.getWebView() != null) {
            if (webFragment.getUrl().equals(url)) {
                // 如果url没有变化，刷新页面
                webFragment.refresh();
            } else {
                // 如果url变化，重新设置webView的url并重新加载
                webFragment.getWebView().loadUrl(url);
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public void onPageLoaded() {

    }

    /**
     * Returning false here and in handleJsCall means this host neither intercepts nor handles any
     * JS call.
     */
    public boolean interceptJsCall(String s, KltJsCallbackBean kltJsCallbackBean) {
        return false;
    }

    @Override
    public boolean handleJsCall(String s, KltJsCallbackBean kltJsCallbackBean) {
        return false;
    }

    @Override
    public void loadPage(String s) {

    }

    @Override
    public Activity getContext() {
        // getActivity returns null while the fragment is not attached, so callers may receive
        // null.
        return getActivity();
    }
}
