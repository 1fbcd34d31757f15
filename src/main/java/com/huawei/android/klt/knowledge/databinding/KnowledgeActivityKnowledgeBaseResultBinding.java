/*
 * Binds the knowledge_activity_knowledge_base_result layout. It has the same fl_container
 * FrameLayout as the knowledge base screen, plus a KltTitleBar under titlebar. inflate creates the
 * tree and optionally attaches it. bind checks the container first, then the title bar, and passes
 * both to the constructor along with the ConstraintLayout root.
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

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityKnowledgeBaseResultBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KltTitleBar titleBar;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Performs no checks of its own. When the binding is built through bind, the lookups there are
     * what guarantee non-null arguments.
     */
    public KnowledgeActivityKnowledgeBaseResultBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull KltTitleBar kltTitleBar) {
        this.rootLayout = constraintLayout;
        this.container = frameLayout;
        this.titleBar = kltTitleBar;
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater returns the layout root rather than viewGroup,
        // and that root is what bind needs as its argument.
        View inflate = layoutInflater.inflate(KnowledgeLayouts.knowledge_activity_knowledge_base_result, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static KnowledgeActivityKnowledgeBaseResultBinding bind(@NonNull View view) {
        int i = ResourceIds.fl_container;
        FrameLayout frameLayout = view.findViewById(i);
        if (frameLayout != null) {
            // i is reassigned before this lookup, so a missing title bar is reported as titlebar,
            // not as fl_container.
            i = ResourceIds.titlebar;
            KltTitleBar kltTitleBar = view.findViewById(i);
            if (kltTitleBar != null) {
                return new KnowledgeActivityKnowledgeBaseResultBinding((ConstraintLayout) view, frameLayout, kltTitleBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }
}
