/*
 * Binds a web-introduction layout whose ConstraintLayout root is also exposed as contentLayout,
 * plus one FrameLayout child found by id; bind throws a NullPointerException naming that id if the
 * FrameLayout is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * A view binding class for the introduction web content layout.
 */
public final class LiveIntroduceContentWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout webFragmentContainer;

    public LiveIntroduceContentWebBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout webFragmentContainer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.webFragmentContainer = webFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveIntroduceContentWebBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        missingId:
        {
            // contentLayout is the root itself rather than a separate child, so rootView and
            // contentLayout refer to the same object; this cast throws ClassCastException before
            // any lookup if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.web_fragment;
            FrameLayout webFragmentContainer = rootView.findViewById(id);
            if (webFragmentContainer == null) {
                break missingId;
            }

            // The root is cast a second time here, and both fields end up pointing at the same
            // view.
            return new LiveIntroduceContentWebBinding((ConstraintLayout) rootView, contentLayout,
                webFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
