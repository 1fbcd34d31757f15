/*
 * Holds typed references to a dialog layout rooted in a RelativeLayout, with a close icon, a
 * title, an acknowledgement text and a layoutRes container. inflate builds
 * host_dialog_sign_comp_tips and passes its root to bind. bind looks up four ids in order and
 * throws on the first one missing; otherwise it passes them to the constructor, which stores them.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.shared.widget.values.IdRes;
import app.res.shared.widget.values.LayoutRes;

public final class HostDialogSignCompTipsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the view it searched, so it must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutRes;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnderstand;

    public HostDialogSignCompTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout layoutRes, @NonNull TextView tvTitle, @NonNull TextView tvUnderstand) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutRes = layoutRes;
        this.tvTitle = tvTitle;
        this.tvUnderstand = tvUnderstand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no parent-derived layout params; the caller attaches it, for
     * example as dialog content.
     */
    @NonNull
    public static HostDialogSignCompTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the returned view is the layout root, then adds it to
     * parent only when asked; in that case parent must be non-null or addView fails with
     * NullPointerException.
     */
    @NonNull
    public static HostDialogSignCompTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.host_dialog_sign_comp_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id makes bind throw here, possibly after the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static HostDialogSignCompTipsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // On a break, id holds the failed lookup; if ivClose and layoutRes resolve but tvTitle
        // does not, the message names tvTitle.
        missingId:
        {
            id = IdRes.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = IdRes.layoutRes;
            LinearLayout layoutRes = rootView.findViewById(id);
            if (layoutRes == null) {
                break missingId;
            }

            id = IdRes.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = IdRes.tvUnderstand;
            TextView tvUnderstand = rootView.findViewById(id);
            if (tvUnderstand == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a RelativeLayout shows up as
            // ClassCastException after all four ids were found.
            return new HostDialogSignCompTipsBinding((RelativeLayout) rootView, ivClose, layoutRes, tvTitle,
                    tvUnderstand);
        }
        // Reached only through a break; resolves the failed id to its resource name, or throws
        // Resources.NotFoundException if the id is invalid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
