/*
 * Binds the live_fragment_appointment layout. Its root serves both as rootView and as clContent,
 * and it must contain one LiveIntroduceContentWebLayout found by id. inflate hands the created
 * root to bind, which throws a NullPointerException naming the id when that web layout is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveIntroduceContentWebLayout;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveFragmentAppointmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * clContent is not looked up. bind casts the root itself, so clContent and rootView hold the
     * same object, and changes made through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LiveIntroduceContentWebLayout liveIntroduceContentLayout;

    public LiveFragmentAppointmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
        @NonNull LiveIntroduceContentWebLayout liveIntroduceContentLayout) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.liveIntroduceContentLayout = liveIntroduceContentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_fragment_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentAppointmentBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root of the wrong type fails with
        // ClassCastException before the child is checked.
        ConstraintLayout clContent = (ConstraintLayout) rootView;
        int id = ViewIds.liveIntroduceContentLayout;
        LiveIntroduceContentWebLayout liveIntroduceContentLayout = rootView.findViewById(id);
        // With a single required child, no labelled block is needed; the check throws directly.
        if (liveIntroduceContentLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice, once for rootView and once for clContent.
        return new LiveFragmentAppointmentBinding((ConstraintLayout) rootView, clContent, liveIntroduceContentLayout);
    }
}
