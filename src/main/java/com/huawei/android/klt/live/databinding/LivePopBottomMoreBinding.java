/*
 * Gives typed, final access to the root and seven child views of the live_pop_bottom_more layout.
 * Callers either use an inflate overload, which builds the view tree and passes its root to bind,
 * or call bind on a tree that is already inflated. bind finds each required child by ID under the
 * root and returns a filled binding. If a child is absent, bind throws a NullPointerException that
 * names the first missing ID. The constructor sets every field once, and getRoot returns the same
 * object that livePopBottomMore holds.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopBottomMoreBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind passes this same object again as livePopBottomMore, so both
     * fields point to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBeauty;

    @NonNull
    public final ImageView ivFlip;

    /**
     * Layer helpers are looked up by ID exactly like the image and text views, and bind fails the
     * same way if one is absent.
     */
    @NonNull
    public final Layer lBeauty;

    @NonNull
    public final Layer lFlip;

    @NonNull
    public final ConstraintLayout livePopBottomMore;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFlip;

    public LivePopBottomMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBeauty,
            @NonNull ImageView ivFlip, @NonNull Layer lBeauty, @NonNull Layer lFlip,
            @NonNull ConstraintLayout livePopBottomMore, @NonNull TextView tvBeauty, @NonNull TextView tvCancel,
            @NonNull TextView tvFlip) {
        this.rootView = rootView;
        this.ivBeauty = ivBeauty;
        this.ivFlip = ivFlip;
        this.lBeauty = lBeauty;
        this.lFlip = lFlip;
        this.livePopBottomMore = livePopBottomMore;
        this.tvBeauty = tvBeauty;
        this.tvCancel = tvCancel;
        this.tvFlip = tvFlip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to that
        // container; the inflater is always told not to attach, and the next step adds the root
        // when asked.
        View root = inflater.inflate(LayoutResources.live_pop_bottom_more, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopBottomMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the ID that
        // was not found. For example, if iv_beauty is found but iv_flip is not, the message names
        // iv_flip. Lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = ViewIds.iv_beauty;
            ImageView ivBeauty = rootView.findViewById(id);
            if (ivBeauty == null) {
                break missingId;
            }

            id = ViewIds.iv_flip;
            ImageView ivFlip = rootView.findViewById(id);
            if (ivFlip == null) {
                break missingId;
            }

            id = ViewIds.l_beauty;
            Layer lBeauty = rootView.findViewById(id);
            if (lBeauty == null) {
                break missingId;
            }

            id = ViewIds.l_flip;
            Layer lFlip = rootView.findViewById(id);
            if (lFlip == null) {
                break missingId;
            }

            // The root is itself this view, not a child, so it is cast rather than searched for; a
            // root of another view type fails here with ClassCastException.
            ConstraintLayout livePopBottomMore = (ConstraintLayout) rootView;

            id = ViewIds.tv_beauty;
            TextView tvBeauty = rootView.findViewById(id);
            if (tvBeauty == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_flip;
            TextView tvFlip = rootView.findViewById(id);
            if (tvFlip == null) {
                break missingId;
            }

            return new LivePopBottomMoreBinding((ConstraintLayout) rootView, ivBeauty, ivFlip, lBeauty, lFlip,
                    livePopBottomMore, tvBeauty, tvCancel, tvFlip);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
