/*
 * Gives typed, final access to the root and five child views of the live_pop_close2 layout, which
 * has three text views and two plain views. The inflate overloads build the view tree and call
 * bind on its root, and bind also accepts an already inflated root. bind checks the children in a
 * fixed order and returns a full binding, or throws a NullPointerException naming the first ID it
 * did not find.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopClose2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills both from the root it receives.
     */
    @NonNull
    public final ConstraintLayout livePopClose;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    public LivePopClose2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout livePopClose,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.livePopClose = livePopClose;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopClose2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopClose2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent without attaching gives the root layout params for that container; the
        // next step adds it only on request.
        View root = inflater.inflate(LayoutResources.live_pop_close2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopClose2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any ID lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if every child exists.
            ConstraintLayout livePopClose = (ConstraintLayout) rootView;

            // Each lookup records its ID in id first, so a break leaves the missing ID there; if
            // tv_left and tv_right exist but tv_title does not, the message names tv_title.
            id = ViewIds.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = ViewIds.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.v_line1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            id = ViewIds.v_line2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            return new LivePopClose2Binding((ConstraintLayout) rootView, livePopClose, tvLeft, tvRight, tvTitle, vLine1,
                    vLine2);
        }
        // Reached only through a break; getResourceName turns the stored ID into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
