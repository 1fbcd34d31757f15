/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot returns whatever is stored in the
 * public, writable root field, null until set.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoCameraViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
