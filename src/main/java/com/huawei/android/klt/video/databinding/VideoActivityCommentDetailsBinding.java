/*
 * Exposes a public, non-final RelativeLayout as the binding root; getRoot returns whatever was
 * assigned, which is null until then.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoActivityCommentDetailsBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
