/*
 * Holds a RelativeLayout as the root of a base video layout and returns it from getRoot; the field
 * is public and mutable.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视频基类布局
 *
 */
public final class HostFragmentBaseVideoBinding implements ViewBinding{
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
