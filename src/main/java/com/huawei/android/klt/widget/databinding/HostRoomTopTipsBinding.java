/*
 * Binds a layout whose root is a ConstraintLayout holding one required ImageView. bind finds that
 * image by ID, and the constructor stores both views for callers.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.res.ViewIds;

public final class HostRoomTopTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivTip;

    public HostRoomTopTipsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.ivTip = imageView;
    }

    /**
     * When ivTip is absent, the NullPointerException names its resource. When ivTip is present but
     * the root is not a ConstraintLayout, the cast throws ClassCastException instead.
     */
    @NonNull
    public static HostRoomTopTipsBinding bind(@NonNull View view) {
        int i = ViewIds.ivTip;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            return new HostRoomTopTipsBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
