/*
 * Wraps a RelativeLayout root assigned from outside to rootLayout. getRoot returns that field
 * unchanged, and nothing here looks up children.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostSuggestImgViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
