package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Top item view of the settings page in portrait
 */
public final class LiveSettingTopItemPortraitRootBinding implements ViewBinding {
    /**
     * Never assigned here, so getRoot yields null until the field is set.
     */
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
