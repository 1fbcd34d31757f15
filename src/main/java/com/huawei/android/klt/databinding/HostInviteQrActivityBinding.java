/*
 * Holds a ConstraintLayout root, which getRoot returns with no checks; the public field must be
 * assigned before use.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Host invite qrcode activity layout view binding. */
public final class HostInviteQrActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
