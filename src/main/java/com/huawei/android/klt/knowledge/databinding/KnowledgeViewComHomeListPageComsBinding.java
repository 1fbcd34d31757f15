/*
 * Exposes a ConstraintLayout as the root of a ViewBinding, returned unchanged by getRoot from the
 * public rootLayout field.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeViewComHomeListPageComsBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
