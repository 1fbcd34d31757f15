/*
 * Hosts a web page in a dialog whose loading overlay depends on displayMode: mode 0 hides it, mode
 * 1 keeps it as a transparent loading layer, and other values leave it as it is. When showWebView
 * is called, the dialog dismisses itself right after the base call. On resume the web view gets a
 * transparent background and, for URLs that KltRouteUtils.isPointBoxUrl accepts, a page event is
 * tracked.
 */
package com.huawei.android.klt.compre.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import app.analytics.EventTracker2;
import app.host.res.ColorRes2;
import app.widget.jsbridge.RaidersJsBridge;
import klt.route.KltRouteUtils;
import app.web.bridge.api.JsApi;

import java.util.ArrayList;
import java.util.List;

public class KltOpenWebViewDialogFragment extends KltBaseWebDialogFragment {
    /**
     * Read only inside showContentView, so a change takes effect on the next call to it.
     */
    public int displayMode = 0;

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public void showWebView() {
        super.showWebView();
        // Dismissal follows the base call, so whatever that call does still runs before the dialog
        // closes.
        dismiss();
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public void showContentView() {
        int mode = this.displayMode;
        if (mode != 0) {
            if (mode == 1) {
                // The overlay is transparent and keeps its loading state with a single-space
                // message.
                this.binding.loadingView.setVisibility(View.VISIBLE);
                this.binding.loadingView.setContainerColor("#00000000");
                this.binding.loadingView.showLoadingMessage(true, " ");
                return;
            }
            // Modes other than 0 and 1 return without touching the loading view.
            return;
        }
        // Used for mode 0.
        this.binding.loadingView.setVisibility(View.GONE);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.webView.setBackgroundColor(getResources().getColor(ColorRes2.host_transparent));
        if (KltRouteUtils.isPointBoxUrl(this.binding.webView.getUrl())) {
            // The event carries the base class's tag field along with the fixed page code.
            EventTracker2.getInstance().trackPage("1044", this.tag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public List<JsApi> getJsPlugins() {
        List<JsApi> plugins = new ArrayList<>();
        plugins.add(new RaidersJsBridge(this.jsBridgeHandler));
        return plugins;
    }
}
