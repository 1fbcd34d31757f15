/*
 * Wraps a RelativeLayout root, not a ConstraintLayout, for ViewBinding. There is no constructor or
 * bind, so callers assign the public rootView field, which getRoot returns unchanged.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeDepartmentLibraryItemLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
