/*
 * Satisfies ViewBinding with a single public, non-final RelativeLayout field; getRoot returns
 * whatever that field holds at call time.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeLearnCircleCardBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
