/*
 * Binds a child layout with a ConstraintLayout root that holds two required TextViews;
 * CenterMainFragmentBinding uses it for its nested layout. bind finds the two views by id and
 * throws NullPointerException naming the first one that is absent; the root itself serves as both
 * rootView and contentLayout.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class CenterMainNotLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView loginText;

    public CenterMainNotLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView tipText,
            @NonNull TextView loginText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMainNotLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong class throws
            // ClassCastException even when both text views exist.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ViewIds.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = ViewIds.tvToLogin;
            TextView tvToLogin = rootView.findViewById(id);
            if (tvToLogin == null) {
                break missingId;
            }

            return new CenterMainNotLoginBinding((ConstraintLayout) rootView, contentLayout, tvTip, tvToLogin);
        }
        // Reached only through a break, with id still set to the lookup that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
