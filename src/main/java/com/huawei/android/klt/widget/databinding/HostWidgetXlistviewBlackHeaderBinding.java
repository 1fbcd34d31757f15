/*
 * Adapts a LinearLayout root to ViewBinding; rootView is public and reassignable, and getRoot
 * returns its current value, which is null by default.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostWidgetXlistviewBlackHeaderBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
