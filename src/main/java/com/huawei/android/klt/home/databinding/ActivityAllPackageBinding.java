/*
 * Binds the all-package screen's layout to typed fields for a list, a refresh container, a state
 * view and a title bar. Either inflate method creates the tree and passes it to bind. bind finds
 * the four views by ID and throws at the first one missing, so an instance is never built with a
 * view absent. getRoot returns the ConstraintLayout root.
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

public final class ActivityAllPackageBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the layout must use that type at its top.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the home_all_recycler_view ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under the ssv_empty ID. Field names and layout IDs differ throughout.
     */
    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Plain assignment with no checks. Non-null views are guaranteed only when the constructor is
     * reached through bind.
     */
    public ActivityAllPackageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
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
    public static ActivityAllPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Giving the parent while keeping attachToRoot false lets the inflater create matching
        // layout params but keeps the view detached.
        View root = inflater.inflate(LayoutIds.activity_all_package, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks recycler, refresh layout, state view and title bar in that order. Example: if
     * smartRefreshLayout and title_bar are both absent, only smartRefreshLayout appears in the
     * exception.
     */
    @NonNull
    public static ActivityAllPackageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.home_all_recycler_view;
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

            // Runs only after every lookup has succeeded.
            return new ActivityAllPackageBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, stateView,
                titleBar);
        }
        // id still names the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
