/*
 * View binding whose getRoot returns a public, non-final NestedScrollView field; no code here
 * assigns it, so it stays null until some caller sets it.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class CenterLayoutDescriptionBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
