/*
 * Binds an already-inflated audio-mode layout: bind finds one LinearLayout child and wraps it with
 * the root, which must itself be a LinearLayout or the cast throws ClassCastException.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * A view binding class for the full-screen audio mode layout.
 */
public final class LiveFullscreenAudioModeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout backLayout;

    public LiveFullscreenAudioModeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullscreenAudioModeLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // If the lookup returns null, the break leaves this block with id still set to that
        // lookup, so the message below names the absent back layout by its resource entry name.
        missingId:
        {
            id = ViewIds.live_audio_back;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            return new LiveFullscreenAudioModeLayoutBinding((LinearLayout) rootView, backLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
