/*
 * Exposes a RelativeLayout root for ViewBinding through a public non-final field; getRoot returns
 * whatever view is currently stored there.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemPostFilterBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
