/*
 * Binds a tab-style header on a ConstraintLayout root that must hold a Guideline, two nested
 * ConstraintLayouts, two ImageViews and two TextViews. bind resolves them by id one after another,
 * seven lookups deep. It builds the holder only when every one is present and otherwise throws,
 * naming the first absent id. getRoot returns the outer ConstraintLayout.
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

public final class KnowledgeViewKnowledgeBaseTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A Guideline is a zero-size positioning helper, yet bind still requires it to exist in the
     * layout.
     */
    @NonNull
    public final Guideline centerLine;
    /**
     * These two groups are nested inside the root; each is a separate child found by id, not the
     * root itself.
     */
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

    public KnowledgeViewKnowledgeBaseTableBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerLine, @NonNull ConstraintLayout clChooseCataLog, @NonNull ConstraintLayout clClassification, @NonNull ImageView ivClassification, @NonNull ImageView ivTab, @NonNull TextView tvClassification, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.centerLine = centerLine;
        this.clChooseCataLog = clChooseCataLog;
        this.clClassification = clClassification;
        this.ivClassification = ivClassification;
        this.ivTab = ivTab;
        this.tvClassification = tvClassification;
        this.tvTab = tvTab;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewKnowledgeBaseTableBinding bind(@NonNull View rootView) {
        // Lookup order is center_line, cl_choose_cata_log, cl_classification, iv_classification,
        // iv_tab, tv_classification, then tv_tab. Any null stops the chain there.
        int id = ResourceIds.center_line;
        Guideline centerLine = rootView.findViewById(id);
        if (centerLine != null) {
            int id2 = ResourceIds.cl_choose_cata_log;
            ConstraintLayout clChooseCataLog = rootView.findViewById(id2);
            if (clChooseCataLog != null) {
                int id3 = ResourceIds.cl_classification;
                ConstraintLayout clClassification = rootView.findViewById(id3);
                if (clClassification != null) {
                    int id4 = ResourceIds.iv_classification;
                    ImageView ivClassification = rootView.findViewById(id4);
                    if (ivClassification != null) {
                        int id5 = ResourceIds.iv_tab;
                        ImageView ivTab = rootView.findViewById(id5);
                        if (ivTab != null) {
                            int id6 = ResourceIds.tv_classification;
                            TextView tvClassification = rootView.findViewById(id6);
                            if (tvClassification != null) {
                                int id7 = ResourceIds.tv_tab;
                                TextView tvTab = rootView.findViewById(id7);
                                if (tvTab != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children are found, so a wrong root type surfaces here as
                                    // ClassCastException.
                                    return new KnowledgeViewKnowledgeBaseTableBinding((ConstraintLayout) rootView, centerLine, clChooseCataLog, clClassification, ivClassification, ivTab, tvClassification, tvTab);
                                }
                                // The else branches below mirror the nesting, and each stores its
                                // own failing id. A layout that lacks both iv_tab and tv_tab
                                // therefore gets a message naming iv_tab, the earlier one.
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
        // getResourceName gives the full resource name; if id were not a valid resource it would
        // throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
