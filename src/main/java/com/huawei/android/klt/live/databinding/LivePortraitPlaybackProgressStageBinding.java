/*
 * Wraps a RelativeLayout root and the LinearLayout found under ViewIds.live_playback_root. With no
 * inflate methods, the caller must pass bind a view it has already inflated, and getRoot returns
 * that same root.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LivePortraitPlaybackProgressStageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout playbackRoot;
    @NonNull
    public final RelativeLayout rootView;

    public LivePortraitPlaybackProgressStageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout playbackRoot) {
        this.rootView = rootView;
        this.playbackRoot = playbackRoot;
    }

    @NonNull
    public static LivePortraitPlaybackProgressStageBinding bind(@NonNull View rootView) {
        int id = ViewIds.live_playback_root;
        LinearLayout playbackRoot = rootView.findViewById(id);
        if (playbackRoot != null) {
            return new LivePortraitPlaybackProgressStageBinding((RelativeLayout) rootView, playbackRoot);
        }
        // Reached only when live_playback_root is absent; getResourceName turns the ID into its
        // package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
