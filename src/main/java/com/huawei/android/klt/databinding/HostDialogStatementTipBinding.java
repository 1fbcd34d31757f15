/*
 * Binds the statement-tip dialog layout, whose root is a ShapeLinearLayout, to typed view
 * references. inflate creates the tree and passes its root to bind. bind looks up four child views
 * by ID and throws, naming the first one missing, if any lookup fails.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/**
 * A view binding class for the layout host_dialog_statement_tip.xml.
 */
public final class HostDialogStatementTipBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills both fields from the one cast root.
     */
    @NonNull
    public final ShapeLinearLayout contentLayout;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    /**
     * An ImageView, which bind looks up under the tv_close ID.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvStatementTip;

    public HostDialogStatementTipBinding(@NonNull ShapeLinearLayout rootView,
        @NonNull ShapeLinearLayout contentLayout, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
        @NonNull ImageView tvClose, @NonNull TextView tvStatementTip) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvStatementTip = tvStatementTip;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostDialogStatementTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostDialogStatementTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(LayoutRes.host_dialog_statement_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostDialogStatementTipBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so the message names the first missing view in lookup
        // order: tv_agree, tv_cancel, tv_close, tv_statement_tip.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            ShapeLinearLayout contentLayout = (ShapeLinearLayout) rootView;
            id = ViewIds.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_close;
            ImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = ViewIds.tv_statement_tip;
            TextView tvStatementTip = rootView.findViewById(id);
            if (tvStatementTip == null) {
                break missingId;
            }

            return new HostDialogStatementTipBinding((ShapeLinearLayout) rootView, contentLayout, tvAgree, tvCancel,
                tvClose, tvStatementTip);
        }
        // Reached only through a break; the resource name of the failed ID is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
