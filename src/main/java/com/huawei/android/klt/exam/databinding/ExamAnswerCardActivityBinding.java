/*
 * Binds the answer card screen's layout. inflate creates it, and bind finds the card RecyclerView,
 * progress bar, status bar and title bar by ID, failing on the first one absent. The instance
 * keeps those four views with the root RelativeLayout, which getRoot returns.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.LayoutIds;
import app.module.exam.generated.res.ViewIds;

import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

public final class ExamAnswerCardActivityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView cardRecyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout statusBar;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * The root comes first, then the children in the order bind looks them up; the two
     * RelativeLayout parameters must not be swapped.
     */
    public ExamAnswerCardActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2, @NonNull CommonTitleBar commonTitleBar) {
        this.rootView = relativeLayout;
        this.cardRecyclerView = recyclerView;
        this.progressBar = progressBar;
        this.statusBar = relativeLayout2;
        this.titleBar = commonTitleBar;
    }

    @NonNull
    public static ExamAnswerCardActivityBinding bind(@NonNull View view) {
        int id = ViewIds.exam_answer_card_rv;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = ViewIds.exam_answer_pb;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar != null) {
                id = ViewIds.exam_answer_status_bar;
                RelativeLayout relativeLayout = view.findViewById(id);
                if (relativeLayout != null) {
                    id = ViewIds.title_bar;
                    CommonTitleBar commonTitleBar = view.findViewById(id);
                    if (commonTitleBar != null) {
                        // The root must itself be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        return new ExamAnswerCardActivityBinding((RelativeLayout) view, recyclerView, progressBar, relativeLayout, commonTitleBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamAnswerCardActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerCardActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout root rather than the parent.
        // Attaching follows and needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.exam_answer_card_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
