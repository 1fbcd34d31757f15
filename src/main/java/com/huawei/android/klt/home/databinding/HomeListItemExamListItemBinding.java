/*
 * Exposes a HotExamCardView as the binding root through a public non-final field, and getRoot
 * returns it typed as that card class.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.HotExamCardView;

public final class HomeListItemExamListItemBinding implements ViewBinding {
    @NonNull
    public HotExamCardView rootView;

    @Override
    @NonNull
    public HotExamCardView getRoot() {
        return this.rootView;
    }
}
