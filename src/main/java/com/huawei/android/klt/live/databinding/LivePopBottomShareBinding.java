/*
 * Gives typed, final access to the root and five child views of the live_pop_bottom_share layout.
 * The inflate overloads build the view tree and hand its root to bind, and bind can also be called
 * directly on an inflated tree. bind looks up each child by ID and returns a binding holding all
 * of them. Otherwise it throws a NullPointerException naming the first ID it did not find.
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

public final class LivePopBottomShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWelink;

    @NonNull
    public final Layer lWelink;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout livePopBottomMore;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWelink;

    public LivePopBottomShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWelink,
            @NonNull Layer lWelink, @NonNull ConstraintLayout livePopBottomMore, @NonNull TextView topTitle,
            @NonNull TextView tvCancel, @NonNull TextView tvWelink) {
        this.rootView = rootView;
        this.ivWelink = ivWelink;
        this.lWelink = lWelink;
        this.livePopBottomMore = livePopBottomMore;
        this.topTitle = topTitle;
        this.tvCancel = tvCancel;
        this.tvWelink = tvWelink;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopBottomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // container while leaving the adding to the next step.
        View root = inflater.inflate(LayoutResources.live_pop_bottom_share, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopBottomShareBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id first, so after a break id names the missing view. If
        // iv_welink and l_welink are found but topTitle is not, the message reports topTitle, and
        // the later lookups are never made.
        missingId: {
            id = ViewIds.iv_welink;
            ImageView ivWelink = rootView.findViewById(id);
            if (ivWelink == null) {
                break missingId;
            }

            id = ViewIds.l_welink;
            Layer lWelink = rootView.findViewById(id);
            if (lWelink == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException rather than the missing-ID exception.
            ConstraintLayout livePopBottomMore = (ConstraintLayout) rootView;

            id = ViewIds.topTitle;
            TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_welink;
            TextView tvWelink = rootView.findViewById(id);
            if (tvWelink == null) {
                break missingId;
            }

            return new LivePopBottomShareBinding((ConstraintLayout) rootView, ivWelink, lWelink, livePopBottomMore,
                    topTitle, tvCancel, tvWelink);
        }
        // Only a break reaches here; getResourceName turns the numeric ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
