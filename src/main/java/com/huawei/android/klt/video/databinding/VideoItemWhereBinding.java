/*
 * Binds a LinearLayout-rooted item with three TextViews for distance, location and name: bind
 * finds them by tv_distance, tv_location and tvName, in that order, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoViewIds;

public final class VideoItemWhereBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView distanceView;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView nameView;

    /**
     * Stores the views as given; bind makes sure none is null before it calls this.
     */
    public VideoItemWhereBinding(@NonNull LinearLayout rootView,
        @NonNull TextView distanceView, @NonNull TextView locationView,
        @NonNull TextView nameView) {
        this.rootView = rootView;
        this.distanceView = distanceView;
        this.locationView = locationView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemWhereBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = VideoViewIds.tv_distance;
            TextView distanceView = rootView.findViewById(id);
            if (distanceView == null) {
                break missingId;
            }

            id = VideoViewIds.tv_location;
            TextView locationView = rootView.findViewById(id);
            if (locationView == null) {
                break missingId;
            }

            // This id is camel case while the two above use underscores; each one must match the
            // layout exactly.
            id = VideoViewIds.tvName;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            // Requires the root to be the LinearLayout itself; a root of another type fails with
            // ClassCastException here.
            return new VideoItemWhereBinding((LinearLayout) rootView, distanceView, locationView,
                nameView);
        }
        // Reached only through a break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
