/*
 * Binds a settings row whose RelativeLayout root holds a Switch plus title and description texts.
 * There is no inflate method, so callers give bind an inflated row. bind resolves the three
 * children by id and either returns a binding or throws with the name of the first absent id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * Setting item that turns on background play
 */
public final class LiveSettingItemPlaybackgroundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A plain android.widget.Switch, so the layout's view at this id must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final Switch backgroundSwitch;

    @NonNull
    public final TextView noteDescText;

    @NonNull
    public final TextView noteTitleText;

    public LiveSettingItemPlaybackgroundBinding(@NonNull RelativeLayout rootLayout,
        @NonNull Switch backgroundSwitch, @NonNull TextView noteDescText, @NonNull TextView noteTitleText) {
        this.rootLayout = rootLayout;
        this.backgroundSwitch = backgroundSwitch;
        this.noteDescText = noteDescText;
        this.noteTitleText = noteTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Casts the root to RelativeLayout; findViewById checks the root itself and all of its
     * descendants.
     */
    @NonNull
    public static LiveSettingItemPlaybackgroundBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // The switch is checked first, then the description, then the title; the first absent
            // one in that order is reported, for example live_setting_background_note_des when
            // both texts are missing.
            id = ViewIds.live_play_background_setting_switch;
            Switch backgroundSwitch = rootView.findViewById(id);
            if (backgroundSwitch == null) {
                break missingId;
            }

            id = ViewIds.live_setting_background_note_des;
            TextView noteDescText = rootView.findViewById(id);
            if (noteDescText == null) {
                break missingId;
            }

            id = ViewIds.live_setting_background_note_title;
            TextView noteTitleText = rootView.findViewById(id);
            if (noteTitleText == null) {
                break missingId;
            }

            return new LiveSettingItemPlaybackgroundBinding((RelativeLayout) rootView, backgroundSwitch,
                noteDescText, noteTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
