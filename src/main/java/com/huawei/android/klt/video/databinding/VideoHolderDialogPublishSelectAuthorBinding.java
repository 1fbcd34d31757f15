/*
 * Wraps one organization row of the author list. bind finds the check icon, the name text and the
 * divider inside an already inflated row and keeps them with the row's shape root, which the list
 * adapter later reshapes by position. There is no inflate helper, so the adapter inflates the row
 * and then calls bind.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import unnamed.ResId;

public final class VideoHolderDialogPublishSelectAuthorBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIndividuals;
    @NonNull
    public final ShapeLinearLayout rootView;
    @NonNull
    public final TextView tvIndividuals;
    @NonNull
    public final View viewLine;

    public VideoHolderDialogPublishSelectAuthorBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivIndividuals, @NonNull TextView tvIndividuals, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivIndividuals = ivIndividuals;
        this.tvIndividuals = tvIndividuals;
        this.viewLine = viewLine;
    }

    @NonNull
    public static VideoHolderDialogPublishSelectAuthorBinding bind(@NonNull View rootView) {
        // Lookups run icon, text, divider, and id always holds the latest one, so the exception
        // reports the first view that was missing.
        int id = ResId.ivIndividuals;
        ImageView ivIndividuals = ViewBindings.findChildViewById(rootView, id);
        if (ivIndividuals != null) {
            id = ResId.tvIndividuals;
            TextView tvIndividuals = ViewBindings.findChildViewById(rootView, id);
            if (tvIndividuals != null) {
                id = ResId.viewLine;
                View viewLine = ViewBindings.findChildViewById(rootView, id);
                if (viewLine != null) {
                    // The unchecked cast requires the row layout's root to be a ShapeLinearLayout.
                    return new VideoHolderDialogPublishSelectAuthorBinding((ShapeLinearLayout) rootView, ivIndividuals, tvIndividuals, viewLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
