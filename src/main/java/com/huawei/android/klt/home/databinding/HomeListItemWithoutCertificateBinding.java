/*
 * getRoot returns the RelativeLayout kept in the public, non-final rootView field; assigning that
 * field changes the root.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemWithoutCertificateBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

}
