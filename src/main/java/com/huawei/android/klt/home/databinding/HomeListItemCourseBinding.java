/*
 * Binds a CourseCardView root; getRoot's covariant return type lets callers use the card's own
 * methods directly on the returned view.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.CourseCardView;

public final class HomeListItemCourseBinding implements ViewBinding {
    @NonNull
    public CourseCardView rootView;

    @Override
    @NonNull
    public CourseCardView getRoot() {
        return this.rootView;
    }
}
