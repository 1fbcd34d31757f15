/*
 * Runs a web page in a full-screen dialog with a transparent loading overlay and one JavaScript
 * bridge plugin. Calling showWebView shows a network error message and sets networkError; while
 * that flag stays true, each onPageFinished callback shows the message again. The retry listener
 * installed in onResume clears the flag and then reloads the web view.
 */
package com.huawei.android.klt.compre.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import app.host.resourceids.ResColor;
import app.host.resourceids.StringResources;
import app.widget.jsbridge.RaidersJsBridge;
import app.web.bridge.api.JsApi;

import java.util.ArrayList;
import java.util.List;

public class KltLoginVerifyWebViewDialogFragment extends KltBaseWebDialogFragment {
    /**
     * Once this is set it stays set until the user retries. Every page finish in between shows
     * the error again.
     */
    public boolean networkError = false;

    /**
     * Clearing the flag before the reload matters: the reload's own page finish would otherwise
     * show the error again.
     */
    private void reloadPage() {
        this.networkError = false;
        this.binding.webView.reload();
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public void showWebView() {
        super.showWebView();
        this.binding.loadingView.showErrorOrNetwork(getString(StringResources.host_network_error), false);
        this.networkError = true;
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public void onPageFinished() {
        super.onPageFinished();
        if (this.networkError) {
            this.binding.loadingView.showErrorOrNetwork(getString(StringResources.host_network_error), false);
        }
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public void showContentView() {
        // The overlay container is made fully transparent and kept in its loading state with a
        // single-space message.
        this.binding.loadingView.setContainerColor("#00000000");
        this.binding.loadingView.showLoadingMessage(true, " ");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.webView.setBackgroundColor(getResources().getColor(ResColor.host_transparent));
        this.binding.loadingView.setRetryListener(() -> reloadPage());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog and getWindow can each return null, and the size change is then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // MATCH_PARENT on both axes with centred gravity makes the dialog window fill the
                // screen.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override // com.huawei.android.klt.widget.web.KltBaseWebDialogFragment
    public List<JsApi> getJsPlugins() {
        // A new list is built on each call, holding one RaidersJsBridge built on the base class's
        // jsBridgeHandler.
        List<JsApi> plugins = new ArrayList<>();
        plugins.add(new RaidersJsBridge(this.jsBridgeHandler));
        return plugins;
    }
}
