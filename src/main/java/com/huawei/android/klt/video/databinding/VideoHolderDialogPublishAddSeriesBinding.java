/*
 * Holds direct references to the views of one series row so callers can reach them without
 * repeated lookups. The static bind method searches a supplied root for five child ids in a fixed
 * order. It wraps the root and the found children in a new instance, or throws on the first id
 * that cannot be found. Every field is final and set once by the constructor, so the references
 * stay fixed for the life of the object.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.route.ResourceIds;

public final class VideoHolderDialogPublishAddSeriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView holderRadio;
    @NonNull
    public final ImageView seriesImage;
    @NonNull
    public final TextView seriesName;
    @NonNull
    public final TextView seriesNumber;
    @NonNull
    public final View line;

    public VideoHolderDialogPublishAddSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView holderRadio, @NonNull ImageView seriesImage, @NonNull TextView seriesName, @NonNull TextView seriesNumber, @NonNull View line) {
        this.rootLayout = rootView;
        this.holderRadio = holderRadio;
        this.seriesImage = seriesImage;
        this.seriesName = seriesName;
        this.seriesNumber = seriesNumber;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoHolderDialogPublishAddSeriesBinding bind(@NonNull View rootView) {

        // The id of the most recent lookup is kept here so that, when a check fails, the exception
        // names exactly the view that was missing.
        int id;

        id = ResourceIds.ivHolderRadio;

        ImageView holderRadio = rootView.findViewById(id);

        if (holderRadio != null) {

            id = ResourceIds.ivSeriesImage;

            ImageView seriesImage = rootView.findViewById(id);

            if (seriesImage != null) {

                id = ResourceIds.tvSeriesName;

                TextView seriesName = rootView.findViewById(id);

                if (seriesName != null) {

                    id = ResourceIds.tvSeriesNumber;

                    TextView seriesNumber = rootView.findViewById(id);

                    if (seriesNumber != null) {

                        id = ResourceIds.viewLine;

                        View line = rootView.findViewById(id);

                        if (line != null) {

                            // The root itself must be a ConstraintLayout. Any other view type
                            // raises ClassCastException here, even after all five children were
                            // found.
                            return new VideoHolderDialogPublishAddSeriesBinding((ConstraintLayout) rootView, holderRadio, seriesImage, seriesName, seriesNumber, line);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the name text is absent, id
        // still equals ResourceIds.tvSeriesName and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
