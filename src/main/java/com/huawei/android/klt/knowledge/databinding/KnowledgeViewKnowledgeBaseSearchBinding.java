/*
 * Binds a search header: a ConstraintLayout root with three ImageViews, a Layer helper and a name
 * TextView. bind fetches the five children by id in a fixed order and stops at the first missing
 * one. Otherwise it returns them with the root, so callers reach each view through a final field.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeViewKnowledgeBaseSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBusiness;
    @NonNull
    public final ImageView ivKnowledgeBaseName;
    @NonNull
    public final ImageView ivSearch;
    /**
     * A Layer is a ConstraintLayout helper that groups the views it references. bind requires it
     * like any other child.
     */
    @NonNull
    public final Layer layerKnowledgeBase;
    @NonNull
    public final TextView tvKnowledgeBaseName;

    public KnowledgeViewKnowledgeBaseSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBusiness, @NonNull ImageView ivKnowledgeBaseName, @NonNull ImageView ivSearch, @NonNull Layer layerKnowledgeBase, @NonNull TextView tvKnowledgeBaseName) {
        this.rootView = rootView;
        this.ivBusiness = ivBusiness;
        this.ivKnowledgeBaseName = ivKnowledgeBaseName;
        this.ivSearch = ivSearch;
        this.layerKnowledgeBase = layerKnowledgeBase;
        this.tvKnowledgeBaseName = tvKnowledgeBaseName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeBaseSearchBinding bind(@NonNull View rootView) {
        // Lookup order is iv_business, iv_knowledge_base_name, iv_search, layer_knowledge_base,
        // then tv_knowledge_base_name; a failure at one step skips every later lookup.
        int id = ResourceIds.iv_business;
        ImageView ivBusiness = rootView.findViewById(id);
        if (ivBusiness != null) {
            int id2 = ResourceIds.iv_knowledge_base_name;
            ImageView ivKnowledgeBaseName = rootView.findViewById(id2);
            if (ivKnowledgeBaseName != null) {
                int id3 = ResourceIds.iv_search;
                ImageView ivSearch = rootView.findViewById(id3);
                if (ivSearch != null) {
                    int id4 = ResourceIds.layer_knowledge_base;
                    Layer layerKnowledgeBase = rootView.findViewById(id4);
                    if (layerKnowledgeBase != null) {
                        int id5 = ResourceIds.tv_knowledge_base_name;
                        TextView tvKnowledgeBaseName = rootView.findViewById(id5);
                        if (tvKnowledgeBaseName != null) {
                            // The root is cast only here, after all five children were found, so a
                            // root of the wrong type is reported as ClassCastException only when
                            // every child exists.
                            return new KnowledgeViewKnowledgeBaseSearchBinding((ConstraintLayout) rootView, ivBusiness, ivKnowledgeBaseName, ivSearch, layerKnowledgeBase, tvKnowledgeBaseName);
                        }
                        // Each else branch records the id that failed; for example, a missing
                        // Layer leaves id equal to id4, and the message names that resource.
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // This is reached only when a lookup returned null; id then holds that lookup's resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
