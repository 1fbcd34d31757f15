/*
 * View binding exposing a RelativeLayout root through getRoot; rootView is public and non-final,
 * and holds null until some caller assigns it.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterLayoutStudyDataBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
