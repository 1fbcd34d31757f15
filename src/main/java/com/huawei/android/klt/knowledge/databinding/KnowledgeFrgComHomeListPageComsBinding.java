/*
 * Gives typed access to a layout whose ConstraintLayout root holds a RecyclerView and a tips
 * TextView. inflate builds the view tree and passes it to bind. bind looks up each required child
 * by id in a fixed order. It then either builds the binding or throws, naming the first id it
 * could not find.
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

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeFrgComHomeListPageComsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTips;

    public KnowledgeFrgComHomeListPageComsBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTips) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KnowledgeFrgComHomeListPageComsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent so it can supply layout params, but attachment is decided on
        // the next lines. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_com_home_list_page_coms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgComHomeListPageComsBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, with id
        // still holding the id that failed. For example, if recyclerView is found but tvTips is
        // not, the message names tvTips.
        missingId: {
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a ConstraintLayout. Any other root
            // type fails here with ClassCastException, not with the missing-view error.
            return new KnowledgeFrgComHomeListPageComsBinding((ConstraintLayout) rootView, recyclerView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
