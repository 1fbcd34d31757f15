/*
 * getRoot returns the ShapeConstraintLayout kept in the public, non-final rootView field, so
 * assigning that field sets the root.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HomeListItemTopicHeadBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @Override
    public @NonNull ShapeConstraintLayout getRoot() {
        return rootView;
    }

}
