/*
 * Holds only a root CardView in a public, non-final field set by callers; getRoot returns that
 * field as is, which is null until assigned.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeViewIndexBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
