/*
 * Turns the video_activity_where layout into a binding that holds a RecyclerView, a ShadowLayout
 * and a CommonTitleBar beside its RelativeLayout root. inflate inflates without attaching,
 * optionally adds the root to the parent, and then delegates to bind. bind finds each child by id
 * and either builds the binding or throws, naming the first id that is missing.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoLayoutIds;
import com.huawei.android.klt.video.VideoViewIds;

import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.lihang.ShadowLayout;

public final class VideoActivityWhereBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowLayout slBottom;

    @NonNull
    public final CommonTitleBar titleBar;

    public VideoActivityWhereBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull ShadowLayout slBottom,
        @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.slBottom = slBottom;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityWhereBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and the root's own layout params
        // stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityWhereBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(VideoLayoutIds.video_activity_where, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent set to true needs a non-null parent, since the parent
            // is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityWhereBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = VideoViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = VideoViewIds.sl_bottom;
            ShadowLayout slBottom = rootView.findViewById(id);
            if (slBottom == null) {
                break missingId;
            }

            // Looked up by the lowercase id titlebar, which differs in case from the titleBar
            // field it fills.
            id = VideoViewIds.titlebar;
            CommonTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new VideoActivityWhereBinding((RelativeLayout) rootView, recyclerView, slBottom,
                titleBar);
        }
        // Reached only after a break, with id still holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
