/*
 * Caches the four child views of a series title row together with its ConstraintLayout root. bind
 * looks the children up under the given root in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. Otherwise it passes all of them
 * to the constructor. The fields are final, so a view inflated again needs a new instance.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.route.ResourceIds;

public final class VideoHolderDialogPublishAddSeriesTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final ImageView seriesImage;


    @NonNull
    public final ImageView seriesImageRadio;

    @NonNull
    public final RelativeLayout layoutNol;

    @NonNull
    public final TextView dialogNolSelect;
    public VideoHolderDialogPublishAddSeriesTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView seriesImage, @NonNull ImageView seriesImageRadio, @NonNull RelativeLayout layoutNol, @NonNull TextView dialogNolSelect) {
        this.rootLayout = rootView;
        this.seriesImage = seriesImage;
        this.seriesImageRadio = seriesImageRadio;
        this.layoutNol = layoutNol;
        this.dialogNolSelect = dialogNolSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoHolderDialogPublishAddSeriesTitleBinding bind(@NonNull View rootView) {

        // Overwritten before each lookup so the failure path below can report which id was not
        // found.
        int id;

        id = ResourceIds.ivSeriesImage;

        ImageView seriesImage = rootView.findViewById(id);

        if (seriesImage != null) {

            id = ResourceIds.ivSeriesImageRadio;

            ImageView seriesImageRadio = rootView.findViewById(id);

            if (seriesImageRadio != null) {

                id = ResourceIds.layoutNol;

                RelativeLayout layoutNol = rootView.findViewById(id);

                if (layoutNol != null) {

                    id = ResourceIds.tvDialogNolSelect;

                    TextView dialogNolSelect = rootView.findViewById(id);

                    if (dialogNolSelect != null) {

                        // Every lookup succeeded here. The root must itself be a ConstraintLayout
                        // or this cast throws.
                        return new VideoHolderDialogPublishAddSeriesTitleBinding((ConstraintLayout) rootView, seriesImage, seriesImageRadio, layoutNol, dialogNolSelect);
                    }
                }
            }
        }
        // If layoutNol is missing, the two image lookups have already passed and id equals
        // ResourceIds.layoutNol, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
