/*
 * Exposes one mutable RelativeLayout field as the ViewBinding root. getRoot returns whatever was
 * assigned to it, or null before any assignment.
 */
package com.huawei.android.klt.compre.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostEmotionalCareDialogBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
