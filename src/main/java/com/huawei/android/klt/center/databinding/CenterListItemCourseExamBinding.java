/*
 * Binding for a list item rooted at a CourseExamCardView; getRoot returns the public, non-final
 * rootView, which this class never assigns.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.CourseExamCardView;

public final class CenterListItemCourseExamBinding implements ViewBinding {
    @NonNull
    public CourseExamCardView rootView;

    @Override
    @NonNull
    public CourseExamCardView getRoot() {
        return rootView;
    }
}
