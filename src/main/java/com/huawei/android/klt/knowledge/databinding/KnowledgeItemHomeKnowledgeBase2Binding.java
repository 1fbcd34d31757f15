/*
 * Provides a ViewBinding whose root view is a LocalShadowLayout; getRoot returns the public,
 * reassignable rootLayout field without any lookup or check.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class KnowledgeItemHomeKnowledgeBase2Binding implements ViewBinding {
    @NonNull
    public LocalShadowLayout rootLayout;

    @NonNull
    @Override
    public LocalShadowLayout getRoot() {
        return rootLayout;
    }
}
