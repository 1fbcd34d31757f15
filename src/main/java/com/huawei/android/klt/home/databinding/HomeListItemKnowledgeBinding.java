/*
 * Binds a KnowledgeCardView root, and getRoot narrows the ViewBinding return type to that card so
 * callers need no cast to use it.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;

public final class HomeListItemKnowledgeBinding implements ViewBinding {
    @NonNull
    public KnowledgeCardView rootView;

    @Override
    @NonNull
    public KnowledgeCardView getRoot() {
        return this.rootView;
    }
}
