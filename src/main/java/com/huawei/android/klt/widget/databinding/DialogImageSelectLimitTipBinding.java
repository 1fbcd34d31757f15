/*
 * ViewBinding whose getRoot returns the public ShapeLinearLayout field rootView, which stays null
 * until a caller assigns it to a view.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class DialogImageSelectLimitTipBinding implements ViewBinding {
    @NonNull
    public ShapeLinearLayout rootView;

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
