package com.huawei.android.klt.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

import com.huawei.android.klt.knowledge.widget.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root ConstraintLayout is also exposed as contentLayout. The recycler is the
 * MaxHeightRecyclerView subtype, not a plain RecyclerView.
 */
public final class KnowledgeViewHomePopwindowKnowledgeBaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public KnowledgeViewHomePopwindowKnowledgeBaseBinding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout contentLayout2, @NonNull MaxHeightRecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewHomePopwindowKnowledgeBaseBinding bind(@NonNull View rootView2) {
        ConstraintLayout contentLayout2 = (ConstraintLayout) rootView2;
        int id = ResourceIds.recyclerView;
        MaxHeightRecyclerView recyclerView2 = (MaxHeightRecyclerView) rootView2.findViewById(id);
        if (recyclerView2 != null) {
            int id2 = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) rootView2.findViewById(id2);
            if (smartRefreshLayout2 != null) {
                return new KnowledgeViewHomePopwindowKnowledgeBaseBinding((ConstraintLayout) rootView2, contentLayout2, recyclerView2, smartRefreshLayout2);
            }
            // This points the message at smartRefreshLayout, because recyclerView was already
            // found.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
