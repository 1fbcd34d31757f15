/*
 * Binds a sort popup. bind casts the supplied root to ConstraintLayout, stores it as both rootView
 * and container, and requires a RecyclerView under Ids.recycler_sort. When that view is missing,
 * it throws with the id's resource name. No inflate method is provided, so callers pass an
 * inflated root.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;

public final class PopupSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView sortList;

    public PopupSortBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull RecyclerView sortList) {
        this.rootView = rootView;
        this.container = container;
        this.sortList = sortList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupSortBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root of the wrong type throws
        // ClassCastException even when the list exists.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id = Ids.recycler_sort;
        RecyclerView sortList = rootView.findViewById(id);
        if (sortList != null) {
            return new PopupSortBinding((ConstraintLayout) rootView, container, sortList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
