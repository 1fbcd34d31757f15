/*
 * Keeps a NestedScrollView root in a public non-final field; getRoot returns that field's current
 * value without any checks.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class HostEquityCustomerServiceSaveBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
