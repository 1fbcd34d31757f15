/*
 * Exposes a ShapeLinearLayout as the ViewBinding root; getRoot returns whatever is stored in the
 * public, writable root field, which stays null until a caller sets it.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class VideoDialogCoverBinding implements ViewBinding {
    @NonNull
    public ShapeLinearLayout root;

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return root;
    }
}
