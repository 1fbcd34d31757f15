/*
 * Configures a web dialog before it is shown: a bridge host for its page, and separate flags for
 * closing by back and by touching outside. The back flag is read each time a key arrives, so it
 * can still be changed after the dialog has been created.
 */
package com.huawei.android.klt.compre.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import app.web.bridge.api.BridgeHost;

/**
 * The web dialog of an activity popup or a page a web page opens over the app (WebDialogUtil):
 * its page talks to a bridge host, and whether back or a touch outside closes it is set per use.
 */
public class KltActivityWebViewDialogFragment extends KltBaseWebDialogFragment {
    public boolean cancelableOnBack = true;

    public void setBridgeHost(BridgeHost host) {
        setBridgeHandler(host);
    }

    public void setCancelableOnBack(boolean cancelable) {
        this.cancelableOnBack = cancelable;
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        setCancelOnTouchOutside(cancelable);
    }

    /**
     * When back may not close the dialog, the key is swallowed; only the page's own close does.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Returning true consumes the key, so back is swallowed only while cancelableOnBack is
        // false; any other key, or back when allowed, falls through to the default handling.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !cancelableOnBack);
        return dialog;
    }
}
