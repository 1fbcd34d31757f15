/*
 * Wraps the screenshot tip dialog layout, which binds no child views. inflate builds the layout
 * and optionally attaches it, and bind only checks the root for null and casts it.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.res.LayoutRes;

import java.util.Objects;

public final class HostScreenshotTipDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public HostScreenshotTipDialogBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static HostScreenshotTipDialogBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView, before the
        // cast to ConstraintLayout is tried.
        Objects.requireNonNull(view, "rootView");
        return new HostScreenshotTipDialogBinding((ConstraintLayout) view);
    }

    @NonNull
    public static HostScreenshotTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout unattached and calls addView itself when z is true, so bind always
     * receives the inflated layout rather than the parent. When z is true, viewGroup must be
     * non-null.
     */
    @NonNull
    public static HostScreenshotTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.host_screenshot_tip_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
