/*
 * Every show variant ends in show. It checks the activity and URL, and dismisses any dialog this
 * controller already tracks. It then writes the URL and optional screen module into the fragment's
 * arguments and routes the page's JS calls to the current callback. A close listener clears the
 * tracked dialog, and finally the fragment is shown. The dialog field is the shared state: show
 * sets it, hideWebDialog and the fragment's listener clear it, and isShowing and cancelTimeout
 * read it. After release, pages shown by this controller have no callback and their bridge calls
 * return false.
 */
package app.web.bridge;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import app.host.dialog.DialogWindowCallback;

/**
 * Shows one H5 page at a time in a web dialog over an activity, and hides, times out and releases
 * it. The page's "toRaiders" and close calls reach the {@link WebDialogCallback}.
 */
public class WebDialogController {
    public static final String TAG = "WebDialogController";

    /**
     * Over a playing video (the live room): no dimmed background behind the page
     */
    public final boolean overVideo;

    /**
     * The dialog this controller showed last, or null once it has been hidden, released or closed
     * from its own side.
     */
    public KltBaseWebDialogFragment dialog;

    /**
     * Read on each JS call rather than captured when the dialog is shown, so setting or clearing
     * it later also affects pages already showing.
     */
    public WebDialogCallback callback;

    public WebDialogController(boolean overVideo) {
        this.overVideo = overVideo;
    }

    public void setCallback(WebDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * A dialog of the page's own size, rounded at the top
     */
    public void showWebDialog(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                              DialogWindowCallback windowCallback) {
        // No screen module is passed, so any module key already in the fragment's arguments stays
        // as it was.
        show(activity, fragment, url, null, windowCallback);
    }

    /**
     * A page that covers the screen with a transparent background: the page draws its own
     */
    public void showWebDialogFull(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                                  DialogWindowCallback windowCallback) {
        // The style flags are set here because show only touches the dim flag and listeners; a
        // null fragment is left for show to reject and log.
        if (fragment != null) {
            fragment.setTransparentBackground(true);
            fragment.setRoundTopCorners(false);
        }
        show(activity, fragment, url, null, windowCallback);
    }

    /**
     * A page over the live video
     */
    public void showWebDialogLive(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                                  DialogWindowCallback windowCallback) {
        if (fragment != null) {
            fragment.setTransparentBackground(true);
        }
        show(activity, fragment, url, null, windowCallback);
    }

    public void showDialog(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                           DialogWindowCallback windowCallback) {
        showWebDialog(activity, fragment, url, windowCallback);
    }

    /**
     * As showDialog, with the screen module whose screenshot policy the page follows
     */
    public void showDialogInModule(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                                   SCREEN_SWITCH_MODULE module, DialogWindowCallback windowCallback) {
        show(activity, fragment, url, module, windowCallback);
    }

    public final void show(FragmentActivity activity, KltBaseWebDialogFragment fragment, String url,
                           SCREEN_SWITCH_MODULE module, DialogWindowCallback windowCallback) {
        // Missing input or a finishing or destroyed activity only logs and returns, and the dialog
        // already showing is left untouched.
        if (activity == null || fragment == null || TextUtils.isEmpty(url)
                || activity.isFinishing() || activity.isDestroyed()) {
            LogTool.errorWithTag(TAG, "cannot show web dialog: " + url);
            return;
        }
        // Hiding first keeps this controller at one dialog: the old fragment's timeout is
        // cancelled and it is dismissed before the new one is tracked.
        hideWebDialog();
        // Existing arguments are reused, so keys the caller set survive; the url key is
        // overwritten on every show.
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        args.putString("url", url);
        if (module != null) {
            args.putSerializable("module", module);
        }
        fragment.setArguments(args);
        fragment.setPageUrl(url);
        // Only a controller built for the live room turns dimming off; other controllers leave the
        // fragment's own setting.
        if (overVideo) {
            fragment.setDimBackground(false);
        }
        if (windowCallback != null) {
            fragment.setWindowConfigurator(windowCallback);
        }
        // The interceptor returns true when it has taken the call. Unknown types, and every type
        // once no callback is set, return false.
        fragment.setJsInterceptor((type, bean) -> {
            WebDialogCallback current = callback;
            if (current == null) {
                return false;
            }
            if ("toRaiders".equals(type)) {
                // The callback is posted to the UI thread, so the host's code runs on the main
                // thread whichever thread delivered the call.
                activity.runOnUiThread(current::toRaiders);
                return true;
            }
            // Three close names sent by pages all lead to the same dismiss.
            if ("dismiss".equals(type) || "closeWindow".equals(type) || "close".equals(type)) {
                activity.runOnUiThread(current::dismiss);
                return true;
            }
            return false;
        });
        // The field is cleared only while it still points at this fragment, so a late close of an
        // old dialog does not forget a newer one shown since.
        fragment.setWebViewListener(() -> {
            if (dialog == fragment) {
                dialog = null;
            }
        });
        FragmentManager manager = activity.getSupportFragmentManager();
        fragment.show(manager, TAG);
        dialog = fragment;
    }

    public boolean isShowing() {
        // True only if a dialog is tracked and still added to its FragmentManager; a tracked
        // fragment that is no longer added counts as not showing.
        return dialog != null && dialog.isAdded();
    }

    public void hideWebDialog() {
        // The field is cleared before dismissing, so the fragment's close listener finds nothing
        // to clear.
        KltBaseWebDialogFragment current = dialog;
        dialog = null;
        // A fragment that is no longer added is only forgotten, not dismissed;
        // dismissAllowingStateLoss lets this run even after the activity has saved its state.
        if (current != null && current.isAdded()) {
            current.cancelTimeout();
            current.dismissAllowingStateLoss();
        }
    }

    public void dismissDialog() {
        hideWebDialog();
    }

    /**
     * Stops the page's load timeout (the page is wanted even when it loads slowly)
     */
    public void cancelTimeout() {
        if (dialog != null) {
            dialog.cancelTimeout();
        }
    }

    /**
     * Call when the host goes away; from then on, JS calls from any page shown by this controller
     * return false.
     */
    public void release() {
        hideWebDialog();
        callback = null;
    }
}
