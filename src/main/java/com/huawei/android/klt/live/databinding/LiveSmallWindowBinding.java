/*
 * Binds the small-window layout: a RelativeLayout root with a player FrameLayout, a whiteboard
 * FrameLayout, close, cover and expand images, and a touch view. bind resolves the six children by
 * id and fails with the name of the first absent id. Otherwise it returns a binding in which
 * rootLayout and rootContainer both hold the root.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * Small window content view
 */
public final class LiveSmallWindowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Held as FrameLayout so callers can add children to these containers directly, without
     * casting.
     */
    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final FrameLayout whiteboardContainer;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView expandUpImage;

    /**
     * Typed only as View, so any view class at live_touch satisfies bind.
     */
    @NonNull
    public final View touchView;

    /**
     * The same object as rootLayout, because bind passes the cast root for both; it is not a
     * separate child view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    public LiveSmallWindowBinding(@NonNull RelativeLayout rootLayout,
        @NonNull FrameLayout playerContainer, @NonNull FrameLayout whiteboardContainer,
        @NonNull ImageView closeImage, @NonNull ImageView coverImage,
        @NonNull ImageView expandUpImage, @NonNull View touchView,
        @NonNull RelativeLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.playerContainer = playerContainer;
        this.whiteboardContainer = whiteboardContainer;
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.expandUpImage = expandUpImage;
        this.touchView = touchView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root must be a RelativeLayout, since it is cast twice below.
     */
    @NonNull
    public static LiveSmallWindowBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            id = ViewIds.fl_small_player_content;
            FrameLayout playerContainer = rootView.findViewById(id);
            if (playerContainer == null) {
                break missingId;
            }

            id = ViewIds.fl_whiteboard_small;
            FrameLayout whiteboardContainer = rootView.findViewById(id);
            if (whiteboardContainer == null) {
                break missingId;
            }

            id = ViewIds.live_floating_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.live_floating_cover;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = ViewIds.live_floating_expand_up;
            ImageView expandUpImage = rootView.findViewById(id);
            if (expandUpImage == null) {
                break missingId;
            }

            // The last lookup: a missing live_touch is reported, with a message ending in
            // id/live_touch, only if the five earlier views exist.
            id = ViewIds.live_touch;
            View touchView = rootView.findViewById(id);
            if (touchView == null) {
                break missingId;
            }

            // No lookup is made for this field; it is the root cast again, the same view the
            // constructor also receives as rootLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new LiveSmallWindowBinding((RelativeLayout) rootView, playerContainer,
                whiteboardContainer, closeImage, coverImage, expandUpImage, touchView, rootContainer);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
