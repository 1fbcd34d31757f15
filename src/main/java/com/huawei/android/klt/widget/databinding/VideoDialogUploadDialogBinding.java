/*
 * Binds an upload dialog layout: a LinearLayout root with a progress bar and a text view. Both
 * inflate overloads end in bind, which finds the two children by id and builds the binding. The
 * one-argument form inflates with no parent and no attachment.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes;
import unnamed.LayoutIds;

public final class VideoDialogUploadDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar knowledgeTipsUploadProgress;

    @NonNull
    public final TextView knowledgeTipsUploadTxt;

    public VideoDialogUploadDialogBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout, @NonNull ProgressBar knowledgeTipsUploadProgress,
        @NonNull TextView knowledgeTipsUploadTxt) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.knowledgeTipsUploadProgress = knowledgeTipsUploadProgress;
        this.knowledgeTipsUploadTxt = knowledgeTipsUploadTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, parent
        // must be non-null because addView is then called on it.
        View root = inflater.inflate(LayoutIds.video_dialog_upload_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogUploadDialogBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // contentLayout is the root view itself cast to LinearLayout, not a looked-up child.
            // It never triggers the missing-view error and refers to the same object as rootView.
            // A root of another type throws ClassCastException here, before any lookup.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The progress bar is checked before the text, so if both are absent the message names
            // knowledge_tips_upload_progress.
            id = IdRes.knowledge_tips_upload_progress;
            ProgressBar knowledgeTipsUploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeTipsUploadProgress == null) {
                break missingId;
            }

            id = IdRes.knowledge_tips_upload_txt;
            TextView knowledgeTipsUploadTxt = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeTipsUploadTxt == null) {
                break missingId;
            }

            return new VideoDialogUploadDialogBinding((LinearLayout) rootView, contentLayout,
                knowledgeTipsUploadProgress, knowledgeTipsUploadTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
