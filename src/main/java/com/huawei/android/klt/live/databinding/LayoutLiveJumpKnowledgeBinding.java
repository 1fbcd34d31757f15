/*
 * View binding for a jump-to-knowledge layout, with a ConstraintLayout root, a normal-state
 * container, a close icon and three Lottie animation views. inflate builds the layout and then
 * calls bind. bind checks five ids in a fixed order and builds the binding only when all of them
 * resolve, otherwise it throws naming the first one missing.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LayoutLiveJumpKnowledgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNormal;

    @NonNull
    public final ImageView ivNormalClose;

    @NonNull
    public final LottieAnimationView lottieLeave;

    @NonNull
    public final LottieAnimationView lottieNormal;

    @NonNull
    public final LottieAnimationView lottiePickUp;

    public LayoutLiveJumpKnowledgeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clNormal, @NonNull ImageView ivNormalClose,
                                          @NonNull LottieAnimationView lottieLeave, @NonNull LottieAnimationView lottieNormal,
                                          @NonNull LottieAnimationView lottiePickUp) {
        this.rootView = rootView;
        this.clNormal = clNormal;
        this.ivNormalClose = ivNormalClose;
        this.lottieLeave = lottieLeave;
        this.lottieNormal = lottieNormal;
        this.lottiePickUp = lottiePickUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the binding for a new inflation of the layout. A caller that passes attachToParent
     * as true must also pass a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static LayoutLiveJumpKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but never attaches here, so the inflater can still build layout params for
        // the root from the parent while attaching stays under the caller's flag.
        View root = inflater.inflate(LayoutResources.layout_live_jump_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is cl_normal, iv_normal_close, lottie_leave, lottie_normal, lottie_pick_up. For
     * example, if cl_normal is found but iv_normal_close is not, the block breaks with id set to
     * iv_normal_close and the last three ids are never looked up.
     */
    @NonNull
    public static LayoutLiveJumpKnowledgeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = ViewIds.cl_normal;
            ConstraintLayout clNormal = rootView.findViewById(id);
            if (clNormal == null) {
                break missingId;
            }

            id = ViewIds.iv_normal_close;
            ImageView ivNormalClose = rootView.findViewById(id);
            if (ivNormalClose == null) {
                break missingId;
            }

            id = ViewIds.lottie_leave;
            LottieAnimationView lottieLeave = rootView.findViewById(id);
            if (lottieLeave == null) {
                break missingId;
            }

            id = ViewIds.lottie_normal;
            LottieAnimationView lottieNormal = rootView.findViewById(id);
            if (lottieNormal == null) {
                break missingId;
            }

            id = ViewIds.lottie_pick_up;
            LottieAnimationView lottiePickUp = rootView.findViewById(id);
            if (lottiePickUp == null) {
                break missingId;
            }

            // Needs the root itself to be a ConstraintLayout, and any other root type fails here
            // with ClassCastException.
            return new LayoutLiveJumpKnowledgeBinding((ConstraintLayout) rootView, clNormal,
                    ivNormalClose, lottieLeave, lottieNormal, lottiePickUp);
        }
        // id still holds the lookup that failed, so the exception message ends with that view's
        // full resource name. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
