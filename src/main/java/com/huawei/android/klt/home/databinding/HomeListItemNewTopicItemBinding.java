/*
 * Wraps a LocalShadowLayout root in the ViewBinding contract; getRoot returns the public
 * rootLayout field, which stays null until assigned.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class HomeListItemNewTopicItemBinding implements ViewBinding {
    @NonNull
    public LocalShadowLayout rootLayout;

    @Override
    @NonNull
    public LocalShadowLayout getRoot() {
        return this.rootLayout;
    }
}
