/*
 * Returns a public, reassignable ConstraintLayout from getRoot; with no constructor or bind here,
 * it stays null until set.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoBrowserActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
