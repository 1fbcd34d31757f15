package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

/**
 * Binding for a tab row. It exposes a Guideline, two ConstraintLayout containers, and image and
 * text pairs for the tab and for the classification.
 */
public final class KnowledgeViewKnowledgeBaseTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final ConstraintLayout clChooseCataLog;
    @NonNull
    public final ConstraintLayout clClassification;
    @NonNull
    public final ImageView ivClassification;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvClassification;
    @NonNull
    public final TextView tvTab;

    public KnowledgeViewKnowledgeBaseTableBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline centerLine2, @NonNull ConstraintLayout clChooseCataLog2, @NonNull ConstraintLayout clClassification2, @NonNull ImageView ivClassification2, @NonNull ImageView ivTab2, @NonNull TextView tvClassification2, @NonNull TextView tvTab2) {
        this.rootView = rootView2;
        this.centerLine = centerLine2;
        this.clChooseCataLog = clChooseCataLog2;
        this.clClassification = clClassification2;
        this.ivClassification = ivClassification2;
        this.ivTab = ivTab2;
        this.tvClassification = tvClassification2;
        this.tvTab = tvTab2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeBaseTableBinding bind(@NonNull View rootView2) {
        int id = ResourceIds.center_line;
        Guideline centerLine2 = (Guideline) rootView2.findViewById(id);
        if (centerLine2 != null) {
            int id2 = ResourceIds.cl_choose_cata_log;
            ConstraintLayout clChooseCataLog2 = (ConstraintLayout) rootView2.findViewById(id2);
            if (clChooseCataLog2 != null) {
                int id3 = ResourceIds.cl_classification;
                ConstraintLayout clClassification2 = (ConstraintLayout) rootView2.findViewById(id3);
                if (clClassification2 != null) {
                    int id4 = ResourceIds.iv_classification;
                    ImageView ivClassification2 = (ImageView) rootView2.findViewById(id4);
                    if (ivClassification2 != null) {
                        int id5 = ResourceIds.iv_tab;
                        ImageView ivTab2 = (ImageView) rootView2.findViewById(id5);
                        if (ivTab2 != null) {
                            int id6 = ResourceIds.tv_classification;
                            TextView tvClassification2 = (TextView) rootView2.findViewById(id6);
                            if (tvClassification2 != null) {
                                int id7 = ResourceIds.tv_tab;
                                TextView tvTab2 = (TextView) rootView2.findViewById(id7);
                                if (tvTab2 != null) {
                                    return new KnowledgeViewKnowledgeBaseTableBinding((ConstraintLayout) rootView2, centerLine2, clChooseCataLog2, clClassification2, ivClassification2, ivTab2, tvClassification2, tvTab2);
                                }
                                // The nested else branches unwind the chain, and each one stores
                                // the id of the lookup that failed at its depth.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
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
        // This is reached only on failure, and the message carries the resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
