/*
 * Binds a list screen rooted in a ConstraintLayout that holds a state view, a RecyclerView, a
 * SmartRefreshLayout and a no-data label. bind finds the four children by id in the order
 * loading_view, recycler_view, refresh_layout, tv_no_data and passes them to the constructor. The
 * first id that is absent ends in a NullPointerException naming it.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

public final class CenterMapMissionResourceFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * loadingView comes second in the parameter list, although it is the last field declared
     * above, because this order matches the lookup order in bind. A new view needs matching
     * changes to the fields, this signature and the return in bind.
     */
    public CenterMapMissionResourceFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMapMissionResourceFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Because id is reassigned before each lookup, a layout that lacks both refresh_layout and
        // tv_no_data reports refresh_layout, since it is reached first.
        missingId: {
            id = ViewIds.loading_view;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            // This line runs only after all four lookups succeed. The cast requires the root
            // passed to bind to be a ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new CenterMapMissionResourceFragmentBinding((ConstraintLayout) rootView, loadingView, recyclerView, refreshLayout, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
