/*
 * Holds typed references to a RelativeLayout row and its summary text, tick image and title text,
 * so callers reach them without repeated lookups. The static bind method finds the three children
 * by id in the given root view and passes them with the root to the constructor; getRoot returns
 * that root.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.core.route.ResourceIds;

public final class VideoItemWhoCanSeeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView summary;
    @NonNull
    public final ImageView tick;
    @NonNull
    public final TextView title;

    public VideoItemWhoCanSeeBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.summary = textView;
        this.tick = imageView;
        this.title = textView2;
    }

    @NonNull
    public static VideoItemWhoCanSeeBinding bind(@NonNull View view) {
        // Each lookup first stores its id in i, so if a child is missing the exception below names
        // that id; the checks stop at the first null.
        int i = ResourceIds.summary;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = ResourceIds.tick;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ResourceIds.title;
                TextView textView2 = view.findViewById(i);
                if (textView2 != null) {
                    return new VideoItemWhoCanSeeBinding((RelativeLayout) view, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
