/*
 * Returns its public, non-final rootView LinearLayout from getRoot; nothing in this class assigns
 * that field, so callers must set it first.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterIncludeFinishStudyBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
