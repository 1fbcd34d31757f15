/*
 * Binds the all-knowledge layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_knowledge_all, then bind finds four required children (a SimpleStateView, a
 * RecyclerView, a SmartRefreshLayout and a KltTitleBar) and wraps them with the root. All fields
 * are final, and bind throws rather than return a binding with a null field.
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

public final class ActivityKnowledgeAllBinding implements ViewBinding {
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
     * Assigns the views without checks; callers other than bind must pass non-null views
     * themselves.
     */
    public ActivityKnowledgeAllBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView loadingView,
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
     * Delegates with a null parent and attach false, so nothing is attached and the root gets no
     * container layout params.
     */
    @NonNull
    public static ActivityKnowledgeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the optional parent still supplies
        // layout params for the root.
        View root = inflater.inflate(LayoutIds.activity_knowledge_all, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order loadingView, recycler_boutique_live, refresh_layout, title_bar; if
     * only refresh_layout is absent, the first two succeed and the error names refresh_layout.
     */
    @NonNull
    public static ActivityKnowledgeAllBinding bind(@NonNull View rootView) {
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

            // Reached only when all four lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityKnowledgeAllBinding((ConstraintLayout) rootView, loadingView, recyclerBoutiqueLive,
                refreshLayout, titleBar);
        }
        // Turns the failed id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
