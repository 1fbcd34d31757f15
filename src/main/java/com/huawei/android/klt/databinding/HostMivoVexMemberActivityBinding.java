/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot returns the public field unchanged, or
 * null when nothing has set it.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Host learning map member activity layout view binding. */
public final class HostMivoVexMemberActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
