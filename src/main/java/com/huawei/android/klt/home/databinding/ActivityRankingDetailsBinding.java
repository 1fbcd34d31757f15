/*
 * Binds the ranking-details layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_ranking_details, and bind finds seven required children by id, then wraps
 * them with the ConstraintLayout root. They include two RecyclerViews (recyclerRanking and
 * rvPlate), a SmartRefreshLayout, a SimpleStateView, a KltTitleBar, the tvFilterOrder TextView,
 * and vCover, which is held only as a plain View. Fields are final, and bind throws rather than
 * return a binding with a null view.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityRankingDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerRanking;

    @NonNull
    public final RecyclerView rvPlate;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvFilterOrder;

    /**
     * Typed as a plain View, so only View methods are available through this field without a cast.
     */
    @NonNull
    public final View vCover;

    /**
     * Assigns the views unchecked; bind guarantees non-null values on its path.
     */
    public ActivityRankingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView loadingView,
        @NonNull RecyclerView recyclerRanking, @NonNull RecyclerView rvPlate,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvFilterOrder, @NonNull View vCover) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerRanking = recyclerRanking;
        this.rvPlate = rvPlate;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvFilterOrder = tvFilterOrder;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root has no container layout params.
     */
    @NonNull
    public static ActivityRankingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is always false during inflation; a parent, when passed, only supplies the root's
        // layout params.
        View root = inflater.inflate(LayoutIds.activity_ranking_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in a fixed order from loadingView to v_cover; if rv_plate and v_cover are
     * both missing, the error names rv_plate, since it is checked third.
     */
    @NonNull
    public static ActivityRankingDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_ranking;
            RecyclerView recyclerRanking = rootView.findViewById(id);
            if (recyclerRanking == null) {
                break missingId;
            }

            id = ViewIds.rv_plate;
            RecyclerView rvPlate = rootView.findViewById(id);
            if (rvPlate == null) {
                break missingId;
            }

            id = ViewIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_filter_order;
            TextView tvFilterOrder = rootView.findViewById(id);
            if (tvFilterOrder == null) {
                break missingId;
            }

            id = ViewIds.v_cover;
            // The target type here is View, so any view type with this id satisfies the lookup.
            View vCover = rootView.findViewById(id);
            if (vCover == null) {
                break missingId;
            }

            // Reached only with all seven views found; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityRankingDetailsBinding((ConstraintLayout) rootView, loadingView, recyclerRanking,
                rvPlate, smartRefreshLayout, titleBar, tvFilterOrder, vCover);
        }
        // Names the failed id by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
