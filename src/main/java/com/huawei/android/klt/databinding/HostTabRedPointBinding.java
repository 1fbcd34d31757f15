/*
 * Implements ViewBinding with a bare TextView as root, returned by getRoot from the public
 * rootView field.
 */
package com.huawei.android.klt.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostTabRedPointBinding implements ViewBinding {
    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
