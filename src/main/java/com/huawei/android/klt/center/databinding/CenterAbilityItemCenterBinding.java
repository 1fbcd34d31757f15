/*
 * Exposes a RelativeLayout as a ViewBinding root through a public, non-final field. getRoot
 * returns the field as is, so it is null until a caller assigns it.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterAbilityItemCenterBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
