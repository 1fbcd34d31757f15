/*
 * Wraps a status layout whose root is a RelativeLayout and gives typed access to five of its
 * children: a blurred cover, a loading widget, a player cover, a status note and a stop
 * background. The static bind method finds each child by ID in a fixed order and builds the
 * binding only when all five are present, so a caller gets either a complete object or an
 * exception. getRoot returns the same view that was given to bind.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LiveLoadingWidget;

public final class LiveStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView coverBlur;
    @NonNull
    public final LiveLoadingWidget loadingWidget;
    @NonNull
    public final ImageView playerCover;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView statusNote;
    @NonNull
    public final ImageView stopBg;

    /**
     * Stores the references as given, without checking them; the last parameter becomes stopBg, so
     * the argument order must match the order bind passes them in.
     */
    public LiveStatusLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView coverBlur, @NonNull LiveLoadingWidget loadingWidget, @NonNull ImageView playerCover, @NonNull TextView statusNote, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.coverBlur = coverBlur;
        this.loadingWidget = loadingWidget;
        this.playerCover = playerCover;
        this.statusNote = statusNote;
        this.stopBg = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveStatusLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each lookup so that, when a lookup returns null, the shared
        // throw below reports the ID that failed; for example, if live_cover_blur is found but
        // live_loading is not, the message names the live_loading resource.
        int id = ViewIds.live_cover_blur;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.live_loading;
            LiveLoadingWidget liveLoadingWidget = view.findViewById(id);
            if (liveLoadingWidget != null) {
                id = ViewIds.live_player_cover;
                ImageView playerCoverView = view.findViewById(id);
                if (playerCoverView != null) {
                    id = ViewIds.live_player_status_note;
                    TextView textView = view.findViewById(id);
                    if (textView != null) {
                        id = ViewIds.live_stop_bg;
                        ImageView stopBgView = view.findViewById(id);
                        if (stopBgView != null) {
                            // Reached only after all five lookups succeed; the cast throws
                            // ClassCastException if the root is not a RelativeLayout.
                            return new LiveStatusLayoutBinding((RelativeLayout) view, imageView, liveLoadingWidget, playerCoverView, textView, stopBgView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
