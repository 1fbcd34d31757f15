/*
 * Exposes a reassignable RelativeLayout root through ViewBinding's getRoot; no code in this class
 * sets rootView, so it reads null until a caller does.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostToastCentreImgTextViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
