/*
 * Exposes a ShapeConstraintLayout root through ViewBinding. getRoot returns the stored rootView
 * field, and no child views are referenced.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class LivePopMarkBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
