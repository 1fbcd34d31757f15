/*
 * Exposes a ConstraintLayout as the ViewBinding root by returning the root field from getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeItemAcComMoreBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
