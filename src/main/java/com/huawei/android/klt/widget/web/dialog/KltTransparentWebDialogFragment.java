/*
 * Shows a web page in a full-screen dialog with no background dimming, no rounded top corners and
 * a transparent background, and gives the page one JavaScript bridge plugin. The constructor sets
 * the look before the dialog is shown. onStart stretches the dialog window over the screen, and
 * onResume clears the web content background. showWebView closes the dialog right after the base
 * class shows the web view.
 */
package com.huawei.android.klt.widget.web.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import lib.shared.app.base.widget.ColorRes;
import app.widget.jsbridge.RaidersJsBridge;
import app.web.bridge.api.JsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 透明webdialog
 */
public class KltTransparentWebDialogFragment extends KltBaseWebDialogFragment {

    public KltTransparentWebDialogFragment() {
        setDimBackground(false);
        setRoundTopCorners(false);
    }

    @Override
    public void showWebView() {
        super.showWebView();
        // Runs straight after the base class call, so the dialog stays open only until showWebView
        // is invoked.
        dismiss();
    }

    @Override
    public void showContentView() {
        // A fully transparent state view with a single-space message keeps the loading state in
        // place without showing any colour or text.
        binding.loadingView.setContainerColor("#00000000");
        binding.loadingView.showLoadingMessage(true, " ");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the transparent background is restored each time the
        // fragment comes back to the foreground.
        binding.webContentLayout.setBackgroundColor(getResources().getColor(ColorRes.host_transparent));
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.getRoot().setFitsSystemWindows(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                LayoutParams params = window.getAttributes();
                // MATCH_PARENT on both axes makes the dialog window cover the whole screen rather
                // than wrapping its content.
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so inputs in the
                // page stay visible above it.
                window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public List<JsApi> getJsPlugins() {
        List<JsApi> list = new ArrayList<>();
        // A new list is built on each call and holds one bridge, which reports through the
        // inherited jsBridgeHandler.
        list.add(new RaidersJsBridge(jsBridgeHandler));
        return list;
    }
}
