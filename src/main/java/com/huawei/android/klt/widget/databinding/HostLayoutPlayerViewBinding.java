/*
 * Stores a plain View in the public rootView field and returns it from getRoot as the root.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostLayoutPlayerViewBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
