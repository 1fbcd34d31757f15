/*
 * Wraps a ShapeConstraintLayout root in the ViewBinding interface. getRoot hands back the rootView
 * field directly, and no child views are held.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

/**
 * 直播标记编辑
 */
public final class LivePopReplayMarkEditBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
