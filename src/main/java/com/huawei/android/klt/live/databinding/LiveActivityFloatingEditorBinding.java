/*
 * Wraps an already inflated floating editor layout whose root is a FrameLayout, exposing that root
 * and the message input bar found by id. bind is its only factory, so the layout must be inflated
 * before calling it.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveMessageInputBarWidget;

import app.animation.ViewIds;

public final class LiveActivityFloatingEditorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final LiveMessageInputBarWidget inputBarWidget;
    @NonNull
    public final FrameLayout rootLayout;

    public LiveActivityFloatingEditorBinding(@NonNull FrameLayout frameLayout, @NonNull LiveMessageInputBarWidget inputBarWidget,
        @NonNull FrameLayout frameLayout2) {
        // bind passes the same object for frameLayout and frameLayout2, so rootLayout and
        // containerLayout name one FrameLayout.
        this.rootLayout = frameLayout;
        this.inputBarWidget = inputBarWidget;
        this.containerLayout = frameLayout2;
    }

    @NonNull
    public static LiveActivityFloatingEditorBinding bind(@NonNull View view) {
        int id = ViewIds.live_message_input_bar;
        LiveMessageInputBarWidget inputBarWidget = view.findViewById(id);
        if (inputBarWidget != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new LiveActivityFloatingEditorBinding(frameLayout, inputBarWidget, frameLayout);
        }
        // Thrown when live_message_input_bar is absent; the message carries that id's full
        // resource name, and the root is never cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
