/*
 * Binds the layout inflated from video_dialog_upload_dialog to typed fields: a ProgressBar and a
 * TextView found by ID, plus the root LinearLayout. inflate creates the layout and calls bind,
 * which returns a complete binding or throws when a child is missing. The root is exposed twice,
 * as rootView and as knowledgeTipsInputTipsLayout, so both fields refer to the same view object.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogUploadDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout knowledgeTipsInputTipsLayout;

    @NonNull
    public final ProgressBar knowledgeTipsUploadProgress;

    @NonNull
    public final TextView knowledgeTipsUploadTxt;

    public VideoDialogUploadDialogBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout knowledgeTipsInputTipsLayout,
        @NonNull ProgressBar knowledgeTipsUploadProgress,
        @NonNull TextView knowledgeTipsUploadTxt) {
        this.rootView = rootView;
        this.knowledgeTipsInputTipsLayout = knowledgeTipsInputTipsLayout;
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
        // Inflates with no parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.video_dialog_upload_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogUploadDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This field has no lookup: the root itself serves as the layout, so this cast fails
            // with ClassCastException for a non-LinearLayout root, before any child is searched.
            LinearLayout knowledgeTipsInputTipsLayout = (LinearLayout) rootView;

            id = ResourceIds.knowledge_tips_upload_progress;
            ProgressBar knowledgeTipsUploadProgress = rootView.findViewById(id);
            if (knowledgeTipsUploadProgress == null) {
                break missingId;
            }

            id = ResourceIds.knowledge_tips_upload_txt;
            TextView knowledgeTipsUploadTxt = rootView.findViewById(id);
            if (knowledgeTipsUploadTxt == null) {
                break missingId;
            }

            return new VideoDialogUploadDialogBinding((LinearLayout) rootView, knowledgeTipsInputTipsLayout,
                knowledgeTipsUploadProgress, knowledgeTipsUploadTxt);
        }
        // When control reaches here, id holds whichever of the two child IDs was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
