/*
 * Binds the scan screen's FrameLayout root to two typed children: the scan area and a
 * ViewfinderView. The inflate methods build host_capture_fragment and pass its root to bind. bind
 * looks up layout_scan and then viewfinder_view. If either is absent, it throws a
 * NullPointerException naming the missing id.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.qrcode.ViewfinderView;

import unnamed.IdRes;
import unnamed.LayoutIds;

/**
 * 扫一扫页面
 *
 */
public final class HostCaptureFragmentBinding implements ViewBinding{
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutScan;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Receives the root and both children already found and cast by bind.
     */
    public HostCaptureFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutScan,
                                       @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.layoutScan = layoutScan;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HostCaptureFragmentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        View root = inflater.inflate(LayoutIds.host_capture_fragment, parent, false);
        // A true attached needs a non-null parent, or parent.addView throws a
        // NullPointerException.
        if (attached) {
            parent.addView(root);
        }
        return HostCaptureFragmentBinding.bind(root);
    }

    @NonNull
    public static HostCaptureFragmentBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup in progress. If layout_scan is found but viewfinder_view
        // is not, id is viewfinder_view when control leaves the block, and the exception names it.
        int id;
        missingId:
        {
            id = IdRes.layout_scan;
            FrameLayout layoutScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutScan != null) {
                id = IdRes.viewfinder_view;
                ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
                if (viewfinderView != null) {
                    // The root is cast to FrameLayout only after both children are found.
                    return new HostCaptureFragmentBinding((FrameLayout) rootView, layoutScan, viewfinderView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
