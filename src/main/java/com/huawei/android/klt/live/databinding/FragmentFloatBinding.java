/*
 * View binding for a layout with a floating window. bind looks up the one required child by id in
 * an already inflated view, wraps it with LiveSmallWindowBinding.bind, and uses the root itself as
 * the container, so rootView and floatingContainer end up as the same object.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class FragmentFloatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LiveSmallWindowBinding floating;

    @NonNull
    public final FrameLayout floatingContainer;

    public FragmentFloatBinding(@NonNull FrameLayout rootView,
                                @NonNull LiveSmallWindowBinding floating, @NonNull FrameLayout floatingContainer) {
        this.rootView = rootView;
        this.floating = floating;
        this.floatingContainer = floatingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFloatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = ViewIds.floating;
            View floating = rootView.findViewById(id);
            if (floating == null) {
                break missingId;
            }
            // Hands the found child to the nested binding, which resolves the views inside the
            // small-window subtree.
            LiveSmallWindowBinding binding_floating = LiveSmallWindowBinding.bind(floating);

            // The container is the root view itself, so the root must be a FrameLayout, and any
            // other root type throws ClassCastException here.
            FrameLayout floatingContainer = (FrameLayout) rootView;

            return new FragmentFloatBinding(floatingContainer, binding_floating,
                    floatingContainer);
        }
        // Reached only by breaking out of the labeled block, with id still set to the lookup that
        // failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
