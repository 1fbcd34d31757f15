/*
 * Centered confirmation dialog that asks the user to spend a number of points on one of three
 * actions, chosen by an integer type. setData stores type and count, and setConfirmListener stores
 * the callback. Type and count must be set before the view is created, because onCreateView fills
 * the texts once from them. The ok button dismisses and then forwards the click to the callback,
 * while close and cancel only dismiss.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import shared.host.app.base.widget.StringRes;
import shared.host.app.base.widget.StyleRes;

import com.huawei.android.klt.widget.databinding.HostIntearalHatchDialogBinding;

public class IntearalHatchDialog extends DialogFragment {

    public HostIntearalHatchDialogBinding binding;

    /**
     * Selects the action: 3, 2 or 1 picks a message and a button label, and any other value leaves
     * the layout's default texts.
     */
    public int type;
    public int count;

    public View.OnClickListener confirmListener;

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setData(int type, int count) {
        this.type = type;
        this.count = count;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalHatchDialogBinding.inflate(inflater);
        updateContent();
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
            // The dialog is dismissed before the callback runs, and with no callback set, ok acts
            // like cancel.
            if (null != confirmListener) confirmListener.onClick($);
        });
    }

    public final void updateContent() {
        // Example: type 2 with count 5 shows "x 5", formats the incubation message with "5" and
        // labels ok with the incubation text.
        binding.tvNumberPoints.setText("x " + count);

        if (type == 3) {
            binding.tvHint.setText(String.format(getString(StringRes.host_intearal_sure_replenish),
                    "" + count)
            );
            binding.btnOk.setText(StringRes.host_intearal_replenish);
        } else if (type == 2) {
            binding.tvHint.setText(String.format(getString(StringRes.host_intearal_sure_incubation),
                    "" + count)
            );
            binding.btnOk.setText(StringRes.host_intearal_incubation);
        } else if (type == 1) {
            binding.tvHint.setText(String.format(getString(StringRes.host_intearal_sure_guard),
                    "" + count)
            );
            binding.btnOk.setText(StringRes.host_intearal_guard);
        }
    }

}
