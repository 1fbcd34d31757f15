/*
 * Binds the all-course screen's layout to typed final fields, so callers reach its views without
 * doing their own lookups. Both inflate methods end in bind, and a tree that is already inflated
 * can be passed to bind directly. bind looks up six child views by ID in a fixed order and throws
 * at the first one it cannot find, so a finished instance holds every view. getRoot returns the
 * top ConstraintLayout, which the caller can pass to setContentView or add to a container.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityAllCourseBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the given root to ConstraintLayout, so the layout's
     * top element must be one, or the cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the home_nodata_tips ID. Field names here do not match the layout IDs, so
     * renaming either side means updating the lookup in bind.
     */
    @NonNull
    public final TextView emptyTips;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under the search_nest ID, not under an ID that matches the field name.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Stores the views exactly as given. The non-null guarantee comes from bind, so code that
     * calls this constructor directly must supply views it has already found.
     */
    public ActivityAllCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTips,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull NestedScrollView nestedScrollView, @NonNull SimpleStateView stateView,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.emptyTips = emptyTips;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // that suit the parent while the view stays detached. Attaching, if it is wanted, happens
        // in the next step.
        View root = inflater.inflate(LayoutIds.activity_all_course, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. Lookups run in the order below.
     * Example: if both the refresh layout and the title bar are absent, the refresh layout is
     * checked first, so the exception names only its ID.
     */
    @NonNull
    public static ActivityAllCourseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.home_nodata_tips;
            TextView emptyTips = rootView.findViewById(id);
            if (emptyTips == null) {
                break missingId;
            }

            id = ViewIds.home_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.search_nest;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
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

            // Reached only after all six lookups have returned a view.
            return new ActivityAllCourseBinding((ConstraintLayout) rootView, emptyTips, recyclerView, refreshLayout,
                nestedScrollView, stateView, titleBar);
        }
        // id still holds the ID of the lookup that failed, because each step sets id before it
        // calls findViewById. getResourceName turns that ID into the package:type/entry form used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
