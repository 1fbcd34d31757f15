package com.huawei.android.klt.core.base;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Base of the app's screens: a loading indicator, the tests of whether the screen is still alive,
 * and empty EasyPermissions callbacks for the screens that ask for permissions to fill in.
 * Being an RxAppCompatActivity, it binds Rx streams to its lifecycle (bindUntilEvent).
 */
public class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public Dialog loadingDialog;

    /**
     * Shows the loading indicator; nothing happens once the screen is finishing or destroyed.
     */
    public void showLoading() {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void closeLoading() {
        hideLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(this);
        content.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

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
