/*
 * Holds one mutable RelativeLayout root reference and returns it from getRoot; nothing in this
 * class assigns the field.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The viewBinding for [center_task_item_map_card.xml].
 */
public final class CenterTaskItemMapCardBinding implements ViewBinding {
    /**
     * Not final, so getRoot reflects the latest value stored here.
     */
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
