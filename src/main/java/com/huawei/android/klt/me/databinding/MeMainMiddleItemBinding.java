/*
 * A bare view binding holding only a public ConstraintLayout root that stays null until some
 * caller assigns it; getRoot simply returns it.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MeMainMiddleItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
