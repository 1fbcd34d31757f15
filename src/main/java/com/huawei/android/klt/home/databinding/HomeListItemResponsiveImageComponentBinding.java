/*
 * Binds a layout whose root is itself the ImageView, so root and imageView refer to the same
 * object and no child lookup is done.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemResponsiveImageComponentBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    @NonNull
    public final ImageView imageView;

    public HomeListItemResponsiveImageComponentBinding(@NonNull ImageView rootView,
        @NonNull ImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveImageComponentBinding bind(@NonNull View rootView) {
        // An explicit guard is needed because no findViewById call runs here that would fail on a
        // null root. The cast below throws ClassCastException for a root that is not an ImageView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imageView = (ImageView) rootView;

        return new HomeListItemResponsiveImageComponentBinding((ImageView) rootView, imageView);
    }
}
