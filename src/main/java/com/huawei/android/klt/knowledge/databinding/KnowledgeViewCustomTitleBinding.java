/*
 * A minimal ViewBinding for the custom title view; getRoot returns the public RelativeLayout
 * rootView field exactly as assigned.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *  自定制化顶部view信息
 */
public final class KnowledgeViewCustomTitleBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
