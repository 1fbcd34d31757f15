/*
 * Wraps a video mode option panel: a LinearLayout holding a RadioGroup and three radio buttons
 * named 1080p, 480p and 720p. bind looks up the buttons first and the group last, then builds the
 * binding; the first missing view raises a NullPointerException naming its resource.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LiveVideoModelOptionLayoutBinding implements ViewBinding {
    @NonNull
    public final RadioButton radio1080p;
    @NonNull
    public final RadioButton radio480p;
    @NonNull
    public final RadioButton radio720p;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments arrive in the order bind finds them: 1080p, 480p, 720p, then the group. Swapping
     * two RadioButton arguments would still compile but would bind the wrong buttons.
     */
    public LiveVideoModelOptionLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull RadioButton radio1080p, @NonNull RadioButton radio480p, @NonNull RadioButton radio720p, @NonNull RadioGroup radioGroup) {
        this.rootView = linearLayout;
        this.radio1080p = radio1080p;
        this.radio480p = radio480p;
        this.radio720p = radio720p;
        this.radioGroup = radioGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveVideoModelOptionLayoutBinding bind(@NonNull View view) {
        // Each lookup updates id first, so the shared exception at the end names the view that was
        // absent; for example, a missing group reports live_video_mode_radio_group.
        int id = ViewIds.live_radio_1080p;
        RadioButton radioButton = view.findViewById(id);
        if (radioButton != null) {
            id = ViewIds.live_radio_480p;
            RadioButton radioButton480p = view.findViewById(id);
            if (radioButton480p != null) {
                id = ViewIds.live_radio_720p;
                RadioButton radioButton720p = view.findViewById(id);
                if (radioButton720p != null) {
                    id = ViewIds.live_video_mode_radio_group;
                    RadioGroup radioGroup = view.findViewById(id);
                    if (radioGroup != null) {
                        return new LiveVideoModelOptionLayoutBinding((LinearLayout) view, radioButton, radioButton480p, radioButton720p, radioGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
