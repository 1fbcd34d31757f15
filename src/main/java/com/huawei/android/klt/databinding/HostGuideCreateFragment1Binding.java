/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot hands back the public field.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Host guide create fragment layout 1 view binding. */
public final class HostGuideCreateFragment1Binding implements ViewBinding {
    /**
     * This is null until a caller assigns it, since nothing here sets it.
     */
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
