/*
 * Holds a FrameLayout root for this item and returns it from getRoot; the class binds no child
 * views.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemNoShadowBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
