/*
 * View binding exposing a FrameLayout root through a public field; getRoot simply hands back
 * whatever that field holds.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_qr_code_dialog2.xml
 */
public final class HostQrCodeDialog2Binding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
