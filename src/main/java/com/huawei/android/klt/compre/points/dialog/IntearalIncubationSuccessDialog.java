/*
 * Centered dialog shown after hatching, which shows either a highest-level message (type 1) or a
 * success panel (any other type). The type is also put into the arguments, so onCreate can read it
 * back from them. updateView then shows exactly one of the two views when the layout is inflated.
 * The go action dismisses and then opens the app market from the host activity.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.compre.databinding.HostIntearalIncubationSuccessDialogBinding;

import app.utils.OpenHelper;
import app.animation.StyleResources;

/**
 * 描述: 孵化成功提示的dialog
 */
public class IntearalIncubationSuccessDialog extends DialogFragment {
    public HostIntearalIncubationSuccessDialogBinding binding;
    /**
     * The type is also kept in the arguments, so a fragment that the system recreates through the
     * no-argument constructor shows the same view.
     */
    public int type = 1; // 1: 显示已达最高等级提示，其他: 显示孵化成功

    /**
     * Stores type both in the field and in the arguments bundle under "type".
     */
    public IntearalIncubationSuccessDialog(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; type is then read from the arguments in
     * onCreate.
     */
    public IntearalIncubationSuccessDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, this falls back to the current field value, which is 1 unless
            // it was set.
            type = getArguments().getInt("type", type);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.HostBaseCenterEditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalIncubationSuccessDialogBinding.inflate(inflater);
        updateView();
        bindClickListeners();
        return binding.getRoot();
    }

    public final void bindClickListeners() {
        binding.closeButton.setOnClickListener(this::onCancelClick);

        binding.btnCancels.setOnClickListener(this::onCloseClick);

        binding.btnCancels.setOnClickListener(this::onGoClick);
    }

    public final void updateView() {
        // Exactly one of the two views is visible; type 2, for example, shows the success panel.
        if (type == 1) {
            binding.tvHasReachedHighestLevel.setVisibility(View.VISIBLE);
            binding.llIncubationSuccess.setVisibility(View.GONE);
        } else {
            binding.tvHasReachedHighestLevel.setVisibility(View.GONE);
            binding.llIncubationSuccess.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, then asks the helper to open the app market with the hosting activity.
     */
    private void onGoClick(View view) {
        dismiss();
        OpenHelper.openAppMarket(getActivity());
    }
}
