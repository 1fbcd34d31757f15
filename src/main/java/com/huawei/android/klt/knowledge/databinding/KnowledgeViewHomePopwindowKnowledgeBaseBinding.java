/*
 * Binds the content of a popup list. bind treats the ConstraintLayout root as contentLayout, then
 * requires a MaxHeightRecyclerView and a SmartRefreshLayout, both found by id. It returns them in
 * one holder or throws for the first one absent.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

import com.huawei.android.klt.knowledge.widget.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeViewHomePopwindowKnowledgeBaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind supplies the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public KnowledgeViewHomePopwindowKnowledgeBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull MaxHeightRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewHomePopwindowKnowledgeBaseBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong root type fails here with ClassCastException
        // before any missing-view check.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = ResourceIds.recyclerView;
        MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            int id2 = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id2);
            if (smartRefreshLayout != null) {
                return new KnowledgeViewHomePopwindowKnowledgeBaseBinding((ConstraintLayout) rootView, contentLayout, recyclerView, smartRefreshLayout);
            }
            // This is reached only when the refresh layout is absent. If the recycler view is
            // absent, this line is skipped and id still holds ResourceIds.recyclerView.
            id = id2;
        }
        // The message names whichever resource id was left in id by the checks above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
