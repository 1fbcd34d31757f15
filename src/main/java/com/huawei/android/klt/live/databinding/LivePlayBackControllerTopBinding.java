/*
 * Wraps an already-inflated top controller bar of the playback player so callers get typed
 * references to its rate label, audio-mode button and video-mode label instead of repeated
 * lookups. The static bind method finds each child by id under the given root and hands them to
 * the constructor, and getRoot returns that same root.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.buttons.LiveAudioModeButton;

public final class LivePlayBackControllerTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView rateTextView;
    @NonNull
    public final LiveAudioModeButton audioModeButton;
    @NonNull
    public final TextView videoModeTextView;

    public LivePlayBackControllerTopBinding(@NonNull LinearLayout rootView, @NonNull TextView rateTextView, @NonNull LiveAudioModeButton audioModeButton, @NonNull TextView videoModeTextView) {
        this.rootView = rootView;
        this.rateTextView = rateTextView;
        this.audioModeButton = audioModeButton;
        this.videoModeTextView = videoModeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayBackControllerTopBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so a failed check reports the first missing
        // view. For example, if the rate label is found but the audio-mode button is not, the
        // message names ViewIds.live_playback_audiomode.
        int id;
        missingId: {
            id = ViewIds.live_play_back_rate_textview;
            TextView rateTextView = view.findViewById(id);
            if (rateTextView != null) {
                id = ViewIds.live_playback_audiomode;
                LiveAudioModeButton audioModeButton = view.findViewById(id);
                if (audioModeButton != null) {
                    id = ViewIds.live_playback_video_mode;
                    TextView videoModeTextView = view.findViewById(id);
                    if (videoModeTextView != null) {
                        // The root itself is cast to LinearLayout, so a root of another type
                        // throws ClassCastException rather than the missing-view error.
                        return new LivePlayBackControllerTopBinding((LinearLayout) view, rateTextView, audioModeButton, videoModeTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
