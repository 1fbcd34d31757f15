/*
 * Exposes a ShapeRelativeLayout as the ViewBinding root; getRoot returns the current value of the
 * public, writable root field, which is null until a caller assigns it.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class VideoDialogCreatePendantBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout root;

    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return root;
    }
}
