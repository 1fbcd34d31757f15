/*
 * Binds one answer-card cell. bind finds the count text and the FrameLayout background by ID,
 * throws naming the first one absent, and uses the root RelativeLayout as both rootView and
 * itemLayout. No inflate is offered, so callers bind a view they have already inflated.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.ViewIds;

public final class ExamCardItemBinding implements ViewBinding {
    @NonNull
    public final TextView countTv;
    @NonNull
    public final FrameLayout itemBgCard;
    /**
     * itemLayout is the same object as rootView, not a child found by ID.
     */
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeLayout rootView;

    public ExamCardItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.countTv = textView;
        this.itemBgCard = frameLayout;
        this.itemLayout = relativeLayout2;
    }

    @NonNull
    public static ExamCardItemBinding bind(@NonNull View view) {
        // id holds the ID being sought, so the exception names it; if the count text is missing,
        // the background is never searched.
        int id = ViewIds.exam_card_count_tv;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.exam_card_item_bg_cv;
            FrameLayout frameLayout = view.findViewById(id);
            if (frameLayout != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // The cast root fills both the first and last parameters, which is why rootView
                // and itemLayout match.
                return new ExamCardItemBinding(relativeLayout, textView, frameLayout, relativeLayout);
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
