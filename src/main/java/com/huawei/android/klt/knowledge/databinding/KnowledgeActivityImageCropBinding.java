/*
 * Implements the ViewBinding contract for a layout whose root is a RelativeLayout, returning the
 * view held in rootLayout from getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeActivityImageCropBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
