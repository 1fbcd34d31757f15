/*
 * Exposes the exam card item's root as a plain View, read from the public rootView field.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeExamCardItemBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
