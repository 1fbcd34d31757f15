/*
 * Binds the live-playback layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_live_playback, and bind looks up four required children by id (a
 * SimpleStateView, a RecyclerView, a SmartRefreshLayout and a KltTitleBar), then wraps them with
 * the ConstraintLayout root. Fields are final and set once per tree; a missing child makes bind
 * throw.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityLivePlaybackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerBoutiqueLive;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * No null checks here; bind supplies views it has already checked.
     */
    public ActivityLivePlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView loadingView,
        @NonNull RecyclerView recyclerBoutiqueLive, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerBoutiqueLive = recyclerBoutiqueLive;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent with no attach; the root comes back detached and without
     * container layout params.
     */
    @NonNull
    public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; a non-null parent only lends layout params to the root.
        View root = inflater.inflate(LayoutIds.activity_live_playback, parent, false);
        if (attachToParent) {
            // This branch requires a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent id in the order loadingView, recycler_boutique_live,
     * refresh_layout, title_bar; if recycler_boutique_live and title_bar are both missing, the
     * message names recycler_boutique_live.
     */
    @NonNull
    public static ActivityLivePlaybackBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_boutique_live;
            RecyclerView recyclerBoutiqueLive = rootView.findViewById(id);
            if (recyclerBoutiqueLive == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // All four views exist here; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ActivityLivePlaybackBinding((ConstraintLayout) rootView, loadingView, recyclerBoutiqueLive,
                refreshLayout, titleBar);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
