/*
 * Binds the player area: a RecyclerView, a LivePlayStatusTagLayout, a FrameLayout, an ImageView
 * and a MuduVideoView, found by id under a root of any View type. bind checks them in that order
 * and builds the binding once all exist. Otherwise it throws, naming the first missing id. getRoot
 * returns the root as given.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LivePlayStatusTagLayout;
import com.ixtavik.yaguplayer.video.widget.media.MuduVideoView;

public final class LivePlayerViewLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View, so unlike the other bindings here no cast is applied and any root type
     * is accepted.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LivePlayStatusTagLayout statusTagLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView whiteBoardImage;
    @NonNull
    public final MuduVideoView videoView;

    public LivePlayerViewLayoutBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull LivePlayStatusTagLayout statusTagLayout, @NonNull FrameLayout contentFrame, @NonNull ImageView whiteBoardImage, @NonNull MuduVideoView videoView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.statusTagLayout = statusTagLayout;
        this.contentFrame = contentFrame;
        this.whiteBoardImage = whiteBoardImage;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerViewLayoutBinding bind(@NonNull View rootView) {
        // Updated before each findViewById. If, for example, the status tag layout is absent, id
        // stays at live_play_status_layout and the later three lookups are skipped.
        int id;
        missingId: {
            id = ViewIds.live_mrtc_recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = ViewIds.live_play_status_layout;
                LivePlayStatusTagLayout statusTagLayout = rootView.findViewById(id);
                if (statusTagLayout != null) {
                    id = ViewIds.liveStatusFrameContent;
                    FrameLayout contentFrame = rootView.findViewById(id);
                    if (contentFrame != null) {
                        id = ViewIds.live_white_board_img;
                        ImageView whiteBoardImage = rootView.findViewById(id);
                        if (whiteBoardImage != null) {
                            id = ViewIds.video_view;
                            MuduVideoView videoView = rootView.findViewById(id);
                            if (videoView != null) {
                                // All five children were found, so every constructor argument is
                                // non-null as the annotations require.
                                return new LivePlayerViewLayoutBinding(rootView, recyclerView, statusTagLayout, contentFrame, whiteBoardImage, videoView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
