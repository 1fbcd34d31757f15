/*
 * Holds the eight child widgets of a full-screen top controller overlay rooted in a
 * RelativeLayout: barrage, audio-mode widget, playback tag, bottom and title bar widgets, an
 * operate view, a landscape progress layout and a bulletin view. bind searches the
 * already-inflated root for each one by id, in the same order as the constructor parameters. It
 * builds the binding only when every search returns a view. A single missing child aborts the
 * whole bind with a NullPointerException that names its resource. Several children are composite
 * widgets, and this binding reaches only their top level.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveBulletinView;
import com.huawei.android.klt.live.ui.livewidget.LiveFullScreenBottomBarWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveFullScreenTitleBarWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveFullscreenAudioModeWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveOperateView;
import com.huawei.android.klt.live.ui.livewidget.barrage.BarrageView;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePlaybackLandProgressLayout;
import com.huawei.android.klt.live.ui.livewidget.playback.LiveVideoPlaybackTagWidget;

import app.animation.ViewIds;

/**
 * A view binding class for the full-screen top controller layout.
 */
public final class LiveFullscreenTopControllerLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LiveFullscreenAudioModeWidget audioModeWidget;

    @NonNull
    public final BarrageView barrageView;

    @NonNull
    public final LiveFullScreenBottomBarWidget bottomBarWidget;

    @NonNull
    public final LiveBulletinView bulletinView;

    @NonNull
    public final LiveOperateView operateView;

    @NonNull
    public final LiveVideoPlaybackTagWidget playbackTagWidget;

    @NonNull
    public final LivePlaybackLandProgressLayout progressLayout;

    @NonNull
    public final LiveFullScreenTitleBarWidget titleBarWidget;

    /**
     * Parameters run from barrage first to bulletin last, unlike the field order; bind passes them
     * in this order.
     */
    public LiveFullscreenTopControllerLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull BarrageView barrageView,
        @NonNull LiveFullscreenAudioModeWidget audioModeWidget,
        @NonNull LiveVideoPlaybackTagWidget playbackTagWidget,
        @NonNull LiveFullScreenBottomBarWidget bottomBarWidget,
        @NonNull LiveFullScreenTitleBarWidget titleBarWidget,
        @NonNull LiveOperateView operateView,
        @NonNull LivePlaybackLandProgressLayout progressLayout,
        @NonNull LiveBulletinView bulletinView) {
        this.rootView = rootView;
        this.audioModeWidget = audioModeWidget;
        this.barrageView = barrageView;
        this.bottomBarWidget = bottomBarWidget;
        this.bulletinView = bulletinView;
        this.operateView = operateView;
        this.playbackTagWidget = playbackTagWidget;
        this.progressLayout = progressLayout;
        this.titleBarWidget = titleBarWidget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullscreenTopControllerLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // Each lookup writes id before searching, so when the block is exited early, id still
        // identifies the view that returned null; for example, a missing bulletin view means the
        // seven before it were all found.
        missingId:
        {
            // findViewById searches the subtree under rootView, so these children may sit at any
            // depth below the root, not only as direct children.
            id = ViewIds.live_barrage_view_root;
            BarrageView barrageView = rootView.findViewById(id);
            if (barrageView == null) {
                break missingId;
            }

            id = ViewIds.liveFullAudioWidget;
            LiveFullscreenAudioModeWidget audioModeWidget = rootView.findViewById(id);
            if (audioModeWidget == null) {
                break missingId;
            }

            id = ViewIds.liveFullPlaybackTag;
            LiveVideoPlaybackTagWidget playbackTagWidget = rootView.findViewById(id);
            if (playbackTagWidget == null) {
                break missingId;
            }

            // The bottom and title bar widgets are looked up as whole widgets; their inner
            // controls are not resolved by this method.
            id = ViewIds.liveFullScreenBottomTitle;
            LiveFullScreenBottomBarWidget bottomBarWidget = rootView.findViewById(id);
            if (bottomBarWidget == null) {
                break missingId;
            }

            id = ViewIds.liveFullScreenTopTitle;
            LiveFullScreenTitleBarWidget titleBarWidget = rootView.findViewById(id);
            if (titleBarWidget == null) {
                break missingId;
            }

            id = ViewIds.live_operate_view_pc_h;
            LiveOperateView operateView = rootView.findViewById(id);
            if (operateView == null) {
                break missingId;
            }

            id = ViewIds.livePlayBackProgressBar;
            LivePlaybackLandProgressLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.live_room_bulletin_pc_h;
            LiveBulletinView bulletinView = rootView.findViewById(id);
            if (bulletinView == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException even after all eight children were found.
            return new LiveFullscreenTopControllerLayoutBinding((RelativeLayout) rootView, barrageView, audioModeWidget,
                playbackTagWidget, bottomBarWidget, titleBarWidget, operateView, progressLayout, bulletinView);
        }
        // The label and this local both use the name missingId, which Java allows because labels
        // live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
