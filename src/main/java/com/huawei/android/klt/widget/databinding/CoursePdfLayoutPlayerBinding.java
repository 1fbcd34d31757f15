/*
 * Exposes a RelativeLayout through getRoot; the public, non-final root field is assigned from
 * outside, since nothing in this class sets it.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CoursePdfLayoutPlayerBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
