/*
 * Hosts the AI web page in a base web fragment and sends its JavaScript bridge calls to an
 * anonymous BridgeHost, which onCreate registers. A setNavigationBarStatus call reads a show flag
 * and posts the status bar and title bar heights back to the page on the UI thread. A navigateBack
 * or closeWindow call posts an "ai_hide" event on the event bus. handleJsCall returns false for
 * every action, including the ones it handles.
 */
package com.huawei.android.klt.home.index.ui.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.web.KltBaseWebFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import shared.lib.app.modules.home.DimenResources;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.navigation.KltWebUtils;

import org.json.JSONObject;

public class KltAiWebFragment extends KltBaseWebFragment {

    public final BridgeHost bridgeCallback = new BridgeHost() {

        @Override
        public Activity getContext() {
            return KltAiWebFragment.this.getActivity();
        }

        @Override
        public void loadPage(String url) {

        }

        @Override
        public Fragment getFragment() {
            // Each request builds a new fragment from this host through FragmentProvider.
            return FragmentProvider.createFragment(this);
        }

        private void applyNavigationBarStatus(boolean show, KltJsCallbackBean bean) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            // The title bar height is the status bar height plus the host title bar dimension; for
            // example, 24 px plus 48 px gives 72 px.
            int titleBarHeight = statusBarHeight + getResources().getDimensionPixelSize(DimenResources.host_title_bar_height);
            if (!show) {
                KltWebUtils.postNavBarStatusHeight(bean, statusBarHeight, titleBarHeight);
            } else {
                KltWebUtils.postNavBarStatusHeight(bean, statusBarHeight, titleBarHeight);
            }
        }

        public final void handleNavigationBarStatus(KltJsCallbackBean bean) {
            // A call without parameters is dropped, so no heights are posted.
            if (bean.paramJson == null) {
                return;
            }
            // A missing show key defaults to true. The result is then applied on the activity's UI
            // thread.
            boolean show = bean.paramJson.optBoolean("show", true);
            getContext().runOnUiThread(() -> applyNavigationBarStatus(show, bean));
        }

        @Override
        public boolean handleJsCall(String action, KltJsCallbackBean bean) {
            if ("setNavigationBarStatus".equals(action)) {
                handleNavigationBarStatus(bean);
            } else if ("navigateBack".equals(action) || "closeWindow".equals(action)) {
                EventBusHelper.post(new EventBusData("ai_hide"));
            }
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers bridgeCallback only after the base fragment has finished its own creation.
        setTitleListener(bridgeCallback);
    }

}
