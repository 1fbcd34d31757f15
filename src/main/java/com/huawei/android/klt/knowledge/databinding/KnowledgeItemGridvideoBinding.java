/*
 * A minimal ViewBinding for the grid-video item; getRoot returns the public rootView field as last
 * assigned and does no view lookups.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 定制化表格视频类
 */
public final class KnowledgeItemGridvideoBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
