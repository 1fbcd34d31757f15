/*
 * Binds LayoutIds.exam_list_activity, a LinearLayout root holding a RecyclerView and a
 * CommonTitleBar. inflate inflates detached, optionally adds the root to parent, then calls bind.
 * bind looks up exan_list_rv and then title_bar, and throws a NullPointerException naming the
 * first missing ID. Otherwise both views and the cast root go to the constructor.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.exam.module.res.ids.LayoutIds;
import app.exam.module.res.ids.ViewIds;

import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

public final class ExamListActivityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView examListRv;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CommonTitleBar titleBar;

    public ExamListActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView examListRv, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.examListRv = examListRv;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the root itself; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.exam_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamListActivityBinding bind(@NonNull View rootView) {
        // The ID is spelled exan_list_rv, unlike the field examListRv. If it is absent, i still
        // holds it, so the error names exan_list_rv.
        int i = ViewIds.exan_list_rv;
        RecyclerView examListRv = rootView.findViewById(i);
        if (examListRv != null) {
            i = ViewIds.title_bar;
            CommonTitleBar titleBar = rootView.findViewById(i);
            if (titleBar != null) {
                // The root element must be a LinearLayout for this cast to succeed.
                return new ExamListActivityBinding((LinearLayout) rootView, examListRv, titleBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
