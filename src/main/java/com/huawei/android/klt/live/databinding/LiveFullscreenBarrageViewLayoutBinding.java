/*
 * Binds an already-inflated layout holding a DanmakuView under a RelativeLayout root; there is no
 * inflate method, so callers inflate first and pass the root view to bind.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.danmaku.DanmakuView;

import app.animation.ViewIds;

/**
 * A view binding class for the full-screen barrage view layout.
 */
public final class LiveFullscreenBarrageViewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DanmakuView barrageView;

    public LiveFullscreenBarrageViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DanmakuView barrageView) {
        this.rootView = rootView;
        this.barrageView = barrageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullscreenBarrageViewLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        missingId:
        {
            id = ViewIds.live_barrage_view;
            DanmakuView barrageView = rootView.findViewById(id);
            if (barrageView == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded; the cast requires the passed root to be a
            // RelativeLayout.
            return new LiveFullscreenBarrageViewLayoutBinding((RelativeLayout) rootView, barrageView);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // NullPointerException text shows a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
