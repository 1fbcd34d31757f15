package com.huawei.android.klt.live.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the full-screen back mode layout.
 */
public final class LiveFullscreenBackModeBinding implements ViewBinding {
    /**
     * This field is not final and no constructor or bind method sets it, so getRoot returns null
     * until something assigns it.
     */
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
