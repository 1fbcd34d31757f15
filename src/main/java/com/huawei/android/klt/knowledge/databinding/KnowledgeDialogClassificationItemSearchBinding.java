/*
 * Binds the search bar that the classification dialogs include: a TextView under ID et_search and
 * an ImageView under ID iv_et_search inside a ConstraintLayout root. It has bind but no inflate.
 * Parent bindings call bind on the view they found under ID search, so a missing child here
 * surfaces as the parent's exception.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeDialogClassificationItemSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the same object for rootView and container, so both fields refer to one view and
     * a change made through either field affects it.
     */
    public KnowledgeDialogClassificationItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchText, @NonNull ImageView searchIcon, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.searchIcon = searchIcon;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeDialogClassificationItemSearchBinding bind(@NonNull View rootView) {
        // et_search is looked up first, so a bar missing both views reports et_search. id is
        // updated before each lookup so the message names the first absent view.
        int id = ResourceIds.et_search;
        TextView searchText = rootView.findViewById(id);
        if (searchText != null) {
            id = ResourceIds.iv_et_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon != null) {
                // the root layout doubles as the container
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // The cast throws ClassCastException if the included root is not a
                // ConstraintLayout, even when both children were found.
                return new KnowledgeDialogClassificationItemSearchBinding(constraintLayout, searchText, searchIcon, constraintLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
