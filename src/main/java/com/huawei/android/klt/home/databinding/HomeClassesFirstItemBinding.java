/*
 * Keeps a plain View root in a public, assignable field and returns it unchanged from getRoot.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeClassesFirstItemBinding implements ViewBinding {
    @NonNull
    public View rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
