/*
 * Binds a layout whose only required child is a LottieAnimationView, found under the id
 * lottie_state_end and exposed as lottieView. inflate builds the layout and hands its root to
 * bind, which either returns the binding or throws naming the missing id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LayoutLivePlayJumpKnowledgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    public LayoutLivePlayJumpKnowledgeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLivePlayJumpKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching forced off, so the parent only supplies layout params. The root
        // is added afterwards if requested, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(LayoutResources.layout_live_play_jump_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLivePlayJumpKnowledgeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.lottie_state_end;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new LayoutLivePlayJumpKnowledgeBinding((ConstraintLayout) rootView, lottieView);
        }
        // Reached only when the single lookup breaks out, so the message always names
        // lottie_state_end's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
