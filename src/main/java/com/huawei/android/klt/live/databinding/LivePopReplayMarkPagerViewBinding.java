/*
 * Wraps a ConstraintLayout root for the ViewBinding interface. getRoot hands back the rootView
 * field as it is, and no other views are referenced.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 直播标记弹窗
 */
public final class LivePopReplayMarkPagerViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
