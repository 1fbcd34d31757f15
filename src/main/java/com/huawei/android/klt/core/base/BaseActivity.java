/*
 * Gives screens one lazily made loading dialog. The dialog is shown at most once at a time and
 * never on a finishing or destroyed screen. The class also offers several names for the same
 * finishing-or-destroyed test, and permission callbacks that do nothing unless a screen overrides
 * them. The dialog is dismissed in onDestroy before the activity is torn down.
 */
package com.huawei.android.klt.core.base;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import d.g.a.b.j1.j.loading.LoadingDialog;

import java.util.List;

/**
 * Base of the app's screens: a loading indicator, the tests of whether the screen is still alive,
 * and empty EasyPermissions callbacks for the screens that ask for permissions to fill in.
 * Being an RxAppCompatActivity, it binds Rx streams to its lifecycle (bindUntilEvent).
 */
public class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Stays null until the first showLoading call and is then kept for the screen's life, so
     * hideLoading must tolerate null.
     */
    public LoadingDialog loadingDialog;

    /**
     * Shows the loading indicator; nothing happens once the screen is finishing or destroyed.
     */
    public void showLoading() {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing test keeps repeated showLoading calls from stacking show requests on the
        // same dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }

    /**
     * Can be called before any showLoading: with no dialog made yet there is nothing to dismiss.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
    }

    public void closeLoading() {
        hideLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    /**
     * Every finished or destroyed variant below delegates here, so changing this test changes them
     * all.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public boolean isFinishingOrDestroyed() {
        return isDestroyedOrFinishing();
    }

    public boolean isPageDestroyed() {
        return isDestroyedOrFinishing();
    }

    public boolean isUnavailable() {
        return isDestroyedOrFinishing();
    }

    public boolean isActivityDestroyed() {
        return isDestroyedOrFinishing();
    }

    public boolean isPageFinished() {
        return isDestroyedOrFinishing();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from being left showing after the
        // activity is gone.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
