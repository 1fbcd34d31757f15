/*
 * Holds one mutable reference to a shadow layout root and returns it from getRoot; nothing in this
 * class assigns the field.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

/**
 * The viewBinding for [center_task_item_study_map.xml].
 */
public final class CenterTaskItemStudyMapBinding implements ViewBinding {
    /**
     * Not final, so getRoot returns whatever value was last stored here.
     */
    @NonNull
    public KltShadowLayout rootLayout;

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return rootLayout;
    }
}
