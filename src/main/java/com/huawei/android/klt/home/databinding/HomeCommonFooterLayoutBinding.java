/*
 * Exposes the common footer's FrameLayout root by returning the view held in the public rootView
 * field.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeCommonFooterLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
