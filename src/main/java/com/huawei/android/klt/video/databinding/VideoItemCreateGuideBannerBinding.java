/*
 * Binds a CardView-rooted item layout that holds one ImageView: bind finds the image by id and
 * wraps it with the root, or throws a NullPointerException naming that id when it is absent.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoViewIds;

public final class VideoItemCreateGuideBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    /**
     * Stores both views as given; the path through bind is what ensures that neither is null.
     */
    public VideoItemCreateGuideBannerBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemCreateGuideBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = VideoViewIds.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root must be the CardView itself; a root of any other type fails this cast with
            // ClassCastException.
            return new VideoItemCreateGuideBannerBinding((CardView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
