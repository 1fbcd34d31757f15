/*
 * ViewBinding holding a LinearLayout root in a public field; getRoot returns that field, null
 * until a caller sets it.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostActivityDecodeResultBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
