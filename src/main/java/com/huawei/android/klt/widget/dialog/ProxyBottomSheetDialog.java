/*
 * Bottom sheet dialog that passes every cancel, dismiss and show listener through
 * DialogListenerWrappers before the superclass stores it. As a result, every callback registered
 * through these setters reaches the superclass only in wrapped form. The constructor hands its
 * theme straight to the superclass.
 */
package com.huawei.android.klt.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.dialog.KltCoreBottomSheetDialog;

import app.host.dialog.DialogListenerWrappers;

public class ProxyBottomSheetDialog extends KltCoreBottomSheetDialog {
    public ProxyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // The listener may be null, as its annotation allows, and goes to the wrapper unchanged.
        super.setOnCancelListener(DialogListenerWrappers.wrapCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(DialogListenerWrappers.wrapDismissListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(DialogListenerWrappers.wrapShowListener(listener));
    }
}
