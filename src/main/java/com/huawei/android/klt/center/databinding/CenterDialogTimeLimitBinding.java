/*
 * Exposes a ConstraintLayout as a ViewBinding root; nothing here assigns rootView, so getRoot
 * returns null until a caller sets the field.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CenterDialogTimeLimitBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
