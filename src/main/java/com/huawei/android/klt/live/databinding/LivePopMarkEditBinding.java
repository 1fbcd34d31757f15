/*
 * Presents a ConstraintLayout root as a ViewBinding. getRoot returns the rootView field as stored,
 * and no child views are kept.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 直播标记编辑
 */
public final class LivePopMarkEditBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
