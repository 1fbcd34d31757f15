/*
 * Binds the live_detail_more_end layout: two plain Views and four TextViews under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind checks line1,
 * line2, tv_cancel, tv_delete, tv_replay and tv_share in that order and constructs the binding
 * only when all of them exist. The first absent id ends binding with a NullPointerException that
 * carries its resource name.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveDetailMoreEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    /**
     * tvReplay fills the slot that LiveDetailMoreBinding gives to tvEdit. The other five children
     * share their ids with that binding.
     */
    @NonNull
    public final TextView tvReplay;

    @NonNull
    public final TextView tvShare;

    public LiveDetailMoreEndBinding(@NonNull ConstraintLayout rootView, @NonNull View line1, @NonNull View line2,
        @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvReplay, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvReplay = tvReplay;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDetailMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDetailMoreEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_detail_more_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDetailMoreEndBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check runs only if the previous view was found. The label lets a single
        // break after the nest reach the shared error path, with id still set to the failing
        // lookup.
        missingId:
        {
            id = ViewIds.line1;
            View line1 = rootView.findViewById(id);
            if (line1 != null) {
                id = ViewIds.line2;
                View line2 = rootView.findViewById(id);
                if (line2 != null) {
                    id = ViewIds.tv_cancel;
                    TextView tvCancel = rootView.findViewById(id);
                    if (tvCancel != null) {
                        id = ViewIds.tv_delete;
                        TextView tvDelete = rootView.findViewById(id);
                        if (tvDelete != null) {
                            id = ViewIds.tv_replay;
                            TextView tvReplay = rootView.findViewById(id);
                            if (tvReplay != null) {
                                id = ViewIds.tv_share;
                                TextView tvShare = rootView.findViewById(id);
                                if (tvShare != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here, after the six lookups have passed.
                                    return new LiveDetailMoreEndBinding((ConstraintLayout) rootView, line1, line2,
                                        tvCancel, tvDelete, tvReplay, tvShare);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the stored numeric id into a readable package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
