/*
 * Gives typed access to the eleven controls of a full-screen title bar held in a RelativeLayout.
 * They are the speed text, the download and back images, and buttons for sharing, settings, audio
 * and video mode, the watcher list, speed rate, login and the playback menu. bind makes eleven id
 * lookups in turn against an already-inflated root and builds the binding only when all of them
 * succeed. Otherwise it throws a NullPointerException naming the first id that returned null.
 * There is no inflate method, so the root is inflated elsewhere and handed to bind.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.player.buttons.LiveAudioModeButton;
import com.huawei.android.klt.live.player.buttons.LiveMoreSettingButton;
import com.huawei.android.klt.live.player.buttons.LivePlaySpeedRateButton;
import com.huawei.android.klt.live.player.buttons.LiveVideoModeButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveLoginManButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LivePlaybackMenuBtn;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveShareButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveWatcherListButton;

import app.animation.ViewIds;

/**
 * A view binding class for the full-screen title bar layout.
 */
public final class LiveFullscreenTitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LiveAudioModeButton audioModeButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final LiveLoginManButton loginManButton;

    @NonNull
    public final LivePlaySpeedRateButton playSpeedRateButton;

    @NonNull
    public final LivePlaybackMenuBtn playbackMenuButton;

    @NonNull
    public final LiveMoreSettingButton settingButton;

    @NonNull
    public final LiveShareButton shareButton;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final LiveVideoModeButton videoModeButton;

    @NonNull
    public final LiveWatcherListButton watcherListButton;

    /**
     * Constructor parameters follow the lookup order in bind, not the field declaration order; two
     * of them are ImageViews, so swapping downloadButton and backButton would still compile but
     * bind the wrong views.
     */
    public LiveFullscreenTitleBarBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView speedText,
        @NonNull ImageView downloadButton,
        @NonNull LiveMoreSettingButton settingButton,
        @NonNull LiveShareButton shareButton,
        @NonNull LiveVideoModeButton videoModeButton,
        @NonNull LiveAudioModeButton audioModeButton,
        @NonNull ImageView backButton,
        @NonNull LiveWatcherListButton watcherListButton,
        @NonNull LivePlaySpeedRateButton playSpeedRateButton,
        @NonNull LiveLoginManButton loginManButton,
        @NonNull LivePlaybackMenuBtn playbackMenuButton) {
        this.rootView = rootView;
        this.audioModeButton = audioModeButton;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.loginManButton = loginManButton;
        this.playSpeedRateButton = playSpeedRateButton;
        this.playbackMenuButton = playbackMenuButton;
        this.settingButton = settingButton;
        this.shareButton = shareButton;
        this.speedText = speedText;
        this.videoModeButton = videoModeButton;
        this.watcherListButton = watcherListButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullscreenTitleBarBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // All eleven lookups share one labelled block. Any null result breaks out, and because id
        // is reassigned just before each search, the thrown message names the specific view that
        // is absent.
        missingId:
        {
            id = ViewIds.land_tv_speed;
            TextView speedText = rootView.findViewById(id);
            if (speedText == null) {
                break missingId;
            }

            id = ViewIds.liveDownloadBtn;
            ImageView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            id = ViewIds.live_full_setting_btn;
            LiveMoreSettingButton settingButton = rootView.findViewById(id);
            if (settingButton == null) {
                break missingId;
            }

            id = ViewIds.liveFullShareBtn;
            LiveShareButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = ViewIds.live_full_video_btn;
            LiveVideoModeButton videoModeButton = rootView.findViewById(id);
            if (videoModeButton == null) {
                break missingId;
            }

            id = ViewIds.live_fullscreen_audio_mode_btn;
            LiveAudioModeButton audioModeButton = rootView.findViewById(id);
            if (audioModeButton == null) {
                break missingId;
            }

            // This ImageView uses a different id from the download ImageView found earlier; both
            // have the same static type, so only the id decides which field each one ends up in.
            id = ViewIds.live_fullscreen_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.liveLandListBtn;
            LiveWatcherListButton watcherListButton = rootView.findViewById(id);
            if (watcherListButton == null) {
                break missingId;
            }

            // The result is cast by assignment to LivePlaySpeedRateButton; if the view found under
            // this id is some other type, a ClassCastException is thrown instead of the
            // missing-view error.
            id = ViewIds.live_land_playback_tag;
            LivePlaySpeedRateButton playSpeedRateButton = rootView.findViewById(id);
            if (playSpeedRateButton == null) {
                break missingId;
            }

            id = ViewIds.live_login_man_button;
            LiveLoginManButton loginManButton = rootView.findViewById(id);
            if (loginManButton == null) {
                break missingId;
            }

            id = ViewIds.livePlaybackMenuBtn;
            LivePlaybackMenuBtn playbackMenuButton = rootView.findViewById(id);
            if (playbackMenuButton == null) {
                break missingId;
            }

            // The argument list mirrors the constructor's parameter order exactly; adding a view
            // means updating the field, the constructor and this call together.
            return new LiveFullscreenTitleBarBinding((RelativeLayout) rootView, speedText, downloadButton,
                settingButton, shareButton, videoModeButton, audioModeButton, backButton, watcherListButton,
                playSpeedRateButton, loginManButton, playbackMenuButton);
        }
        // If the id has no resource entry, getResourceName itself throws before this message is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
