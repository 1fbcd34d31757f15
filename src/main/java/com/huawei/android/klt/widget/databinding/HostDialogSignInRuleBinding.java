/*
 * Holds typed references to a rules dialog rooted in a RelativeLayout, with a close icon, a title,
 * an acknowledgement text and four numbered content containers. The inflate overloads build
 * host_dialog_sign_in_rule and hand its root to bind. bind resolves seven ids in order and throws
 * on the first one absent; otherwise it calls the constructor, which only stores the references.
 * The four containers are separate fields, so changing how many there are means editing the
 * fields, the constructor and bind together.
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

public final class HostDialogSignInRuleBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view bind searched from, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutContent1;

    @NonNull
    public final LinearLayout layoutContent2;

    @NonNull
    public final LinearLayout layoutContent3;

    @NonNull
    public final LinearLayout layoutContent4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnderstand;

    /**
     * Stores the references without checking them; bind is what ensures that none of them is null.
     */
    public HostDialogSignInRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout layoutContent1, @NonNull LinearLayout layoutContent2,
            @NonNull LinearLayout layoutContent3, @NonNull LinearLayout layoutContent4, @NonNull TextView tvTitle,
            @NonNull TextView tvUnderstand) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.layoutContent3 = layoutContent3;
        this.layoutContent4 = layoutContent4;
        this.tvTitle = tvTitle;
        this.tvUnderstand = tvUnderstand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root comes back detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static HostDialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static HostDialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout root rather than parent;
        // attaching is done below, so bind still receives that root.
        View root = inflater.inflate(LayoutRes.host_dialog_sign_in_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw after the root has already been added to parent when any of the seven ids
        // is missing.
        return bind(root);
    }

    @NonNull
    public static HostDialogSignInRuleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break leaves id at the failed lookup; with layoutContent1 and layoutContent2 present
        // but layoutContent3 absent, for instance, the exception names layoutContent3.
        missingId:
        {
            id = IdRes.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = IdRes.layoutContent1;
            LinearLayout layoutContent1 = rootView.findViewById(id);
            if (layoutContent1 == null) {
                break missingId;
            }

            id = IdRes.layoutContent2;
            LinearLayout layoutContent2 = rootView.findViewById(id);
            if (layoutContent2 == null) {
                break missingId;
            }

            id = IdRes.layoutContent3;
            LinearLayout layoutContent3 = rootView.findViewById(id);
            if (layoutContent3 == null) {
                break missingId;
            }

            id = IdRes.layoutContent4;
            LinearLayout layoutContent4 = rootView.findViewById(id);
            if (layoutContent4 == null) {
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

            // The cast comes after all seven lookups, so a root of the wrong type passes every id
            // check and then fails with ClassCastException.
            return new HostDialogSignInRuleBinding((RelativeLayout) rootView, ivClose, layoutContent1, layoutContent2,
                    layoutContent3, layoutContent4, tvTitle, tvUnderstand);
        }
        // Reached only through a break; getResourceName gives the full name of the failed id, or
        // throws Resources.NotFoundException if it is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
