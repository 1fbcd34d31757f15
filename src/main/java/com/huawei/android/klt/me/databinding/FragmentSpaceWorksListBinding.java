package com.huawei.android.klt.me.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the space works list fragment layout.
 *
 */
public final class FragmentSpaceWorksListBinding implements ViewBinding {
    /**
     * Nothing in this class assigns root, so getRoot returns null until outside code sets the
     * field.
     */
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
