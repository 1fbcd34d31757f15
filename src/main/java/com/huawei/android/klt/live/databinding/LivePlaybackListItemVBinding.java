/*
 * Binds a playback list item whose ConstraintLayout root holds a Lottie play image and three text
 * labels. bind casts the root first, then finds each child by id. The constructor stores the root
 * in both rootView and contentLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class LivePlaybackListItemVBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Not a child view: it is the root cast to ConstraintLayout, identical to rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView playImage;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView itemTitleText;
    @NonNull
    public final TextView lengthText;

    public LivePlaybackListItemVBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView playImage, @NonNull TextView noteText, @NonNull TextView itemTitleText, @NonNull TextView lengthText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.playImage = playImage;
        this.noteText = noteText;
        this.itemTitleText = itemTitleText;
        this.lengthText = lengthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlaybackListItemVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast is the first step, so a root of another type throws ClassCastException
            // before any lookup, and never reaches the missing-view path.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            // Ids are checked in the order play image, note, title, length. id keeps the last one
            // tried, so if the note and length labels are both absent, the message names
            // liveVplayNote.
            id = ViewIds.liveVplayImg;
            LottieAnimationView playImage = rootView.findViewById(id);
            if (playImage != null) {
                id = ViewIds.liveVplayNote;
                TextView noteText = rootView.findViewById(id);
                if (noteText != null) {
                    id = ViewIds.liveVplaybackItemtitle;
                    TextView itemTitleText = rootView.findViewById(id);
                    if (itemTitleText != null) {
                        id = ViewIds.liveVplaybackLength;
                        TextView lengthText = rootView.findViewById(id);
                        if (lengthText != null) {
                            return new LivePlaybackListItemVBinding((ConstraintLayout) rootView, contentLayout, playImage, noteText, itemTitleText, lengthText);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
