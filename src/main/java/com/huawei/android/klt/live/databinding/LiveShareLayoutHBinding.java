/*
 * Exposes a ConstraintLayout root through ViewBinding. getRoot hands back the rootView field
 * unchanged, and no child view fields are held.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 横屏下分享界面
 */
public final class LiveShareLayoutHBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
