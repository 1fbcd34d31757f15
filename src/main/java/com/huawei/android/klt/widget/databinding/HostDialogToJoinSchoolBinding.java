/*
 * Holds a ShapeLinearLayout root for the ViewBinding contract; getRoot returns the public rootView
 * field, which callers must assign beforehand.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class HostDialogToJoinSchoolBinding implements ViewBinding {

    @NonNull
    public ShapeLinearLayout rootView;

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

}
