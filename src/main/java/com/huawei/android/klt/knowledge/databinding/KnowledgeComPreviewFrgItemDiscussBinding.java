/*
 * Provides the ViewBinding root for a layout whose outermost view is a ConstraintLayout, returned
 * from getRoot via the rootLayout field.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeComPreviewFrgItemDiscussBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
