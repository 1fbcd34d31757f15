/*
 * Gives typed access to a ConstraintLayout holding a filter list, a guideline and cancel and
 * confirm texts. Only bind exists, so the view tree must be inflated elsewhere and passed in. bind
 * checks five children in order, each only after the previous one was found, and throws naming the
 * first missing id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;

public final class PopupFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView sureText;

    public PopupFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline, @NonNull RecyclerView filterList, @NonNull TextView cancelText, @NonNull TextView sureText) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.filterList = filterList;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupFilterBinding bind(@NonNull View rootView) {
        int id = Ids.cl_button;
        ConstraintLayout buttonLayout = rootView.findViewById(id);
        if (buttonLayout != null) {
            // contentLayout is the root itself, and it is cast only after buttonLayout is found. A
            // missing cl_button is therefore reported as a missing view even if the root has
            // another type, while a wrongly typed root that does hold cl_button throws
            // ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            int id2 = Ids.guideline;
            Guideline guideline = rootView.findViewById(id2);
            if (guideline != null) {
                int id3 = Ids.recycler_filter;
                RecyclerView filterList = rootView.findViewById(id3);
                if (filterList != null) {
                    int id4 = Ids.tv_cancel;
                    TextView cancelText = rootView.findViewById(id4);
                    if (cancelText != null) {
                        int id5 = Ids.tv_sure;
                        TextView sureText = rootView.findViewById(id5);
                        if (sureText != null) {
                            // rootView and contentLayout refer to the same object in this call.
                            return new PopupFilterBinding((ConstraintLayout) rootView, buttonLayout, contentLayout, guideline, filterList, cancelText, sureText);
                        }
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
        // Example: with cl_button, guideline and recycler_filter present but tv_cancel absent, id
        // becomes Ids.tv_cancel and the message names it; tv_sure is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
