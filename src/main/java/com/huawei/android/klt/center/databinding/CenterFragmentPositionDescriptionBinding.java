/*
 * Binds the views of an attachment card held in a RelativeLayout: an image, a shape layout and two
 * text views for a document name and size. The inflate methods build the view tree from
 * LayoutIds.center_fragment_position_description and hand it to bind. bind looks up each child by
 * ID, fails fast if any is absent, and stores the found views in final fields. Callers then read
 * those fields directly and use getRoot as the view to display.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Every field is set once in the constructor and refers to a view inside rootView's tree.
 */
public final class CenterFragmentPositionDescriptionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView attachmentImage;

    @NonNull
    public final ShapeLinearLayout shapeLayout;

    @NonNull
    public final TextView docName;

    @NonNull
    public final TextView docSize;

    public CenterFragmentPositionDescriptionBinding(@NonNull final RelativeLayout rootView,
        @NonNull final ImageView attachmentImage, @NonNull final ShapeLinearLayout shapeLayout,
        @NonNull final TextView docName, @NonNull final TextView docSize) {
        this.rootView = rootView;
        this.attachmentImage = attachmentImage;
        this.shapeLayout = shapeLayout;
        this.docName = docName;
        this.docSize = docSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentPositionDescriptionBinding bind(@NonNull final View rootView) {
        final ImageView attachmentImage = rootView.findViewById(ViewIds.ivAttachments);
        if (attachmentImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.ivAttachments)));
        }

        final ShapeLinearLayout shapeLayout = rootView.findViewById(ViewIds.sl_root);
        if (shapeLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.sl_root)));
        }

        final TextView docName = rootView.findViewById(ViewIds.tv_doc_name);
        if (docName == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_doc_name)));
        }

        final TextView docSize = rootView.findViewById(ViewIds.tv_doc_size);
        if (docSize == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_doc_size)));
        }

        return new CenterFragmentPositionDescriptionBinding((RelativeLayout) rootView, attachmentImage,
            shapeLayout, docName, docSize);
    }

    @NonNull
    public static CenterFragmentPositionDescriptionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no parent and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentPositionDescriptionBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater derive layout params from the
        // parent without adding the view. The explicit addView below then attaches it, so
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.center_fragment_position_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
