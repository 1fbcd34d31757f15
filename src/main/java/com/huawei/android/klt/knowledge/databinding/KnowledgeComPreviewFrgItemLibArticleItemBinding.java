/*
 * Gives ViewBinding access to a ConstraintLayout root. The mutable public rootView field is set by
 * callers, because the class has no constructor or bind, and getRoot returns that field.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeComPreviewFrgItemLibArticleItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
