/*
 * Binds a loading overlay: a ConstraintLayout root holding a background ImageView and a
 * ProgressBar. bind finds the image, casts the root, then finds the progress bar. The constructor
 * stores the root as both rootView and contentLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LivePlayerLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar loadingProgressBar;

    public LivePlayerLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerLoadingBinding bind(@NonNull View view) {
        // Holds the id under lookup so the error names the first absent view: bg if the image is
        // missing, otherwise progressBar2.
        int id;
        missingId: {
            id = ViewIds.bg;
            ImageView backgroundImage = view.findViewById(id);
            if (backgroundImage != null) {
                // This cast comes after the image lookup. A wrongly typed root without the image
                // reports the missing bg view, but one with the image throws ClassCastException.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                id = ViewIds.progressBar2;
                ProgressBar loadingProgressBar = view.findViewById(id);
                if (loadingProgressBar != null) {
                    return new LivePlayerLoadingBinding((ConstraintLayout) view, backgroundImage, contentLayout, loadingProgressBar);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
