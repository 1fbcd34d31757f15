/*
 * Exposes a RelativeLayout as a view binding root; getRoot returns whatever was last assigned to
 * the public root field.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityNoteListManegerBinding
 *
 */
public final class ActivityNoteListManegerBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
