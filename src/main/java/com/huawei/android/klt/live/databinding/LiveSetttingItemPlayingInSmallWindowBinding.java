/*
 * Binds a settings row whose RelativeLayout root holds title and description texts and a Switch.
 * It uses the same check-or-throw lookup as the other settings rows, and callers supply an
 * inflated row to bind because there is no inflate method.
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
 * Setting item for playing in a small window
 */
public final class LiveSetttingItemPlayingInSmallWindowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView noteDescText;

    @NonNull
    public final TextView noteTitleText;

    /**
     * The constructor and bind both place this switch last, after the two texts, whereas the
     * background-play row places its switch first.
     */
    @NonNull
    public final Switch smallWindowSwitch;

    public LiveSetttingItemPlayingInSmallWindowBinding(@NonNull RelativeLayout rootLayout,
        @NonNull TextView noteDescText, @NonNull TextView noteTitleText, @NonNull Switch smallWindowSwitch) {
        this.rootLayout = rootLayout;
        this.noteDescText = noteDescText;
        this.noteTitleText = noteTitleText;
        this.smallWindowSwitch = smallWindowSwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Requires a RelativeLayout root, which is cast and stored unchanged.
     */
    @NonNull
    public static LiveSetttingItemPlayingInSmallWindowBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Description, then title, then switch: if only the switch is missing, the message
            // ends in id/live_show_small_window_setting_switch.
            id = ViewIds.live_setting_small_window_note_des;
            TextView noteDescText = rootView.findViewById(id);
            if (noteDescText == null) {
                break missingId;
            }

            id = ViewIds.live_setting_small_window_note_title;
            TextView noteTitleText = rootView.findViewById(id);
            if (noteTitleText == null) {
                break missingId;
            }

            id = ViewIds.live_show_small_window_setting_switch;
            Switch smallWindowSwitch = rootView.findViewById(id);
            if (smallWindowSwitch == null) {
                break missingId;
            }

            return new LiveSetttingItemPlayingInSmallWindowBinding((RelativeLayout) rootView,
                noteDescText, noteTitleText, smallWindowSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
