/*
 * Binds LayoutIds.exam_detail_session_layout_new, a RelativeLayout root holding a TextView under
 * exam_session_confirm, a RecyclerView under exam_session_rv and a TextView under title_tv.
 * inflate inflates detached, adds the root to parent when asked, and calls bind. bind checks the
 * three IDs in that order and stops at the first missing one with a NullPointerException naming
 * it. Only a complete set reaches the constructor.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.exam.module.res.ids.LayoutIds;
import app.exam.module.res.ids.ViewIds;

public final class ExamDetailSessionLayoutNewBinding implements ViewBinding {
    @NonNull
    public final TextView examSessionConfirm;
    @NonNull
    public final RecyclerView examSessionRv;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView titleTv;

    public ExamDetailSessionLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView examSessionConfirm, @NonNull RecyclerView examSessionRv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.examSessionConfirm = examSessionConfirm;
        this.examSessionRv = examSessionRv;
        this.titleTv = titleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamDetailSessionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamDetailSessionLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. If attachToParent is true
        // with a null parent, addView throws.
        View root = inflater.inflate(LayoutIds.exam_detail_session_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamDetailSessionLayoutNewBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so the final throw names the first ID that came back
        // null. For example, a missing RecyclerView leaves i at exam_session_rv.
        int i = ViewIds.exam_session_confirm;
        TextView examSessionConfirm = rootView.findViewById(i);
        if (examSessionConfirm != null) {
            i = ViewIds.exam_session_rv;
            RecyclerView examSessionRv = rootView.findViewById(i);
            if (examSessionRv != null) {
                i = ViewIds.title_tv;
                TextView titleTv = rootView.findViewById(i);
                if (titleTv != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new ExamDetailSessionLayoutNewBinding((RelativeLayout) rootView, examSessionConfirm, examSessionRv, titleTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
