/*
 * Returns a LinearLayout root from a public, non-final field that this class never fills in
 * itself.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterLinkTypeItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
