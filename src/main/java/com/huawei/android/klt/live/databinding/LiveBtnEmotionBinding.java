/*
 * Wraps only a root RelativeLayout; no constructor or bind sets the field, so getRoot gives null
 * until rootView is assigned.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LiveBtnEmotionBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
