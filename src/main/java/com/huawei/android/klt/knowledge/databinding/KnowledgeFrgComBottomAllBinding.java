/*
 * A minimal ViewBinding for the bottom "all" section; the only state is a public ConstraintLayout
 * rootView, which getRoot returns without any lookup or inflation.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 底部显示窗口
 */
public final class KnowledgeFrgComBottomAllBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    /**
     * @return 底层视图框架
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
