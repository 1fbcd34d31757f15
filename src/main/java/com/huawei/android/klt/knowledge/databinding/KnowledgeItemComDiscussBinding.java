/*
 * Exposes a CardView as the ViewBinding root, with getRoot returning the public root field as it
 * stands.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeItemComDiscussBinding implements ViewBinding {
    @NonNull
    public CardView root;

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
