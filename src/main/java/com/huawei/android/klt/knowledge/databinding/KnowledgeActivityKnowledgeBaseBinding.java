/*
 * Binds the knowledge_activity_knowledge_base layout, which needs only one child: the FrameLayout
 * under fl_container, stored as container beside the ConstraintLayout root. inflate turns the
 * layout resource into a view tree, attaches it to a parent only on request, and delegates to
 * bind. bind throws if fl_container is absent.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityKnowledgeBaseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public KnowledgeActivityKnowledgeBaseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = constraintLayout;
        this.container = frameLayout;
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(KnowledgeLayouts.knowledge_activity_knowledge_base, viewGroup, false);
        // The attach is done by hand after inflating with attachToRoot false, so a true z requires
        // a non-null viewGroup. Either way, the binding's root is the inflated view.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseBinding bind(@NonNull View view) {
        int i = ResourceIds.fl_container;
        // There is a single lookup, so i stays fl_container and a failure message names that ID.
        FrameLayout frameLayout = view.findViewById(i);
        if (frameLayout != null) {
            return new KnowledgeActivityKnowledgeBaseBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }
}
