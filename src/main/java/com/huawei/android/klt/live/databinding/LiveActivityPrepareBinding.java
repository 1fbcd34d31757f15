/*
 * Binds the prepare live activity layout. inflate or inflateWithParent inflates it, and bind finds
 * the single LiveView child by id and pairs it with the ConstraintLayout root, or throws a
 * NullPointerException naming the id when it is missing.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityPrepareBinding implements ViewBinding {
    @NonNull
    public final LiveView liveView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LiveActivityPrepareBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LiveView liveView) {
        this.rootLayout = constraintLayout;
        this.liveView = liveView;
    }

    @NonNull
    public static LiveActivityPrepareBinding bind(@NonNull View view) {
        int id = ViewIds.live_view;
        LiveView liveView = view.findViewById(id);
        if (liveView != null) {
            // The cast to ConstraintLayout runs only once the LiveView is found.
            return new LiveActivityPrepareBinding((ConstraintLayout) view, liveView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LiveActivityPrepareBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, is returned; attaching
        // happens next only when requested.
        View root = layoutInflater.inflate(LayoutResources.live_activity_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup searches the root's subtree, so attaching first does not change what bind
        // finds.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
