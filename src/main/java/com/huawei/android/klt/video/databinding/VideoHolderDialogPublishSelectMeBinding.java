/*
 * Wraps the personal-account row at the head of the author list. bind finds the check icon and the
 * name text in an inflated row and keeps them with its LinearLayout root; the adapter inflates the
 * row and calls bind from its view holder.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ResId;

public final class VideoHolderDialogPublishSelectMeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIndividuals;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvIndividuals;

    public VideoHolderDialogPublishSelectMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndividuals, @NonNull TextView tvIndividuals) {
        this.rootView = rootView;
        this.ivIndividuals = ivIndividuals;
        this.tvIndividuals = tvIndividuals;
    }

    @NonNull
    public static VideoHolderDialogPublishSelectMeBinding bind(@NonNull View rootView) {
        // As in the other bindings, id follows each lookup, so the thrown message names the first
        // missing child.
        int id = ResId.ivIndividuals;
        ImageView ivIndividuals = ViewBindings.findChildViewById(rootView, id);
        if (ivIndividuals != null) {
            id = ResId.tvIndividuals;
            TextView tvIndividuals = ViewBindings.findChildViewById(rootView, id);
            if (tvIndividuals != null) {
                // The cast requires the row layout to have a LinearLayout at its top.
                return new VideoHolderDialogPublishSelectMeBinding((LinearLayout) rootView, ivIndividuals, tvIndividuals);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
