/*
 * Binds one list item whose FrameLayout root holds a PhotoView. It has no inflate methods, so
 * callers inflate the item layout themselves and pass its root to bind.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import generated.app.home.res.values.ViewIds;

import uk.co.senab.photoview.PhotoView;

public final class CourseLearningDocListItemBinding implements ViewBinding {
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final FrameLayout rootLayout;

    public CourseLearningDocListItemBinding(@NonNull FrameLayout rootLayout, @NonNull PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CourseLearningDocListItemBinding bind(@NonNull View rootView) {
        // The PhotoView is looked up under the id imageView, not photoView.
        int id = ViewIds.imageView;
        PhotoView photoView = rootView.findViewById(id);
        if (photoView != null) {
            return new CourseLearningDocListItemBinding((FrameLayout) rootView, photoView);
        }
        // Thrown when imageView is absent, with that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
