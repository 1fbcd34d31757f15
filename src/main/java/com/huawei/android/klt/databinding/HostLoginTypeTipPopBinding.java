/*
 * Holds a RelativeLayout root for ViewBinding, which getRoot reads back from a public field that
 * starts null.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host login type tip pop view binding. */
public final class HostLoginTypeTipPopBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
