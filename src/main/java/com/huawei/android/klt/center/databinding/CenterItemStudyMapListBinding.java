/*
 * Returns its public, non-final rootView KltShadowLayout from getRoot; nothing in this class
 * assigns that field, so callers must set it before use.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class CenterItemStudyMapListBinding implements ViewBinding {
    @NonNull
    public KltShadowLayout rootView;

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return this.rootView;
    }
}
