/*
 * Binds the all-exam screen's layout to typed fields for a list, its refresh container, a state
 * view and a title bar. inflate creates the view tree and hands it to bind. bind looks up four
 * views by ID and builds the instance only if all of them exist, otherwise it throws. getRoot
 * returns the ConstraintLayout at the top of the tree.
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

public final class ActivityAllExamBinding implements ViewBinding {
    /**
     * The layout's root element must be a ConstraintLayout, because bind casts to that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the recycler_view ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under the ssv_empty ID. The field names do not follow the IDs.
     */
    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Assigns the views unchecked. bind is where the presence of each view is verified.
     */
    public ActivityAllExamBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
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
    public static ActivityAllExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params that suit the
        // parent, yet leaves it detached until the next step.
        View root = inflater.inflate(LayoutIds.activity_all_exam, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in the order recycler, refresh layout, state view, title bar. The first
     * absent one ends the search. Example: a layout with no ssv_empty but also no title_bar
     * reports ssv_empty.
     */
    @NonNull
    public static ActivityAllExamBinding bind(@NonNull View rootView) {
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

            // Reached only when all four lookups have found a view.
            return new ActivityAllExamBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, stateView,
                titleBar);
        }
        // id holds the ID of the failed lookup, because it is set just before each findViewById
        // call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
