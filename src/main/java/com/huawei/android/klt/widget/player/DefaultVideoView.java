/*
 * Extends IjkVideoView to remember the last path set, forcing OverlayView children to wrap content
 * and reloading that path when start is called on an idle player instead of starting it.
 */
package com.huawei.android.klt.widget.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.host.player.OverlayView;

public class DefaultVideoView extends IjkVideoView {
    public String videoPath;

    public DefaultVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        if (child instanceof OverlayView) {
            // Changes the child's existing LayoutParams in place, so an OverlayView must already
            // have params when it is added.
            child.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.addView(child);
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        this.videoPath = path;
    }

    @Override
    public void start() {
        // When the player manager reports idle and a path is stored, start calls setVideoPath
        // again instead of start.
        if (playerManager != null && playerManager.isIdle() && !TextUtils.isEmpty(videoPath)) {
            super.setVideoPath(videoPath);
        } else {
            super.start();
        }
    }
}
