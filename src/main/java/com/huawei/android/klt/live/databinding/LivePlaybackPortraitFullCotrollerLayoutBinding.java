/*
 * Binds a playback controller row made of a LivePlayButton, two text labels and a
 * LivePlayerSeekBar under a LinearLayout root. bind resolves the four children by id in that order
 * and fails on the first that is absent. Otherwise it hands them with the root to the constructor,
 * which only stores them.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LivePlayerSeekBar;
import com.huawei.android.klt.live.player.buttons.LivePlayButton;

public final class LivePlaybackPortraitFullCotrollerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LivePlayButton playButton;
    @NonNull
    public final TextView playingLengthText;
    @NonNull
    public final TextView playingText;
    @NonNull
    public final LivePlayerSeekBar progressBar;

    public LivePlaybackPortraitFullCotrollerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LivePlayButton playButton, @NonNull TextView playingLengthText, @NonNull TextView playingText, @NonNull LivePlayerSeekBar progressBar) {
        this.rootView = rootView;
        this.playButton = playButton;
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
    public static LivePlaybackPortraitFullCotrollerLayoutBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the block. A layout lacking both the play
        // button and the seek bar therefore reports livePlayButton, the first one checked.
        int id;
        missingId: {
            id = ViewIds.livePlayButton;
            LivePlayButton playButton = rootView.findViewById(id);
            if (playButton != null) {
                id = ViewIds.playingLength;
                TextView playingLengthText = rootView.findViewById(id);
                if (playingLengthText != null) {
                    id = ViewIds.playingTxt;
                    TextView playingText = rootView.findViewById(id);
                    if (playingText != null) {
                        id = ViewIds.progressBar;
                        LivePlayerSeekBar progressBar = rootView.findViewById(id);
                        if (progressBar != null) {
                            // Reached only when all four lookups succeed. The LinearLayout cast
                            // then throws ClassCastException if the root is another layout type.
                            return new LivePlaybackPortraitFullCotrollerLayoutBinding((LinearLayout) rootView, playButton, playingLengthText, playingText, progressBar);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. The message joins a fixed prefix with the
        // resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
