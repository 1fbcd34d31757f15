/*
 * Exposes a ConstraintLayout root through ViewBinding. With no constructor or bind here, getRoot
 * returns whatever was assigned to the public field, which is null until set.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LivePlaybackListContentBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
