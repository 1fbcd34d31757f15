/*
 * Provides a ViewBinding rooted at a RelativeLayout, where getRoot returns the public rootLayout
 * field exactly as it is set.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeLibraryListItemLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
