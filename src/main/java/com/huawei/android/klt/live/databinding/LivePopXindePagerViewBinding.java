/*
 * getRoot returns a LinearLayout taken from a public, non-final field, so the returned view is
 * whatever a caller last assigned, null by default.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LivePopXindePagerViewBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
