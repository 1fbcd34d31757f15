/*
 * Wraps a top bar built from a ConstraintLayout with a single back icon. The inflate overloads
 * create the layout from its resource and hand the result to bind, which finds the icon by ID or
 * throws a NullPointerException naming it.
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

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveUnpushTopBarBinding implements ViewBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout rootView;

    public LiveUnpushTopBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.backIcon = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveUnpushTopBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the inflater drops the layout params from the
        // root's XML and the view is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveUnpushTopBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated view itself
        // rather than the parent; viewGroup only supplies layout params, and attaching is done
        // separately below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutResources.live_unpush_top_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LiveUnpushTopBarBinding bind(@NonNull View view) {
        int id = ViewIds.iv_back;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            return new LiveUnpushTopBarBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
