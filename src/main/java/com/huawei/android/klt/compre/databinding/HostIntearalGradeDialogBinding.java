/*
 * Binds the LayoutIds2.host_intearal_grade_dialog layout, whose root must be a ConstraintLayout.
 * inflate creates the layout, and bind looks up two ImageViews, a TextView and a WebView in that
 * order. bind throws NullPointerException naming the first ID it cannot find.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * Holds the root and four looked-up views, all final and set once in the constructor.
 */
public final class HostIntearalGradeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bntClos;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    public HostIntearalGradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bntClos, @NonNull ImageView ivLoading, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.bntClos = bntClos;
        this.ivLoading = ivLoading;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalGradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.host_intearal_grade_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostIntearalGradeDialogBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path reports the first missing ID; a
        // missing tvTitle with a missing webView reports only tvTitle.
        int id = ViewIds.bntClos;
        ImageView bntClos = rootView.findViewById(id);
        if (bntClos != null) {
            id = ViewIds.ivLoading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading != null) {
                id = ViewIds.tvTitle;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    id = ViewIds.webView;
                    // The WebView is only found and stored; this binding loads no page and changes
                    // no WebView settings.
                    WebView webView = rootView.findViewById(id);
                    if (webView != null) {
                        // The root cast throws ClassCastException, not the missing-view error, if
                        // the layout's root is not a ConstraintLayout.
                        return new HostIntearalGradeDialogBinding((ConstraintLayout) rootView, bntClos, ivLoading, tvTitle, webView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
