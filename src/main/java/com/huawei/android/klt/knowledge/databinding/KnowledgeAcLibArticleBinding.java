/*
 * Binds the KnowledgeLayouts.knowledge_ac_lib_article layout, whose only required child is a
 * FrameLayout under a ConstraintLayout root. Both inflate overloads end in bind, which either
 * wraps the two views in a binding or throws with the resource name of the missing container id.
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

public final class KnowledgeAcLibArticleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    public KnowledgeAcLibArticleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcLibArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root uses only its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcLibArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching is done below with
        // addView.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_lib_article, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcLibArticleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The single lookup uses ResourceIds.fl_container, so id can only hold this value when
            // the break below is taken.
            id = ResourceIds.fl_container;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for the cast to succeed.
            return new KnowledgeAcLibArticleBinding((ConstraintLayout) rootView, frameLayout);
        }
        // Only a missing container reaches here, so the message always names the fl_container
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
