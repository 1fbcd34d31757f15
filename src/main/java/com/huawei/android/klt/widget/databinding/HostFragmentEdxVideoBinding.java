/*
 * Exposes a LinearLayout root for a video layout through getRoot; the value comes from the public,
 * non-final rootView field.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * edx课程 布局视图
 *
 */
public final class HostFragmentEdxVideoBinding implements ViewBinding{
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
