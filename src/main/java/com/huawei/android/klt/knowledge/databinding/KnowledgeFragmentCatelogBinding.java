/*
 * Provides the view binding for the knowledge_fragment_catelog layout. Its SmartRefreshLayout root
 * holds an icon, a divider view, a RecyclerView and two TextViews. inflate builds the view tree
 * and passes it to bind. bind resolves the five child views in a fixed order, stops at the first
 * one that is absent, and reports that id by name. All fields are final and set once in the
 * constructor, so a binding stays tied to the tree it was built from.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFragmentCatelogBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTile;

    public KnowledgeFragmentCatelogBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivRight,
                                           @NonNull View line, @NonNull RecyclerView recyclerView,
                                           @NonNull TextView tvQuantity, @NonNull TextView tvTile) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvQuantity = tvQuantity;
        this.tvTile = tvTile;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeFragmentCatelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_fragment_catelog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFragmentCatelogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup, so whichever check fails, id names the view
            // that was not found. For example, if tv_quantity is absent, the first three lookups
            // succeed and the error message names tv_quantity.
            id = ResourceIds.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = ResourceIds.line;
            // line is typed as a plain View, so any widget with this id passes. The typed lookups
            // around it are different: each throws ClassCastException if the view it finds has
            // another class.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.tv_quantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = ResourceIds.tv_tile;
            TextView tvTile = rootView.findViewById(id);
            if (tvTile == null) {
                break missingId;
            }

            return new KnowledgeFragmentCatelogBinding((SmartRefreshLayout) rootView, ivRight, line, recyclerView,
                    tvQuantity, tvTile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
