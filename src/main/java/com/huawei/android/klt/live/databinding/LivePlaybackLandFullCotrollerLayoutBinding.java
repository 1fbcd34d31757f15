/*
 * Gives typed access to a playback controller row made of two text labels and a LivePlayerSeekBar
 * under a LinearLayout root. bind finds the three children by id and builds the binding. The
 * constructor only stores references, so nothing is inflated here.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LivePlayerSeekBar;

public final class LivePlaybackLandFullCotrollerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView playingLengthText;
    @NonNull
    public final TextView playingText;
    @NonNull
    public final LivePlayerSeekBar progressBar;

    public LivePlaybackLandFullCotrollerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView playingLengthText, @NonNull TextView playingText, @NonNull LivePlayerSeekBar progressBar) {
        this.rootView = rootView;
        this.playingLengthText = playingLengthText;
        this.playingText = playingText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlaybackLandFullCotrollerLayoutBinding bind(@NonNull View rootView) {
        // Records which lookup is in progress. The checks run playingLength, playingTxt,
        // progressBar, so a layout missing only the seek bar yields an error naming progressBar.
        int id;
        missingId: {
            id = ViewIds.playingLength;
            TextView playingLengthText = rootView.findViewById(id);
            if (playingLengthText != null) {
                id = ViewIds.playingTxt;
                TextView playingText = rootView.findViewById(id);
                if (playingText != null) {
                    id = ViewIds.progressBar;
                    LivePlayerSeekBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        // Casting the root to LinearLayout means a root of any other type fails
                        // with ClassCastException rather than the missing-view message.
                        return new LivePlaybackLandFullCotrollerLayoutBinding((LinearLayout) rootView, playingLengthText, playingText, progressBar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
