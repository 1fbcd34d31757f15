/*
 * Keeps a RelativeLayout as the binding root, which getRoot returns.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host learning map member item layout view binding. */
public final class HostMivoVexMemberItemViewBinding implements ViewBinding {
    /**
     * The field is public and mutable, and callers assign it.
     */
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
