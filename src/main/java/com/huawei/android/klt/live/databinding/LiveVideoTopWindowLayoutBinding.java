/*
 * Wraps the top video window, a ConstraintLayout that hosts the player view, its content frame,
 * portrait and whiteboard frames, fullscreen and top controllers, a playback root, an audio mode
 * widget, a centred play button and a few supporting views. bind walks twelve child IDs in a fixed
 * nested order and constructs the binding only at the innermost level, where every one has been
 * found. A missing child ends the walk at the shared throw, whose message names that child. The
 * constructor assigns all fourteen final fields, which Java permits even for those declared after
 * it.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LivePlayerView;
import com.huawei.android.klt.live.ui.livewidget.LiveFullscreenAudioModeWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveFullscreenControllerRootWidget;
import com.huawei.android.klt.live.ui.livewidget.LivePlayJumpKnowledgeView;
import com.huawei.android.klt.live.ui.livewidget.LiveTopVideoControllerRootWidget;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePlayBtnCenter;
import com.huawei.android.klt.live.ui.livewidget.playback.LiveVideoPlaybackRootWidget;

public final class LiveVideoTopWindowLayoutBinding implements ViewBinding {
    @NonNull
    public final LiveFullscreenAudioModeWidget audioModeWidget;
    @NonNull
    public final LivePlayBtnCenter playBtnCenter;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes fourteen arguments, several of the same type: four FrameLayouts and two
     * ConstraintLayouts. Position alone decides which field each one fills, so swapping
     * frameLayout and whiteboardFrame, for example, would compile yet put the whiteboard frame in
     * flowNetBg.
     */
    public LiveVideoTopWindowLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout whiteboardFrame, @NonNull ImageView imageView, @NonNull LivePlayJumpKnowledgeView jumpKnowledge, @NonNull LiveFullscreenControllerRootWidget fullscreenController, @NonNull LiveVideoPlaybackRootWidget playbackRoot, @NonNull FrameLayout portraitFrame, @NonNull LiveTopVideoControllerRootWidget topController, @NonNull LiveFullscreenAudioModeWidget liveVerticalAudioModeView, @NonNull LivePlayerView liveVideoView, @NonNull LivePlayBtnCenter playbackPlayBtnFull, @NonNull FrameLayout playerContent, @NonNull ConstraintLayout constraintRoot) {
        this.rootView = constraintLayout;
        this.flowNetBg = frameLayout;
        this.whiteboardBig = whiteboardFrame;
        this.docControl = imageView;
        this.knowledgeJump = jumpKnowledge;
        this.fullscreenController = fullscreenController;
        this.playbackRoot = playbackRoot;
        this.portraitLayout = portraitFrame;
        this.topController = topController;
        // The widget found under liveVerticalAudioModeView is stored as audioModeWidget, and
        // further on the button found under playbackPlayBtnFull becomes playBtnCenter.
        this.audioModeWidget = liveVerticalAudioModeView;
        this.videoView = liveVideoView;
        this.playBtnCenter = playbackPlayBtnFull;
        this.playerContent = playerContent;
        this.constraintRoot = constraintRoot;
    }

    @NonNull
    public final FrameLayout flowNetBg;

    @NonNull
    public final FrameLayout whiteboardBig;

    @NonNull
    public final ImageView docControl;

    @NonNull
    public final LivePlayJumpKnowledgeView knowledgeJump;

    @NonNull
    public final LiveFullscreenControllerRootWidget fullscreenController;

    @NonNull
    public final LiveVideoPlaybackRootWidget playbackRoot;

    @NonNull
    public final FrameLayout portraitLayout;

    @NonNull
    public final LiveTopVideoControllerRootWidget topController;

    @NonNull
    public final LivePlayerView videoView;

    @NonNull
    public final FrameLayout playerContent;
    /**
     * Holds the same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveVideoTopWindowLayoutBinding bind(@NonNull View view) {
        // The lookup order matches the constructor's parameter order; id is reassigned before each
        // call so that, if a lookup returns null, the exception reports that ID, for example
        // fl_whiteboard_big when only fl_flow_net_bg was found.
        int id = ViewIds.fl_flow_net_bg;
        // findViewById is generic, so a view that has the right ID but an unrelated type fails
        // with ClassCastException at the assignment instead of taking the null path.
        FrameLayout frameLayout = view.findViewById(id);
        if (frameLayout != null) {
            id = ViewIds.fl_whiteboard_big;
            FrameLayout whiteboardFrame = view.findViewById(id);
            if (whiteboardFrame != null) {
                id = ViewIds.ivDocControl;
                ImageView imageView = view.findViewById(id);
                if (imageView != null) {
                    id = ViewIds.live_end_jump_knowledge;
                    LivePlayJumpKnowledgeView livePlayJumpKnowledgeView = view.findViewById(id);
                    if (livePlayJumpKnowledgeView != null) {
                        id = ViewIds.liveFullscreenController;
                        LiveFullscreenControllerRootWidget liveFullscreenControllerRootWidget = view.findViewById(id);
                        if (liveFullscreenControllerRootWidget != null) {
                            id = ViewIds.livePlayBackRoot;
                            LiveVideoPlaybackRootWidget liveVideoPlaybackRootWidget = view.findViewById(id);
                            if (liveVideoPlaybackRootWidget != null) {
                                id = ViewIds.livePortraitVertical;
                                FrameLayout portraitFrame = view.findViewById(id);
                                if (portraitFrame != null) {
                                    id = ViewIds.liveTopPlayController;
                                    LiveTopVideoControllerRootWidget liveTopVideoControllerRootWidget = view.findViewById(id);
                                    if (liveTopVideoControllerRootWidget != null) {
                                        id = ViewIds.liveVerticalAudioModeView;
                                        LiveFullscreenAudioModeWidget liveFullscreenAudioModeWidget = view.findViewById(id);
                                        if (liveFullscreenAudioModeWidget != null) {
                                            id = ViewIds.liveVideoView;
                                            LivePlayerView livePlayerView = view.findViewById(id);
                                            if (livePlayerView != null) {
                                                id = ViewIds.playbackPlayBtnFull;
                                                LivePlayBtnCenter livePlayBtnCenter = view.findViewById(id);
                                                if (livePlayBtnCenter != null) {
                                                    id = ViewIds.playerContent;
                                                    FrameLayout contentFrame = view.findViewById(id);
                                                    if (contentFrame != null) {
                                                        // The root view serves both as root and as constraintRoot
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        // Reached only when all twelve lookups have
                                                        // succeeded; constraintLayout appears as both the
                                                        // first and the last argument, filling rootView and
                                                        // constraintRoot.
                                                        return new LiveVideoTopWindowLayoutBinding(constraintLayout, frameLayout, whiteboardFrame, imageView, livePlayJumpKnowledgeView, liveFullscreenControllerRootWidget, liveVideoPlaybackRootWidget, portraitFrame, liveTopVideoControllerRootWidget, liveFullscreenAudioModeWidget, livePlayerView, livePlayBtnCenter, contentFrame, constraintLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message, so the
        // error names the layout entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
