package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.custom.KltStatusBar;

/**
 * Binding with a RelativeLayout root that holds a ConstraintLayout named coordinator and a
 * KltStatusBar.
 */
public final class KnowledgeViewKnowledgeTopHeadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout coordinator;
    @NonNull
    public final KltStatusBar statusBar;

    public KnowledgeViewKnowledgeTopHeadBinding(@NonNull RelativeLayout rootView2, @NonNull ConstraintLayout coordinator2, @NonNull KltStatusBar statusBar2) {
        this.rootView = rootView2;
        this.coordinator = coordinator2;
        this.statusBar = statusBar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeTopHeadBinding bind(@NonNull View rootView2) {
        int id = ResourceIds.coordinator;
        ConstraintLayout coordinator2 = (ConstraintLayout) rootView2.findViewById(id);
        if (coordinator2 != null) {
            int id2 = ResourceIds.statusBar;
            KltStatusBar statusBar2 = (KltStatusBar) rootView2.findViewById(id2);
            if (statusBar2 != null) {
                return new KnowledgeViewKnowledgeTopHeadBinding((RelativeLayout) rootView2, coordinator2, statusBar2);
            }
            // Only statusBar can be missing at this point, because coordinator was found.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
