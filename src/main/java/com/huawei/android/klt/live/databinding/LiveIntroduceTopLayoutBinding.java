/*
 * Binds the live introduction's top layout: bind finds the one required cover image inside a
 * RelativeLayout root and keeps the root itself as topLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.id;

public final class LiveIntroduceTopLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView detailCover;

    @NonNull
    public final RelativeLayout topLayout;

    public LiveIntroduceTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView detailCover,
        @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.detailCover = detailCover;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveIntroduceTopLayoutBinding bind(@NonNull View rootView) {
        // Only this view is required. If it is absent, the error names its resource, in a form
        // ending with id/liveDetailTop.
        int viewId = id.liveDetailTop;
        ImageView detailCover = rootView.findViewById(viewId);
        if (detailCover == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root also serves as topLayout; both casts throw a ClassCastException if the root is
        // not a RelativeLayout.
        RelativeLayout topLayout = (RelativeLayout) rootView;

        return new LiveIntroduceTopLayoutBinding((RelativeLayout) rootView, detailCover, topLayout);
    }
}
