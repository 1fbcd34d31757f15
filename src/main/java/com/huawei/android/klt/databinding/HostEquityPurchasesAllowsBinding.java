/*
 * Holds a HorizontalScrollView root in a public, reassignable field; getRoot returns whatever that
 * field holds when called.
 */
package com.huawei.android.klt.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostEquityPurchasesAllowsBinding implements ViewBinding {
    @NonNull
    public HorizontalScrollView rootView;

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

}
