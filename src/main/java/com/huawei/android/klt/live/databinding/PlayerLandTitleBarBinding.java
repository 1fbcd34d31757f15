/*
 * Binds a title bar made of a RelativeLayout root and five controls: more settings, share, video
 * mode, audio mode and back. bind finds each control by its id in a fixed order. It builds the
 * binding only when all five are found, and the constructor just stores the final references. The
 * first lookup that returns null leaves the labelled block early, and the id still held in id
 * becomes the resource name in the thrown exception.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.shared.android.base.live.LiveIds;

import com.huawei.android.klt.live.player.buttons.LiveAudioModeButton;
import com.huawei.android.klt.live.player.buttons.LiveMoreSettingButton;
import com.huawei.android.klt.live.player.buttons.LiveVideoModeButton;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveShareButton;

public final class PlayerLandTitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LiveMoreSettingButton moreSettingButton;

    @NonNull
    public final LiveShareButton shareButton;

    @NonNull
    public final LiveVideoModeButton videoModeButton;

    @NonNull
    public final LiveAudioModeButton audioModeButton;

    @NonNull
    public final ImageView backButton;

    public PlayerLandTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull LiveMoreSettingButton moreSettingButton,
            @NonNull LiveShareButton shareButton, @NonNull LiveVideoModeButton videoModeButton,
            @NonNull LiveAudioModeButton audioModeButton, @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.moreSettingButton = moreSettingButton;
        this.shareButton = shareButton;
        this.videoModeButton = videoModeButton;
        this.audioModeButton = audioModeButton;
        this.backButton = backButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerLandTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path with break. id is set
        // just before each lookup, so after a break it holds the id that failed. For example, if
        // the share button is absent, the first lookup succeeds, id becomes live_full_share_btn,
        // the second lookup returns null, and that name ends up in the message.
        missingId:
        {
            id = LiveIds.live_full_setting_btn;
            LiveMoreSettingButton moreSettingButton = rootView.findViewById(id);
            if (moreSettingButton == null) {
                break missingId;
            }

            id = LiveIds.live_full_share_btn;
            LiveShareButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = LiveIds.live_full_video_btn;
            LiveVideoModeButton videoModeButton = rootView.findViewById(id);
            if (videoModeButton == null) {
                break missingId;
            }

            id = LiveIds.live_fullscreen_audio_mode_btn;
            LiveAudioModeButton audioModeButton = rootView.findViewById(id);
            if (audioModeButton == null) {
                break missingId;
            }

            id = LiveIds.live_fullscreen_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // This is reached only after all five lookups return views. The root is cast to
            // RelativeLayout here, so a root of another type throws a ClassCastException rather
            // than the missing-view error.
            return new PlayerLandTitleBarBinding((RelativeLayout) rootView, moreSettingButton, shareButton,
                videoModeButton, audioModeButton, backButton);
        }
        // getResourceName turns the failed numeric id into its full resource name for the message.
        // It throws its own NotFoundException if the id does not match any resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
