/*
 * Binds a smaller tab header whose ConstraintLayout root must hold the children with ids
 * center_line, cl_choose_cata_log, iv_tab and tv_tab. bind checks the four in that order and
 * either returns them with the root or throws naming the first missing one.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeViewKnowledgeDiscussTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The guideline is only referenced here, but bind still requires it to be present.
     */
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final ConstraintLayout clChooseCataLog;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvTab;

    public KnowledgeViewKnowledgeDiscussTableBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerLine, @NonNull ConstraintLayout clChooseCataLog, @NonNull ImageView ivTab, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.centerLine = centerLine;
        this.clChooseCataLog = clChooseCataLog;
        this.ivTab = ivTab;
        this.tvTab = tvTab;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeDiscussTableBinding bind(@NonNull View rootView) {
        // The four checks are nested, so a null at any level leaves the remaining lookups undone.
        int id = ResourceIds.center_line;
        Guideline centerLine = rootView.findViewById(id);
        if (centerLine != null) {
            int id2 = ResourceIds.cl_choose_cata_log;
            ConstraintLayout clChooseCataLog = rootView.findViewById(id2);
            if (clChooseCataLog != null) {
                int id3 = ResourceIds.iv_tab;
                ImageView ivTab = rootView.findViewById(id3);
                if (ivTab != null) {
                    int id4 = ResourceIds.tv_tab;
                    TextView tvTab = rootView.findViewById(id4);
                    if (tvTab != null) {
                        // The cast happens last, so a root that is not a ConstraintLayout but has
                        // all four children throws ClassCastException here.
                        return new KnowledgeViewKnowledgeDiscussTableBinding((ConstraintLayout) rootView, centerLine, clChooseCataLog, ivTab, tvTab);
                    }
                    // This is set when tvTab is absent. The outer else branches set id3 or id2,
                    // and a missing centerLine leaves id as first assigned.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
