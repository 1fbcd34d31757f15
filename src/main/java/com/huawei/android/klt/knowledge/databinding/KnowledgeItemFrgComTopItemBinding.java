/*
 * Acts as a ViewBinding rooted at a FrameLayout, with getRoot handing back the public rootLayout
 * field as it currently stands.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeItemFrgComTopItemBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootLayout;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
