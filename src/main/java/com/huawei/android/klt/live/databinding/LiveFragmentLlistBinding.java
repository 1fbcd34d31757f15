/*
 * Binds the live_fragment_llist layout: a RecyclerView, a SmartRefreshLayout and a SimpleStateView
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * checks each child in turn and throws at the first missing one, so a returned binding always
 * holds all three.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveFragmentLlistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from ViewIds.smartRefreshLayout. Renaming the field leaves the lookup unchanged, and
     * a changed id has to be edited in bind.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SimpleStateView ssvEmpty;

    public LiveFragmentLlistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull SimpleStateView ssvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.ssvEmpty = ssvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFragmentLlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentLlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_fragment_llist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentLlistBinding bind(@NonNull View rootView) {
        // Each lookup has its own check and throw instead of a labelled block, with the same
        // result. The first absent id in the order recycler_view, smartRefreshLayout, ssv_empty is
        // the one reported.
        int id = ViewIds.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reusing id keeps the message tied to the lookup just made.
        id = ViewIds.smartRefreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.ssv_empty;
        SimpleStateView ssvEmpty = rootView.findViewById(id);
        if (ssvEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes last here, after all three children are found. A wrong root type
        // therefore surfaces as ClassCastException only when the children exist.
        return new LiveFragmentLlistBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, ssvEmpty);
    }
}
