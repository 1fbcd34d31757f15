/*
 * Wraps a list item whose root is a ConstraintLayout and exposes only that root, through getRoot.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseLearningAnswerCardListItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
