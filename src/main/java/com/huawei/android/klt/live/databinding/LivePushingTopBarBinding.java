/*
 * Binds the live_pushing_top_bar layout: back and close images, a circular head image, two Layer
 * helpers, a nickname text and an online-count ShapeTextView. Inflation creates the tree,
 * optionally adds it to a parent, and then passes the root to bind. bind resolves the seven
 * children by id and throws on the first absent one.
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

import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

/**
 * Top navigation view for the live push page
 */
public final class LivePushingTopBarBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final Layer headLayer;

    @NonNull
    public final Layer userLayer;

    @NonNull
    public final TextView nickText;

    /**
     * Typed as ShapeTextView, so the view at tv_online_count must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException at runtime.
     */
    @NonNull
    public final ShapeTextView onlineCountText;

    public LivePushingTopBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backImage,
        @NonNull ImageView closeImage, @NonNull CircleImageView headImage, @NonNull Layer headLayer,
        @NonNull Layer userLayer, @NonNull TextView nickText, @NonNull ShapeTextView onlineCountText) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.headImage = headImage;
        this.headLayer = headLayer;
        this.userLayer = userLayer;
        this.nickText = nickText;
        this.onlineCountText = onlineCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Parentless inflation: the root's layout_ attributes get no parent to build LayoutParams
     * from, and nothing is attached.
     */
    @NonNull
    public static LivePushingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePushingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The third argument stays false even when attaching, so the call returns the bar's own
        // root rather than the parent.
        View root = inflater.inflate(LayoutResources.live_pushing_top_bar, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePushingTopBarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the missing view.
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // The order of lookups decides which id is reported when several are absent: iv_back
            // is checked first and tv_online_count last.
            id = ViewIds.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // iv_close and iv_head are also looked up by the push-over binding; each binding
            // searches only under its own root, so the two do not collide.
            id = ViewIds.iv_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.iv_head;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = ViewIds.l_head;
            Layer headLayer = rootView.findViewById(id);
            if (headLayer == null) {
                break missingId;
            }

            id = ViewIds.l_user;
            Layer userLayer = rootView.findViewById(id);
            if (userLayer == null) {
                break missingId;
            }

            id = ViewIds.tv_nick;
            TextView nickText = rootView.findViewById(id);
            if (nickText == null) {
                break missingId;
            }

            id = ViewIds.tv_online_count;
            ShapeTextView onlineCountText = rootView.findViewById(id);
            if (onlineCountText == null) {
                break missingId;
            }

            return new LivePushingTopBarBinding((ConstraintLayout) rootView, backImage, closeImage, headImage,
                headLayer, userLayer, nickText, onlineCountText);
        }
        // Converts the int id to its resource name for the message, for example one ending in
        // id/l_user when the user Layer is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
