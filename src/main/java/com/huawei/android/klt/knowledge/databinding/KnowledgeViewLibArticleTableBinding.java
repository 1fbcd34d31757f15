/*
 * Keeps typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When a child is missing it throws an exception that names that id's
 * resource name. When all are found it builds the binding, storing the root view itself both as
 * rootView and as container. getRoot hands that root back to callers.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeViewLibArticleTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout chooseCatalogLayout;
    @NonNull
    public final ImageView classificationIcon;
    @NonNull
    public final ConstraintLayout classificationLayout;
    @NonNull
    public final TextView classificationText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabText;

    @NonNull
    public static KnowledgeViewLibArticleTableBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the throw at the end can name whichever lookup
        // failed.
        int i = ResourceIds.cl_choose_cata_log;
        ConstraintLayout constraintLayout = view.findViewById(i);
        if (constraintLayout != null) {
            i = ResourceIds.cl_classification;
            ConstraintLayout constraintLayout2 = view.findViewById(i);
            if (constraintLayout2 != null) {
                i = ResourceIds.iv_classification;
                ImageView imageView = view.findViewById(i);
                if (imageView != null) {
                    i = ResourceIds.iv_tab;
                    ImageView imageView2 = view.findViewById(i);
                    if (imageView2 != null) {
                        // The root is cast rather than looked up, so a view that is not a
                        // ConstraintLayout fails here with ClassCastException instead of the
                        // missing-view exception.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                        i = ResourceIds.tv_classification;
                        TextView textView = view.findViewById(i);
                        if (textView != null) {
                            i = ResourceIds.tv_tab;
                            TextView textView2 = view.findViewById(i);
                            if (textView2 != null) {
                                // The same root object fills both the rootView and the container
                                // parameters.
                                return new KnowledgeViewLibArticleTableBinding(constraintLayout3, constraintLayout, constraintLayout2, imageView, imageView2, constraintLayout3, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. For example, a missing
        // tv_classification stops the chain with i set to that id, and the message carries its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature and not the field list.
     */
    public KnowledgeViewLibArticleTableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout chooseCatalogLayout, @NonNull ConstraintLayout classificationLayout, @NonNull ImageView classificationIcon, @NonNull ImageView tabIcon, @NonNull ConstraintLayout container, @NonNull TextView classificationText, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.chooseCatalogLayout = chooseCatalogLayout;
        this.classificationLayout = classificationLayout;
        this.classificationIcon = classificationIcon;
        this.tabIcon = tabIcon;
        this.container = container;
        this.classificationText = classificationText;
        this.tabText = tabText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
