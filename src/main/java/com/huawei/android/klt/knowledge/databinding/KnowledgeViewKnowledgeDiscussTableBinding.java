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
 * The same row shape as the knowledge base table binding, but without the classification views: it
 * has only centerLine, clChooseCataLog, ivTab and tvTab.
 */
public final class KnowledgeViewKnowledgeDiscussTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final ConstraintLayout clChooseCataLog;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvTab;

    public KnowledgeViewKnowledgeDiscussTableBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline centerLine2, @NonNull ConstraintLayout clChooseCataLog2, @NonNull ImageView ivTab2, @NonNull TextView tvTab2) {
        this.rootView = rootView2;
        this.centerLine = centerLine2;
        this.clChooseCataLog = clChooseCataLog2;
        this.ivTab = ivTab2;
        this.tvTab = tvTab2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeDiscussTableBinding bind(@NonNull View rootView2) {
        int id = ResourceIds.center_line;
        Guideline centerLine2 = (Guideline) rootView2.findViewById(id);
        if (centerLine2 != null) {
            int id2 = ResourceIds.cl_choose_cata_log;
            ConstraintLayout clChooseCataLog2 = (ConstraintLayout) rootView2.findViewById(id2);
            if (clChooseCataLog2 != null) {
                int id3 = ResourceIds.iv_tab;
                ImageView ivTab2 = (ImageView) rootView2.findViewById(id3);
                if (ivTab2 != null) {
                    int id4 = ResourceIds.tv_tab;
                    TextView tvTab2 = (TextView) rootView2.findViewById(id4);
                    if (tvTab2 != null) {
                        return new KnowledgeViewKnowledgeDiscussTableBinding((ConstraintLayout) rootView2, centerLine2, clChooseCataLog2, ivTab2, tvTab2);
                    }
                    // id is set to the failing lookup's id so the message names that view.
                    id = id4;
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
