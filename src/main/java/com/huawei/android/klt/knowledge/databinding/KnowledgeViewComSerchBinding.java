/*
 * A minimal ViewBinding for the search view; getRoot returns the public FrameLayout rootView,
 * which callers assign directly.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *  模型绑定布局View
 */
public final class KnowledgeViewComSerchBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
