package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Use this class to access [View] and its subviews by id.
 */
public final class MeMainCountItemBinding implements ViewBinding {
    /**
     * Not final and not assigned within this class. Code that uses this binding must set it before
     * calling getRoot.
     */
    @NonNull
    public RelativeLayout root;

    /**
     * Returns the current value of root without checking it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
