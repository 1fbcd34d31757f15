/*
 * Satisfies the ViewBinding contract for a layout whose root is itself a ShapeableImageView,
 * returning the view held in rootView from getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class KnowledgeComPreviewFrgItemBannerItemBinding implements ViewBinding {
    @NonNull
    public ShapeableImageView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeableImageView getRoot() {
        return this.rootView;
    }
}
