/*
 * Wraps a ScrollView root for the view-binding contract; no constructor or bind sets rootView, so
 * callers assign it before getRoot is used.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterDialogDescriptionPositionBinding implements ViewBinding {
    @NonNull
    public ScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
