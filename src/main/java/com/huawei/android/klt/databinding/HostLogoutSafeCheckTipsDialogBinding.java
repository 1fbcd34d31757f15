package com.huawei.android.klt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host logout safe check dialog layout view binding. */
public final class HostLogoutSafeCheckTipsDialogBinding implements ViewBinding {
    /**
     * No constructor or initializer sets this field, so getRoot returns null until a caller
     * assigns rootView.
     */
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
