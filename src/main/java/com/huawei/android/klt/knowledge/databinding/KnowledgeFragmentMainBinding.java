/*
 * A minimal ViewBinding for the main fragment; getRoot returns the public, reassignable rootView
 * field and holds no other views.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 实体类的实现父部件
 */
public final class KnowledgeFragmentMainBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
