/*
 * Holds the playback controller overlay under a RelativeLayout root: bottom and top controller
 * widgets, a speed-rate widget, a tag widget, a video-mode choice, a centre play button and a
 * speed text. bind resolves these seven children by id in a fixed order, then casts the root and
 * passes everything to the constructor. If any lookup returns null, the remaining lookups are
 * skipped and a NullPointerException names the missing id's resource.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LiveVideoModelChoiceWidget;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePlayBtnCenter;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePlaybackBottomControllerWidget;
import com.huawei.android.klt.live.ui.livewidget.playback.LiveVideoPlaySpeedRateWidget;
import com.huawei.android.klt.live.ui.livewidget.playback.LiveVideoPlaybackTagWidget;
import com.huawei.android.klt.live.ui.livewidget.playback.LiveVideoPlaybackTopControllerWidget;

public final class LivePlayBackControllerRootBinding implements ViewBinding {

    /**
     * This field shares its name with bind's parameter, which the static bind sees instead, so the
     * field is set only through the constructor.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LivePlaybackBottomControllerWidget bottomControllerWidget;

    @NonNull
    public final LiveVideoPlaySpeedRateWidget liveVideoPlaySpeedRateWidget;

    @NonNull
    public final LiveVideoPlaybackTopControllerWidget topControllerWidget;

    @NonNull
    public final LiveVideoPlaybackTagWidget videoPlaybackTagWidget;

    @NonNull
    public final LiveVideoModelChoiceWidget videoPlaybackVideoModeChoice;

    @NonNull
    public final LivePlayBtnCenter videoPlayingBtn;

    @NonNull
    public final TextView videoSpeedText;

    /**
     * Stores the views as given without checking them; bind makes sure each one is non-null before
     * calling this.
     */
    public LivePlayBackControllerRootBinding(@NonNull RelativeLayout rootView, @NonNull LivePlaybackBottomControllerWidget bottomControllerWidget, @NonNull LiveVideoPlaySpeedRateWidget liveVideoPlaySpeedRateWidget, @NonNull LiveVideoPlaybackTopControllerWidget topControllerWidget, @NonNull LiveVideoPlaybackTagWidget videoPlaybackTagWidget, @NonNull LiveVideoModelChoiceWidget videoPlaybackVideoModeChoice, @NonNull LivePlayBtnCenter videoPlayingBtn, @NonNull TextView videoSpeedText) {
        this.rootView = rootView;
        this.bottomControllerWidget = bottomControllerWidget;
        this.liveVideoPlaySpeedRateWidget = liveVideoPlaySpeedRateWidget;
        this.topControllerWidget = topControllerWidget;
        this.videoPlaybackTagWidget = videoPlaybackTagWidget;
        this.videoPlaybackVideoModeChoice = videoPlaybackVideoModeChoice;
        this.videoPlayingBtn = videoPlayingBtn;
        this.videoSpeedText = videoSpeedText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is written before its lookup, so when a break leaves the labelled block, id names
     * exactly the view that was absent. For example, a layout holding the bottom bar and rate
     * widget but no top widget reports the top widget's id, and the tag, mode-choice, play-button
     * and speed-text lookups never run.
     */
    @NonNull
    public static LivePlayBackControllerRootBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.live_play_back_bottom_controller_bar;
            LivePlaybackBottomControllerWidget bottomControllerWidget = rootView.findViewById(id);
            if (bottomControllerWidget == null) {
                break missingId;
            }

            id = ViewIds.live_play_back_rate;
            LiveVideoPlaySpeedRateWidget liveVideoPlaySpeedRateWidget = rootView.findViewById(id);
            if (liveVideoPlaySpeedRateWidget == null) {
                break missingId;
            }

            id = ViewIds.live_play_back_top_widget;
            LiveVideoPlaybackTopControllerWidget topControllerWidget = rootView.findViewById(id);
            if (topControllerWidget == null) {
                break missingId;
            }

            id = ViewIds.live_playback_tag;
            LiveVideoPlaybackTagWidget videoPlaybackTagWidget = rootView.findViewById(id);
            if (videoPlaybackTagWidget == null) {
                break missingId;
            }

            id = ViewIds.live_playback_video_mode_choice;
            // A view under this id whose class is not LiveVideoModelChoiceWidget or a subclass of
            // it fails with ClassCastException here instead of reaching the null check.
            LiveVideoModelChoiceWidget videoPlaybackVideoModeChoice = rootView.findViewById(id);
            if (videoPlaybackVideoModeChoice == null) {
                break missingId;
            }

            id = ViewIds.playbackPlayBtn;
            LivePlayBtnCenter videoPlayingBtn = rootView.findViewById(id);
            if (videoPlayingBtn == null) {
                break missingId;
            }

            id = ViewIds.tv_speed;
            TextView videoSpeedText = rootView.findViewById(id);
            if (videoSpeedText == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after all seven lookups, so a wrongly typed root is
            // detected only once every child has been found.
            return new LivePlayBackControllerRootBinding((RelativeLayout) rootView,
                    bottomControllerWidget, liveVideoPlaySpeedRateWidget, topControllerWidget,
                    videoPlaybackTagWidget, videoPlaybackVideoModeChoice, videoPlayingBtn,
                    videoSpeedText);
        }
        // Resolving the name can throw Resources.NotFoundException for an id with no resource
        // entry, and that exception then propagates instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
