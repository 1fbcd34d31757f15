package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Use this class to access [View] and its subviews by id.
 */
public final class MeMainBottomItemBinding implements ViewBinding {
    /**
     * Not final and not set by any code in this class. getRoot returns whatever value has been
     * assigned by the time it is called.
     */
    @NonNull
    public RelativeLayout root;

    /**
     * Returns the field as it is. No lookup or null check happens here.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
