/*
 * Wraps a CardView as the root of a ViewBinding; getRoot returns the public rootCardView field
 * directly, with no lookup or validation.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeItemHomeKnowledgeBaseBinding implements ViewBinding {
    @NonNull
    public CardView rootCardView;

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCardView;
    }
}
