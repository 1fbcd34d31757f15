/*
 * Holds typed references to the views of one watch-list row and builds them from an inflated row
 * view. bind looks up four child views by id in a fixed order and, when all are present, passes
 * them with the root to the constructor. The root is stored twice, as rootLayout and as
 * containerLayout. A missing child stops the lookups and becomes a NullPointerException naming
 * that id's resource.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.widget.image.HeadIconView;

public final class LiveItemWatchListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView lectureTagIcon;

    @NonNull
    public final ImageView meTagIcon;

    @NonNull
    public final HeadIconView watchPeopleIcon;

    @NonNull
    public final TextView watchPeopleName;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Stores the given views without checking them; bind is the path that resolves each one and
     * confirms it is present before calling this.
     */
    public LiveItemWatchListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView lectureTagIcon, @NonNull ImageView meTagIcon, @NonNull HeadIconView watchPeopleIcon, @NonNull TextView watchPeopleName, @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.lectureTagIcon = lectureTagIcon;
        this.meTagIcon = meTagIcon;
        this.watchPeopleIcon = watchPeopleIcon;
        this.watchPeopleName = watchPeopleName;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup writes its id into id before searching, so breaking out of the labelled block
     * leaves id set to the first view that was not found; e.g. if both tag icons exist but the
     * head icon does not, the exception names the head icon's id and the name lookup never runs.
     */
    @NonNull
    public static LiveItemWatchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.liveTagLecture;
            ImageView lectureTagIcon = rootView.findViewById(id);
            if (lectureTagIcon == null) {
                break missingId;
            }

            id = ViewIds.liveTagMe;
            ImageView meTagIcon = rootView.findViewById(id);
            if (meTagIcon == null) {
                break missingId;
            }

            id = ViewIds.liveWatchPeopleIcon;
            HeadIconView watchPeopleIcon = rootView.findViewById(id);
            if (watchPeopleIcon == null) {
                break missingId;
            }

            id = ViewIds.liveWatchPeopleName;
            TextView watchPeopleName = rootView.findViewById(id);
            if (watchPeopleName == null) {
                break missingId;
            }

            // The root view also serves as the container layout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            // The cast throws ClassCastException if the root is not a LinearLayout, and it is
            // reached only after all four children were found.
            return new LiveItemWatchListBinding((LinearLayout) rootView, lectureTagIcon,
                    meTagIcon, watchPeopleIcon, watchPeopleName, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
