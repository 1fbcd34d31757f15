/*
 * Exposes the ConstraintLayout root of a video player control layout via getRoot, taken from the
 * public, non-final rootView field.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 自定义视频播放器的控制器布局
 *
 */
public final class HostLayoutControlViewBinding implements ViewBinding{
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
