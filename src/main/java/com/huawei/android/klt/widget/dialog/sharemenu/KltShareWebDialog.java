/*
 * Hosts a web page in a frameless, transparent, undimmed dialog used for sharing, hiding the base
 * fragment's title bar and content background. The fullScreen flag, set through the constructor
 * and kept across recreation in the saved state bundle, decides the layout. In portrait a
 * non-fullscreen dialog sits at the bottom; in landscape a fullscreen dialog turns off the
 * activity's full-screen mode while shown and turns it back on in onDismiss. adjustWindow runs on
 * each onStart and records the orientation that onConfigurationChanged and onDismiss compare
 * against. The listener hears show and dismiss together with the fullScreen flag.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;

import app.common.SystemUtil;
import app.host.res.ColorRes2;
import app.host.res.StyleIds;

/**
 * 分享网页弹框
 */
public class KltShareWebDialog extends KltBaseWebDialogFragment {

    /**
     * 是否全屏
     */
    public boolean fullScreen = false;

    /**
     * 屏幕方向，-1 表示尚未获取
     */
    public int orientation = -1;

    /**
     * 监听
     */
    public ShareWebDialogListener listener;

    public KltShareWebDialog(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Needed when the framework recreates the fragment; fullScreen is then false until onCreate
     * reads it back from the saved state.
     */
    public KltShareWebDialog() {
    }

    private static final String STATE_FULL_SCREEN = "klt_share_web_dialog_full_screen";

    /**
     * Does nothing until the dialog and its window exist, which is why onStart calls it.
     */
    public final void adjustWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) return;

            window.setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim amount of 0 leaves the content behind the dialog undarkened.
            windowParams.dimAmount = 0f;
            window.setAttributes(windowParams);

            // Stored for onConfigurationChanged and onDismiss, which decide by the orientation the
            // window was last laid out for.
            orientation = getResources().getConfiguration().orientation;
            window.setGravity(Gravity.CENTER);
            // Cases: portrait and not fullscreen gives BOTTOM; portrait and fullscreen stays
            // CENTER; landscape is CENTER, and when fullscreen it also calls
            // setFullScreen(activity, false).
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!fullScreen) {
                    window.setGravity(Gravity.BOTTOM);
                }
            } else {
                if (fullScreen) {
                    SystemUtil.setFullScreen(getActivity(), false);
                }
            }
            // The window fills the parent both ways, whichever gravity was chosen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setListener(ShareWebDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The only change that keeps the dialog open is a fullscreen dialog laid out in a
        // non-portrait orientation turning to portrait. Every other configuration change,
        // including ones unrelated to orientation, dismisses it; state loss is allowed so the
        // dismiss does not fail after the state is saved.
        if (fullScreen && orientation != Configuration.ORIENTATION_PORTRAIT && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps what the
            // constructor set.
            fullScreen = savedInstanceState.getBoolean(STATE_FULL_SCREEN, fullScreen);
        }
        // No frame, so the transparent window set in adjustWindow shows only the web content.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.HostShareDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_FULL_SCREEN, fullScreen);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Undoes the setFullScreen(false) from adjustWindow for the same case, using the
        // orientation last recorded there.
        if ((orientation != Configuration.ORIENTATION_PORTRAIT) && fullScreen) {
            SystemUtil.setFullScreen(getActivity(), true);
        }
        if (listener != null) {
            listener.onDismissed(fullScreen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the base fragment's title bar and clears the content background, so only the page
        // shows over the transparent window.
        binding.webTitleLayout.setVisibility(View.GONE);
        binding.webContentLayout.setBackgroundColor(getResources().getColor(ColorRes2.host_transparent));
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindow();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // onShown fires right after show is requested; the fragment transaction is not yet
        // executed, so the window may not exist and adjustWindow has not run.
        super.show(manager, tag);
        if (listener != null) {
            listener.onShown(fullScreen);
        }
    }

    public interface ShareWebDialogListener {
        void onShown(boolean fullScreen);

        void onDismissed(boolean fullScreen);
    }
}
