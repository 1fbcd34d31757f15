/*
 * Stores a LinearLayout as the binding root and returns it from getRoot.
 */
package com.huawei.android.klt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host item equity des layout view binding. */
public final class HostItemEquityDesBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    /**
     * Returns null if rootView was never assigned.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
