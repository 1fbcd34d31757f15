/*
 * Binds the views of an action dialog whose root is a FrameLayout: a close icon, cancel and
 * confirm text buttons, a title, an action row, a content area, an inner shaped root and a themed
 * line. inflate builds the tree from LayoutIds.center_harmnoy_action_dialog and passes it to bind.
 * bind resolves eight children by ID before it constructs the holder. Callers read the public
 * final fields to set text and listeners; the class keeps no other state.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.ShapeBoldTextView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Holds references only; it sets no listeners or text, so the dialog's behavior comes from the
 * code that reads these fields.
 */
public final class CenterHarmnoyActionDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ShapeBoldTextView cancelAction;

    @NonNull
    public final ShapeBoldTextView confirmAction;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout dialogContent;

    @NonNull
    public final ShapeConstraintLayout dialogRoot;

    /**
     * Declared as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View themeLine;

    public CenterHarmnoyActionDialogBinding(@NonNull final FrameLayout rootView,
        @NonNull final ImageView closeIcon, @NonNull final ShapeBoldTextView cancelAction,
        @NonNull final ShapeBoldTextView confirmAction, @NonNull final MediumBoldTextView title,
        @NonNull final LinearLayout actionLayout, @NonNull final LinearLayout dialogContent,
        @NonNull final ShapeConstraintLayout dialogRoot, @NonNull final View themeLine) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.cancelAction = cancelAction;
        this.confirmAction = confirmAction;
        this.title = title;
        this.actionLayout = actionLayout;
        this.dialogContent = dialogContent;
        this.dialogRoot = dialogRoot;
        this.themeLine = themeLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterHarmnoyActionDialogBinding bind(@NonNull final View rootView) {
        final ImageView closeIcon = rootView.findViewById(ViewIds.iv_close);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.iv_close)));
        }

        // Both action buttons share the ShapeBoldTextView type. findViewById's generic result is
        // cast on assignment, so a view of another type under this ID fails with
        // ClassCastException rather than returning null.
        final ShapeBoldTextView cancelAction = rootView.findViewById(ViewIds.tv_action_cancel);
        if (cancelAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_action_cancel)));
        }

        final ShapeBoldTextView confirmAction = rootView.findViewById(ViewIds.tv_action_confirm);
        if (confirmAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_action_confirm)));
        }

        final MediumBoldTextView title = rootView.findViewById(ViewIds.tv_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_title)));
        }

        final LinearLayout actionLayout = rootView.findViewById(ViewIds.view_action);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_action)));
        }

        final LinearLayout dialogContent = rootView.findViewById(ViewIds.view_dialog_content);
        if (dialogContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_dialog_content)));
        }

        final ShapeConstraintLayout dialogRoot = rootView.findViewById(ViewIds.view_dialog_root);
        if (dialogRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_dialog_root)));
        }

        final View themeLine = rootView.findViewById(ViewIds.view_dialog_theme_line);
        if (themeLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_dialog_theme_line)));
        }

        // The root passed in is stored as rootView and must be a FrameLayout.
        return new CenterHarmnoyActionDialogBinding((FrameLayout) rootView, closeIcon, cancelAction,
            confirmAction, title, actionLayout, dialogContent, dialogRoot, themeLine);
    }

    @NonNull
    public static CenterHarmnoyActionDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the dialog view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterHarmnoyActionDialogBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout params during inflation. Attaching is done separately by
        // addView, which requires parent to be non-null when attachToParent is true.
        final View root = inflater.inflate(LayoutIds.center_harmnoy_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
