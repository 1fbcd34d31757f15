/*
 * Binds a section made of a name text and a RecyclerView of items inside a RelativeLayout root.
 * bind looks up the RecyclerView and then the text, throws naming whichever is first absent, and
 * keeps both with the root. There is no inflate, so it binds a view already present.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.ViewIds;

public final class ExamCardMiddleLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RelativeLayout rootView;

    public ExamCardMiddleLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.itemRecyclerView = recyclerView;
        this.nameTv = textView;
    }

    @NonNull
    public static ExamCardMiddleLayoutBinding bind(@NonNull View view) {
        // id is updated before each lookup; for example, a missing name text yields a message
        // naming exam_card_name_tv after the RecyclerView was found.
        int id = ViewIds.exam_card_item_rv;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = ViewIds.exam_card_name_tv;
            TextView textView = view.findViewById(id);
            if (textView != null) {
                // The root is cast only after both children are found, so a non-RelativeLayout
                // root throws ClassCastException here.
                return new ExamCardMiddleLayoutBinding((RelativeLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
