/*
 * View binding exposing a RelativeLayout root through a public field; getRoot simply hands back
 * whatever value that field currently holds.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_test_navigation_activity.xml
 */

public final class HostTestNavigationActivityBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
