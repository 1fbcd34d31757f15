/*
 * Collects six controls of a full-screen bottom bar from an already-inflated LinearLayout tree:
 * bullet switch, message input, back image, play button, time text and expand button. bind looks
 * each one up by id in a fixed order and stops at the first that is missing, throwing with that
 * id's resource name. Otherwise it passes all six to the constructor. Callers then read the views
 * through the public final fields and getRoot.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.player.buttons.LiveBulletSwitchButton;
import com.huawei.android.klt.live.player.buttons.LivePlayButton;
import com.huawei.android.klt.live.player.buttons.LiveTimeTextView;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveVerticalExpandButton;

import app.animation.ViewIds;

/**
 * A view binding class for the full-screen bottom bar layout.
 */
public final class LiveFullscreenBottomBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LiveBulletSwitchButton bulletSwitchButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LivePlayButton playButton;

    @NonNull
    public final LiveVerticalExpandButton expandButton;

    @NonNull
    public final TextView messageInput;

    @NonNull
    public final LiveTimeTextView timeText;

    /**
     * Parameter order differs from field declaration order: messageInput comes second and timeText
     * comes before expandButton, so positional callers must follow this list, as bind does.
     */
    public LiveFullscreenBottomBarBinding(@NonNull LinearLayout rootView,
        @NonNull LiveBulletSwitchButton bulletSwitchButton,
        @NonNull TextView messageInput,
        @NonNull ImageView backButton,
        @NonNull LivePlayButton playButton,
        @NonNull LiveTimeTextView timeText,
        @NonNull LiveVerticalExpandButton expandButton) {
        this.rootView = rootView;
        this.bulletSwitchButton = bulletSwitchButton;
        this.messageInput = messageInput;
        this.backButton = backButton;
        this.playButton = playButton;
        this.timeText = timeText;
        this.expandButton = expandButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullscreenBottomBarBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // Lookups run in constructor-parameter order, and each assigns id before searching, so a
        // failure at the fourth step reports the play button's id and not an earlier one.
        missingId:
        {
            id = ViewIds.live_bullet_message_switch_btn;
            LiveBulletSwitchButton bulletSwitchButton = rootView.findViewById(id);
            if (bulletSwitchButton == null) {
                break missingId;
            }

            id = ViewIds.live_full_chat_msg_input;
            TextView messageInput = rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }

            id = ViewIds.live_fullscreen_back_btn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.livePlayButton;
            LivePlayButton playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = ViewIds.live_progress;
            LiveTimeTextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.live_up_expand_h;
            LiveVerticalExpandButton expandButton = rootView.findViewById(id);
            if (expandButton == null) {
                break missingId;
            }

            // At this point all six references are non-null, matching the NonNull annotations on
            // the fields.
            return new LiveFullscreenBottomBarBinding((LinearLayout) rootView, bulletSwitchButton, messageInput,
                backButton, playButton, timeText, expandButton);
        }
        // Reached only through a break, and every break follows an assignment to id, so id always
        // names the failed lookup here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
