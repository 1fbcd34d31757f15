/*
 * getRoot returns the public LinearLayout field rootLayout, which this class never assigns itself;
 * callers must set it directly.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeItemMsgTablyoutBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
