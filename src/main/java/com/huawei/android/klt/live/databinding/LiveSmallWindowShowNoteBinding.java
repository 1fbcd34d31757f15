/*
 * Exposes a RelativeLayout root through getRoot; rootLayout is public, non-final and null until
 * some caller assigns it.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Small window prompt
 */
public final class LiveSmallWindowShowNoteBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
