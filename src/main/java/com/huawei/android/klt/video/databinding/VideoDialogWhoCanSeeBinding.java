/*
 * Holds one public, non-final root field that callers assign directly; getRoot returns whatever
 * value it currently holds.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class VideoDialogWhoCanSeeBinding implements ViewBinding {
    @NonNull
    public ShapeLinearLayout rootView;

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
