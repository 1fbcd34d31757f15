/*
 * Holds the root ResourceCardView in a public field that getRoot returns unchanged.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

public final class HomeTopicCardCellViewBinding implements ViewBinding {
    @NonNull
    public ResourceCardView rootView;

    @Override
    @NonNull
    public ResourceCardView getRoot() {
        return this.rootView;
    }
}
