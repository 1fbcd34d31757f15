/*
 * Exposes a ConstraintLayout held in a public, non-final field as the binding root. getRoot
 * returns whatever a caller last assigned there.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMrtcMemberItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
