/*
 * Wraps a NestedScrollView root for the ViewBinding interface; getRoot returns the public,
 * non-final rootView field, null until some caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class HostWidgetStateBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
