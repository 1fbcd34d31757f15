/*
 * Holds one mutable ShapeConstraintLayout root reference and returns it from getRoot; nothing in
 * this class assigns the field.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

/**
 * The viewBinding for [center_task_search_status_pop_view.xml].
 */
public final class CenterTaskSearchStatusPopViewBinding implements ViewBinding {
    /**
     * Not final, so getRoot returns whatever value was last stored here.
     */
    @NonNull
    public ShapeConstraintLayout rootLayout;

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootLayout;
    }
}
