/*
 * Wraps a ConstraintLayout root for the ViewBinding contract. There is no constructor or bind
 * method, so callers assign the public rootView field, and getRoot returns it unchanged.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeComPreviewFrgItemDynamicItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
