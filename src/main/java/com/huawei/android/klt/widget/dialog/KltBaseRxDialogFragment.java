/*
 * Base dialog fragment that places its window at the bottom, full width and transparent, and hands
 * further window tuning to a DialogWindowCallback. The callback gets applyDialogDefaults in every
 * onStart with the current configuration, and applyDialogConfig 100 ms after each configuration
 * change, each time with the dialog's window and attributes. Dismissal always allows state loss, a
 * restored instance closes itself, and show adds the fragment through a transaction that tolerates
 * state loss. In landscape the window is also made full screen when the view is created.
 */
package com.huawei.android.klt.widget.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.log.LogTool;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import app.async.AsyncTasks;
import app.util.DensityUtils;
import app.host.res.StyleIds;
import app.host.dialog.DialogWindowCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class KltBaseRxDialogFragment extends RxDialogFragment {

    /**
     * Log tag used when the reflective step in show fails.
     */
    public static final String TAG = KltBaseRxDialogFragment.class.getSimpleName();

    public DialogWindowCallback dialogCallback;

    public void setDialogCallback(DialogWindowCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void dismiss() {
        // Every dismissal, including direct calls to dismiss, goes through
        // dismissAllowingStateLoss, so closing the dialog after the host has saved its state does
        // not throw.
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses the dialog when it is restored from a saved state.
     *
     * @param savedInstanceState saved state
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Nothing is scheduled unless there is a callback, a dialog and a window; the window and
        // attribute object captured here are the ones handed to the callback after the delay.
        if (dialogCallback != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    // Notify the callback after a short delay
                    AsyncTasks.getInstance()
                            .runOnMainDelayed(o -> notifyConfigurationChanged(dialog, newConfig, window, wlp, o),
                                    100L);
                }
            }
        }
    }

    private void notifyConfigurationChanged(Dialog dialog, Configuration newConfig, Window window,
            WindowManager.LayoutParams wlp, Object o) throws Exception {
        // Checked again because the callback may have been cleared during the 100 ms delay.
        if (dialogCallback != null) {
            dialogCallback.applyDialogConfig(dialog, newConfig, window, wlp);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialogCallback != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    Resources resources = getResources();
                    // The configuration is passed as null if getResources returned null.
                    Configuration configuration = resources != null ? resources.getConfiguration() : null;
                    dialogCallback.applyDialogDefaults(dialog, configuration, window, wlp);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Orientation is read from the hosting activity's resources; the full-screen step applies
        // only in landscape, while the bottom docking below applies in both orientations.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getDialog() != null) {
                Window dialogWindow = getDialog().getWindow();
                if (dialogWindow != null) {
                    // Adding then clearing FLAG_NOT_FOCUSABLE leaves the window focusable; only
                    // the pair runs before setFullScreen.
                    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    DensityUtils.setFullScreen(dialogWindow);
                }
            }
        }
        // onViewCreated runs before onStart, so these bottom, width and animation settings are
        // already in place when applyDialogDefaults runs, and the callback may override them.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mLayout = window.getAttributes();
        mLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayout.windowAnimations = StyleIds.common_bottomPop;
        window.setAttributes(mLayout);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception in this reflective block, such as ClassNotFoundException, is only logged
        // with TAG and does not stop the show.
        try {
            // Reset the mDismissed and mShownByMe flags through reflection
            Class dialogFragmentClass = Class.forName("android.support.v4.app.DialogFragment");
            Constructor constructor = dialogFragmentClass.getConstructor();
            Object dialogFragment = constructor.newInstance();

            Field dismissedField = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(dialogFragment, false);

            Field mShownByMeField = dialogFragmentClass.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(dialogFragment, false);
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, "error" + e.getMessage());
        }
        // The fragment is added directly instead of through super.show; commitAllowingStateLoss
        // lets this run even after the host has saved its state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
