/*
 * Centered result dialog that shows one of two messages, picked by an integer mode: 1 shows the
 * highest-level text, and any other value shows the incubation-success block. The constructor puts
 * the mode into the fragment arguments, onCreate reads it back, and updateView applies it when the
 * view is created. Close dismisses the dialog, and cancel dismisses it and opens the points
 * center.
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
import shared.host.app.base.widget.points.nav.PointsNavigator;

import com.huawei.android.klt.widget.databinding.HostIntearalIncubationSuccessDialogBinding;

public class IntearalIncubationSuccessDialog extends DialogFragment {
    public HostIntearalIncubationSuccessDialogBinding binding;
    /**
     * The default is overwritten by the constructor. The mode is also kept in the arguments, so a
     * fragment that the system re-creates through the no-argument constructor keeps it.
     */
    public int mode = 1;

    /**
     * @param mode 1 已达最高等级，其他值 孵化成功
     */
    public IntearalIncubationSuccessDialog(int mode) {
        this.mode = mode;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        setArguments(args);
    }

    public IntearalIncubationSuccessDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a missing key keeps 1 or whatever the
            // constructor set.
            mode = getArguments().getInt("mode", mode);
        }
        setStyle(STYLE_NO_TITLE, StyleRes.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalIncubationSuccessDialogBinding.inflate(inflater);
        updateView();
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

        binding.btnCancel.setOnClickListener($ -> {
            dismiss();
            // Opens the points center with the hosting activity after asking the dialog to close.
            PointsNavigator.openPointsCenter(getActivity());
        });
    }

    public final void updateView() {
        // Only the visibility of the two views changes; their texts come from the layout.
        if (mode == 1) {
            binding.tvHasReachedHighestLevel.setVisibility(View.VISIBLE);
            binding.llIncubationSuccess.setVisibility(View.GONE);
        } else {
            binding.tvHasReachedHighestLevel.setVisibility(View.GONE);
            binding.llIncubationSuccess.setVisibility(View.VISIBLE);
        }
    }
}
