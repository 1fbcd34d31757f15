/*
 * Centered dialog telling the user they lack points, with close, cancel and ok buttons. Close and
 * cancel only dismiss, while ok dismisses and then passes the click to the listener set through
 * setConfirmListener, if there is one.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import shared.host.app.base.widget.StyleRes;

import com.huawei.android.klt.widget.databinding.HostIntearalNotEnoughPointsDialogBinding;

public class IntearalNotEnoughPointsDialog extends DialogFragment {

    public HostIntearalNotEnoughPointsDialogBinding binding;
    /**
     * Optional, and read only when ok is tapped, so it may be set before or after the view is
     * created.
     */
    public View.OnClickListener confirmListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalNotEnoughPointsDialogBinding.inflate(inflater);
        initListeners();
        return binding.getRoot();
    }

    public final void initListeners() {
        binding.btnClose.setOnClickListener($ -> {
            dismiss();
        });

        binding.btnCancel.setOnClickListener($ -> {
            dismiss();
        });

        binding.btnOk.setOnClickListener($ -> {
            dismiss();
            // With no listener set, ok behaves like cancel once the dialog is dismissed.
            if (null == confirmListener) {
                return;
            }
            confirmListener.onClick($);
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
