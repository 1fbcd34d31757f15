/*
 * Binds the bottom playback controls, all under a LinearLayout root: current and total time texts,
 * a play button, an expand button, a screen-switch icon and a seek bar. bind finds the six
 * children in that order and constructs the binding with the cast root. On the first missing child
 * it throws a NullPointerException carrying that child's resource name.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LivePlayerSeekBar;
import com.huawei.android.klt.live.player.buttons.LivePlayButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveVerticalExpandButton;

public final class LivePlayBackControllerBottomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final LivePlayButton playButton;

    @NonNull
    public final LiveVerticalExpandButton expandButton;

    @NonNull
    public final ImageView switchScreenIcon;

    @NonNull
    public final LivePlayerSeekBar seekBar;

    /**
     * Stores references only and reads nothing from the views, so they keep whatever text,
     * progress or state they already have.
     */
    public LivePlayBackControllerBottomBinding(@NonNull LinearLayout rootLayout, @NonNull TextView currentTimeText, @NonNull TextView totalTimeText, @NonNull LivePlayButton playButton, @NonNull LiveVerticalExpandButton expandButton, @NonNull ImageView switchScreenIcon, @NonNull LivePlayerSeekBar seekBar) {
        this.rootLayout = rootLayout;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.playButton = playButton;
        this.expandButton = expandButton;
        this.switchScreenIcon = switchScreenIcon;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookups run in the order the fields are declared, and the labelled block exits on the first
     * null with id still set; e.g. a layout lacking only the seek bar passes five checks and then
     * reports the seek bar's id.
     */
    @NonNull
    public static LivePlayBackControllerBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.livePlaybackGoing;
            TextView currentTimeText = rootView.findViewById(id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = ViewIds.livePlaybackLength;
            TextView totalTimeText = rootView.findViewById(id);
            if (totalTimeText == null) {
                break missingId;
            }

            id = ViewIds.livePlaybackPlayingBtn;
            // The project widget types here are matched through the generic findViewById, so a
            // view of another class under one of these ids throws ClassCastException at the
            // assignment.
            LivePlayButton playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = ViewIds.live_playback_up_expand;
            LiveVerticalExpandButton expandButton = rootView.findViewById(id);
            if (expandButton == null) {
                break missingId;
            }

            id = ViewIds.live_switch_horizontal_screen;
            ImageView switchScreenIcon = rootView.findViewById(id);
            if (switchScreenIcon == null) {
                break missingId;
            }

            id = ViewIds.seekBar;
            LivePlayerSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six children were found.
            return new LivePlayBackControllerBottomBinding((LinearLayout) rootView, currentTimeText,
                    totalTimeText, playButton, expandButton, switchScreenIcon, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
