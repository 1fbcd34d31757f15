package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

/**
 * Binding for a search row with a ConstraintLayout root. It includes a constraint Layer helper,
 * which is looked up like any other child.
 */
public final class KnowledgeViewKnowledgeBaseSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBusiness;
    @NonNull
    public final ImageView ivKnowledgeBaseName;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final Layer layerKnowledgeBase;
    @NonNull
    public final TextView tvKnowledgeBaseName;

    public KnowledgeViewKnowledgeBaseSearchBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView ivBusiness2, @NonNull ImageView ivKnowledgeBaseName2, @NonNull ImageView ivSearch2, @NonNull Layer layerKnowledgeBase2, @NonNull TextView tvKnowledgeBaseName2) {
        this.rootView = rootView2;
        this.ivBusiness = ivBusiness2;
        this.ivKnowledgeBaseName = ivKnowledgeBaseName2;
        this.ivSearch = ivSearch2;
        this.layerKnowledgeBase = layerKnowledgeBase2;
        this.tvKnowledgeBaseName = tvKnowledgeBaseName2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeBaseSearchBinding bind(@NonNull View rootView2) {
        int id = ResourceIds.iv_business;
        ImageView ivBusiness2 = (ImageView) rootView2.findViewById(id);
        if (ivBusiness2 != null) {
            int id2 = ResourceIds.iv_knowledge_base_name;
            ImageView ivKnowledgeBaseName2 = (ImageView) rootView2.findViewById(id2);
            if (ivKnowledgeBaseName2 != null) {
                int id3 = ResourceIds.iv_search;
                ImageView ivSearch2 = (ImageView) rootView2.findViewById(id3);
                if (ivSearch2 != null) {
                    int id4 = ResourceIds.layer_knowledge_base;
                    Layer layerKnowledgeBase2 = (Layer) rootView2.findViewById(id4);
                    if (layerKnowledgeBase2 != null) {
                        int id5 = ResourceIds.tv_knowledge_base_name;
                        TextView tvKnowledgeBaseName2 = (TextView) rootView2.findViewById(id5);
                        if (tvKnowledgeBaseName2 != null) {
                            return new KnowledgeViewKnowledgeBaseSearchBinding((ConstraintLayout) rootView2, ivBusiness2, ivKnowledgeBaseName2, ivSearch2, layerKnowledgeBase2, tvKnowledgeBaseName2);
                        }
                        // After a miss, id holds that lookup's id, so getResourceName reports the
                        // exact missing view and not iv_business.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
