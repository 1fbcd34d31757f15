/*
 * A minimal ViewBinding for the home-page content; getRoot returns the public rootView field,
 * which callers set directly.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 *知识首页的内容显示
 */
public final class KnowledgeFrgComHomePageBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
