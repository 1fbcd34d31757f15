/*
 * A minimal ViewBinding for the community fragment; it exposes only a mutable rootView, which
 * getRoot returns exactly as assigned.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 布局视图实体类
 */
public final class KnowledgeFragmentCommunityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
