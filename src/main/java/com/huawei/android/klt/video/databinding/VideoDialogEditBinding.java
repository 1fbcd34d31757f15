/*
 * Keeps a public, assignable ShapeRelativeLayout as the binding root and returns it from getRoot;
 * it is null until set.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class VideoDialogEditBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
