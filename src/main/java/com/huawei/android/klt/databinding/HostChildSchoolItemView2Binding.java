/*
 * Wraps a RelativeLayout root held in a public, reassignable field; getRoot returns whatever that
 * field currently holds.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostChildSchoolItemView2Binding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
