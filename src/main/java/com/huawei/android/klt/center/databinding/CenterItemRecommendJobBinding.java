/*
 * Holds a LinearLayout in a public mutable field with no constructor or bind; getRoot returns
 * whatever a caller last stored there.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterItemRecommendJobBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
