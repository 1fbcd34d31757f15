/*
 * Binds the me_dialog_image_camera layout, a ConstraintLayout holding three TextViews and a plain
 * View, to typed fields. Inflation and binding follow one route: inflate produces the root, bind
 * finds the four children by ID, and the constructor stores them. A missing child raises a
 * NullPointerException naming its ID.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeDialogImageCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPhotoPost;

    @NonNull
    public final TextView tvSelectPhoto;

    /**
     * Typed as plain View, so any element carrying the viewLine ID binds here without a cast
     * failure.
     */
    @NonNull
    public final View viewLine;

    public MeDialogImageCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
        @NonNull TextView tvPhotoPost, @NonNull TextView tvSelectPhoto, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPhotoPost = tvPhotoPost;
        this.tvSelectPhoto = tvSelectPhoto;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeDialogImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeDialogImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates unattached so root is this dialog layout's own root; a given parent still
        // supplies its LayoutParams.
        View root = inflater.inflate(LayoutRes.me_dialog_image_camera, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeDialogImageCameraBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so that the message below can name the one that
        // failed.
        int id;
        missingId: {
            // This layout's IDs are camel case, such as tvCancel, unlike tv_cancel in the nav
            // switch layout; the ID constant, not the field name, decides which view is found.
            id = ViewIds.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tvPhotoPost;
            TextView tvPhotoPost = rootView.findViewById(id);
            if (tvPhotoPost == null) {
                break missingId;
            }

            id = ViewIds.tvSelectPhoto;
            TextView tvSelectPhoto = rootView.findViewById(id);
            if (tvSelectPhoto == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with a
            // ClassCastException here.
            return new MeDialogImageCameraBinding((ConstraintLayout) rootView, tvCancel, tvPhotoPost, tvSelectPhoto,
                viewLine);
        }
        // Converts the failed ID into its package:type/entry name; only the first missing view in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
