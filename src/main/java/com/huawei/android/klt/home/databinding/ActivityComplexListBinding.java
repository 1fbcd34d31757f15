/*
 * Binds a list screen's layout to typed final fields: an empty-tips text, a state view, a list, a
 * refresh container, a nested scroll view and a title bar. Both inflate methods create the tree
 * and hand it to bind, which looks up the six views by ID in the same order as the constructor's
 * parameters. A missing view stops bind with an exception that names its resource, so an instance
 * always carries every view. getRoot returns the ConstraintLayout root for setContentView or for
 * adding to a container.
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

public final class ActivityComplexListBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the given root to ConstraintLayout, so the layout must use that
     * type at its top.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under home_nodata_tips, the same ID the all-course layout uses for its empty text.
     */
    @NonNull
    public final TextView emptyTips;

    /**
     * Found under the loadingView ID, whereas the other screens use ssv_empty for their state
     * view.
     */
    @NonNull
    public final SimpleStateView stateView;

    /**
     * Found under the recycler_boutique_live ID. Field names and IDs differ, so both sides must
     * change together.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under the search_nest ID.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Parameter order follows the lookup order in bind. The views are stored unchecked, so callers
     * outside bind must supply views they have already found.
     */
    public ActivityComplexListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTips,
        @NonNull SimpleStateView stateView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView nestedScrollView,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.emptyTips = emptyTips;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplexListBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params that
        // suit the parent while the view stays detached.
        View root = inflater.inflate(LayoutIds.activity_complex_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order empty tips, state view, list, refresh layout, scroll view, title
     * bar. Example: if both loadingView and title_bar are absent, loadingView comes first, so it
     * alone is reported.
     */
    @NonNull
    public static ActivityComplexListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.home_nodata_tips;
            TextView emptyTips = rootView.findViewById(id);
            if (emptyTips == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ViewIds.recycler_boutique_live;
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

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all six lookups have returned a view.
            return new ActivityComplexListBinding((ConstraintLayout) rootView, emptyTips, stateView, recyclerView,
                refreshLayout, nestedScrollView, titleBar);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before calling
        // findViewById. getResourceName then gives the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
