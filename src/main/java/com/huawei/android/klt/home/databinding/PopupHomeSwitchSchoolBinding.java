/*
 * Exposes a ConstraintLayout root through a mutable field that no code here assigns, so getRoot
 * returns whatever a caller stored.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupHomeSwitchSchoolBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout clHomeMore;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.clHomeMore;
    }
}
