/*
 * Watches fragment lifecycle events, logging each main transition with the fragment's class name
 * and its host activity, and hooks screenshot handling into them. Starting or stopping a fragment
 * clears the screenshot tip of its host activity. Creating the view of a DialogFragment whose
 * activity has a screenshot controller enables shot handling for that dialog and applies the
 * screen-secure setting to its window. Callbacks with no extra work only delegate to the
 * superclass.
 */
package com.huawei.android.klt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.core.log.LogTool;

import app.security.screen.ScreenSecureUtil;
import d.g.a.b.c2.y0.screenshot.GlobalScreenDTapShotUtil;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;

public class ActivityFragmentMonitor extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Attach, pre-attach, activity-created, save-state, detach and view-destroyed are overridden
     * only to call super, so they add no behavior.
     */
    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        super.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        // getActivity() is concatenated as is, so a fragment without a host logs "parent:null"
        // rather than throwing.
        String message = "[method: onFragmentCreated] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
    }


    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDestroyed(fm, f);
        String message = "[method: onFragmentDestroyed] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDetached(fm, f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
        String message = "[method: onFragmentPaused] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
    }


    @Override
    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        super.onFragmentPreAttached(fm, f, context);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        String message = "[method: onFragmentResumed] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        super.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStarted(fm, f);
        String message = "[method: onFragmentStarted] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
        // The same dismissal runs on both start and stop, so the host's tip is cleared whenever
        // one of its fragments becomes visible or leaves view.
        GlobalScreenShotUtil.dismissTip(f.getActivity());
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStopped(fm, f);
        String message = "[method: onFragmentStopped] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
        GlobalScreenShotUtil.dismissTip(f.getActivity());
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        String message = "[method: onFragmentViewCreated] " + f.getClass().getName() + " parent:" + f.getActivity();
        LogTool.i("ActivityFragmentMonitor", message);
        // hasController is checked first, so activities without a screenshot controller skip the
        // type check; plain fragments never get this treatment, only DialogFragment instances.
        if (GlobalScreenShotUtil.hasController(f.getActivity()) && f instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) f;
            GlobalScreenDTapShotUtil.enableShotForFragment(dialogFragment);
            // This runs after onCreateView, by which point a DialogFragment shown as a dialog
            // already has its Dialog; an embedded DialogFragment returns null from getDialog(),
            // and that null is passed on unchecked.
            ScreenSecureUtil.setDialogSecure(dialogFragment.getDialog(), f.getActivity());
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentViewDestroyed(fm, f);
    }
}
