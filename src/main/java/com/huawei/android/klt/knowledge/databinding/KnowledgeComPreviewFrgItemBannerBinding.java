/*
 * Satisfies the ViewBinding contract for a layout rooted in a ConstraintLayout, handing back the
 * view held in the public rootLayout field from getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeComPreviewFrgItemBannerBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
