/*
 * A bottom sheet dialog that, while being created, applies the screen-secure setting to itself,
 * using the activity resolved from its own context.
 */
package com.huawei.android.klt.core.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.security.screen.ScreenSecureUtil;
import app.util.ViewUtils2;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: 底部半模态弹框
 */
public class KltCoreBottomSheetDialog extends BottomSheetDialog {

    public KltCoreBottomSheetDialog(@NonNull @NotNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the setting is applied ahead of the base dialog's
        // own setup.
        ScreenSecureUtil.setDialogSecure(this, ViewUtils2.getActivityFromContext(getContext()));
        super.onCreate(savedInstanceState);
    }
}
