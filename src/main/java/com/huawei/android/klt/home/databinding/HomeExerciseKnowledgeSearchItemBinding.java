/*
 * Exposes the root LinearLayout of a knowledge search item; getRoot returns whatever the public,
 * non-final rootView field currently holds.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeExerciseKnowledgeSearchItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
