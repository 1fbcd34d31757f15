/*
 * Holds only a RelativeLayout root in a public, non-final field with no inflate or bind, so
 * getRoot returns whatever was assigned and null until then.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeCreationItemViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
