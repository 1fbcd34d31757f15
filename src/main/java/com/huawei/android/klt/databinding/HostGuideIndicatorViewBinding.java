/*
 * Holds a FrameLayout root for ViewBinding; getRoot returns the field without checks.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host guide indicator layout view binding. */
public final class HostGuideIndicatorViewBinding implements ViewBinding {
    /**
     * This is assigned from outside and is null before that.
     */
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
