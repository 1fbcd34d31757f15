/*
 * Wraps a RelativeLayout root as a view binding; getRoot returns the public root field, which
 * stays null until something assigns it.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_toast_centre_img_text_view
 */
public final class HostToastCentreImgTextViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
