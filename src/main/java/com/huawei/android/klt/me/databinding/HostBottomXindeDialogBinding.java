/*
 * Wraps a LinearLayout root as a view binding; getRoot returns the public root field, which
 * callers must set first.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_bottom_xinde_dialog
 */
public final class HostBottomXindeDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
