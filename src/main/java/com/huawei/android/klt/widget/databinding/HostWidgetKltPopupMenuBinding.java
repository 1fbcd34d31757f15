/*
 * Wraps a ScrollView root for ViewBinding; rootView is public and non-final, and getRoot returns
 * its current value, null by default.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostWidgetKltPopupMenuBinding implements ViewBinding {
    @NonNull
    public ScrollView rootView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
