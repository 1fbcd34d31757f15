/*
 * Binds an IMGColorGroup as the ViewBinding root; getRoot returns the public rootView field as is,
 * so callers must set it first.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.imageedit.view.IMGColorGroup;

public final class HostImageColorLayoutBinding implements ViewBinding {

    @NonNull
    public IMGColorGroup rootView;

    @Override
    @NonNull
    public IMGColorGroup getRoot() {
        return rootView;
    }

}
