/*
 * Base dialog fragment that docks its window at the bottom at full width, with a transparent
 * background and the common_bottomPop animation, and tracks its own visibility in the showing
 * flag. show sets showing, dismiss is ignored until then, and onDismiss clears it, so repeated
 * show or dismiss calls are tolerated. When a ViewCustomizer is set, it supplies the content view
 * and receives the window attributes in every onStart, after onViewCreated has applied its bottom
 * defaults, so it can override them. ShowDismissListener and ConfigChangeListener receive the
 * show, dismiss and configuration events.
 */
package com.huawei.android.klt.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import app.common.SystemUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtils;
import app.host.res.StyleIds;

/**
 * Base dialog fragment shown at the bottom of the screen.
 */
public class KltBasePop extends RxDialogFragment {
    /**
     * Style applied in onCreate with STYLE_NO_FRAME; when customStyle is true, onCreate leaves the
     * style untouched.
     */
    public int theme = StyleIds.Common_Theme_Dialog;
    public boolean customStyle = false;
    public boolean showing = false;
    /**
     * When true, onStart sets the window dim amount to 0.0, so nothing behind the dialog is
     * darkened.
     */
    public boolean dimBackground = false;
    public boolean cancelOnTouchOutside = false;
    /**
     * Passed to the window in onCreateDialog; by default the window resizes for the soft keyboard.
     */
    public int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    /**
     * Basic dialog configuration can be set, and the dialog View can be further customized
     */
    public ViewCustomizer viewCustomizer;
    /**
     * Stays true until the dialog's OnShowListener fires, so only an onStart that runs before the
     * first display passes true to customizeWindow.
     */
    public boolean firstShowing = true;
    /**
     * The callback when the configuration changes.
     */
    public ConfigChangeListener configChangeListener;
    /**
     * dialog show dismiss callback
     */
    public ShowDismissListener showDismissListener;

    public KltBasePop() {
    }

    public void setConfigChangeListener(ConfigChangeListener configChangeListener) {
        this.configChangeListener = configChangeListener;
    }

    public KltBasePop setShowDismissListener(ShowDismissListener showDismissListener) {
        this.showDismissListener = showDismissListener;
        return this;
    }

    /**
     * Call the function to display the dialog.
     *
     * @param fragmentManager fragment manager
     */
    public void showDialog(FragmentManager fragmentManager) {
        // onShown runs right after show returns, and show only commits a fragment transaction, so
        // the dialog may not be on screen yet when the listener is called.
        show(fragmentManager, "");
        if (showDismissListener != null) {
            showDismissListener.onShown();
        }
    }

    @Override
    public void dismiss() {
        // Ignores the call unless show has set showing and onDismiss has not yet cleared it, which
        // makes extra or early dismiss calls harmless.
        if (!showing) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (configChangeListener != null) {
            configChangeListener.onConfigurationChanged2(newConfig);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!customStyle) {
            setStyle(STYLE_NO_FRAME, theme);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(softInputMode);
        // The first display ends firstShowing through onDialogShown.
        dialog.setOnShowListener(this::onDialogShown);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // When a customizer is set, it takes over view creation entirely; its container parameter
        // is a View, so the ViewGroup is passed as is.
        if (viewCustomizer != null) {
            return viewCustomizer.createView(this, inflater, container);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cleared before the listener runs, so isShowing already reports false inside onDismissed.
        showing = false;
        if (showDismissListener != null) {
            showDismissListener.onDismissed();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        if (getDialog() == null) {
            super.onStart();
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Runs after onViewCreated has set the bottom gravity, full width and animations, so the
        // customizer may change any of them; firstShowing tells it whether the dialog has been
        // displayed yet.
        if (viewCustomizer != null) {
            viewCustomizer.customizeWindow(window, wlp, firstShowing);
        }
        if (dimBackground) {
            wlp.dimAmount = 0.0f;
        }
        window.setAttributes(wlp);
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // On devices with a navigation bar, the dialog window hides both it and the status bar in
        // sticky immersive mode.
        if (ScreenUtils.hasNavigationBar(SystemUtil.getAppContext())) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mLayout = window.getAttributes();
        mLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayout.windowAnimations = StyleIds.common_bottomPop;
        window.setAttributes(mLayout);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Closes the dialog if this fragment is already showing one, then synchronously writes
        // true to the live_edit_dialog_status preference.
        dismiss();
        PreferenceUtils.saveBooleanSync("live", "live_edit_dialog_status", true);
        showing = true;
        // A fragment that is still attached is removed synchronously, so super.show can add it
        // again without an already-added error.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
        super.show(manager, tag);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Constructor for dialogs built around a customizer; for example, new KltBasePop(true,
     * customizer) closes on an outside touch and lets the customizer build the view.
     */
    public KltBasePop(boolean cancelOnTouchOutside, ViewCustomizer viewCustomizer) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.viewCustomizer = viewCustomizer;
    }

    private void onDialogShown(DialogInterface dialogInterface) {
        firstShowing = false;
    }

    /**
     * dialog show dismiss listener
     */
    public interface ShowDismissListener {
        void onShown();

        void onDismissed();
    }

    /**
     * dialog configuration changed listener
     */
    public interface ConfigChangeListener {
        void onConfigurationChanged2(Configuration newConfig);
    }

    /**
     * dialog  view customizer
     */
    public interface ViewCustomizer {
        /**
         * Create View
         *
         * @param dialog fragment
         * @param inflater inflater
         * @param container container
         * @return View
         */
        View createView(KltBasePop dialog, LayoutInflater inflater, @Nullable View container);

        /**
         * Customize the window.
         *
         * @param window dialog window
         * @param wlp dialog window layout params
         * @param firstShowing first show
         */
        void customizeWindow(Window window, WindowManager.LayoutParams wlp, boolean firstShowing);
    }
}
