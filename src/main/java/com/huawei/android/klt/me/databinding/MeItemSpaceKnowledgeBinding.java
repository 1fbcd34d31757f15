package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding; rootLayout is mutable and unset here, so getRoot returns null unless it is
 * assigned elsewhere.
 */
public final class MeItemSpaceKnowledgeBinding implements ViewBinding {
    @NonNull

    public ConstraintLayout rootLayout;
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
