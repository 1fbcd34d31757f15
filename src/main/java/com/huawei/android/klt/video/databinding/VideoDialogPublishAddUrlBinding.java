/*
 * Binds the layout inflated from video_dialog_publish_add_url, whose root is a
 * ShapeRelativeLayout, to typed fields for five child views. inflate creates the layout and
 * delegates to bind. bind resolves the five views by ID in the order the fields are declared. It
 * returns a binding only when all are found, and otherwise throws, naming the first absent one.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogPublishAddUrlBinding implements ViewBinding {
    @NonNull
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivDialogPop;

    @NonNull
    public final ShapeLinearLayout layoutEdit;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ShapeTextView tvAddTo;

    public VideoDialogPublishAddUrlBinding(@NonNull ShapeRelativeLayout rootView, @NonNull EditText etContent,
        @NonNull ImageView ivDialogPop,
        @NonNull ShapeLinearLayout layoutEdit,
        @NonNull RelativeLayout layoutTitle,
        @NonNull ShapeTextView tvAddTo) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivDialogPop = ivDialogPop;
        this.layoutEdit = layoutEdit;
        this.layoutTitle = layoutTitle;
        this.tvAddTo = tvAddTo;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogPublishAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and stays detached, so the
        // caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogPublishAddUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false stops the inflater from attaching the root itself, so attaching happens only
        // through addView below and only when asked; that call needs a non-null parent.
        View root = inflater.inflate(LayoutIds.video_dialog_publish_add_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogPublishAddUrlBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID that failed; findViewById searches the root and all its descendants.
        missingId: {
            id = ResourceIds.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = ResourceIds.ivDialogPop;
            ImageView ivDialogPop = rootView.findViewById(id);
            if (ivDialogPop == null) {
                break missingId;
            }

            id = ResourceIds.layoutEdit;
            ShapeLinearLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = ResourceIds.layoutTitle;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvAddTo;
            ShapeTextView tvAddTo = rootView.findViewById(id);
            if (tvAddTo == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the supplied root is not a
            // ShapeRelativeLayout.
            return new VideoDialogPublishAddUrlBinding((ShapeRelativeLayout) rootView, etContent, ivDialogPop,
                layoutEdit, layoutTitle, tvAddTo);
        }
        // getResourceName converts the numeric ID into its package:type/name form so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
