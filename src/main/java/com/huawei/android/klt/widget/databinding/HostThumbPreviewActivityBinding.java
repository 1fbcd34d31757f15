/*
 * Exposes a public, reassignable RelativeLayout root through getRoot; nothing here assigns it, so
 * getRoot returns null until a caller sets rootView.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostThumbPreviewActivityBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
