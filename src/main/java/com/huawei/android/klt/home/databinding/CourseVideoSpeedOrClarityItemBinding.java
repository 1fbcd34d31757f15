/*
 * Binds a FrameLayout item holding one TextView: bind casts the root, finds the text child by id,
 * and builds the binding, or throws if that child is missing.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.ViewIds;

public final class CourseVideoSpeedOrClarityItemBinding implements ViewBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final FrameLayout rootLayout;

    public CourseVideoSpeedOrClarityItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.contentView = frameLayout;
        this.contentText = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CourseVideoSpeedOrClarityItemBinding bind(@NonNull View view) {
        // The cast comes first, so a root that is not a FrameLayout throws ClassCastException
        // before the lookup runs.
        FrameLayout frameLayout = (FrameLayout) view;
        int tv_content = ViewIds.tv_content;
        TextView contentText = view.findViewById(tv_content);
        if (contentText == null) {
            String resourceName = view.getResources().getResourceName(tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same FrameLayout fills both rootLayout and contentView.
        return new CourseVideoSpeedOrClarityItemBinding(frameLayout, frameLayout, contentText);
    }
}
