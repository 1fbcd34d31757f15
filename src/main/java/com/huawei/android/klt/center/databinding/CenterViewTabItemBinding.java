/*
 * Exposes a RelativeLayout through ViewBinding. getRoot returns the current value of the public
 * rootView field, which stays null until it is assigned.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterViewTabItemBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
