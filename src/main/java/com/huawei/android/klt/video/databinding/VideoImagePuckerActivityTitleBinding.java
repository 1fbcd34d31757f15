/*
 * Exposes a ConstraintLayout root as a ViewBinding; the public, non-final rootLayout is assigned
 * by callers, and getRoot returns its current value.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoImagePuckerActivityTitleBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }


}
