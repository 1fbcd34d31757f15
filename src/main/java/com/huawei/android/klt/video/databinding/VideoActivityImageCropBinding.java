/*
 * Exposes a RelativeLayout root through ViewBinding; the root is a public, non-final field that
 * callers assign, since this class performs no lookup.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoActivityImageCropBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
