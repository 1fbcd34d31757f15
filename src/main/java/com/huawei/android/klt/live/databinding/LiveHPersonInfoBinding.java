package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the landscape person info layout.
 */
public final class LiveHPersonInfoBinding implements ViewBinding {
    /**
     * This field is not final and nothing shown assigns it, so getRoot returns null unless it is
     * set externally.
     */
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
