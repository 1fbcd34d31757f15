/*
 * Minimal binding exposing only a LinearLayout root. rootView is public and mutable, and there is
 * no constructor or bind here, so whoever assigns it decides what getRoot returns.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostBottomXindeDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
