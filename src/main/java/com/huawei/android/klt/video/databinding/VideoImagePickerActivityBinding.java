/*
 * Exposes a RelativeLayout root as a ViewBinding; callers assign the public rootLayout field, and
 * getRoot returns its current value.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoImagePickerActivityBinding implements ViewBinding {


    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }



}
