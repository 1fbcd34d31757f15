/*
 * Uses a MyStudyCardView as the binding root, kept in a public non-final field and returned
 * directly by getRoot.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.MyStudyCardView;

public final class HomeStudyRecycleItemBinding implements ViewBinding {
    @NonNull
    public MyStudyCardView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MyStudyCardView getRoot() {
        return this.root;
    }
}
