/*
 * Holds a LinearLayout as the ViewBinding root; getRoot returns the mutable public rootView field
 * without any lookup or check.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostImageEditClipLayoutBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
