/*
 * Wraps the knowledge_fragment_building layout in a view binding that holds its RelativeLayout
 * root and its one required SimpleStateView. Use inflate when no view exists yet, or bind when the
 * view tree already exists. Both paths end in bind, which finds the state view and then either
 * builds the binding or throws.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;

public final class KnowledgeFragmentBuildingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SimpleStateView simpleStateView;

    public KnowledgeFragmentBuildingBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull SimpleStateView simpleStateView) {
        this.rootLayout = rootLayout;
        this.simpleStateView = simpleStateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFragmentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The root is always inflated with attach set to false, so the parent only supplies layout
        // parameters. Attaching happens in the next step, and a true attachToParent then needs a
        // non-null parent.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_fragment_building, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFragmentBuildingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one failure exit. A failed lookup breaks out while id still
        // holds the missing resource, and the code after the block turns that id into the error.
        missingId:
        {
            id = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            return new KnowledgeFragmentBuildingBinding((RelativeLayout) rootView, simpleStateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
