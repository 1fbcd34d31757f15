/*
 * Exposes a RelativeLayout root as a view binding. rootView is a mutable public field with no
 * constructor, inflate or bind, so getRoot returns null until a caller assigns it.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeActivityAboutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
