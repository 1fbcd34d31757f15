/*
 * Types the root as a plain View, so getRoot promises no particular layout subclass.
 */
package com.huawei.android.klt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host inclube work layout view binding. */
public final class HostInclubeWorkLayoutBinding implements ViewBinding {
    /**
     * This is null until a caller sets it.
     */
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
