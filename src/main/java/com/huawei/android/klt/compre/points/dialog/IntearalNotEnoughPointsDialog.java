/*
 * Centered dialog telling the user they have too few points, with close, cancel and confirm
 * buttons. All three buttons dismiss the dialog. Only confirm then calls the listener set through
 * setConfirmListener, passing it the confirm button view.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.compre.databinding.HostIntearalNotEnoughPointsDialogBinding;

import app.animation.StyleResources;

/**
 * 描述: 积分不足提示框
 */
public class IntearalNotEnoughPointsDialog extends DialogFragment {
    public HostIntearalNotEnoughPointsDialogBinding binding;
    /**
     * Optional; while it is null, confirm only closes the dialog.
     */
    public View.OnClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.HostBaseCenterEditDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalNotEnoughPointsDialogBinding.inflate(inflater);
        bindClickListeners();
        return binding.getRoot();
    }

    /**
     * The listener is read when confirm is tapped, so setting it after the dialog is shown still
     * takes effect.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public final void bindClickListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);

        binding.btnCancels.setOnClickListener(this::onCancelClick);

        binding.btnOk.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The dialog is dismissed before the listener is called, and a null listener ends the action
     * after the dismiss.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (listener == null) return;
        listener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
