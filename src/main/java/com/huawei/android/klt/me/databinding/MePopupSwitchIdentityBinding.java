package com.huawei.android.klt.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding exposes only the root LinearLayout. rootView is not final and is set by its holder
 * before getRoot is called.
 */
public final class MePopupSwitchIdentityBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
