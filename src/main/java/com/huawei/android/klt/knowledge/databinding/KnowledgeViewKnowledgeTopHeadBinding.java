/*
 * Binds a top header whose RelativeLayout root contains a ConstraintLayout called coordinator and
 * a KltStatusBar. bind finds both by id, coordinator first, and returns them with the root or
 * throws for the first one missing.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.custom.KltStatusBar;

public final class KnowledgeViewKnowledgeTopHeadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout coordinator;
    /**
     * This required child is looked up by ResourceIds.statusBar, and only after coordinator was
     * found.
     */
    @NonNull
    public final KltStatusBar statusBar;

    public KnowledgeViewKnowledgeTopHeadBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout coordinator, @NonNull KltStatusBar statusBar) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.statusBar = statusBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeTopHeadBinding bind(@NonNull View rootView) {
        int id = ResourceIds.coordinator;
        ConstraintLayout coordinator = rootView.findViewById(id);
        if (coordinator != null) {
            int id2 = ResourceIds.statusBar;
            KltStatusBar statusBar = rootView.findViewById(id2);
            if (statusBar != null) {
                // The RelativeLayout cast comes after both lookups, so a root of another type
                // fails only here.
                return new KnowledgeViewKnowledgeTopHeadBinding((RelativeLayout) rootView, coordinator, statusBar);
            }
            // Only a missing status bar reaches this line; a missing coordinator keeps the first
            // id.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
