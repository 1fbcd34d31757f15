/*
 * Wraps the detail screen's layout, inflated from KnowledgeLayouts.knowledge_activity_detail, into
 * four typed child references plus a ConstraintLayout root. It follows the same inflate → bind →
 * constructor path: children are found by id in order, and the first missing one aborts binding
 * with a NullPointerException naming it.
 */
package com.huawei.android.klt.knowledge.databinding;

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

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

/**
 * Holds final references only. A successful bind guarantees that all five fields are non-null.
 */
public final class KnowledgeActivityDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Stores the arguments without checks and relies on bind for non-null values. The parameters
     * all have distinct types, so a swap here would not compile.
     */
    public KnowledgeActivityDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull SimpleStateView stateView,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull KltTitleBar titleBar) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Equivalent to the three-argument form with no parent. The root's XML layout params stay
     * unapplied until the caller adds it to a container.
     */
    @NonNull
    public static KnowledgeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back; when attachToParent is
        // true the next step adds it to the parent by hand.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses a knowledge_-prefixed id, distinct from the ids the create-community
     * binding uses. On the first miss, id records that resource and control drops to the throw.
     */
    @NonNull
    public static KnowledgeActivityDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(ResourceIds.knowledge_recyclerView);
            if (recyclerView == null) {
                id = ResourceIds.knowledge_recyclerView;
                break missingId;
            }

            SimpleStateView stateView = rootView.findViewById(ResourceIds.knowledge_simpleStateView);
            if (stateView == null) {
                id = ResourceIds.knowledge_simpleStateView;
                break missingId;
            }

            SmartRefreshLayout refreshLayout = rootView.findViewById(ResourceIds.knowledge_smartRefreshLayout);
            if (refreshLayout == null) {
                id = ResourceIds.knowledge_smartRefreshLayout;
                break missingId;
            }

            KltTitleBar titleBar = rootView.findViewById(ResourceIds.knowledge_titlebar);
            if (titleBar == null) {
                id = ResourceIds.knowledge_titlebar;
                break missingId;
            }

            // Runs only after all four children were found. The cast requires the layout's top
            // element to be a ConstraintLayout; otherwise a ClassCastException is thrown instead
            // of the missing-view error.
            return new KnowledgeActivityDetailBinding((ConstraintLayout) rootView, recyclerView, stateView,
                    refreshLayout, titleBar);
        }
        // Builds the message from the full resource name of the first missing id. For example, a
        // layout without knowledge_titlebar fails only after the other three lookups succeeded.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
