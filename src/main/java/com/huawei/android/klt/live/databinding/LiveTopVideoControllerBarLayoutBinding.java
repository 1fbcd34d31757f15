/*
 * Wraps the top controller bar of the video player, a RelativeLayout holding a running-time text
 * and buttons for fullscreen switching, expanding, audio mode and video mode. bind resolves these
 * five children by ID, one after another, and builds the binding only when every lookup succeeds.
 * The first missing child ends the chain with a NullPointerException that names its resource. All
 * fields are final, so a binding keeps pointing at the views that were present when bind ran.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.buttons.LiveAudioModeButton;
import com.huawei.android.klt.live.player.buttons.LiveFullscreenSwitchButton;
import com.huawei.android.klt.live.player.buttons.LiveTimeTextView;
import com.huawei.android.klt.live.player.buttons.LiveVideoModeButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveVerticalExpandButton;

public final class LiveTopVideoControllerBarLayoutBinding implements ViewBinding {
    @NonNull
    public final LiveAudioModeButton audioModeButton;
    @NonNull
    public final LiveVerticalExpandButton expandButton;
    @NonNull
    public final LiveFullscreenSwitchButton fullscreenSwitch;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LiveTimeTextView timeText;
    @NonNull
    public final LiveVideoModeButton videoModeButton;

    /**
     * The parameter order (time text, fullscreen switch, expand, audio, video) differs from the
     * field declaration order, and bind passes its arguments in this constructor order, not in
     * field order.
     */
    public LiveTopVideoControllerBarLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull LiveTimeTextView timeText, @NonNull LiveFullscreenSwitchButton fullscreenSwitch, @NonNull LiveVerticalExpandButton expandButton, @NonNull LiveAudioModeButton audioModeButton, @NonNull LiveVideoModeButton videoModeButton) {
        this.rootView = relativeLayout;
        this.timeText = timeText;
        this.fullscreenSwitch = fullscreenSwitch;
        this.expandButton = expandButton;
        this.audioModeButton = audioModeButton;
        this.videoModeButton = videoModeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveTopVideoControllerBarLayoutBinding bind(@NonNull View view) {
        // Lookups run in the same order as the constructor parameters, and id always holds the ID
        // of the most recent lookup, which is the ID the final exception reports.
        int id = ViewIds.live_player_going_time;
        LiveTimeTextView liveTimeTextView = view.findViewById(id);
        if (liveTimeTextView != null) {
            id = ViewIds.live_switch_to_full_screen;
            LiveFullscreenSwitchButton liveFullscreenSwitchButton = view.findViewById(id);
            if (liveFullscreenSwitchButton != null) {
                id = ViewIds.live_up_expand;
                LiveVerticalExpandButton liveVerticalExpandButton = view.findViewById(id);
                if (liveVerticalExpandButton != null) {
                    id = ViewIds.live_vertical_audio_mode;
                    LiveAudioModeButton liveAudioModeButton = view.findViewById(id);
                    if (liveAudioModeButton != null) {
                        id = ViewIds.live_video_mode_option;
                        LiveVideoModeButton liveVideoModeButton = view.findViewById(id);
                        if (liveVideoModeButton != null) {
                            // The root is cast rather than looked up, so view must itself be the
                            // RelativeLayout; any other type throws ClassCastException here.
                            return new LiveTopVideoControllerBarLayoutBinding((RelativeLayout) view, liveTimeTextView, liveFullscreenSwitchButton, liveVerticalExpandButton, liveAudioModeButton, liveVideoModeButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
