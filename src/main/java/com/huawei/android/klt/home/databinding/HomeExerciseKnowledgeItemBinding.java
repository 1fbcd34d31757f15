/*
 * Exposes the root ShapeLinearLayout of a knowledge list item through getRoot, which returns
 * whatever the public rootView field currently holds.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class HomeExerciseKnowledgeItemBinding implements ViewBinding {
    @NonNull
    public ShapeLinearLayout rootView;


    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
