/*
 * ViewBinding whose root is a single RadioButton; getRoot returns the public rootView field and
 * binds no children.
 */
package com.huawei.android.klt.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostTabViewBinding implements ViewBinding {
    @NonNull
    public RadioButton rootView;

    @Override
    @NonNull
    public RadioButton getRoot() {
        return this.rootView;
    }
}
