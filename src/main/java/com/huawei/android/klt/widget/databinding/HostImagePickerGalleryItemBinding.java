/*
 * Exposes a RelativeLayout through ViewBinding; getRoot returns the public, reassignable rootView
 * field, so assignment must come before any getRoot call.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostImagePickerGalleryItemBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
