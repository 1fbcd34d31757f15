/*
 * Types the root as the project's LocalShadowLayout, so getRoot returns that custom view class
 * rather than a platform layout; the field is null until assigned.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

/** Host join review shadow layout view binding. */
public final class HostJoinReviewShadowLayoutBinding implements ViewBinding {
    @NonNull
    public LocalShadowLayout rootView;

    @Override
    @NonNull
    public LocalShadowLayout getRoot() {
        return rootView;
    }
}
