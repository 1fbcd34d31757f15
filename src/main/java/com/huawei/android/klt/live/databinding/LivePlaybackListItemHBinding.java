/*
 * Binds a playback list item whose ConstraintLayout root holds a length label, a Lottie play
 * animation and a title label. bind looks up each one by id below the root and passes them, with
 * the root twice, to the constructor. The binding just holds those references.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class LivePlaybackListItemHBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView itemLengthText;
    /**
     * The same object as rootView: bind casts the passed view and stores it in both fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView playView;
    @NonNull
    public final TextView titleText;

    public LivePlaybackListItemHBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemLengthText, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView playView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.itemLengthText = itemLengthText;
        this.contentLayout = contentLayout;
        this.playView = playView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlaybackListItemHBinding bind(@NonNull View view) {
        // Keeps the current lookup's id so the failure message names the first view found missing.
        // The order is item length, play animation, then title.
        int id;
        missingId: {
            id = ViewIds.livePlaybackItemLength;
            TextView itemLengthText = view.findViewById(id);
            if (itemLengthText != null) {
                // The cast sits between the first and second lookups. A root of another type that
                // has the length label throws ClassCastException before the play view is searched.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                id = ViewIds.livePlaybackListPlay;
                LottieAnimationView playView = view.findViewById(id);
                if (playView != null) {
                    id = ViewIds.livePlaybackTitle;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        return new LivePlaybackListItemHBinding((ConstraintLayout) view, itemLengthText, contentLayout, playView, titleText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
