/*
 * Binds the KnowledgeLayouts.knowledge_ac_com_permission layout into final fields for a
 * RecyclerView, a SimpleStateView, a KltTitleBar and a heading TextView under a ConstraintLayout
 * root. Inflation goes through bind, which resolves the four children by id one after another. It
 * stops at the first that is absent and throws with that id's resource name. When every view is
 * present, the constructor stores them once and getRoot hands back the root.
 */
package com.huawei.android.klt.knowledge.databinding;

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

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcComPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView headText;

    public KnowledgeAcComPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SimpleStateView stateView, @NonNull KltTitleBar titleBar, @NonNull TextView headText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.headText = headText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcComPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach off, so the root's layout params come only from the
        // layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcComPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView below, so the root is
        // inflated the same way in both cases.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_com_permission, parent, false);
        // parent must not be null when this is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcComPermissionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The heading TextView is checked last, so a layout missing both the title bar and the
            // heading reports ResourceIds.topbar, and the heading is never searched.
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ResourceIds.topbar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.tvHeadText;
            TextView headText = rootView.findViewById(id);
            if (headText == null) {
                break missingId;
            }

            // All four views were found when this line runs; the root must itself be a
            // ConstraintLayout for the cast to succeed.
            return new KnowledgeAcComPermissionBinding((ConstraintLayout) rootView, recyclerView, stateView, titleBar,
                headText);
        }
        // Only a break reaches here, so id is the lookup that failed; for example, a missing state
        // view leaves id at ResourceIds.simpleStateView after the RecyclerView was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
