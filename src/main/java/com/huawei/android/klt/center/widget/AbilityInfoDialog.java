/*
 * A bottom sheet dialog that shows the layout from its binding and, on the first show, sets the
 * sheet's peek height to that layout's measured height.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import lib.shared.app.modules.center.CenterIds;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.android.klt.center.databinding.CenterAbilityInfoDialogBinding;

/**
 * 能力值介绍弹窗
 */
public class AbilityInfoDialog extends BottomSheetDialog {
    /**
     * Stays zero until the first show, so measuring and setting the peek height happen only once
     * per dialog.
     */
    public int peekHeight;
    public CenterAbilityInfoDialogBinding binding;

    @Override
    public void show() {
        super.show();
        if (peekHeight == 0) {
            // Passing 0 for both specs means unspecified mode, so the measured height is the
            // content's natural height.
            binding.getRoot().measure(0, 0);
            peekHeight = binding.getRoot().getMeasuredHeight();
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) this.findViewById(CenterIds.design_bottom_sheet));
            behavior.setPeekHeight(peekHeight);
        }
    }

    protected AbilityInfoDialog(@NonNull Context context, @NonNull CenterAbilityInfoDialogBinding binding) {
        super(context);
        this.binding = binding;
        setContentView(binding.getRoot());
    }
}
