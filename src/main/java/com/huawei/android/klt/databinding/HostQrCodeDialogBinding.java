/*
 * View binding exposing a LinearLayout root through a public field; getRoot simply hands back
 * whatever that field currently holds.
 */
package com.huawei.android.klt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * host_qr_code_dialog.xml
 */
public final class HostQrCodeDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
