/*
 * Wraps a SquareRelativeLayout as the ViewBinding root; getRoot returns the public rootView field
 * unchanged, so it yields null until a caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.imagepicker.view.SquareRelativeLayout;

public final class HostImagePickerItemBinding implements ViewBinding {

    @NonNull
    public SquareRelativeLayout rootView;

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

}
