/*
 * Exposes the class pager title's LinearLayout root by returning the view held in the public
 * rootView field.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeClassAllPagerTitleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
