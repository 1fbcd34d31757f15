/*
 * Wraps the top video controller root, a RelativeLayout containing a small-window note, a
 * controller bar widget and a mode-choice widget. bind resolves these three by ID in that order
 * and throws a NullPointerException naming the first one that is missing. The root view fills two
 * fields, rootView and costLayout, so both refer to the same object and a change made through
 * either affects that one view.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.live.player.LiveVideoModelChoiceWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveSmallWindowPopNote;
import com.huawei.android.klt.live.ui.livewidget.LiveVideoControllerBarWidget;

public final class LiveTopVideoControllerRootLayoutBinding implements ViewBinding {
    @NonNull
    public final LiveVideoControllerBarWidget controllerBar;
    @NonNull
    public final RelativeLayout costLayout;
    @NonNull
    public final LiveVideoModelChoiceWidget modelChoice;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LiveSmallWindowPopNote smallWindowNote;

    public LiveTopVideoControllerRootLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout costLayout, @NonNull LiveSmallWindowPopNote smallWindowNote, @NonNull LiveVideoControllerBarWidget controllerBar, @NonNull LiveVideoModelChoiceWidget modelChoice) {
        this.rootView = relativeLayout;
        this.costLayout = costLayout;
        this.smallWindowNote = smallWindowNote;
        this.controllerBar = controllerBar;
        this.modelChoice = modelChoice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveTopVideoControllerRootLayoutBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when all the children exist.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = ViewIds.live_small_window_show_note;
        LiveSmallWindowPopNote liveSmallWindowPopNote = view.findViewById(id);
        if (liveSmallWindowPopNote != null) {
            id = ViewIds.live_video_vertical_controller_bar;
            LiveVideoControllerBarWidget liveVideoControllerBarWidget = view.findViewById(id);
            if (liveVideoControllerBarWidget != null) {
                id = ViewIds.live_video_vertical_mode_choice;
                LiveVideoModelChoiceWidget liveVideoModelChoiceWidget = view.findViewById(id);
                if (liveVideoModelChoiceWidget != null) {
                    // view is cast again for the first argument; together with relativeLayout,
                    // this passes the same object as both root and costLayout.
                    return new LiveTopVideoControllerRootLayoutBinding((RelativeLayout) view, relativeLayout, liveSmallWindowPopNote, liveVideoControllerBarWidget, liveVideoModelChoiceWidget);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
