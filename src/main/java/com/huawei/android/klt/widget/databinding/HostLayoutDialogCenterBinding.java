/*
 * Wraps a centered dialog layout. inflate builds the view tree from
 * LayoutIds.host_layout_dialog_center and passes its root to bind. bind looks up two buttons, a
 * close icon, the button row and two text views by id, then stores them with the FrameLayout root.
 * Callers reach the views through the public final fields, which are set once in the constructor.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes;
import unnamed.LayoutIds;

public final class HostLayoutDialogCenterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llyButton;

    @NonNull
    public final TextView tvwMessage;

    @NonNull
    public final TextView tvwTitle;

    /**
     * Stores the given views without checking them; bind is the path that ensures each one was
     * found in the same tree.
     */
    public HostLayoutDialogCenterBinding(@NonNull FrameLayout rootView, @NonNull Button btnNegative,
        @NonNull Button btnPositive, @NonNull ImageView ivClose, @NonNull LinearLayout llyButton,
        @NonNull TextView tvwMessage, @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.llyButton = llyButton;
        this.tvwMessage = tvwMessage;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order shown and stop at the first null, so only that id is reported. For
     * example, if btn_negative exists but btn_positive does not, id still holds IdRes.btn_positive
     * at the break, and the later views are never searched. The root must be a FrameLayout, or the
     * cast in the return throws ClassCastException.
     */
    @NonNull
    public static HostLayoutDialogCenterBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = IdRes.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = IdRes.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = IdRes.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = IdRes.lly_button;
            LinearLayout llyButton = ViewBindings.findChildViewById(rootView, id);
            if (llyButton == null) {
                break missingId;
            }

            id = IdRes.tvw_message;
            TextView tvwMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvwMessage == null) {
                break missingId;
            }

            id = IdRes.tvw_title;
            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitle == null) {
                break missingId;
            }

            return new HostLayoutDialogCenterBinding((FrameLayout) rootView, btnNegative, btnPositive, ivClose,
                llyButton, tvwMessage, tvwTitle);
        }
        // Turns the numeric id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HostLayoutDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so parent only supplies layout parameters. Attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.host_layout_dialog_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
