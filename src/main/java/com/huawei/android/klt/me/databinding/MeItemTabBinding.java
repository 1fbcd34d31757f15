/*
 * A bare view binding over a LinearLayout root held in a public non-final field, which getRoot
 * returns as the caller set it.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeItemTabBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
