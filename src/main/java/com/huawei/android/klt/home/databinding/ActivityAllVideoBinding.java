/*
 * Binds the all-video screen's layout to typed fields for a list, a refresh container, a state
 * view and a title bar. Callers inflate through either inflate method, which passes the result to
 * bind, or bind a tree that is already inflated. bind fetches the four views by ID and throws at
 * the first one missing, so every field of an instance is set. getRoot exposes the top
 * ConstraintLayout.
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

public final class ActivityAllVideoBinding implements ViewBinding {
    /**
     * The layout's root element must be a ConstraintLayout, because bind casts the root to it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the recycler_view ID, the same ID the all-exam layout uses.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under smartRefreshLayout, a camel-case ID, unlike the refresh_layout ID used by the
     * all-course layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Assigns the views as passed in. Their presence is checked only in bind.
     */
    public ActivityAllVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull SimpleStateView stateView,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so that the parent only supplies layout params, and attaching
        // is left to the next step.
        View root = inflater.inflate(LayoutIds.activity_all_video, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is recycler, refresh layout, state view, title bar. Example: if ssv_empty is missing
     * while title_bar exists, the message names ssv_empty.
     */
    @NonNull
    public static ActivityAllVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.ssv_empty;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ActivityAllVideoBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, stateView,
                titleBar);
        }
        // id was set just before the failing findViewById, so it identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
