/*
 * Binds the create-guide layout to typed fields: inflate builds the view tree, bind finds a
 * banner, a title bar and two text views by id, and the constructor stores them with the root in
 * final fields. inflate never lets the inflater attach the root; it adds the root to the parent
 * itself when asked, so bind always receives the inflated root view. bind checks the ids in field
 * order and throws a NullPointerException naming the first one missing, so a layout that lacks any
 * of them never yields a binding.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoLayoutIds;
import com.huawei.android.klt.video.VideoViewIds;

import com.huawei.android.klt.video.widget.view.banner.VideoBannerLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

public final class VideoActivityCreateGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final VideoBannerLayout bannerLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvToCreate;

    @NonNull
    public final TextView tvTopHit;

    public VideoActivityCreateGuideBinding(@NonNull RelativeLayout rootView,
        @NonNull VideoBannerLayout bannerLayout,
        @NonNull KltTitleBar titleBar, @NonNull TextView tvToCreate,
        @NonNull TextView tvTopHit) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.titleBar = titleBar;
        this.tvToCreate = tvToCreate;
        this.tvTopHit = tvTopHit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own XML layout params are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still lets the inflater build layout params suited to it,
        // while attaching is left to the step below.
        View root = inflater.inflate(VideoLayoutIds.video_activity_create_guide, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityCreateGuideBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = VideoViewIds.bannerView;
            VideoBannerLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = VideoViewIds.titleBar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = VideoViewIds.tvToCreate;
            TextView tvToCreate = rootView.findViewById(id);
            if (tvToCreate == null) {
                break missingId;
            }

            id = VideoViewIds.tvTopHit;
            TextView tvTopHit = rootView.findViewById(id);
            if (tvTopHit == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; a root of any other type fails this cast
            // with ClassCastException.
            return new VideoActivityCreateGuideBinding((RelativeLayout) rootView,
                bannerLayout,
                titleBar,
                tvToCreate,
                tvTopHit);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
