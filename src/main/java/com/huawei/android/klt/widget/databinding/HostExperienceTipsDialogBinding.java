/*
 * Satisfies ViewBinding with a RelativeLayout root; getRoot simply returns the public,
 * reassignable rootView field, which is null until set.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostExperienceTipsDialogBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
