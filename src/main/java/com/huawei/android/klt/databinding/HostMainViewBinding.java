/*
 * View binding whose FrameLayout root sits in a public field, and getRoot returns that field as it
 * stands.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_main_view.xml
 */

public final class HostMainViewBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
