/*
 * Binds a title bar layout to its back container and title text. Only bind is offered, so the tree
 * must already be inflated by the caller, and its root must be a ConstraintLayout. bind fails with
 * a NullPointerException that names the first child it cannot find.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeCommonTitleBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout back;

    @NonNull
    public final TextView title;

    public HomeCommonTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCommonTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // back is checked first, so if both views are missing the error names l_back; id keeps the
        // last value assigned before the break.
        missingId: {
            id = ViewIds.l_back;
            FrameLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when it is not a ConstraintLayout.
            return new HomeCommonTitleBarBinding((ConstraintLayout) rootView, back, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
